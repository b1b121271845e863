/*
 * Binds the hitch invite layout: a ConstraintLayout root holding a TextureMapView, a RecyclerView,
 * two buttons, an image, three nested layouts and a set of text views. As in the sibling bindings,
 * both inflate overloads delegate to bind. bind looks up twenty-one child ids one after another
 * and either builds the binding with all of them or throws, naming the first id it could not find.
 * The map view is only referenced here; nothing in this class calls any of its methods.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchInviteBinding implements ViewBinding {
  /**
   * The root shares its type with layoutAddress and layoutPlace; getRoot returns this field, not
   * either of those inner ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final RelativeLayout layoutTip;

  /**
   * Exposed as-is; this class calls none of its methods, so any map setup or lifecycle forwarding
   * is left to the code holding the binding.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rvAdd;

  /**
   * The one text field typed as FoolTextView rather than plain TextView; bind assigns the lookup
   * to that type, so the view under tv_alone must be one or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final FoolTextView tvAlone;

  @NonNull
  public final TextView tvEarea;

  @NonNull
  public final TextView tvEdistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSarea;

  @NonNull
  public final TextView tvSdistance;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after every view is found; each argument is stored
   * unchanged.
   */
  private FragmentHitchInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageButton btnUp, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutPlace,
      @NonNull RelativeLayout layoutTip, @NonNull TextureMapView mapView,
      @NonNull RecyclerView rvAdd, @NonNull FoolTextView tvAlone, @NonNull TextView tvEarea,
      @NonNull TextView tvEdistance, @NonNull TextView tvEnd, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvSarea, @NonNull TextView tvSdistance,
      @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUp = btnUp;
    this.ivImg = ivImg;
    this.layoutAddress = layoutAddress;
    this.layoutPlace = layoutPlace;
    this.layoutTip = layoutTip;
    this.mapView = mapView;
    this.rvAdd = rvAdd;
    this.tvAlone = tvAlone;
    this.tvEarea = tvEarea;
    this.tvEdistance = tvEdistance;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSarea = tvSarea;
    this.tvSdistance = tvSdistance;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the layout's own root, which bind needs for its cast; passing true would return the
    // parent instead. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hitch_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: each null lookup breaks out with id set to the failing
    // view's id, and only the final return leaves the method normally. For example, if tv_price is
    // absent, fifteen views are found first, id holds R.id.tv_price, and the exception names it.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_place;
      ConstraintLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      RelativeLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_add;
      RecyclerView rvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvAdd == null) {
        break missingId;
      }

      id = R.id.tv_alone;
      FoolTextView tvAlone = ViewBindings.findChildViewById(rootView, id);
      if (tvAlone == null) {
        break missingId;
      }

      id = R.id.tv_earea;
      TextView tvEarea = ViewBindings.findChildViewById(rootView, id);
      if (tvEarea == null) {
        break missingId;
      }

      id = R.id.tv_edistance;
      TextView tvEdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEdistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sarea;
      TextView tvSarea = ViewBindings.findChildViewById(rootView, id);
      if (tvSarea == null) {
        break missingId;
      }

      id = R.id.tv_sdistance;
      TextView tvSdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSdistance == null) {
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

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two TextViews, would still compile but bind the wrong views.
      return new FragmentHitchInviteBinding((ConstraintLayout) rootView, btnNext, btnUp, ivImg,
          layoutAddress, layoutPlace, layoutTip, mapView, rvAdd, tvAlone, tvEarea, tvEdistance,
          tvEnd, tvName, tvNum, tvPercentage, tvPrice, tvRemark, tvSarea, tvSdistance, tvStart,
          tvTime);
    }
    // Turns the numeric id into its resource name so the message identifies the view; this runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
