/*
 * Holds typed references to every required view of one inflated chartered driver layout. The
 * toolbar field here is a plain ConstraintLayout rather than a nested binding. Both inflate
 * methods end in bind, which looks up twenty-two child IDs in a fixed order. It returns an
 * instance only when all are present; otherwise it throws, naming the first absent ID.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCharteredDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, as is btnSetting, so only ViewGroup methods are available on them
   * without a cast.
   */
  @NonNull
  public final RelativeLayout btnCombo;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMessage;

  /**
   * FoolTextView fields keep the widget's own type, so its methods need no cast.
   */
  @NonNull
  public final FoolTextView btnReservation;

  @NonNull
  public final FoolTextView btnSelf;

  @NonNull
  public final RelativeLayout btnSetting;

  @NonNull
  public final ImageView ivCombo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutTip;

  /**
   * Typed directly as ConstraintLayout: bind finds it like any other child and wraps nothing, so
   * toolbar children are not exposed by this binding.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final FoolTextView lineNotarize;

  @NonNull
  public final FoolTextView lineUnNotarize;

  /**
   * The RecyclerView is only looked up here; bind sets no adapter or layout manager, so that is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvCharteredOrder;

  /**
   * Named tabLayout but typed as MagicIndicator, which is what bind looks up under
   * R.id.tab_layout.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNotarize;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUnNotarize;

  @NonNull
  public final FoolTextView viewComboShade;

  @NonNull
  public final FoolTextView viewReservationShade;

  @NonNull
  public final FoolTextView viewSelfShade;

  /**
   * Private, so instances come only from bind after all twenty-two views were found. The argument
   * order must match the call at the end of bind.
   */
  private FragmentCharteredDriverBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCombo, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnMessage, @NonNull FoolTextView btnReservation,
      @NonNull FoolTextView btnSelf, @NonNull RelativeLayout btnSetting,
      @NonNull ImageView ivCombo, @NonNull ImageView ivSetting, @NonNull LinearLayout layoutTip,
      @NonNull ConstraintLayout layoutToolbar, @NonNull FoolTextView lineNotarize,
      @NonNull FoolTextView lineUnNotarize, @NonNull RecyclerView rvCharteredOrder,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvCombo, @NonNull TextView tvHint,
      @NonNull TextView tvNotarize, @NonNull TextView tvSetting, @NonNull TextView tvUnNotarize,
      @NonNull FoolTextView viewComboShade, @NonNull FoolTextView viewReservationShade,
      @NonNull FoolTextView viewSelfShade) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnReservation = btnReservation;
    this.btnSelf = btnSelf;
    this.btnSetting = btnSetting;
    this.ivCombo = ivCombo;
    this.ivSetting = ivSetting;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.lineNotarize = lineNotarize;
    this.lineUnNotarize = lineUnNotarize;
    this.rvCharteredOrder = rvCharteredOrder;
    this.tabLayout = tabLayout;
    this.tvCombo = tvCombo;
    this.tvHint = tvHint;
    this.tvNotarize = tvNotarize;
    this.tvSetting = tvSetting;
    this.tvUnNotarize = tvUnNotarize;
    this.viewComboShade = viewComboShade;
    this.viewReservationShade = viewReservationShade;
    this.viewSelfShade = viewSelfShade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharteredDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharteredDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned root is the layout's own LinearLayout, which bind
    // needs. The parent, if any, is used for layout params, and attaching by hand requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chartered_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharteredDriverBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being checked. Each failed check breaks out of the labeled block with
    // id intact, so the error always reports the first missing view in this order. For example, a
    // missing line_notarize is reported even if view_self_shade is also missing.
    int id;
    missingId: {
      id = R.id.btn_combo;
      RelativeLayout btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      FoolTextView btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_self;
      FoolTextView btnSelf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelf == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      RelativeLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView ivCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // findChildViewById is generic and takes its type from the variable, so a view of another
      // class under this ID would fail with ClassCastException on assignment.
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.line_notarize;
      FoolTextView lineNotarize = ViewBindings.findChildViewById(rootView, id);
      if (lineNotarize == null) {
        break missingId;
      }

      id = R.id.line_un_notarize;
      FoolTextView lineUnNotarize = ViewBindings.findChildViewById(rootView, id);
      if (lineUnNotarize == null) {
        break missingId;
      }

      id = R.id.rv_chartered_order;
      RecyclerView rvCharteredOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCharteredOrder == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Like every lookup here, this view is required, so a layout without tab_layout throws
      // rather than leaving the field null.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_combo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_notarize;
      TextView tvNotarize = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarize == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_un_notarize;
      TextView tvUnNotarize = ViewBindings.findChildViewById(rootView, id);
      if (tvUnNotarize == null) {
        break missingId;
      }

      id = R.id.view_combo_shade;
      FoolTextView viewComboShade = ViewBindings.findChildViewById(rootView, id);
      if (viewComboShade == null) {
        break missingId;
      }

      id = R.id.view_reservation_shade;
      FoolTextView viewReservationShade = ViewBindings.findChildViewById(rootView, id);
      if (viewReservationShade == null) {
        break missingId;
      }

      id = R.id.view_self_shade;
      FoolTextView viewSelfShade = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfShade == null) {
        break missingId;
      }

      // Every local here is non-null because each check above breaks on null. The root cast needs
      // the inflated layout to be a LinearLayout.
      return new FragmentCharteredDriverBinding((LinearLayout) rootView, btnCombo, btnMenu,
          btnMessage, btnReservation, btnSelf, btnSetting, ivCombo, ivSetting, layoutTip,
          layoutToolbar, lineNotarize, lineUnNotarize, rvCharteredOrder, tabLayout, tvCombo, tvHint,
          tvNotarize, tvSetting, tvUnNotarize, viewComboShade, viewReservationShade, viewSelfShade);
    }
    // getResourceName converts the saved ID to its full resource name. This runs only when a break
    // left the block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
