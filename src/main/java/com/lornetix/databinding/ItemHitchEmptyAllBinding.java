/*
 * Binds the item_hitch_empty_all layout, whose RelativeLayout root is the only view exposed. No
 * child is looked up by ID, so bind fails only when the view is null or not a RelativeLayout.
 * inflate builds the layout and passes its root to bind.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class ItemHitchEmptyAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private ItemHitchEmptyAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchEmptyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchEmptyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so root stays the layout's own view.
    View root = inflater.inflate(R.layout.item_hitch_empty_all, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchEmptyAllBinding bind(@NonNull View rootView) {
    // An explicit null check, because no lookup follows that would fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlItem is the root itself, so this cast and the one on the next line act on the same view.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    return new ItemHitchEmptyAllBinding((RelativeLayout) rootView, rlItem);
  }
}
