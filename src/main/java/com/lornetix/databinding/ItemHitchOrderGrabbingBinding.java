/*
 * Binds the item_hitch_order_grabbing layout to typed fields: a ConstraintLayout root holding two
 * FoolTextView buttons, a FoolTextView seat label, a LinearLayout, an ImageView, a remarks
 * RecyclerView, and TextViews for start and end city, address, distance and time. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves thirteen child ids in a
 * fixed order and builds the binding only when every one is found. The first missing id ends the
 * lookups with a NullPointerException carrying its resource name. The root is reachable only
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemHitchOrderGrabbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FoolTextView here is the imported com.lepin class, so btnDelete, btnEdit and tvSeat all share
   * that type.
   */
  @NonNull
  public final FoolTextView btnDelete;

  @NonNull
  public final FoolTextView btnEdit;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rvRemarks;

  @NonNull
  public final ImageView switchLocation;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final FoolTextView tvSeat;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: only bind creates instances, and only after all thirteen lookups succeed.
   */
  private ItemHitchOrderGrabbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnDelete, @NonNull FoolTextView btnEdit,
      @NonNull LinearLayout llAddress, @NonNull RecyclerView rvRemarks,
      @NonNull ImageView switchLocation, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndCity, @NonNull TextView tvEndDistance, @NonNull FoolTextView tvSeat,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartCity,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.llAddress = llAddress;
    this.rvRemarks = rvRemarks;
    this.switchLocation = switchLocation;
    this.tvEndAddress = tvEndAddress;
    this.tvEndCity = tvEndCity;
    this.tvEndDistance = tvEndDistance;
    this.tvSeat = tvSeat;
    this.tvStartAddress = tvStartAddress;
    this.tvStartCity = tvStartCity;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the only public route to the root view in this binding.
    return rootView;
  }

  @NonNull
  public static ItemHitchOrderGrabbingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchOrderGrabbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which is what bind needs;
    // a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_hitch_order_grabbing, parent, false);
    // Attaching by hand needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchOrderGrabbingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the throw after the block, with id holding the id looked up
    // last.
    missingId: {
      // Lookups stop at the first miss, so if btn_delete and tv_time were both absent, only
      // btn_delete would be reported.
      id = R.id.btn_delete;
      FoolTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      FoolTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rv_remarks;
      RecyclerView rvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarks == null) {
        break missingId;
      }

      id = R.id.switch_location;
      ImageView switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_end_distance;
      TextView tvEndDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      // findChildViewById returns a generic type, so a view of another class under tv_seat fails
      // here with a ClassCastException rather than a null.
      FoolTextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_start_distance;
      TextView tvStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type shows up as
      // ClassCastException only when all children exist.
      return new ItemHitchOrderGrabbingBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          llAddress, rvRemarks, switchLocation, tvEndAddress, tvEndCity, tvEndDistance, tvSeat,
          tvStartAddress, tvStartCity, tvStartDistance, tvTime);
    }
    // getResourceName gives the full name, for example com.lornetix:id/switch_location when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps a partly matching layout from producing a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
