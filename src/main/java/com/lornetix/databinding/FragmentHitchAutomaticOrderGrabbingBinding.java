/*
 * Wraps a view tree rooted at a LinearLayout and exposes its children as typed, non-null public
 * fields: 28 views plus one nested BaseToolbarBinding built from an included toolbar view. The
 * inflate overloads build the tree from the fragment_hitch_automatic_order_grabbing layout and
 * delegate to bind. bind looks up each child by id in a fixed order, binds the toolbar subtree
 * before continuing, and throws a NullPointerException naming the first id it cannot find. The
 * private constructor only stores what bind resolved, so a returned binding always has every field
 * set.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchAutomaticOrderGrabbingBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnAdd;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final FoolTextView btnEndTime;

  @NonNull
  public final FoolTextView btnMinus;

  @NonNull
  public final FoolTextView btnSeat;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final FoolTextView btnStartTime;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  /**
   * Holds a nested binding rather than a View, so callers reach toolbar children through
   * layoutToolbar's own fields; the toolbar's root view is not stored directly here.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * rgGroup and the four radio buttons are separate fields found independently; nothing here ties
   * the buttons to the group or checks which one is selected.
   */
  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final SeekBar sb1;

  @NonNull
  public final SeekBar sb2;

  @NonNull
  public final SeekBar sb3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvSb1;

  @NonNull
  public final TextView tvSb2;

  @NonNull
  public final TextView tvSb3;

  @NonNull
  public final TextView tvStart;

  /**
   * Only bind calls this, after confirming every view is present; it assigns each argument to its
   * field once.
   */
  private FragmentHitchAutomaticOrderGrabbingBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnAdd, @NonNull FoolTextView btnConfirm,
      @NonNull LinearLayout btnEnd, @NonNull FoolTextView btnEndTime,
      @NonNull FoolTextView btnMinus, @NonNull FoolTextView btnSeat,
      @NonNull LinearLayout btnStart, @NonNull FoolTextView btnStartTime, @NonNull CheckBox cb1,
      @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull RadioButton rbFour, @NonNull RadioButton rbOne, @NonNull RadioButton rbThree,
      @NonNull RadioButton rbTwo, @NonNull RadioGroup rgGroup, @NonNull SeekBar sb1,
      @NonNull SeekBar sb2, @NonNull SeekBar sb3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvEnd, @NonNull TextView tvOperation,
      @NonNull TextView tvSb1, @NonNull TextView tvSb2, @NonNull TextView tvSb3,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.btnEnd = btnEnd;
    this.btnEndTime = btnEndTime;
    this.btnMinus = btnMinus;
    this.btnSeat = btnSeat;
    this.btnStart = btnStart;
    this.btnStartTime = btnStartTime;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.layoutToolbar = layoutToolbar;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgGroup = rgGroup;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvEnd = tvEnd;
    this.tvOperation = tvOperation;
    this.tvSb1 = tvSb1;
    this.tvSb2 = tvSb2;
    this.tvSb3 = tvSb3;
    this.tvStart = tvStart;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout to match the layout's top-level element.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root then lacks layout params that a container
   * would supply.
   */
  @NonNull
  public static FragmentHitchAutomaticOrderGrabbingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it without a check.
   */
  @NonNull
  public static FragmentHitchAutomaticOrderGrabbingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects, not the parent; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_hitch_automatic_order_grabbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Propagates bind's NullPointerException unchanged if the layout lacks any required id.
    return bind(root);
  }

  /**
   * Resolves every required child and the nested toolbar binding. rootView must be a LinearLayout,
   * or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentHitchAutomaticOrderGrabbingBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block to the throw at the end, with id still
    // holding the id that failed.
    missingId: {
      // Lookup order decides which id the exception names: if btn_add and tv_start were both
      // missing, only btn_add would be reported.
      id = R.id.btn_add;
      FoolTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.btn_end_time;
      FoolTextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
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

      id = R.id.btn_start_time;
      FoolTextView btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.cb_1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because it is the root of a separately bound subtree, not a widget
      // used directly.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces ahead
      // of a missing radio button, seek bar or text view further down.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rb_four;
      RadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      // sb1 to sb3 are looked up independently of tvSb1 to tvSb3; this method neither links a seek
      // bar to a text view nor reads their values.
      id = R.id.sb_1;
      SeekBar sb1 = ViewBindings.findChildViewById(rootView, id);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.sb_2;
      SeekBar sb2 = ViewBindings.findChildViewById(rootView, id);
      if (sb2 == null) {
        break missingId;
      }

      id = R.id.sb_3;
      SeekBar sb3 = ViewBindings.findChildViewById(rootView, id);
      if (sb3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_sb1;
      TextView tvSb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSb1 == null) {
        break missingId;
      }

      id = R.id.tv_sb2;
      TextView tvSb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSb2 == null) {
        break missingId;
      }

      id = R.id.tv_sb3;
      TextView tvSb3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSb3 == null) {
        break missingId;
      }

      // Final lookup; passing it means all 28 views and the toolbar binding are available.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, is passed for layoutToolbar, matching that
      // field's type.
      return new FragmentHitchAutomaticOrderGrabbingBinding((LinearLayout) rootView, btnAdd,
          btnConfirm, btnEnd, btnEndTime, btnMinus, btnSeat, btnStart, btnStartTime, cb1, cb2, cb3,
          binding_layoutToolbar, rbFour, rbOne, rbThree, rbTwo, rgGroup, sb1, sb2, sb3, tv1, tv2,
          tv3, tvEnd, tvOperation, tvSb1, tvSb2, tvSb3, tvStart);
    }
    // Turns the stored numeric id into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which keeps the NonNull annotations
    // on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
