/*
 * Binds the bus code list layout, rooted at a LinearLayout, to typed fields: two RecyclerViews, an
 * EditText, a FoolTextView, a nested toolbar binding, and several TextViews and LinearLayouts.
 * Both inflate overloads end in bind, which checks seventeen child ids in declaration order. Bind
 * stops at the first absent id and reports it by resource name. Only after all views are found
 * does it call the private constructor, so a returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * getRoot returns the LinearLayout that bind cast the supplied root to, so the layout file's root
 * must be a LinearLayout.
 */
public final class FragmentTaxiBuscodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * This is bound as a TextView, so the view under ll_no_im must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView llNoIm;

  @NonNull
  public final LinearLayout llUiFront;

  @NonNull
  public final LinearLayout llYesIm;

  /**
   * Bind sets neither an adapter nor a layout manager; the binding only exposes the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvImList;

  @NonNull
  public final RecyclerView rvRemarks;

  @NonNull
  public final TextView tvEarea;

  @NonNull
  public final TextView tvEdistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvSarea;

  @NonNull
  public final TextView tvSdistance;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private FragmentTaxiBuscodeListBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnSend, @NonNull EditText etContent,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView llNoIm,
      @NonNull LinearLayout llUiFront, @NonNull LinearLayout llYesIm,
      @NonNull RecyclerView rvImList, @NonNull RecyclerView rvRemarks, @NonNull TextView tvEarea,
      @NonNull TextView tvEdistance, @NonNull TextView tvEnd, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderType, @NonNull TextView tvSarea, @NonNull TextView tvSdistance,
      @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.layoutToolbar = layoutToolbar;
    this.llNoIm = llNoIm;
    this.llUiFront = llUiFront;
    this.llYesIm = llYesIm;
    this.rvImList = rvImList;
    this.rvRemarks = rvRemarks;
    this.tvEarea = tvEarea;
    this.tvEdistance = tvEdistance;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvOrderType = tvOrderType;
    this.tvSarea = tvSarea;
    this.tvSdistance = tvSdistance;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiBuscodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so no layout params are generated from a container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiBuscodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs to
    // cast; passing true would return parent instead. When requested, attachment is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_taxi_buscode_list, parent, false);
    // Parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiBuscodeListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    // In this labeled block, a break from any null check skips the return and falls through to the
    // throw, with id still holding the failing lookup's id. For example, if rv_remarks is missing,
    // btn_send through rv_im_list have already matched and id equals R.id.rv_remarks.
    missingId: {
      id = R.id.btn_send;
      FoolTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is turned into its binding as soon as its view is found, ahead of
      // ll_no_im and the later ids.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_no_im;
      TextView llNoIm = ViewBindings.findChildViewById(rootView, id);
      if (llNoIm == null) {
        break missingId;
      }

      id = R.id.ll_ui_front;
      LinearLayout llUiFront = ViewBindings.findChildViewById(rootView, id);
      if (llUiFront == null) {
        break missingId;
      }

      id = R.id.ll_yes_im;
      LinearLayout llYesIm = ViewBindings.findChildViewById(rootView, id);
      if (llYesIm == null) {
        break missingId;
      }

      id = R.id.rv_im_list;
      RecyclerView rvImList = ViewBindings.findChildViewById(rootView, id);
      if (rvImList == null) {
        break missingId;
      }

      id = R.id.rv_remarks;
      RecyclerView rvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_earea;
      TextView tvEarea = ViewBindings.findChildViewById(rootView, id);
      if (tvEarea == null) {
        break missingId;
      }

      id = R.id.tv_edistance;
      TextView tvEdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEdistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_sarea;
      TextView tvSarea = ViewBindings.findChildViewById(rootView, id);
      if (tvSarea == null) {
        break missingId;
      }

      id = R.id.tv_sdistance;
      TextView tvSdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSdistance == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout needs an inflated root of that class; a different root fails here
      // with ClassCastException.
      return new FragmentTaxiBuscodeListBinding((LinearLayout) rootView, btnSend, etContent,
          binding_layoutToolbar, llNoIm, llUiFront, llYesIm, rvImList, rvRemarks, tvEarea,
          tvEdistance, tvEnd, tvMoney, tvOrderType, tvSarea, tvSdistance, tvStart, tvTime);
    }
    // This turns the failing id into its resource name, so the message identifies the view by name
    // rather than by number. The thrown message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
