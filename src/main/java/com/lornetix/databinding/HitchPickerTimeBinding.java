/*
 * Gives typed access to the views in the hitch_picker_time layout: a ConstraintLayout root with a
 * date-time picker, close and confirm text views, a hint text and a divider. inflate builds the
 * layout from its resource and hands the root to bind, or a caller can pass an existing tree to
 * bind itself. bind looks up the five children by ID and throws as soon as one is absent, so a
 * built instance has every field set.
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

import com.lepin.common.widget.pickerview.DateTimePickerView;
import com.lornetix.R;

public final class HitchPickerTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind ties the layout's root element to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final DateTimePickerView timePicker;

  @NonNull
  public final TextView tvHint;

  /**
   * Reached only from bind, once all five children are found.
   */
  private HitchPickerTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnConfirm, @NonNull View divider, @NonNull DateTimePickerView timePicker,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.timePicker = timePicker;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HitchPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HitchPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply layout params; attaching happens below, which
    // keeps root pointing at the layout's own root for bind.
    View root = inflater.inflate(R.layout.hitch_picker_time, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HitchPickerTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first absent view in the order
    // btn_close, btn_confirm, divider, time_picker, tv_hint.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.time_picker;
      DateTimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new HitchPickerTimeBinding((ConstraintLayout) rootView, btnClose, btnConfirm, divider,
          timePicker, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
