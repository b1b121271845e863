/*
 * Holds typed references to the required views of one inflated car examine result layout,
 * including a nested toolbar binding. Both inflate methods pass the new root to bind. bind checks
 * the child IDs in a fixed order and either returns an instance with every field set or throws on
 * the first ID it cannot find.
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

public final class FragmentCarExamineResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Built by BaseToolbarBinding.bind from the included toolbar view rather than stored as the view
   * itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvText;

  private FragmentCarExamineResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnPhoto, @NonNull ImageView ivPhoto,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvContent,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPhoto = btnPhoto;
    this.ivPhoto = ivPhoto;
    this.layoutToolbar = layoutToolbar;
    this.tvContent = tvContent;
    this.tvErrorMsg = tvErrorMsg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarExamineResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarExamineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attach stays false so bind
    // always gets the layout root, not the parent, and the manual addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_car_examine_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarExamineResultBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that on failure it names the view that was missing. If only
    // tv_text were absent, all six earlier checks would pass and the message would be built from
    // R.id.tv_text.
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

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new FragmentCarExamineResultBinding((LinearLayout) rootView, btnConfirm, btnPhoto,
          ivPhoto, binding_layoutToolbar, tvContent, tvErrorMsg, tvText);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
