/*
 * Gives typed access to the views in the hitch_onekey_picker_time layout: a ConstraintLayout root
 * holding a date-time picker, image buttons, text views and a divider. Callers get an instance in
 * one of two ways: from inflate, which builds the layout and passes its root to bind, or from
 * bind, called directly on a view tree they already have. bind finds every child by ID before it
 * calls the private constructor. An instance therefore exists only when all eight children were
 * found, and a layout without one of them fails at bind time instead of at first use.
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

import com.lepin.common.widget.pickerview.DateTimePickerView;
import com.lornetix.R;

public final class HitchOnekeyPickerTimeBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts it to ConstraintLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final TextView btnSeat;

  @NonNull
  public final View divider;

  @NonNull
  public final DateTimePickerView timePicker;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind after each of the eight lookups has succeeded.
   */
  private HitchOnekeyPickerTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull TextView btnClose, @NonNull TextView btnConfirm,
      @NonNull ImageButton btnMinus, @NonNull TextView btnSeat, @NonNull View divider,
      @NonNull DateTimePickerView timePicker, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnMinus = btnMinus;
    this.btnSeat = btnSeat;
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
  public static HitchOnekeyPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HitchOnekeyPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build layout params from the root's
    // layout_ attributes, and makes inflate return the layout root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.hitch_onekey_picker_time, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HitchOnekeyPickerTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first absent
    // view in the order btn_add, btn_close, btn_confirm, btn_minus, btn_seat, divider,
    // time_picker, tv_hint.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches the descendants of rootView for the ID and yields null when
      // none has it, which sends control to the throw below.
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.btn_minus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_seat;
      TextView btnSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSeat == null) {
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

      return new HitchOnekeyPickerTimeBinding((ConstraintLayout) rootView, btnAdd, btnClose,
          btnConfirm, btnMinus, btnSeat, divider, timePicker, tvHint);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.lornetix:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
