/*
 * Wraps a view tree rooted at a ConstraintLayout and exposes 29 of its child views as typed,
 * non-null public fields, so callers never repeat id lookups. Both inflate overloads build the
 * tree from the fragment_express_travel layout and pass its root to bind. bind resolves every
 * child by id in a fixed order and, if any is absent, throws a NullPointerException naming the
 * first absent id. Only bind calls the private constructor, so an instance exists only when every
 * lookup succeeded, and its fields are never reassigned afterwards.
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

public final class FragmentExpressTravelBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind, kept private and reached through getRoot; it is the same
   * object every child field was found under.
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
   * Typed as CustomSlideToUnlockView rather than a plain View, so callers reach that widget's own
   * methods without a cast.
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
   * customNaviView and naviView are two distinct children of different classes; the lookup for
   * each checks only its id, and a view of the wrong class fails at assignment in bind.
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

  @NonNull
  public final AMapNaviView naviView;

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
  public final FoolTextView tvHighSpeed;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FoolTextView tvMissTag;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvPickupNum;

  @NonNull
  public final TextView tvReassignmentBottom;

  @NonNull
  public final TextView tvReassignmentTop;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that bind is the only way to create an instance; it only stores references and does
   * no checking of its own, relying on bind to have rejected nulls first.
   */
  private FragmentExpressTravelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull FoolTextView btnCopy, @NonNull TextView btnNavi,
      @NonNull CustomSlideToUnlockView btnNext, @NonNull ImageView btnPhone,
      @NonNull ImageView btnSafety, @NonNull ImageView btnSms,
      @NonNull CustomNaviView customNaviView, @NonNull ImageView ivTip,
      @NonNull ConstraintLayout layoutNavi, @NonNull ConstraintLayout layoutPickup,
      @NonNull ConstraintLayout layoutTips, @NonNull Button moreButton,
      @NonNull AMapNaviView naviView, @NonNull View statusBarView, @NonNull View tipsBackground,
      @NonNull TextView tvEnd, @NonNull TextView tvEndAddress, @NonNull TextView tvEndInfo,
      @NonNull FoolTextView tvHighSpeed, @NonNull TextView tvHint, @NonNull FoolTextView tvMissTag,
      @NonNull TextView tvPickup, @NonNull TextView tvPickupNum,
      @NonNull TextView tvReassignmentBottom, @NonNull TextView tvReassignmentTop,
      @NonNull TextView tvStart, @NonNull View viewLine, @NonNull View viewLine2) {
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
    this.tvHighSpeed = tvHighSpeed;
    this.tvHint = tvHint;
    this.tvMissTag = tvMissTag;
    this.tvPickup = tvPickup;
    this.tvPickupNum = tvPickupNum;
    this.tvReassignmentBottom = tvReassignmentBottom;
    this.tvReassignmentTop = tvReassignmentTop;
    this.tvStart = tvStart;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the exact view bind received, already cast to ConstraintLayout, so callers can add it
   * to a container or return it from a fragment's view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent is given, so the inflated root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static FragmentExpressTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, and then binds it. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentExpressTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because inflate with true
    // returns the parent rather than the layout's own root, and bind needs that root. Passing
    // parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_express_travel, parent, false);
    // The manual addView performs the attach that inflate was told to skip, so the end state
    // matches an attached inflate while root stays the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes this call throw, so the caller either gets a fully populated binding
    // or nothing.
    return bind(root);
  }

  /**
   * Finds each required child under rootView and builds the binding. rootView must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static FragmentExpressTravelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null, the break leaves this
    // value in place, so the error code below knows which id failed.
    int id;
    // The labeled block exists so that any failed lookup can jump past the constructor call to the
    // shared error path with a single break, instead of repeating the throw 29 times.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if btn_cancel and tv_start
      // were both absent the exception would name only btn_cancel.
      id = R.id.btn_cancel;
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
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not an AMapNaviView fails with ClassCastException here rather than producing a null.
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

      id = R.id.tv_high_speed;
      FoolTextView tvHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHighSpeed == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_miss_tag;
      FoolTextView tvMissTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMissTag == null) {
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

      id = R.id.tv_reassignment_bottom;
      TextView tvReassignmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvReassignmentBottom == null) {
        break missingId;
      }

      id = R.id.tv_reassignment_top;
      TextView tvReassignmentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvReassignmentTop == null) {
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

      // Last lookup; reaching the return below means every one of the 29 ids resolved.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Only reached when no break fired, so every argument is non-null, matching the NonNull
      // fields.
      return new FragmentExpressTravelBinding((ConstraintLayout) rootView, btnCancel, btnCopy,
          btnNavi, btnNext, btnPhone, btnSafety, btnSms, customNaviView, ivTip, layoutNavi,
          layoutPickup, layoutTips, moreButton, naviView, statusBarView, tipsBackground, tvEnd,
          tvEndAddress, tvEndInfo, tvHighSpeed, tvHint, tvMissTag, tvPickup, tvPickupNum,
          tvReassignmentBottom, tvReassignmentTop, tvStart, viewLine, viewLine2);
    }
    // Converts the numeric id of the first failed lookup into its resource name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so the failure matches the non-null contract of the fields; it
    // ends bind without returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
