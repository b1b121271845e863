/*
 * Binds the item_search_address layout: a ConstraintLayout root with two images and two text
 * views. Because the layout exposes its root under the name rootView, the root is stored twice:
 * privately as rootView_, which getRoot() returns, and publicly as rootView. bind fills both from
 * the same cast object. inflate creates the tree and defers to bind, which looks up children in a
 * fixed order and throws a NullPointerException naming the first missing id.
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

import com.lornetix.R;

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivSelected;

  /**
   * A public alias of the root view. Inside bind, the parameter named rootView is the untyped View
   * argument, not this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchAddressBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivAddress, @NonNull ImageView ivSelected,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivAddress = ivAddress;
    this.ivSelected = ivSelected;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // This local is passed as the fourth constructor argument, which fills the public rootView
      // field. The first argument fills the private rootView_, and both are the same object. A
      // root of another type throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchAddressBinding((ConstraintLayout) rootView, ivAddress, ivSelected,
          rootView_, tvAddress, tvTitle);
    }
    // If iv_selected is missing, id still equals R.id.iv_selected, because the assignment at that
    // lookup ran before the null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
