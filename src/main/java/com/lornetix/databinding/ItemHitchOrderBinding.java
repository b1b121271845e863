/*
 * Binds the item_hitch_order layout, a ConstraintLayout root with three TextViews for address,
 * order type and time. The inflate overloads build the tree and pass its root to bind. bind looks
 * up the three ids in order and constructs the binding only if all are found, otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemHitchOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTime;

  private ItemHitchOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvOrderType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvOrderType = tvOrderType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root that bind expects; a parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.item_hitch_order, parent, false);
    // parent must not be null on this path, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchOrderBinding bind(@NonNull View rootView) {
    int id;
    // break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a missing id is reported even if the
      // root type is also wrong.
      return new ItemHitchOrderBinding((ConstraintLayout) rootView, tvAddress, tvOrderType, tvTime);
    }
    // For example, without tv_order_type the message reads "Missing required view with ID:
    // com.lornetix:id/tv_order_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
