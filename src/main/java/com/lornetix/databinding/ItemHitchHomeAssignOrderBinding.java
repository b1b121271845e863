/*
 * Binds the views of the item_hitch_home_assign_order layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called directly on a view inflated elsewhere. It resolves every
 * required child by id and passes them all to the private constructor. The root ConstraintLayout
 * is stored twice, as the private root and as the public clChild. If a required child is absent,
 * bind throws a NullPointerException naming the first missing id rather than returning a partial
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;
import com.minevio.widget.text.FoolTextView;

/**
 * Instances never change after construction: each field is set once in the constructor and refers
 * to a view inside the inflated hierarchy.
 */
public final class ItemHitchHomeAssignOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rvRemarks;

  @NonNull
  public final TextView tvBigOrder;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartKm;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FoolTextView tvTag;

  /**
   * Fully qualified because the simple name FoolTextView already refers to the imported
   * com.minevio class used by tvTag, while tvTagNum and tvTagType are the com.lepin type.
   */
  @NonNull
  public final com.lepin.common.widget.text.FoolTextView tvTagNum;

  @NonNull
  public final com.lepin.common.widget.text.FoolTextView tvTagType;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ItemHitchHomeAssignOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChild, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView rvRemarks, @NonNull TextView tvBigOrder,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndCity, @NonNull TextView tvPayFee,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartCity, @NonNull TextView tvStartKm,
      @NonNull TextView tvStatus, @NonNull FoolTextView tvTag,
      @NonNull com.lepin.common.widget.text.FoolTextView tvTagNum,
      @NonNull com.lepin.common.widget.text.FoolTextView tvTagType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clChild = clChild;
    this.llStatus = llStatus;
    this.rvRemarks = rvRemarks;
    this.tvBigOrder = tvBigOrder;
    this.tvEndAddress = tvEndAddress;
    this.tvEndCity = tvEndCity;
    this.tvPayFee = tvPayFee;
    this.tvStartAddress = tvStartAddress;
    this.tvStartCity = tvStartCity;
    this.tvStartKm = tvStartKm;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTagNum = tvTagNum;
    this.tvTagType = tvTagType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchHomeAssignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchHomeAssignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is what bind needs. A given parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_hitch_home_assign_order, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchHomeAssignOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is checked.
      ConstraintLayout clChild = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so only the first absent view is
      // reported even when several are missing.
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rv_remarks;
      RecyclerView rvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_big_order;
      TextView tvBigOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBigOrder == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee;
      TextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_start_km;
      TextView tvStartKm = ViewBindings.findChildViewById(rootView, id);
      if (tvStartKm == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FoolTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_num;
      com.lepin.common.widget.text.FoolTextView tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      com.lepin.common.widget.text.FoolTextView tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView is cast again for the private
      // root field, and it is the same object as clChild.
      return new ItemHitchHomeAssignOrderBinding((ConstraintLayout) rootView, clChild, llStatus,
          rvRemarks, tvBigOrder, tvEndAddress, tvEndCity, tvPayFee, tvStartAddress, tvStartCity,
          tvStartKm, tvStatus, tvTag, tvTagNum, tvTagType, tvTime);
    }
    // getResourceName turns the int id into its full name: if tv_status were missing, the message
    // would end with com.lornetix:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time rather than later, when a field would
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
