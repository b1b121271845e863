/*
 * Gives typed access to the views of the fragment_hitch_edit_trip layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by id, wraps
 * the included toolbar in its own BaseToolbarBinding, and only then calls the private constructor.
 * If any lookup returns null, bind throws before an instance exists, so every public field of a
 * returned binding is non-null. The root must be a LinearLayout, because bind casts it to one.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchEditTripBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnConfirmEdit;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * Holds the nested binding built from the view with id layout_toolbar, not that view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout rvAdd;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private FragmentHitchEditTripBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnConfirmEdit, @NonNull LinearLayout btnEnd,
      @NonNull LinearLayout btnStart, @NonNull ConstraintLayout layoutAddress,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout rvAdd,
      @NonNull TextView tvEnd, @NonNull TextView tvFamily, @NonNull TextView tvOperation,
      @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirmEdit = btnConfirmEdit;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.layoutAddress = layoutAddress;
    this.layoutToolbar = layoutToolbar;
    this.rvAdd = rvAdd;
    this.tvEnd = tvEnd;
    this.tvFamily = tvFamily;
    this.tvOperation = tvOperation;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchEditTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchEditTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams for that parent.
    // Attach is always false here, so the call returns the layout's own root instead of parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_hitch_edit_trip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchEditTripBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each step stores its id before the lookup, so when a null result breaks out, id still names
    // the view that failed. For example, if btn_start is absent, btn_confirm_edit and btn_end have
    // already been found, id holds R.id.btn_start, and the later lookups never run.
    missingId: {
      id = R.id.btn_confirm_edit;
      FoolTextView btnConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEdit == null) {
        break missingId;
      }

      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so BaseToolbarBinding.bind is never handed null, and
      // its own lookups run on the toolbar's subtree.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_add;
      LinearLayout rvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvAdd == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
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

      return new FragmentHitchEditTripBinding((LinearLayout) rootView, btnConfirmEdit, btnEnd,
          btnStart, layoutAddress, binding_layoutToolbar, rvAdd, tvEnd, tvFamily, tvOperation,
          tvStart, tvTime);
    }
    // getResourceName returns the full package:type/entry name, so in the btn_start case the
    // message ends with id/btn_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
