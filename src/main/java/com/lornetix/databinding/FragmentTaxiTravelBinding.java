/*
 * Gives typed access to the views of the fragment_taxi_travel layout, including an AMapNaviView
 * and two project widget types. The inflate overloads build the layout and pass its root to bind,
 * or callers call bind on a root they already hold. bind checks 25 required children one by one
 * and builds the binding only if all exist, otherwise it throws with the resource name of the
 * first missing id. The fields are final and assigned once, in constructor order.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;
import com.lornetix.widget.CustomNaviView;
import com.lornetix.widget.CustomSlideToUnlockView;

public final class FragmentTaxiTravelBinding implements ViewBinding {
  /**
   * Root view handed to bind; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FoolTextView btnCopy;

  @NonNull
  public final TextView btnNavi;

  /**
   * Declared as CustomSlideToUnlockView, so the btn_next view in the layout must be of that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomSlideToUnlockView btnNext;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView btnSafety;

  @NonNull
  public final ImageView btnSms;

  /**
   * Project navigation widget, bound like any other required view; bind calls none of its methods.
   */
  @NonNull
  public final CustomNaviView customNaviView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout layoutNavi;

  @NonNull
  public final ConstraintLayout layoutPickup;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final Button moreButton;

  /**
   * AMapNaviView from the AMap navigation library. bind only finds it and calls none of its
   * methods, so any setup it needs is left to the code using the binding.
   */
  @NonNull
  public final AMapNaviView naviView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View tipsBackground;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndInfo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvPickupNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that only bind, after its null checks, can create a binding; the order of the
   * parameters matches the order of the lookups.
   */
  private FragmentTaxiTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull FoolTextView btnCopy, @NonNull TextView btnNavi,
      @NonNull CustomSlideToUnlockView btnNext, @NonNull ImageView btnPhone,
      @NonNull ImageView btnSafety, @NonNull ImageView btnSms, @NonNull CustomNaviView customNaviView,
      @NonNull ImageView ivTip, @NonNull ConstraintLayout layoutNavi,
      @NonNull ConstraintLayout layoutPickup, @NonNull ConstraintLayout layoutTips,
      @NonNull Button moreButton, @NonNull AMapNaviView naviView, @NonNull View statusBarView,
      @NonNull View tipsBackground, @NonNull TextView tvEnd, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndInfo, @NonNull TextView tvHint, @NonNull TextView tvPickup,
      @NonNull TextView tvPickupNum, @NonNull TextView tvStart, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnNavi = btnNavi;
    this.btnNext = btnNext;
    this.btnPhone = btnPhone;
    this.btnSafety = btnSafety;
    this.btnSms = btnSms;
    this.customNaviView = customNaviView;
    this.ivTip = ivTip;
    this.layoutNavi = layoutNavi;
    this.layoutPickup = layoutPickup;
    this.layoutTips = layoutTips;
    this.moreButton = moreButton;
    this.naviView = naviView;
    this.statusBarView = statusBarView;
    this.tipsBackground = tipsBackground;
    this.tvEnd = tvEnd;
    this.tvEndAddress = tvEndAddress;
    this.tvEndInfo = tvEndInfo;
    this.tvHint = tvHint;
    this.tvPickup = tvPickup;
    this.tvPickupNum = tvPickupNum;
    this.tvStart = tvStart;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static FragmentTaxiTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is always told not to attach, and parent only supplies layout params. When
   * attachToParent is true the root is added by hand, which requires a non-null parent, and bind
   * then runs on it either way.
   */
  @NonNull
  public static FragmentTaxiTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taxi_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens only after all children are found, so a root of another
   * type passes every lookup and then fails.
   */
  @NonNull
  public static FragmentTaxiTravelBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that came back
    // null.
    int id;
    // Any failed lookup jumps past the return straight to the exception below; there is no path
    // that returns a binding with a missing view.
    missingId: {
      id = R.id.btn_cancel;
      // A null result breaks out of the block, while a view of the wrong class throws
      // ClassCastException at this assignment instead.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      FoolTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      TextView btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // Example of the ordering: if btn_next is absent, the first three lookups succeed, this one
      // breaks out with id equal to R.id.btn_next, and none of the later ids is checked.
      CustomSlideToUnlockView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      ImageView btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.custom_navi_view;
      CustomNaviView customNaviView = ViewBindings.findChildViewById(rootView, id);
      if (customNaviView == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.navi_view;
      // Found the same way as the plain widgets; a layout without navi_view cannot be bound at
      // all.
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tips_background;
      View tipsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tipsBackground == null) {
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

      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_pickup_num;
      TextView tvPickupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNum == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      // Final check; once it passes, the return below is the only way out.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the @NonNull fields.
      return new FragmentTaxiTravelBinding((ConstraintLayout) rootView, btnCancel, btnCopy, btnNavi,
          btnNext, btnPhone, btnSafety, btnSms, customNaviView, ivTip, layoutNavi, layoutPickup,
          layoutTips, moreButton, naviView, statusBarView, tipsBackground, tvEnd, tvEndAddress,
          tvEndInfo, tvHint, tvPickup, tvPickupNum, tvStart, viewLine, viewLine2);
    }
    // Resolves the failed id to its full resource name, for example ending in id/btn_next, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a partial binding, so callers either get all 25 views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
