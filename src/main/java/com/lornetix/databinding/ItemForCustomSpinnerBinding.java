/*
 * Binds the item_for_custom_spinner layout, whose root is itself a TextView with no child views to
 * look up. inflate builds the layout and passes the root to bind, which only checks for null and
 * casts.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class ItemForCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root is the only view held, so the constructor takes nothing else.
   */
  private ItemForCustomSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflate returns the TextView root, not the parent,
    // because attach is false here.
    View root = inflater.inflate(R.layout.item_for_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForCustomSpinnerBinding bind(@NonNull View rootView) {
    // The null check produces an exception named rootView, instead of a null binding being made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws a ClassCastException here.
    return new ItemForCustomSpinnerBinding((TextView) rootView);
  }
}
