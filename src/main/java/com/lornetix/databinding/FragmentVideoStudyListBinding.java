/*
 * Binds the fragment_video_study_list layout, whose root LinearLayout holds a toolbar and a
 * RecyclerView. inflate builds the tree, and bind looks both children up by id, throwing a
 * NullPointerException named after the first one that is absent.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentVideoStudyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the layout_toolbar child through BaseToolbarBinding.bind, so toolbar children are read
   * through this nested binding.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvMessageList;

  private FragmentVideoStudyListBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvMessageList) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rvMessageList = rvMessageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root to it only when attachToParent
    // is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.fragment_video_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStudyListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before rv_message_list is looked up, so the toolbar is bound even when the list turns
      // out to be missing and the call then throws.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new FragmentVideoStudyListBinding((LinearLayout) rootView, binding_layoutToolbar,
          rvMessageList);
    }
    // getResourceName turns the failed id into package:type/entry form, such as one ending in
    // id/rv_message_list, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
