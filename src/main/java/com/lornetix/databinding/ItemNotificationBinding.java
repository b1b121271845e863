/*
 * Binds the item_notification layout, a ConstraintLayout root holding a close button and two text
 * views. inflate builds the tree and hands the root to bind. bind looks up btn_close, tv_describe
 * and tv_notification_title in order and reuses the root as itemNotification. Any missing child
 * raises a NullPointerException naming the first id not found.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Refers to the same ConstraintLayout as the private root, so getRoot() and itemNotification
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout itemNotification;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNotificationTitle;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout itemNotification,
      @NonNull TextView tvDescribe, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemNotification = itemNotification;
    this.tvDescribe = tvDescribe;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching happens by hand
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. If the layout root is not a
      // ConstraintLayout, the cast throws ClassCastException rather than reaching the missing-id
      // message.
      ConstraintLayout itemNotification = (ConstraintLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, btnClose, itemNotification,
          tvDescribe, tvNotificationTitle);
    }
    // For example, when btn_close is found but tv_describe is not, id equals R.id.tv_describe and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
