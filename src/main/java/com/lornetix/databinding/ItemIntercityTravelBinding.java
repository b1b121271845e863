/*
 * Binds the item_intercity_travel layout: a ConstraintLayout root plus fourteen children found by
 * id. The inflate overloads create the tree and hand its root to bind. bind looks the children up
 * one by one, in field order, and stops at the first one it cannot find. Two children, btnNext and
 * tvPayType, are FoolTextView instances rather than plain TextView, and btnPhone and ivPickup are
 * ImageViews. Every field is final, so after construction the binding never looks a view up again;
 * callers just read the public fields.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemIntercityTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnNavi;

  /**
   * btnNext and tvPayType use FoolTextView from com.lepin.common, which is a different class from
   * the com.minevio FoolTextView that the home study binding uses.
   */
  @NonNull
  public final FoolTextView btnNext;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final FoolTextView tvPayType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemIntercityTravelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMore,
      @NonNull TextView btnNavi, @NonNull FoolTextView btnNext, @NonNull ImageView btnPhone,
      @NonNull ImageView ivPickup, @NonNull TextView tvEnd, @NonNull TextView tvIndex,
      @NonNull TextView tvNum, @NonNull TextView tvOrderType, @NonNull TextView tvPassengerName,
      @NonNull TextView tvPayFee, @NonNull FoolTextView tvPayType, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnNavi = btnNavi;
    this.btnNext = btnNext;
    this.btnPhone = btnPhone;
    this.ivPickup = ivPickup;
    this.tvEnd = tvEnd;
    this.tvIndex = tvIndex;
    this.tvNum = tvNum;
    this.tvOrderType = tvOrderType;
    this.tvPassengerName = tvPassengerName;
    this.tvPayFee = tvPayFee;
    this.tvPayType = tvPayType;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to the parent by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intercity_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls through to the exception below. The
    // return is the only other way out, so reaching the throw always means a lookup came back
    // null.
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      TextView btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // The type argument is inferred from the FoolTextView declaration. A btn_next view of
      // another class throws ClassCastException at this line rather than returning null.
      FoolTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.iv_pickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee;
      TextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      FoolTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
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

      // Arguments follow the constructor's parameter order. Swapping two TextView arguments would
      // still compile but would bind the wrong views to the wrong fields.
      return new ItemIntercityTravelBinding((ConstraintLayout) rootView, btnMore, btnNavi, btnNext,
          btnPhone, ivPickup, tvEnd, tvIndex, tvNum, tvOrderType, tvPassengerName, tvPayFee,
          tvPayType, tvStart, tvTime);
    }
    // If the first thirteen lookups succeed and tv_time is absent, id equals R.id.tv_time and the
    // message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
