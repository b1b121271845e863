/*
 * Holds typed references to the required views of one inflated chartered hour layout, among them
 * an EditText, a SwitchView and a nested toolbar binding. Either inflate method hands the new root
 * to bind, which checks eleven child IDs in a fixed order. The instance is built only when all
 * eleven resolve; the first absent ID ends the method with a NullPointerException naming it.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentCharteredHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnConfirm;

  /**
   * The binding only finds this EditText; reading or checking its text is left to callers.
   */
  @NonNull
  public final EditText etPrice;

  /**
   * A BaseToolbarBinding created from the included toolbar view, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llExamine;

  @NonNull
  public final SwitchView switchIntercity;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvExamineTitle;

  @NonNull
  public final TextView tvTipDay;

  @NonNull
  public final TextView tvTipIntercity;

  @NonNull
  public final TextView tvTipTime;

  @NonNull
  public final TextView tvTipYun;

  /**
   * Private, so instances come only from bind, which passes the arguments in this declared order.
   */
  private FragmentCharteredHourBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnConfirm, @NonNull EditText etPrice,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llExamine,
      @NonNull SwitchView switchIntercity, @NonNull TextView tvExamine,
      @NonNull TextView tvExamineTitle, @NonNull TextView tvTipDay, @NonNull TextView tvTipIntercity,
      @NonNull TextView tvTipTime, @NonNull TextView tvTipYun) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPrice = etPrice;
    this.layoutToolbar = layoutToolbar;
    this.llExamine = llExamine;
    this.switchIntercity = switchIntercity;
    this.tvExamine = tvExamine;
    this.tvExamineTitle = tvExamineTitle;
    this.tvTipDay = tvTipDay;
    this.tvTipIntercity = tvTipIntercity;
    this.tvTipTime = tvTipTime;
    this.tvTipYun = tvTipYun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharteredHourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharteredHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root. When attachToParent is true, the
    // root is added to the parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_chartered_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharteredHourBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the first missing view. For example, if
    // et_price is absent, btn_confirm passes, id becomes R.id.et_price, and the break skips all
    // later checks.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after layout_toolbar was found, so BaseToolbarBinding.bind receives a non-null
      // view.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_examine;
      LinearLayout llExamine = ViewBindings.findChildViewById(rootView, id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.switch_intercity;
      SwitchView switchIntercity = ViewBindings.findChildViewById(rootView, id);
      if (switchIntercity == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_examine_title;
      TextView tvExamineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_day;
      TextView tvTipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDay == null) {
        break missingId;
      }

      id = R.id.tv_tip_intercity;
      TextView tvTipIntercity = ViewBindings.findChildViewById(rootView, id);
      if (tvTipIntercity == null) {
        break missingId;
      }

      id = R.id.tv_tip_time;
      TextView tvTipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_yun;
      TextView tvTipYun = ViewBindings.findChildViewById(rootView, id);
      if (tvTipYun == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new FragmentCharteredHourBinding((LinearLayout) rootView, btnConfirm, etPrice,
          binding_layoutToolbar, llExamine, switchIntercity, tvExamine, tvExamineTitle, tvTipDay,
          tvTipIntercity, tvTipTime, tvTipYun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
