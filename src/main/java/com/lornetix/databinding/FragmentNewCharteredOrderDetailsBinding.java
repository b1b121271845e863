/*
 * Holds typed references to the views of the fragment_new_chartered_order_details layout, so
 * callers can reach each one without looking it up by id. Callers get an instance through inflate,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a root that
 * is already inflated. bind looks up every required view under the root in a fixed order, wraps
 * the toolbar view in its own BaseToolbarBinding, and passes everything to the private
 * constructor. The first id it cannot find ends the lookup with a NullPointerException naming that
 * id. All fields are final, so an instance keeps the views that bind found when it ran.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * Instances can only be built by bind, because the constructor is private, so every view field has
 * passed bind's null check before a caller sees it; the same holds for the toolbar view behind
 * layoutToolbar.
 */
public final class FragmentNewCharteredOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final FoolTextView btnContinue;

  @NonNull
  public final FoolTextView btnHelp;

  @NonNull
  public final FoolTextView btnOrderNum;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final FoolTextView btnPolice;

  /**
   * Declared as a plain TextView, unlike most btn fields, and bind's local variable has the same
   * type, so the view under btn_reassignment must be a TextView or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnReassignment;

  @NonNull
  public final FoolTextView btnReport;

  @NonNull
  public final FoolTextView btnRest;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final ConstraintLayout layoutCancelInfo;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutTip;

  /**
   * Holds a nested binding, not a View: bind finds the layout_toolbar view and passes it to
   * BaseToolbarBinding.bind, so whatever lies inside the toolbar is reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llWorking;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final FoolTextView tvHighSpeed;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores its arguments; all lookups and checks happen in bind. The parameter order here
   * must match the argument order in bind's final call, because many neighbouring parameters share
   * a type and a swap would still compile.
   */
  private FragmentNewCharteredOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnCancel, @NonNull FoolTextView btnContinue,
      @NonNull FoolTextView btnHelp, @NonNull FoolTextView btnOrderNum, @NonNull ImageView btnPhone,
      @NonNull FoolTextView btnPolice, @NonNull TextView btnReassignment,
      @NonNull FoolTextView btnReport, @NonNull FoolTextView btnRest,
      @NonNull LinearLayoutCompat layout1, @NonNull ConstraintLayout layoutCancelInfo,
      @NonNull ConstraintLayout layoutOther, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutTip, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llWorking, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelReason, @NonNull TextView tvCancelType, @NonNull TextView tvContent,
      @NonNull TextView tvEnd, @NonNull FoolTextView tvHighSpeed, @NonNull TextView tvMoney,
      @NonNull TextView tvNick, @NonNull TextView tvPrice, @NonNull TextView tvPriceDetails,
      @NonNull TextView tvPriceTip, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnHelp = btnHelp;
    this.btnOrderNum = btnOrderNum;
    this.btnPhone = btnPhone;
    this.btnPolice = btnPolice;
    this.btnReassignment = btnReassignment;
    this.btnReport = btnReport;
    this.btnRest = btnRest;
    this.layout1 = layout1;
    this.layoutCancelInfo = layoutCancelInfo;
    this.layoutOther = layoutOther;
    this.layoutPrice = layoutPrice;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.llCancel = llCancel;
    this.llWorking = llWorking;
    this.tvCancel = tvCancel;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelType = tvCancelType;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvHighSpeed = tvHighSpeed;
    this.tvMoney = tvMoney;
    this.tvNick = tvNick;
    this.tvPrice = tvPrice;
    this.tvPriceDetails = tvPriceDetails;
    this.tvPriceTip = tvPriceTip;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvType = tvType;
  }

  /**
   * Returns the same root that was passed to bind, already typed as ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater builds no layout params for the root from a
   * container; the caller is left to add the root wherever it belongs.
   */
  @NonNull
  public static FragmentNewCharteredOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root afterwards by hand, so bind always
   * receives the layout's own root; LayoutInflater would return the parent instead if told to
   * attach. A non-null parent still supplies layout params for the root. If attachToParent is true
   * the parent must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentNewCharteredOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_chartered_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCharteredOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a check fails and breaks out of
    // this labeled block, id names the view that was absent and the code after the block can
    // report it. Lookups run in declaration order and stop at the first absence: if btn_cancel and
    // tv_type are both missing, only btn_cancel is reported.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. Its result is cast to the declared local type, so a view of the wrong class
      // throws ClassCastException here rather than breaking out.
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      FoolTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_help;
      FoolTextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_order_num;
      FoolTextView btnOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNum == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_police;
      FoolTextView btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.btn_reassignment;
      TextView btnReassignment = ViewBindings.findChildViewById(rootView, id);
      if (btnReassignment == null) {
        break missingId;
      }

      id = R.id.btn_report;
      FoolTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      FoolTextView btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_cancel_info;
      ConstraintLayout layoutCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelInfo == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View, because it is only handed on to BaseToolbarBinding.bind, which
      // builds the nested binding from it.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so it is never handed a null view.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_working;
      LinearLayout llWorking = ViewBindings.findChildViewById(rootView, id);
      if (llWorking == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_type;
      TextView tvCancelType = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_high_speed;
      FoolTextView tvHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHighSpeed == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_details;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; a root of another type throws ClassCastException here even though all
      // children were found.
      return new FragmentNewCharteredOrderDetailsBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, btnHelp, btnOrderNum, btnPhone, btnPolice, btnReassignment, btnReport,
          btnRest, layout1, layoutCancelInfo, layoutOther, layoutPrice, layoutTip,
          binding_layoutToolbar, llCancel, llWorking, tvCancel, tvCancelReason, tvCancelType,
          tvContent, tvEnd, tvHighSpeed, tvMoney, tvNick, tvPrice, tvPriceDetails, tvPriceTip,
          tvStart, tvTime, tvTip, tvTip2, tvType);
    }
    // Reached only through a break, with id still holding the first absent view's id.
    // getResourceName turns that id into a readable name of the form package:id/entry for the
    // message, for example one ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, because the constructor call above was skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
