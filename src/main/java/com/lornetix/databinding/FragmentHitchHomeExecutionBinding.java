/*
 * Gives typed access to the five required children of the fragment_hitch_home_execution layout: a
 * CheckBox, a RelativeLayout, a SmartRefreshLayout, a RecyclerView and a NiceSpinner. Callers get
 * an instance only through bind, either directly or via the inflate overloads, which inflate the
 * layout first. bind resolves each child by id and throws on the first missing one, so a returned
 * binding has every field set.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentHitchHomeExecutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only member with no counterpart among the views bound for fragment_hitch_home_completed,
   * and it is the first lookup in bind.
   */
  @NonNull
  public final CheckBox cbAssign;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHitchCityCross;

  @NonNull
  public final NiceSpinner spOne;

  private FragmentHitchHomeExecutionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAssign, @NonNull RelativeLayout llSelect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHitchCityCross,
      @NonNull NiceSpinner spOne) {
    this.rootView = rootView;
    this.cbAssign = cbAssign;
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
  public static FragmentHitchHomeExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchHomeExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back for bind, while parent still supplies
    // LayoutParams. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_hitch_home_execution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchHomeExecutionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in the order written, and id is updated before each one. If cb_assign is absent,
    // id is R.id.cb_assign and none of the other four lookups run, so the message names cb_assign
    // even if others are missing too.
    missingId: {
      id = R.id.cb_assign;
      CheckBox cbAssign = ViewBindings.findChildViewById(rootView, id);
      if (cbAssign == null) {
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

      // Requires a LinearLayout root; a view of any other type makes this cast throw
      // ClassCastException.
      return new FragmentHitchHomeExecutionBinding((LinearLayout) rootView, cbAssign, llSelect,
          refreshLayout, rvHitchCityCross, spOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
