/*
 * Binds the item_message_im layout, whose root is a LinearLayout, to five typed child views.
 * inflate creates the tree and passes the root to bind. bind resolves iv_one, rl_item, tv_name,
 * tv_red and tv_time in that order and builds the binding only when every one is found. The first
 * missing id ends the search and is reported in a NullPointerException.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemMessageImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  /**
   * A RelativeLayout found by id inside the root, distinct from the root LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTime;

  private ItemMessageImBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOne,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvName, @NonNull TextView tvRed,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvRed = tvRed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break leaves id set to the view just missed, so the code after the block can name it.
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all lookups. A root of another
      // type passes every lookup and then throws ClassCastException here.
      return new ItemMessageImBinding((LinearLayout) rootView, ivOne, rlItem, tvName, tvRed,
          tvTime);
    }
    // If iv_one is absent, the first lookup breaks out and the message names iv_one, even when
    // later views would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
