/*
 * Binds the item_taxi_im_list layout: a LinearLayout root plus thirteen children looked up by id,
 * five of them LinearLayouts, one an ImageView and seven TextViews. The root is also stored as
 * clChild. The inflate overloads create the tree and pass its root to bind. bind casts the root
 * first, then resolves the children in field order and builds the binding only when all are found.
 * The first missing id aborts with a NullPointerException that names it. Every field is final, so
 * the binding never looks a view up again after construction.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemTaxiImListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, not a child view; it refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout clChild;

  /**
   * The only ImageView child. A view with this id of another class fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final ImageView ivAudio;

  /**
   * One of four LinearLayout children found by id, together with llAudio, llLeft and llRight; none
   * of them is the root.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadPassenger;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ItemTaxiImListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clChild,
      @NonNull ImageView ivAudio, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull TextView tvAddressContent, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAudio, @NonNull TextView tvRead, @NonNull TextView tvReadPassenger,
      @NonNull TextView tvRightText, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clChild = clChild;
    this.ivAudio = ivAudio;
    this.llAddress = llAddress;
    this.llAudio = llAudio;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAudio = tvAudio;
    this.tvRead = tvRead;
    this.tvReadPassenger = tvReadPassenger;
    this.tvRightText = tvRightText;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxiImListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxiImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_taxi_im_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxiImListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException at once and never reaches the missing-id message. Leaving id unassigned
      // here still compiles because every break follows an assignment.
      LinearLayout clChild = (LinearLayout) rootView;

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_read_passenger;
      TextView tvReadPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPassenger == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several share the LinearLayout or
      // TextView type, so a swap would compile but bind the wrong views.
      return new ItemTaxiImListBinding((LinearLayout) rootView, clChild, ivAudio, llAddress,
          llAudio, llLeft, llRight, tvAddressContent, tvAddressTitle, tvAudio, tvRead,
          tvReadPassenger, tvRightText, tvText, tvTime);
    }
    // If all lookups through tv_right_text succeed but tv_text is absent, id equals R.id.tv_text
    // and the message names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
