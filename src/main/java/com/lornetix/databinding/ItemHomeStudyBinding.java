/*
 * Binds the views of the item_home_study layout to typed fields, so callers can reach them without
 * doing their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id in a fixed order and builds the binding only when every
 * child is present. The root itself serves as both getRoot() and the driverInfo field. A missing
 * child stops the walk at the first gap and raises a NullPointerException that names that id.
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
import com.minevio.widget.text.FoolTextView;

public final class ItemHomeStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStudy;

  @NonNull
  public final ConstraintLayout driverInfo;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final FoolTextView tvTag;

  private ItemHomeStudyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStudy,
      @NonNull ConstraintLayout driverInfo, @NonNull TextView tvNotificationContent,
      @NonNull TextView tvNotificationTitle, @NonNull FoolTextView tvTag) {
    this.rootView = rootView;
    this.btnStudy = btnStudy;
    this.driverInfo = driverInfo;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's params can be resolved against it. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_study;
      TextView btnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStudy == null) {
        break missingId;
      }

      // driverInfo is the root view itself rather than a child lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of taking the missing-id path.
      ConstraintLayout driverInfo = (ConstraintLayout) rootView;

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FoolTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHomeStudyBinding((ConstraintLayout) rootView, btnStudy, driverInfo,
          tvNotificationContent, tvNotificationTitle, tvTag);
    }
    // id still holds the lookup that failed. For example, if btn_study is found but
    // tv_notification_content is not, the message names tv_notification_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
