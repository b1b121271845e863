/*
 * Wraps the fragment_hitch_onekey_order layout so callers get typed references to its views
 * instead of calling findViewById themselves. Either inflate method builds the view tree from the
 * layout resource and hands the root to bind. bind looks up every required child by id, fails on
 * the first id it cannot find, and otherwise stores each view in a public final field. The
 * included toolbar is wrapped in its own BaseToolbarBinding, and only bind creates instances,
 * which do not change once built.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchOnekeyOrderBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's top element has to be one.
   */
  private final LinearLayout rootView;
  
  public final FoolTextView btnAdd;
  
  public final FoolTextView btnCancel;
  
  public final FoolTextView btnConfirm;
  
  public final LinearLayout btnEnd;
  
  public final FoolTextView btnMinus;
  
  public final FoolTextView btnSeat;
  
  public final LinearLayout btnStart;
  
  public final LinearLayout btnTime;
  
  public final RadioButton cb1;
  
  public final RadioButton cb2;
  
  public final EditText etMoney;
  
  public final EditText etRemaek;
  
  /**
   * Holds a nested binding rather than a raw View: bind finds the included toolbar's root by id
   * and passes it to BaseToolbarBinding.bind.
   */
  public final BaseToolbarBinding layoutToolbar;
  
  public final RadioGroup rbGroup;
  
  public final SeekBar sb1;
  
  public final SwitchView switchIntercity;
  
  public final TextView tv1;
  
  public final TextView tvEnd;
  
  public final TextView tvMessage;
  
  public final TextView tvOperation;
  
  public final TextView tvOperation1;
  
  public final EditText tvPhone;
  
  public final TextView tvSb1;
  
  public final TextView tvStart;
  
  public final TextView tvTime;
  
  /**
   * Private so that every instance comes out of bind, which has already checked each view argument
   * for null; the constructor only stores them.
   */
  private FragmentHitchOnekeyOrderBinding(LinearLayout rootView, FoolTextView btnAdd,
      FoolTextView btnCancel, FoolTextView btnConfirm, LinearLayout btnEnd, FoolTextView btnMinus,
      FoolTextView btnSeat, LinearLayout btnStart, LinearLayout btnTime, RadioButton cb1,
      RadioButton cb2, EditText etMoney, EditText etRemaek, BaseToolbarBinding layoutToolbar,
      RadioGroup rbGroup, SeekBar sb1, SwitchView switchIntercity, TextView tv1, TextView tvEnd,
      TextView tvMessage, TextView tvOperation, TextView tvOperation1, EditText tvPhone,
      TextView tvSb1, TextView tvStart, TextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnEnd = btnEnd;
    this.btnMinus = btnMinus;
    this.btnSeat = btnSeat;
    this.btnStart = btnStart;
    this.btnTime = btnTime;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.etMoney = etMoney;
    this.etRemaek = etRemaek;
    this.layoutToolbar = layoutToolbar;
    this.rbGroup = rbGroup;
    this.sb1 = sb1;
    this.switchIntercity = switchIntercity;
    this.tv1 = tv1;
    this.tvEnd = tvEnd;
    this.tvMessage = tvMessage;
    this.tvOperation = tvOperation;
    this.tvOperation1 = tvOperation1;
    this.tvPhone = tvPhone;
    this.tvSb1 = tvSb1;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to build its layout params from,
   * and nothing is attached.
   */
  public static FragmentHitchOnekeyOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHitchOnekeyOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards; passing parent
    // still lets the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_hitch_onekey_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as one a fragment was handed; it
   * does no inflation itself.
   */
  public static FragmentHitchOnekeyOrderBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below sets id before searching, and the first null result breaks out of this
    // labeled block with id still naming the absent view. Only when all lookups succeed does the
    // block return, so reaching the code after it always means a required view was missing.
    missingId: {
      id = R.id.btn_add;
      FoolTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      FoolTextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_seat;
      FoolTextView btnSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSeat == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_time;
      LinearLayout btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.cb_1;
      RadioButton cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      RadioButton cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remaek;
      EditText etRemaek = ViewBindings.findChildViewById(rootView, id);
      if (etRemaek == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View because the toolbar's own type is left to BaseToolbarBinding.bind,
      // which is called only after this null check.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.sb_1;
      SeekBar sb1 = ViewBindings.findChildViewById(rootView, id);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.switch_intercity;
      SwitchView switchIntercity = ViewBindings.findChildViewById(rootView, id);
      if (switchIntercity == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_operation1;
      TextView tvOperation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sb1;
      TextView tvSb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSb1 == null) {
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

      // The cast throws a ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentHitchOnekeyOrderBinding((LinearLayout) rootView, btnAdd, btnCancel,
          btnConfirm, btnEnd, btnMinus, btnSeat, btnStart, btnTime, cb1, cb2, etMoney, etRemaek,
          binding_layoutToolbar, rbGroup, sb1, switchIntercity, tv1, tvEnd, tvMessage, tvOperation,
          tvOperation1, tvPhone, tvSb1, tvStart, tvTime);
    }
    // getResourceName turns the int id into the readable package:type/entry form; for example, if
    // btn_add is found but btn_cancel is not, the lookups stop at the second one and the message
    // ends with <package>:id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
