/*
 * Gives typed access to the four required children of the fragment_hitch_home_completed layout: a
 * RelativeLayout, a SmartRefreshLayout, a RecyclerView and a NiceSpinner. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id and builds an
 * instance only when all four are found, so no public field of a returned binding is null.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public final class FragmentHitchHomeCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHitchCityCross;

  @NonNull
  public final NiceSpinner spOne;

  private FragmentHitchHomeCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llSelect, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHitchCityCross, @NonNull NiceSpinner spOne) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.refreshLayout = refreshLayout;
    this.rvHitchCityCross = rvHitchCityCross;
    this.spOne = spOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchHomeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchHomeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root that bind
    // expects. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_hitch_home_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchHomeCompletedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // id is set before every lookup, so after a break it holds the failing id. For example, if
    // ll_select exists but refreshLayout does not, id is R.id.refreshLayout, and
    // rv_hitch_city_cross and sp_one are not checked.
    missingId: {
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

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHitchHomeCompletedBinding((LinearLayout) rootView, llSelect, refreshLayout,
          rvHitchCityCross, spOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
