/*
 * Gives typed access to the views in the item_award_progress layout, whose LinearLayout root holds
 * a head layout, a text view and two plain views. inflate creates the layout and passes its root
 * to bind, and bind can also be called on a tree already built. rlItem is not a child: it is the
 * root itself, so only four IDs are looked up. Any one of them being absent makes bind throw
 * instead of returning a binding.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemAwardProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  /**
   * The same object as rootView and getRoot, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvProgressType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOval;

  private ItemAwardProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout rlItem, @NonNull TextView tvProgressType, @NonNull View viewLine,
      @NonNull View viewOval) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rlItem = rlItem;
    this.tvProgressType = tvProgressType;
    this.viewLine = viewLine;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the separate addView below keeps root as the item's
    // own view.
    View root = inflater.inflate(R.layout.item_award_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ll_head, tv_progress_type, view_line, view_oval, and id keeps the
    // last one tried, so the exception names the first absent view.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // Taken from the root directly with no ID check, so this step can never break out of the
      // block.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tv_progress_type;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_oval;
      View viewOval = ViewBindings.findChildViewById(rootView, id);
      if (viewOval == null) {
        break missingId;
      }

      return new ItemAwardProgressBinding((LinearLayout) rootView, llHead, rlItem, tvProgressType,
          viewLine, viewOval);
    }
    // Reached only through a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
