/*
 * Binds the views of the fragment_hitch_travel layout to typed, final fields so callers can reach
 * them without their own lookups. Callers either use inflate, which builds the view tree and hands
 * its root to bind, or call bind directly on a tree they already have. bind looks up each required
 * view by resource ID in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. If every view is found, bind passes them all to the private constructor
 * in one call. An instance only holds references and never looks views up again, so views replaced
 * in the tree later are not reflected in its fields.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.lornetix.R;
import com.lornetix.widget.CustomNaviView;
import com.lornetix.widget.CustomSlideToUnlockView;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot without
 * knowing this concrete class.
 */
public final class FragmentHitchTravelBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed through getRoot with its concrete
     * ConstraintLayout type; bind casts the view it receives to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like btnCancelOrder, btnHelp, btnNavi and btnSafety, this btn field is a TextView, so only
     * TextView and View members are reachable through it; moreButton is the one Button and
     * btnRefresh an ImageButton.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnCancelOrder;

    @NonNull
    public final TextView btnHelp;

    /**
     * btnMessage and btnMessage1 are separate ImageViews bound from the distinct IDs btn_message
     * and btn_message1; btnPhone and btnPhone1 are paired the same way.
     */
    @NonNull
    public final ImageView btnMessage;

    @NonNull
    public final ImageView btnMessage1;

    @NonNull
    public final TextView btnNavi;

    /**
     * Typed as the app's CustomSlideToUnlockView, so the element with ID btn_next must be that
     * class or a subclass for bind to succeed.
     */
    @NonNull
    public final CustomSlideToUnlockView btnNext;

    @NonNull
    public final ImageView btnPhone;

    @NonNull
    public final ImageView btnPhone1;

    @NonNull
    public final ImageButton btnRefresh;

    @NonNull
    public final TextView btnSafety;

    /**
     * customNaviView and naviView are two different views from separate IDs, one a CustomNaviView
     * and one an AMapNaviView, and bind requires both to be present.
     */
    @NonNull
    public final CustomNaviView customNaviView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivNavi;

    @NonNull
    public final ConstraintLayout layoutNavi;

    @NonNull
    public final ConstraintLayout layoutPickup;

    /**
     * layoutTip is a RelativeLayout bound from layout_tip, while layoutTips is a ConstraintLayout
     * bound from layout_tips; they are distinct views of different classes.
     */
    @NonNull
    public final RelativeLayout layoutTip;

    @NonNull
    public final ConstraintLayout layoutTips;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final LinearLayout llNavi;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final LinearLayout llUiAfter;

    @NonNull
    public final LinearLayout llUiFront;

    @NonNull
    public final Button moreButton;

    @NonNull
    public final AMapNaviView naviView;

    @NonNull
    public final RecyclerView rvRemarks;

    /**
     * statusBarView and viewLine2 are typed as plain View, so whatever class the layout uses for
     * those IDs is accepted without a cast failure.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvAfterAddress;

    @NonNull
    public final TextView tvAfterCity;

    @NonNull
    public final TextView tvAfterStatus;

    @NonNull
    public final TextView tvCancelFeedesc;

    @NonNull
    public final TextView tvEarea;

    @NonNull
    public final TextView tvEdistance;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEndAddress;

    @NonNull
    public final TextView tvEndInfo;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvSarea;

    @NonNull
    public final TextView tvSdistance;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor itself stores references and does no checks.
     */
    private FragmentHitchTravelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnCancelOrder, @NonNull TextView btnHelp, @NonNull ImageView btnMessage,
            @NonNull ImageView btnMessage1, @NonNull TextView btnNavi, @NonNull CustomSlideToUnlockView btnNext,
            @NonNull ImageView btnPhone, @NonNull ImageView btnPhone1, @NonNull ImageButton btnRefresh,
            @NonNull TextView btnSafety, @NonNull CustomNaviView customNaviView, @NonNull ImageView ivBack,
            @NonNull ImageView ivImg, @NonNull ImageView ivLocation, @NonNull ImageView ivNavi,
            @NonNull ConstraintLayout layoutNavi, @NonNull ConstraintLayout layoutPickup,
            @NonNull RelativeLayout layoutTip, @NonNull ConstraintLayout layoutTips, @NonNull LinearLayout llClick,
            @NonNull LinearLayout llNavi, @NonNull LinearLayout llStatus, @NonNull LinearLayout llUiAfter,
            @NonNull LinearLayout llUiFront, @NonNull Button moreButton, @NonNull AMapNaviView naviView,
            @NonNull RecyclerView rvRemarks, @NonNull View statusBarView, @NonNull TextView tvAfterAddress,
            @NonNull TextView tvAfterCity, @NonNull TextView tvAfterStatus, @NonNull TextView tvCancelFeedesc,
            @NonNull TextView tvEarea, @NonNull TextView tvEdistance, @NonNull TextView tvEnd,
            @NonNull TextView tvEndAddress, @NonNull TextView tvEndInfo, @NonNull TextView tvHint,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPrompt,
            @NonNull TextView tvSarea, @NonNull TextView tvSdistance, @NonNull TextView tvStart,
            @NonNull TextView tvTime, @NonNull View viewLine2) {
        // Each argument is stored unchanged; because many parameters share a type, such as the
        // TextViews, an argument moved one place in the call from bind would still compile and
        // bind the wrong view.
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCancelOrder = btnCancelOrder;
        this.btnHelp = btnHelp;
        this.btnMessage = btnMessage;
        this.btnMessage1 = btnMessage1;
        this.btnNavi = btnNavi;
        this.btnNext = btnNext;
        this.btnPhone = btnPhone;
        this.btnPhone1 = btnPhone1;
        this.btnRefresh = btnRefresh;
        this.btnSafety = btnSafety;
        this.customNaviView = customNaviView;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivLocation = ivLocation;
        this.ivNavi = ivNavi;
        this.layoutNavi = layoutNavi;
        this.layoutPickup = layoutPickup;
        this.layoutTip = layoutTip;
        this.layoutTips = layoutTips;
        this.llClick = llClick;
        this.llNavi = llNavi;
        this.llStatus = llStatus;
        this.llUiAfter = llUiAfter;
        this.llUiFront = llUiFront;
        this.moreButton = moreButton;
        this.naviView = naviView;
        this.rvRemarks = rvRemarks;
        this.statusBarView = statusBarView;
        this.tvAfterAddress = tvAfterAddress;
        this.tvAfterCity = tvAfterCity;
        this.tvAfterStatus = tvAfterStatus;
        this.tvCancelFeedesc = tvCancelFeedesc;
        this.tvEarea = tvEarea;
        this.tvEdistance = tvEdistance;
        this.tvEnd = tvEnd;
        this.tvEndAddress = tvEndAddress;
        this.tvEndInfo = tvEndInfo;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPrompt = tvPrompt;
        this.tvSarea = tvSarea;
        this.tvSdistance = tvSdistance;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
        this.viewLine2 = viewLine2;
    }

    /**
     * Returns the same root on every call, which is the view that inflate created or that was
     * passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; attaching it is left to the caller.
     */
    @NonNull
    public static FragmentHitchTravelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent is allowed here because the other overload touches parent only
        // when attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true,
     * parent.addView is called on it.
     */
    @NonNull
    public static FragmentHitchTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // bind needs in order to cast it to ConstraintLayout; a given parent is still used to
        // build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_hitch_travel, parent, false);
        // Adding the view after inflation attaches it as the inflater would, while root stays the
        // view returned and bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the fresh tree, so a missing-view exception here means the
        // layout lacks one of the required IDs.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout and contains all 47 required IDs
     * below it; otherwise it throws instead of returning a partial binding.
     */
    @NonNull
    public static FragmentHitchTravelBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up and is assigned before each lookup, so after a break it
        // still names the view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the code after it, so the
        // constructor call at the end runs only when all lookups succeeded.
        missingId: {
            id = R.id.btn_cancel;
            // The result is cast to the declared type at this assignment, so an element with this
            // ID but of another class throws ClassCastException here rather than the missing-view
            // exception.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_cancel_order;
            TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelOrder == null) {
                // Example: if btn_cancel is present but btn_cancel_order is absent, this break
                // leaves id equal to R.id.btn_cancel_order, and none of the later lookups, from
                // btn_help on, are made.
                break missingId;
            }

            id = R.id.btn_help;
            TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btn_message;
            ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.btn_message1;
            ImageView btnMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage1 == null) {
                break missingId;
            }

            id = R.id.btn_navi;
            TextView btnNavi = ViewBindings.findChildViewById(rootView, id);
            if (btnNavi == null) {
                break missingId;
            }

            id = R.id.btn_next;
            CustomSlideToUnlockView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_phone;
            ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.btn_phone1;
            ImageView btnPhone1 = ViewBindings.findChildViewById(rootView, id);
            if (btnPhone1 == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btn_safety;
            TextView btnSafety = ViewBindings.findChildViewById(rootView, id);
            if (btnSafety == null) {
                break missingId;
            }

            id = R.id.custom_navi_view;
            CustomNaviView customNaviView = ViewBindings.findChildViewById(rootView, id);
            if (customNaviView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_navi;
            ImageView ivNavi = ViewBindings.findChildViewById(rootView, id);
            if (ivNavi == null) {
                break missingId;
            }

            id = R.id.layout_navi;
            ConstraintLayout layoutNavi = ViewBindings.findChildViewById(rootView, id);
            if (layoutNavi == null) {
                break missingId;
            }

            id = R.id.layout_pickup;
            ConstraintLayout layoutPickup = ViewBindings.findChildViewById(rootView, id);
            if (layoutPickup == null) {
                break missingId;
            }

            id = R.id.layout_tip;
            RelativeLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTip == null) {
                break missingId;
            }

            id = R.id.layout_tips;
            ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTips == null) {
                break missingId;
            }

            id = R.id.ll_click;
            LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
            if (llClick == null) {
                break missingId;
            }

            id = R.id.ll_navi;
            LinearLayout llNavi = ViewBindings.findChildViewById(rootView, id);
            if (llNavi == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_ui_after;
            LinearLayout llUiAfter = ViewBindings.findChildViewById(rootView, id);
            if (llUiAfter == null) {
                break missingId;
            }

            id = R.id.ll_ui_front;
            LinearLayout llUiFront = ViewBindings.findChildViewById(rootView, id);
            if (llUiFront == null) {
                break missingId;
            }

            id = R.id.more_button;
            Button moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.navi_view;
            AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
            if (naviView == null) {
                break missingId;
            }

            id = R.id.rv_remarks;
            RecyclerView rvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (rvRemarks == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            // Looked up as plain View, so only a missing status_bar_view ID can make this step
            // fail.
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_after_address;
            TextView tvAfterAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterAddress == null) {
                break missingId;
            }

            id = R.id.tv_after_city;
            TextView tvAfterCity = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterCity == null) {
                break missingId;
            }

            id = R.id.tv_after_status;
            TextView tvAfterStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterStatus == null) {
                break missingId;
            }

            id = R.id.tv_cancel_feedesc;
            TextView tvCancelFeedesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelFeedesc == null) {
                break missingId;
            }

            id = R.id.tv_earea;
            TextView tvEarea = ViewBindings.findChildViewById(rootView, id);
            if (tvEarea == null) {
                break missingId;
            }

            id = R.id.tv_edistance;
            TextView tvEdistance = ViewBindings.findChildViewById(rootView, id);
            if (tvEdistance == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_end_address;
            TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tv_end_info;
            TextView tvEndInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEndInfo == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tv_sarea;
            TextView tvSarea = ViewBindings.findChildViewById(rootView, id);
            if (tvSarea == null) {
                break missingId;
            }

            id = R.id.tv_sdistance;
            TextView tvSdistance = ViewBindings.findChildViewById(rootView, id);
            if (tvSdistance == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            // This is the last lookup; reaching the return below means all 47 views were found.
            if (viewLine2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout; because it runs after all lookups, a tree that is also missing a
            // view reports the missing view first.
            return new FragmentHitchTravelBinding((ConstraintLayout) rootView, btnCancel, btnCancelOrder, btnHelp,
                    btnMessage, btnMessage1, btnNavi, btnNext, btnPhone, btnPhone1, btnRefresh, btnSafety,
                    customNaviView, ivBack, ivImg, ivLocation, ivNavi, layoutNavi, layoutPickup, layoutTip,
                    layoutTips, llClick, llNavi, llStatus, llUiAfter, llUiFront, moreButton, naviView, rvRemarks,
                    statusBarView, tvAfterAddress, tvAfterCity, tvAfterStatus, tvCancelFeedesc, tvEarea, tvEdistance,
                    tvEnd, tvEndAddress, tvEndInfo, tvHint, tvName, tvPrice, tvPrompt, tvSarea, tvSdistance, tvStart,
                    tvTime, viewLine2);
        }
        // Turns the numeric ID of the first missing view into its resource name, for example
        // "com.lornetix:id/btn_cancel", so the exception names the layout element.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName itself throws Resources.NotFoundException if id is unknown to rootView's
        // resources; otherwise the NullPointerException carries the full name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
