/*
 * Binds the views of the fragment_hitch_wait_answer layout, whose root is a NestedScrollView, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind looks up each
 * required ID in order, stops at the first missing one and throws with its name, and otherwise
 * hands every view to the private constructor. The included toolbar is stored not as a view but as
 * a BaseToolbarBinding, built during bind from the view found at layout_toolbar.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

import org.angmarch.views.NiceSpinner;

public final class FragmentHitchWaitAnswerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView btnCancelOrder;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final TextView btnOrderGrabbing;

    @NonNull
    public final TextView btnRepublish;

    /**
     * Holds the binding object made from the view at layout_toolbar, not that view itself.
     */
    @NonNull
    public final BaseToolbarBinding layoutToolbar;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final RecyclerView rvHitchOrder;

    @NonNull
    public final RecyclerView rvTag;

    /**
     * spOne, spTwo and spThree are three separate NiceSpinner views; bind looks them up in the
     * order sp_one, sp_three, sp_two, which only affects which ID an exception names when more
     * than one is missing.
     */
    @NonNull
    public final NiceSpinner spOne;

    @NonNull
    public final NiceSpinner spThree;

    @NonNull
    public final NiceSpinner spTwo;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view.
     */
    private FragmentHitchWaitAnswerBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnCancelOrder,
            @NonNull TextView btnEdit, @NonNull TextView btnOrderGrabbing, @NonNull TextView btnRepublish,
            @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llSelect,
            @NonNull RecyclerView rvHitchOrder, @NonNull RecyclerView rvTag, @NonNull NiceSpinner spOne,
            @NonNull NiceSpinner spThree, @NonNull NiceSpinner spTwo, @NonNull TextView tvAddress,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnCancelOrder = btnCancelOrder;
        this.btnEdit = btnEdit;
        this.btnOrderGrabbing = btnOrderGrabbing;
        this.btnRepublish = btnRepublish;
        this.layoutToolbar = layoutToolbar;
        this.llSelect = llSelect;
        this.rvHitchOrder = rvHitchOrder;
        this.rvTag = rvTag;
        this.spOne = spOne;
        this.spThree = spThree;
        this.spTwo = spTwo;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the travel binding, false keeps the returned view as the layout root that bind
        // casts to NestedScrollView; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_hitch_wait_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHitchWaitAnswerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel_order;
            TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelOrder == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_order_grabbing;
            TextView btnOrderGrabbing = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderGrabbing == null) {
                break missingId;
            }

            id = R.id.btn_republish;
            TextView btnRepublish = ViewBindings.findChildViewById(rootView, id);
            if (btnRepublish == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            // Fetched as a plain View because only its presence is checked here; the next line
            // hands it to BaseToolbarBinding.bind.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Called only after the null check, so it always gets a non-null view; any exception
            // it throws leaves this method before ll_select and the later IDs are looked up.
            BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.rv_hitch_order;
            RecyclerView rvHitchOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvHitchOrder == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.sp_one;
            NiceSpinner spOne = ViewBindings.findChildViewById(rootView, id);
            if (spOne == null) {
                break missingId;
            }

            id = R.id.sp_three;
            NiceSpinner spThree = ViewBindings.findChildViewById(rootView, id);
            if (spThree == null) {
                break missingId;
            }

            id = R.id.sp_two;
            NiceSpinner spTwo = ViewBindings.findChildViewById(rootView, id);
            if (spTwo == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // tv_time is also bound in the travel binding; each bind searches only under its own
            // rootView, so the two tvTime fields refer to views in different trees.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Casts rootView to NestedScrollView, so bind on a tree with another root class throws
            // ClassCastException even when every ID is present.
            return new FragmentHitchWaitAnswerBinding((NestedScrollView) rootView, btnCancelOrder, btnEdit,
                    btnOrderGrabbing, btnRepublish, binding_layoutToolbar, llSelect, rvHitchOrder, rvTag, spOne,
                    spThree, spTwo, tvAddress, tvTime);
        }
        // Reached only through a break, with id still set to the first missing view's ID, for
        // example R.id.rv_tag if that lookup failed first; getResourceName turns it into the full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
