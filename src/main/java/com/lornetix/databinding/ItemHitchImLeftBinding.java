/*
 * Wraps the item_hitch_im_left layout, whose only bound view is its LinearLayout root, exposed
 * both by getRoot and as clChild. Both inflate overloads end in bind, which does no child lookups
 * and so has no missing-id path.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class ItemHitchImLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clChild;

  private ItemHitchImLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clChild) {
    this.rootView = rootView;
    this.clChild = clChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchImLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchImLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; a parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_hitch_im_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchImLeftBinding bind(@NonNull View rootView) {
    // The explicit check is needed because a null root would pass the cast below and yield a
    // binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout clChild = (LinearLayout) rootView;

    return new ItemHitchImLeftBinding((LinearLayout) rootView, clChild);
  }
}
