/*
 * Binds the item_hitch_home_witchexecution_top layout, whose root is a RelativeLayout, to fields
 * for two TextViews and the root. Inflation ends in bind, which looks up tv_num and
 * tv_start_address and then reuses the root as tvTitle. A missing child raises a
 * NullPointerException carrying that id's resource name.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemHitchHomeWitchexecutionTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Holds the root RelativeLayout itself, not a child, because bind assigns it from the cast root.
   */
  @NonNull
  public final RelativeLayout tvTitle;

  private ItemHitchHomeWitchexecutionTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvStartAddress, @NonNull RelativeLayout tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvStartAddress = tvStartAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchHomeWitchexecutionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchHomeWitchexecutionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind. Attaching happens below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hitch_home_witchexecution_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchHomeWitchexecutionTopBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block, with id still set to the id that failed.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // could cause a ClassCastException.
      RelativeLayout tvTitle = (RelativeLayout) rootView;

      return new ItemHitchHomeWitchexecutionTopBinding((RelativeLayout) rootView, tvNum,
          tvStartAddress, tvTitle);
    }
    // For example, without tv_num the message names com.lornetix:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
