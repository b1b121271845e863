/*
 * Wraps the nearby-orders layout, whose root is a LinearLayout, and holds direct references to
 * seven of its child views so callers avoid repeated lookups. Both inflate overloads lead to bind.
 * bind resolves every id in a fixed order and builds the instance only when all seven are present;
 * otherwise it throws, naming the first id not found. Fields are final and set once in the private
 * constructor, so an instance keeps pointing at the view tree it was bound to.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public final class FragmentHitchHomeNearbyOrdersBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnScreen;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHitchCityCross;

  @NonNull
  public final NiceSpinner spOne;

  @NonNull
  public final NiceSpinner spTwo;

  private FragmentHitchHomeNearbyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnScreen, @NonNull ImageView ivScreen, @NonNull RelativeLayout llSelect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHitchCityCross,
      @NonNull NiceSpinner spOne, @NonNull NiceSpinner spTwo) {
    this.rootView = rootView;
    this.btnScreen = btnScreen;
    this.ivScreen = ivScreen;
    this.llSelect = llSelect;
    this.refreshLayout = refreshLayout;
    this.rvHitchCityCross = rvHitchCityCross;
    this.spOne = spOne;
    this.spTwo = spTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchHomeNearbyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchHomeNearbyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // done below so that bind always receives the layout's own root view. When attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hitch_home_nearby_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchHomeNearbyOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block with id still holding that view's resource
    // id, and only a full pass reaches the return inside it. For example, if rv_hitch_city_cross
    // is absent, the first four lookups succeed, id is left at R.id.rv_hitch_city_cross, sp_one
    // and sp_two are never looked up, and the code after the block names it.
    missingId: {
      id = R.id.btn_screen;
      TextView btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_select;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hitch_city_cross;
      RecyclerView rvHitchCityCross = ViewBindings.findChildViewById(rootView, id);
      if (rvHitchCityCross == null) {
        break missingId;
      }

      id = R.id.sp_one;
      NiceSpinner spOne = ViewBindings.findChildViewById(rootView, id);
      if (spOne == null) {
        break missingId;
      }

      id = R.id.sp_two;
      NiceSpinner spTwo = ViewBindings.findChildViewById(rootView, id);
      if (spTwo == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; a view of another type
      // fails here with ClassCastException.
      return new FragmentHitchHomeNearbyOrdersBinding((LinearLayout) rootView, btnScreen, ivScreen,
          llSelect, refreshLayout, rvHitchCityCross, spOne, spTwo);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
