/*
 * Binds the views of the express assistant layout to typed fields, so callers can reach each
 * switch, button row, radio control and tip text without looking up ids. The views are created by
 * either inflate overload or by an outside inflater, then passed to bind. bind looks up every
 * required child under the root and builds one immutable instance. If any child is missing, no
 * instance is created, and the id of the first missing child is reported in an exception. After
 * construction, getRoot gives the layout's top view for a fragment or dialog to display.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.lornetix.R;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * view tree it was built from. A new binding is needed whenever the layout is inflated again.
 */
public final class FragmentExpressAssistantBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot. bind casts it to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAirport;

  @NonNull
  public final ConstraintLayout btnDownOrder;

  @NonNull
  public final ConstraintLayout btnDownwind;

  @NonNull
  public final LinearLayout btnNavMode;

  @NonNull
  public final ConstraintLayout btnPreferentialOrder;

  @NonNull
  public final LinearLayout btnRealtime;

  @NonNull
  public final LinearLayout btnRegion;

  @NonNull
  public final LinearLayout btnReservation;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout btnTrain;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llRealtime;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final RadioButton rbAssign;

  @NonNull
  public final RadioGroup rgTaxiStyle;

  @NonNull
  public final SwitchView switchAirport;

  @NonNull
  public final SwitchView switchDownOrder;

  @NonNull
  public final SwitchView switchDownwind;

  @NonNull
  public final SwitchView switchPreferentialOrder;

  @NonNull
  public final SwitchView switchRealtime;

  @NonNull
  public final SwitchView switchReservation;

  @NonNull
  public final SwitchView switchTrain;

  @NonNull
  public final TextView tvNavMode;

  @NonNull
  public final TextView tvSetNum;

  @NonNull
  public final TextView tvTip0;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance. It runs only once every lookup has
   * succeeded, which is what makes the non-null annotations on all fields true.
   */
  private FragmentExpressAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAirport, @NonNull ConstraintLayout btnDownOrder,
      @NonNull ConstraintLayout btnDownwind, @NonNull LinearLayout btnNavMode,
      @NonNull ConstraintLayout btnPreferentialOrder, @NonNull LinearLayout btnRealtime,
      @NonNull LinearLayout btnRegion, @NonNull LinearLayout btnReservation,
      @NonNull TextView btnSave, @NonNull ConstraintLayout btnTrain,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llRealtime,
      @NonNull RadioButton rbActive, @NonNull RadioButton rbAssign,
      @NonNull RadioGroup rgTaxiStyle, @NonNull SwitchView switchAirport,
      @NonNull SwitchView switchDownOrder, @NonNull SwitchView switchDownwind,
      @NonNull SwitchView switchPreferentialOrder, @NonNull SwitchView switchRealtime,
      @NonNull SwitchView switchReservation, @NonNull SwitchView switchTrain,
      @NonNull TextView tvNavMode, @NonNull TextView tvSetNum, @NonNull TextView tvTip0,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip5, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAirport = btnAirport;
    this.btnDownOrder = btnDownOrder;
    this.btnDownwind = btnDownwind;
    this.btnNavMode = btnNavMode;
    this.btnPreferentialOrder = btnPreferentialOrder;
    this.btnRealtime = btnRealtime;
    this.btnRegion = btnRegion;
    this.btnReservation = btnReservation;
    this.btnSave = btnSave;
    this.btnTrain = btnTrain;
    this.layoutToolbar = layoutToolbar;
    this.llRealtime = llRealtime;
    this.rbActive = rbActive;
    this.rbAssign = rbAssign;
    this.rgTaxiStyle = rgTaxiStyle;
    this.switchAirport = switchAirport;
    this.switchDownOrder = switchDownOrder;
    this.switchDownwind = switchDownwind;
    this.switchPreferentialOrder = switchPreferentialOrder;
    this.switchRealtime = switchRealtime;
    this.switchReservation = switchReservation;
    this.switchTrain = switchTrain;
    this.tvNavMode = tvNavMode;
    this.tvSetNum = tvSetNum;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip5 = tvTip5;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed to satisfy the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. With a null parent, the layout parameters declared on the
   * root in XML are not resolved against any container.
   */
  @NonNull
  public static FragmentExpressAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and attaching
    // is done by hand on the next lines. A non-null parent still lets the root's layout parameters
    // be generated. If attachToParent is true but parent is null, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_express_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after any attachment, so a view that has been added is also bound.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. The view must itself be a
   * ConstraintLayout, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static FragmentExpressAssistantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block makes each break skip straight to the error path below, with id still
    // holding the lookup that failed. For example, if btn_airport is found but btn_down_order is
    // not, id equals R.id.btn_down_order when the break runs, and only that name appears in the
    // message.
    missingId: {
      // id is assigned before each lookup, not after. This is what keeps it pointing at the
      // failing view when a break happens.
      id = R.id.btn_airport;
      ConstraintLayout btnAirport = ViewBindings.findChildViewById(rootView, id);
      if (btnAirport == null) {
        break missingId;
      }

      id = R.id.btn_down_order;
      ConstraintLayout btnDownOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDownOrder == null) {
        break missingId;
      }

      id = R.id.btn_downwind;
      ConstraintLayout btnDownwind = ViewBindings.findChildViewById(rootView, id);
      if (btnDownwind == null) {
        break missingId;
      }

      id = R.id.btn_nav_mode;
      LinearLayout btnNavMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMode == null) {
        break missingId;
      }

      id = R.id.btn_preferential_order;
      ConstraintLayout btnPreferentialOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPreferentialOrder == null) {
        break missingId;
      }

      id = R.id.btn_realtime;
      LinearLayout btnRealtime = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtime == null) {
        break missingId;
      }

      id = R.id.btn_region;
      LinearLayout btnRegion = ViewBindings.findChildViewById(rootView, id);
      if (btnRegion == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      LinearLayout btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_train;
      ConstraintLayout btnTrain = ViewBindings.findChildViewById(rootView, id);
      if (btnTrain == null) {
        break missingId;
      }

      // This id marks an included layout, so it is fetched as a plain View and its type is decided
      // by the nested binding below.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the toolbar binding is never handed a missing
      // view.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_realtime;
      LinearLayout llRealtime = ViewBindings.findChildViewById(rootView, id);
      if (llRealtime == null) {
        break missingId;
      }

      id = R.id.rb_active;
      RadioButton rbActive = ViewBindings.findChildViewById(rootView, id);
      if (rbActive == null) {
        break missingId;
      }

      id = R.id.rb_assign;
      RadioButton rbAssign = ViewBindings.findChildViewById(rootView, id);
      if (rbAssign == null) {
        break missingId;
      }

      // The two radio buttons and their group are looked up separately by id. Finding the buttons
      // does not prove they sit inside this group.
      id = R.id.rg_taxi_style;
      RadioGroup rgTaxiStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgTaxiStyle == null) {
        break missingId;
      }

      id = R.id.switch_airport;
      SwitchView switchAirport = ViewBindings.findChildViewById(rootView, id);
      if (switchAirport == null) {
        break missingId;
      }

      id = R.id.switch_down_order;
      SwitchView switchDownOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchDownOrder == null) {
        break missingId;
      }

      id = R.id.switch_downwind;
      SwitchView switchDownwind = ViewBindings.findChildViewById(rootView, id);
      if (switchDownwind == null) {
        break missingId;
      }

      id = R.id.switch_preferential_order;
      SwitchView switchPreferentialOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchPreferentialOrder == null) {
        break missingId;
      }

      id = R.id.switch_realtime;
      SwitchView switchRealtime = ViewBindings.findChildViewById(rootView, id);
      if (switchRealtime == null) {
        break missingId;
      }

      id = R.id.switch_reservation;
      SwitchView switchReservation = ViewBindings.findChildViewById(rootView, id);
      if (switchReservation == null) {
        break missingId;
      }

      id = R.id.switch_train;
      SwitchView switchTrain = ViewBindings.findChildViewById(rootView, id);
      if (switchTrain == null) {
        break missingId;
      }

      id = R.id.tv_nav_mode;
      TextView tvNavMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMode == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      id = R.id.tv_tip0;
      TextView tvTip0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip0 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      // The last lookup. It is typed as a plain View because no subclass behavior is needed from
      // it.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirty child lookups returned non-null. The argument order must
      // match the constructor's parameter order exactly, because several neighbouring parameters
      // share a type, and swapping them would compile but bind the wrong views.
      return new FragmentExpressAssistantBinding((ConstraintLayout) rootView, btnAirport,
          btnDownOrder, btnDownwind, btnNavMode, btnPreferentialOrder, btnRealtime, btnRegion,
          btnReservation, btnSave, btnTrain, binding_layoutToolbar, llRealtime, rbActive, rbAssign,
          rgTaxiStyle, switchAirport, switchDownOrder, switchDownwind, switchPreferentialOrder,
          switchRealtime, switchReservation, switchTrain, tvNavMode, tvSetNum, tvTip0, tvTip1,
          tvTip2, tvTip3, tvTip5, viewLine);
    }
    // Resources.getResourceName turns the numeric id into its full resource name (package, type
    // and entry), so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here rather than a null being returned, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
