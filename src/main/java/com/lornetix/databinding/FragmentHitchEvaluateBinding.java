/*
 * Gives typed access to the 26 child views of the fragment_hitch_evaluate layout, whose root is a
 * NestedScrollView. Callers inflate through either inflate overload, which inflates the layout and
 * hands its root to bind, or they call bind on a view they already have. bind resolves every child
 * by id in a fixed order and wraps the included toolbar in a BaseToolbarBinding. It passes
 * everything to the private constructor only if nothing was null, so a returned binding never has
 * a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchEvaluateBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView so that getRoot gives callers the scroll container with its real
   * type, not a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final FoolTextView btnHelp;

  @NonNull
  public final FoolTextView btnOrderNum;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final FoolTextView btnPolice;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutTip;

  /**
   * Holds the nested binding built from the layout_toolbar view, not that view, so callers reach
   * the toolbar's children through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llStart;

  /**
   * rvRemark and rvRemarks are two distinct RecyclerViews with ids rv_remark and rv_remarks. Each
   * has its own lookup, and both must be present.
   */
  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final RecyclerView rvRemarks;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEarea;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvSarea;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private FragmentHitchEvaluateBinding(@NonNull NestedScrollView rootView,
      @NonNull FoolTextView btnCancel, @NonNull FoolTextView btnHelp,
      @NonNull FoolTextView btnOrderNum, @NonNull ImageView btnPhone,
      @NonNull FoolTextView btnPolice, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutTip,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llMore, @NonNull LinearLayout llStart,
      @NonNull RecyclerView rvRemark, @NonNull RecyclerView rvRemarks, @NonNull TextView tvCancel,
      @NonNull TextView tvEarea, @NonNull TextView tvEnd, @NonNull TextView tvNick,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceTip,
      @NonNull TextView tvSarea, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHelp = btnHelp;
    this.btnOrderNum = btnOrderNum;
    this.btnPhone = btnPhone;
    this.btnPolice = btnPolice;
    this.clMore = clMore;
    this.layoutPrice = layoutPrice;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.llCancel = llCancel;
    this.llEnd = llEnd;
    this.llMore = llMore;
    this.llStart = llStart;
    this.rvRemark = rvRemark;
    this.rvRemarks = rvRemarks;
    this.tvCancel = tvCancel;
    this.tvEarea = tvEarea;
    this.tvEnd = tvEnd;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvSarea = tvSarea;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_ attributes are then not turned
    // into LayoutParams, and the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true. This makes the call return the
    // layout's root rather than parent, which bind requires, while parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_hitch_evaluate, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchEvaluateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // The 26 lookups run in the order written, and id is set before each one, so a break leaves id
    // naming the first failure. For example, if both tv_price and tv_tip are absent, tv_price is
    // checked first, id ends up as R.id.tv_price, and tv_tip is never looked up. Views found
    // before the failure are simply dropped.
    missingId: {
      id = R.id.btn_cancel;
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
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
      // Fetched as a plain View because the included layout is bound separately. If it is absent,
      // the break happens before BaseToolbarBinding.bind is called, and the reported id is
      // R.id.layout_toolbar.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.rv_remarks;
      RecyclerView rvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_earea;
      TextView tvEarea = ViewBindings.findChildViewById(rootView, id);
      if (tvEarea == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_sarea;
      TextView tvSarea = ViewBindings.findChildViewById(rootView, id);
      if (tvSarea == null) {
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

      // Reached only after all 26 lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a NestedScrollView.
      return new FragmentHitchEvaluateBinding((NestedScrollView) rootView, btnCancel, btnHelp,
          btnOrderNum, btnPhone, btnPolice, clMore, layoutPrice, layoutTip, binding_layoutToolbar,
          llCancel, llEnd, llMore, llStart, rvRemark, rvRemarks, tvCancel, tvEarea, tvEnd, tvNick,
          tvNum, tvPrice, tvPriceTip, tvSarea, tvStart, tvTime, tvTip);
    }
    // Turns the numeric id left by the break into its package:type/entry name, so in the tv_price
    // case the message ends with id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
