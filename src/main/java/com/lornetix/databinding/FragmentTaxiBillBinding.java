/*
 * Binds the taxi bill layout, rooted at a ConstraintLayout, to typed fields. Both inflate
 * overloads lead into bind. Bind resolves thirteen child views in a fixed order, turns the toolbar
 * view into a BaseToolbarBinding, and passes everything to the private constructor. Any absent
 * view stops the process with an exception that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentTaxiBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed FoolTextView, so bind's assignment requires the view with this id to be of
   * that class.
   */
  @NonNull
  public final FoolTextView btnAgencyPay;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final EditText etBridge;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etParking;

  /**
   * This is bound as a plain TextView, so the layout may declare it as TextView or any subclass.
   */
  @NonNull
  public final TextView etPrice;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutParking;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutToll;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this constructor, and only after every argument was found, so each field is
   * non-null for the binding's lifetime.
   */
  private FragmentTaxiBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnAgencyPay, @NonNull TextView btnPay, @NonNull EditText etBridge,
      @NonNull EditText etOther, @NonNull EditText etParking, @NonNull TextView etPrice,
      @NonNull LinearLayout layoutOther, @NonNull LinearLayout layoutParking,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutToll,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvContent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAgencyPay = btnAgencyPay;
    this.btnPay = btnPay;
    this.etBridge = etBridge;
    this.etOther = etOther;
    this.etParking = etParking;
    this.etPrice = etPrice;
    this.layoutOther = layoutOther;
    this.layoutParking = layoutParking;
    this.layoutPrice = layoutPrice;
    this.layoutToll = layoutToll;
    this.layoutToolbar = layoutToolbar;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiBillBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent layout params. A caller that wants
    // it shown must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the inflated root rather than the parent, which is
    // what bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_taxi_bill, parent, false);
    // If the flag is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was
    // missing. If several are absent, the first in this order is the one reported.
    missingId: {
      id = R.id.btn_agency_pay;
      FoolTextView btnAgencyPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAgencyPay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_bridge;
      EditText etBridge = ViewBindings.findChildViewById(rootView, id);
      if (etBridge == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.et_parking;
      EditText etParking = ViewBindings.findChildViewById(rootView, id);
      if (etParking == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextView etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_parking;
      LinearLayout layoutParking = ViewBindings.findChildViewById(rootView, id);
      if (layoutParking == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_toll;
      LinearLayout layoutToll = ViewBindings.findChildViewById(rootView, id);
      if (layoutToll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The binding is built right after the lookup, so BaseToolbarBinding.bind runs before
      // tv_content and tv_tip are looked up.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded. The cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentTaxiBillBinding((ConstraintLayout) rootView, btnAgencyPay, btnPay, etBridge,
          etOther, etParking, etPrice, layoutOther, layoutParking, layoutPrice, layoutToll,
          binding_layoutToolbar, tvContent, tvTip);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    // For example, an absent et_parking is reported by that entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
