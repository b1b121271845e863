/*
 * Gives typed access to the views of the fragment_taxi_driver layout, so callers reach each one
 * through a field instead of repeated id lookups. Either inflate overload builds the layout and
 * passes its root to bind; callers that already hold an inflated root call bind directly. bind
 * looks up all 31 required children in a fixed order and builds the object only when every one is
 * found; otherwise it throws and names the first id it could not find. Every field is final and
 * set once by the private constructor, so a binding never changes after it is created.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentTaxiDriverBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackgroundLocation;

  @NonNull
  public final FoolTextView btnHeat;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final FoolTextView btnMode;

  @NonNull
  public final ConstraintLayout btnReservation;

  @NonNull
  public final FoolTextView btnRest;

  @NonNull
  public final TextView btnWorkStatus;

  /**
   * Both dividers are typed as plain View, so any view class carrying these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout driverInfo;

  /**
   * Lottie animation view; bind only locates it and starts no animation on it.
   */
  @NonNull
  public final LottieAnimationView lavWorkStatus;

  @NonNull
  public final ConstraintLayout layoutExpressUnOrder;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout rlBottom;

  /**
   * bind attaches no adapter to this or the other two RecyclerViews, so they show no items until a
   * caller supplies one.
   */
  @NonNull
  public final RecyclerView rvExpressOrder;

  @NonNull
  public final RecyclerView rvExpressOrderBottom;

  @NonNull
  public final RecyclerView rvStudy;

  @NonNull
  public final ConstraintLayout tipsBackgroundLocation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvReservationNum;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUnOrderNum;

  @NonNull
  public final TextView tvWorking;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private FragmentTaxiDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackgroundLocation, @NonNull FoolTextView btnHeat,
      @NonNull ImageButton btnMenu, @NonNull ImageButton btnMessage, @NonNull FoolTextView btnMode,
      @NonNull ConstraintLayout btnReservation, @NonNull FoolTextView btnRest,
      @NonNull TextView btnWorkStatus, @NonNull View divider1, @NonNull View divider2,
      @NonNull ConstraintLayout driverInfo, @NonNull LottieAnimationView lavWorkStatus,
      @NonNull ConstraintLayout layoutExpressUnOrder, @NonNull LinearLayout layoutTip,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ConstraintLayout rlBottom,
      @NonNull RecyclerView rvExpressOrder, @NonNull RecyclerView rvExpressOrderBottom,
      @NonNull RecyclerView rvStudy, @NonNull ConstraintLayout tipsBackgroundLocation,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCount,
      @NonNull TextView tvDuration, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvReservationNum, @NonNull TextView tvStatement,
      @NonNull TextView tvTitle1, @NonNull TextView tvUnOrderNum, @NonNull TextView tvWorking) {
    this.rootView = rootView;
    this.btnBackgroundLocation = btnBackgroundLocation;
    this.btnHeat = btnHeat;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnMode = btnMode;
    this.btnReservation = btnReservation;
    this.btnRest = btnRest;
    this.btnWorkStatus = btnWorkStatus;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.driverInfo = driverInfo;
    this.lavWorkStatus = lavWorkStatus;
    this.layoutExpressUnOrder = layoutExpressUnOrder;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.rlBottom = rlBottom;
    this.rvExpressOrder = rvExpressOrder;
    this.rvExpressOrderBottom = rvExpressOrderBottom;
    this.rvStudy = rvStudy;
    this.tipsBackgroundLocation = tipsBackgroundLocation;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvReservationNum = tvReservationNum;
    this.tvStatement = tvStatement;
    this.tvTitle1 = tvTitle1;
    this.tvUnOrderNum = tvUnOrderNum;
    this.tvWorking = tvWorking;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent is available to build layout params for the root.
   */
  @NonNull
  public static FragmentTaxiDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params; the inflater is always told not to
   * attach, and the view is added by hand afterwards when attachToParent is true, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static FragmentTaxiDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taxi_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so attaching first does not widen the search to the parent's
    // other children.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must be a ConstraintLayout, but it is cast
   * only after every child is found, so a wrong root type surfaces as ClassCastException at the
   * very end.
   */
  @NonNull
  public static FragmentTaxiDriverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup leaves the block it names
    // exactly that view.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out to the throw below,
    // and the success path always leaves through the return at its end.
    missingId: {
      id = R.id.btn_background_location;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared local type, so a view with this id but a different
      // class throws ClassCastException instead of breaking out.
      TextView btnBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundLocation == null) {
        break missingId;
      }

      id = R.id.btn_heat;
      FoolTextView btnHeat = ViewBindings.findChildViewById(rootView, id);
      if (btnHeat == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters, and only the first missing
      // view is reported. Example: with btn_menu and divider_1 both absent, the first two lookups
      // succeed, this one breaks out with id equal to R.id.btn_menu, and divider_1 is never
      // checked.
      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_mode;
      FoolTextView btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      ConstraintLayout btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      FoolTextView btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.btn_work_status;
      TextView btnWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkStatus == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.driver_info;
      ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.lav_work_status;
      LottieAnimationView lavWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (lavWorkStatus == null) {
        break missingId;
      }

      id = R.id.layout_express_un_order;
      ConstraintLayout layoutExpressUnOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpressUnOrder == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_express_order;
      // A missing list here stops the binding just as a missing button does; each of the 31
      // lookups is equally required.
      RecyclerView rvExpressOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressOrder == null) {
        break missingId;
      }

      id = R.id.rv_express_order_bottom;
      RecyclerView rvExpressOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressOrderBottom == null) {
        break missingId;
      }

      id = R.id.rv_study;
      RecyclerView rvStudy = ViewBindings.findChildViewById(rootView, id);
      if (rvStudy == null) {
        break missingId;
      }

      id = R.id.tips_background_location;
      ConstraintLayout tipsBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (tipsBackgroundLocation == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_un_order_num;
      TextView tvUnOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_working;
      // Last lookup; once it passes, control can only reach the return below.
      TextView tvWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvWorking == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument matches the @NonNull promise on
      // its field.
      return new FragmentTaxiDriverBinding((ConstraintLayout) rootView, btnBackgroundLocation,
          btnHeat, btnMenu, btnMessage, btnMode, btnReservation, btnRest, btnWorkStatus, divider1,
          divider2, driverInfo, lavWorkStatus, layoutExpressUnOrder, layoutTip, layoutToolbar,
          rlBottom, rvExpressOrder, rvExpressOrderBottom, rvStudy, tipsBackgroundLocation, tv1, tv2,
          tv3, tvCount, tvDuration, tvNotificationTitle, tvReservationNum, tvStatement, tvTitle1,
          tvUnOrderNum, tvWorking);
    }
    // Turns the numeric id left by the failed lookup into its resource name in package:type/entry
    // form, for example ending in id/btn_menu, so the message identifies the view rather than an
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; a missing required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
