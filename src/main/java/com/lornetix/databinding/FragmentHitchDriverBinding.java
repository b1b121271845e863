/*
 * Gathers the views of the fragment_hitch_driver layout, whose root is a RelativeLayout, into
 * twenty-four typed final fields. Control runs from either inflate overload into bind, which
 * resolves each child by id in declaration order and then calls the private constructor. There are
 * no nested bindings here: every field, including the toolbar, is a direct view reference. A
 * missing child makes bind throw a NullPointerException carrying the resource name of the first id
 * that failed, so a constructed binding never has an unresolved field.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHitchDriverBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBackgroundLocation;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final ImageButton btnCloseInfo;

  @NonNull
  public final ImageButton btnCloseLocation;

  /**
   * Like btnOnekeyOrder, btnOrderGrabbing and btnWallet, this is typed as ConstraintLayout rather
   * than a button class, so click handling goes through the general View API.
   */
  @NonNull
  public final ConstraintLayout btnHitchOrder;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMenu2;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final ConstraintLayout btnOnekeyOrder;

  @NonNull
  public final ConstraintLayout btnOrderGrabbing;

  @NonNull
  public final ConstraintLayout btnWallet;

  @NonNull
  public final ConstraintLayout driverInfo;

  @NonNull
  public final LinearLayout layoutTip;

  /**
   * Stored as a plain ConstraintLayout rather than a nested toolbar binding, so any views inside
   * it must be looked up by the caller.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * A FragmentContainerView, so its id can serve as the target when a FragmentManager places
   * fragments inside it; this binding only keeps the reference.
   */
  @NonNull
  public final FragmentContainerView serviceContainer;

  /**
   * Typed as MagicIndicator from the net.lucode library, not a platform tab widget, so setup goes
   * through that library's API.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ConstraintLayout tipsBackgroundLocation;

  @NonNull
  public final TextView tvCharteredNum;

  @NonNull
  public final TextView tvHitchNum;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvReservationNum;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Called only from bind after all twenty-four lookups have succeeded; it copies each reference
   * into a final field and does no further checking.
   */
  private FragmentHitchDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBackgroundLocation, @NonNull TextView btnClick,
      @NonNull ImageButton btnCloseInfo, @NonNull ImageButton btnCloseLocation,
      @NonNull ConstraintLayout btnHitchOrder, @NonNull TextView btnInfo,
      @NonNull ImageButton btnMenu, @NonNull ImageButton btnMenu2, @NonNull ImageButton btnMessage,
      @NonNull ConstraintLayout btnOnekeyOrder, @NonNull ConstraintLayout btnOrderGrabbing,
      @NonNull ConstraintLayout btnWallet, @NonNull ConstraintLayout driverInfo,
      @NonNull LinearLayout layoutTip, @NonNull ConstraintLayout layoutToolbar,
      @NonNull RelativeLayout rlTop, @NonNull FragmentContainerView serviceContainer,
      @NonNull MagicIndicator tabLayout, @NonNull ConstraintLayout tipsBackgroundLocation,
      @NonNull TextView tvCharteredNum, @NonNull TextView tvHitchNum,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvReservationNum,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnBackgroundLocation = btnBackgroundLocation;
    this.btnClick = btnClick;
    this.btnCloseInfo = btnCloseInfo;
    this.btnCloseLocation = btnCloseLocation;
    this.btnHitchOrder = btnHitchOrder;
    this.btnInfo = btnInfo;
    this.btnMenu = btnMenu;
    this.btnMenu2 = btnMenu2;
    this.btnMessage = btnMessage;
    this.btnOnekeyOrder = btnOnekeyOrder;
    this.btnOrderGrabbing = btnOrderGrabbing;
    this.btnWallet = btnWallet;
    this.driverInfo = driverInfo;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.rlTop = rlTop;
    this.serviceContainer = serviceContainer;
    this.tabLayout = tabLayout;
    this.tipsBackgroundLocation = tipsBackgroundLocation;
    this.tvCharteredNum = tvCharteredNum;
    this.tvHitchNum = tvHitchNum;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvReservationNum = tvReservationNum;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Returns the RelativeLayout root that contains every other field's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment; the root then gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentHitchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params, while the
    // returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_hitch_driver, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root goes through bind, so both paths apply the same
    // lookups and failure rules.
    return bind(root);
  }

  @NonNull
  public static FragmentHitchDriverBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A null result from any lookup breaks out of this labeled block, jumping over the constructor
    // call to the throw. Because checks run in order, a layout missing both btn_menu and
    // tv_title_1 reports only btn_menu.
    missingId: {
      id = R.id.btn_background_location;
      TextView btnBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundLocation == null) {
        break missingId;
      }

      id = R.id.btn_click;
      TextView btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btn_close_info;
      ImageButton btnCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseInfo == null) {
        break missingId;
      }

      id = R.id.btn_close_location;
      ImageButton btnCloseLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLocation == null) {
        break missingId;
      }

      id = R.id.btn_hitch_order;
      ConstraintLayout btnHitchOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnHitchOrder == null) {
        break missingId;
      }

      id = R.id.btn_info;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_menu2;
      ImageButton btnMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu2 == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_onekey_order;
      ConstraintLayout btnOnekeyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOnekeyOrder == null) {
        break missingId;
      }

      id = R.id.btn_order_grabbing;
      ConstraintLayout btnOrderGrabbing = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderGrabbing == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      ConstraintLayout btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.driver_info;
      ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched directly as a ConstraintLayout, so unlike bindings that wrap an included toolbar,
      // no nested binding is created here.
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.service_container;
      FragmentContainerView serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips_background_location;
      ConstraintLayout tipsBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (tipsBackgroundLocation == null) {
        break missingId;
      }

      id = R.id.tv_chartered_num;
      TextView tvCharteredNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredNum == null) {
        break missingId;
      }

      id = R.id.tv_hitch_num;
      TextView tvHitchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHitchNum == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_reservation_num;
      TextView tvReservationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNum == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root fails
      // with a ClassCastException even when every child was found.
      return new FragmentHitchDriverBinding((RelativeLayout) rootView, btnBackgroundLocation,
          btnClick, btnCloseInfo, btnCloseLocation, btnHitchOrder, btnInfo, btnMenu, btnMenu2,
          btnMessage, btnOnekeyOrder, btnOrderGrabbing, btnWallet, driverInfo, layoutTip,
          layoutToolbar, rlTop, serviceContainer, tabLayout, tipsBackgroundLocation, tvCharteredNum,
          tvHitchNum, tvNotificationTitle, tvReservationNum, tvTitle1);
    }
    // Resolves the numeric id to its resource name, so the exception message identifies the
    // missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
