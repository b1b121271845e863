/*
 * Binds the hitch screen filter layout: a LinearLayout root holding six FoolTextView buttons, a
 * RadioGroup with four RadioButtons, and an included toolbar exposed as its own
 * BaseToolbarBinding. Callers either use one of the inflate overloads or bind an existing view,
 * and every path ends in bind. bind checks the twelve ids in alphabetical order and throws on the
 * first one that is absent. The toolbar is handled as a nested binding, built during that same
 * pass, rather than as a plain view.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchHomeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final FoolTextView btnEndAddress;

  @NonNull
  public final FoolTextView btnEndTime;

  @NonNull
  public final FoolTextView btnStartAddress;

  @NonNull
  public final FoolTextView btnStartTime;

  /**
   * Holds the BaseToolbarBinding built from the view found under layout_toolbar, not that view
   * itself.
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
   * Container of the four RadioButton fields above; each button is also bound separately, so
   * callers can reach either the group or a single button.
   */
  @NonNull
  public final RadioGroup rgGroup;

  private FragmentHitchHomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnCancel, @NonNull FoolTextView btnConfirm,
      @NonNull FoolTextView btnEndAddress, @NonNull FoolTextView btnEndTime,
      @NonNull FoolTextView btnStartAddress, @NonNull FoolTextView btnStartTime,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RadioButton rbFour,
      @NonNull RadioButton rbOne, @NonNull RadioButton rbThree, @NonNull RadioButton rbTwo,
      @NonNull RadioGroup rgGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnEndAddress = btnEndAddress;
    this.btnEndTime = btnEndTime;
    this.btnStartAddress = btnStartAddress;
    this.btnStartTime = btnStartTime;
    this.layoutToolbar = layoutToolbar;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so bind always gets
    // the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_hitch_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchHomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at that view's id. For example, if every view is
    // present except rb_three, the lookups succeed through rb_one, then id becomes R.id.rb_three
    // and the check breaks. The message names rb_three, and rb_two and rg_group are never looked
    // up.
    missingId: {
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

      id = R.id.btn_end_address;
      FoolTextView btnEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEndAddress == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      FoolTextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_start_address;
      FoolTextView btnStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAddress == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      FoolTextView btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View because it is the root of an included layout; it is checked for
      // null before being handed to BaseToolbarBinding.bind.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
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

      // Reached only when all twelve lookups succeed; the cast requires the bound view to be a
      // LinearLayout.
      return new FragmentHitchHomeScreenBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnEndAddress, btnEndTime, btnStartAddress, btnStartTime, binding_layoutToolbar, rbFour,
          rbOne, rbThree, rbTwo, rgGroup);
    }
    // Runs only after a break, so id names the first view not found in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
