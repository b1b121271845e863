/*
 * Gives typed access to the views in the item_express_order layout, whose LinearLayout root holds
 * an image view and a set of TextView and FoolTextView fields. inflate builds the layout and
 * passes its root to bind, or a caller can hand an existing tree to bind. bind searches the root's
 * descendants for twelve IDs one after another. btnInfo needs no search, because it is the root
 * itself. The constructor runs only when all twelve are found, so every public field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemExpressOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under this name; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Declared as FoolTextView, so the view with this ID in the layout has to be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FoolTextView tvAir;

  @NonNull
  public final FoolTextView tvCarType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFly;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final FoolTextView tvMissTag;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final FoolTextView tvType;

  /**
   * Private; it takes the root plus thirteen views, twelve found by ID and one that is the root
   * itself.
   */
  private ItemExpressOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnInfo,
      @NonNull ImageView ivReturn, @NonNull FoolTextView tvAir, @NonNull FoolTextView tvCarType,
      @NonNull TextView tvDistance, @NonNull TextView tvFee, @NonNull TextView tvFly,
      @NonNull TextView tvFrom, @NonNull FoolTextView tvMissTag, @NonNull TextView tvOrderType,
      @NonNull TextView tvTime, @NonNull TextView tvTo, @NonNull FoolTextView tvType) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.ivReturn = ivReturn;
    this.tvAir = tvAir;
    this.tvCarType = tvCarType;
    this.tvDistance = tvDistance;
    this.tvFee = tvFee;
    this.tvFly = tvFly;
    this.tvFrom = tvFrom;
    this.tvMissTag = tvMissTag;
    this.tvOrderType = tvOrderType;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is left to the addView below so
    // that inflate still returns the item's root.
    View root = inflater.inflate(R.layout.item_express_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it at the first absent view in the order
    // iv_return, tv_air, tv_car_type, tv_distance, tv_fee, tv_fly, tv_from, tv_miss_tag,
    // tv_order_type, tv_time, tv_to, tv_type.
    missingId: {
      // The root cast comes first and has no ID check, so a root that is not a LinearLayout fails
      // here before any lookup.
      LinearLayout btnInfo = (LinearLayout) rootView;

      id = R.id.iv_return;
      // findChildViewById returns null when no descendant of rootView has the ID, which sends
      // control to the throw below.
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_air;
      FoolTextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      FoolTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fly;
      TextView tvFly = ViewBindings.findChildViewById(rootView, id);
      if (tvFly == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_miss_tag;
      FoolTextView tvMissTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMissTag == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FoolTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all twelve searches return views.
      return new ItemExpressOrderBinding((LinearLayout) rootView, btnInfo, ivReturn, tvAir,
          tvCarType, tvDistance, tvFee, tvFly, tvFrom, tvMissTag, tvOrderType, tvTime, tvTo, tvType);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its name, e.g.
    // "com.lornetix:id/tv_fee", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
