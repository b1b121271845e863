/*
 * Holds typed references to the required views of one inflated car examine photo layout. Inflation
 * always ends in bind, which checks each child ID in turn. bind returns an instance only when
 * every child is found, so every field is non-null once the object exists.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentCarExaminePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Exposed as a BaseToolbarBinding built from the included toolbar root, so toolbar children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvContent;

  private FragmentCarExaminePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnPhoto, @NonNull ImageView ivPhoto,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPhoto = btnPhoto;
    this.ivPhoto = ivPhoto;
    this.layoutToolbar = layoutToolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarExaminePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent contributes layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarExaminePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens below only when asked, and then parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_car_examine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarExaminePhotoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the exception after the block names the first missing
    // view. For example, with btn_photo absent, id is R.id.btn_photo when the break fires and
    // iv_photo is never looked up.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      TextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentCarExaminePhotoBinding((LinearLayout) rootView, btnConfirm, btnPhoto,
          ivPhoto, binding_layoutToolbar, tvContent);
    }
    // Only reached by a break from the block above, because the successful path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
