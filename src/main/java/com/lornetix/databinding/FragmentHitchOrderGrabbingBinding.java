/*
 * Gives typed access to the fragment_hitch_order_grabbing layout: a FoolTextView, a RecyclerView
 * and an included toolbar wrapped in BaseToolbarBinding. The inflate methods build the view tree
 * and pass its root to bind, which checks the three ids in order and throws an exception naming
 * the first one that is absent.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchOrderGrabbingBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  public final FoolTextView btnAddOrder;
  
  public final BaseToolbarBinding layoutToolbar;
  
  public final RecyclerView rvHitchCityCross;
  
  private FragmentHitchOrderGrabbingBinding(LinearLayout rootView, FoolTextView btnAddOrder,
      BaseToolbarBinding layoutToolbar, RecyclerView rvHitchCityCross) {
    this.rootView = rootView;
    this.btnAddOrder = btnAddOrder;
    this.layoutToolbar = layoutToolbar;
    this.rvHitchCityCross = rvHitchCityCross;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHitchOrderGrabbingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHitchOrderGrabbingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root to parent only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hitch_order_grabbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHitchOrderGrabbingBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.btn_add_order;
      FoolTextView btnAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the RecyclerView is checked, so when rv_hitch_city_cross is
      // missing, the toolbar has already been bound before the exception.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_hitch_city_cross;
      RecyclerView rvHitchCityCross = ViewBindings.findChildViewById(rootView, id);
      if (rvHitchCityCross == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws a ClassCastException
      // otherwise.
      return new FragmentHitchOrderGrabbingBinding((LinearLayout) rootView, btnAddOrder,
          binding_layoutToolbar, rvHitchCityCross);
    }
    // For example, a layout without rv_hitch_city_cross yields a message ending in
    // <package>:id/rv_hitch_city_cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
