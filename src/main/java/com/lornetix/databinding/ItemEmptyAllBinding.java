/*
 * Gives typed access to the item_empty_all layout: a RelativeLayout root and one text view inside
 * it. inflate builds the layout and passes its root to bind, which can also be called on an
 * existing tree. Only tv_content is looked up by ID, while rlItem is the root itself. A layout
 * without tv_content makes bind throw.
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

public final class ItemEmptyAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view again under a field name, so rlItem and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  private ItemEmptyAllBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params and keeps root
    // as the item's own view for bind.
    View root = inflater.inflate(R.layout.item_empty_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before any lookup, so a wrong root type fails with a
   * ClassCastException even when tv_content is present.
   */
  @NonNull
  public static ItemEmptyAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    int id;
    // With a single lookup, a break here always means tv_content was not found.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemEmptyAllBinding((RelativeLayout) rootView, rlItem, tvContent);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
