/*
 * Binds the fragment_hitch_search_address layout, which holds an EditText, a RecyclerView, a
 * TextureMapView from the AMap SDK and several buttons and images, to typed fields. inflate builds
 * the tree from the layout resource and delegates to bind. bind looks up seven required children
 * in a fixed order, throws on the first one that is missing, and otherwise passes them all to the
 * private constructor.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchSearchAddressBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  public final FoolTextView btnOk;
  
  public final ImageButton btnUp;
  
  public final EditText etExpressSearchAddress;
  
  public final ImageView ivPoint;
  
  public final LinearLayout llBottom;
  
  /**
   * bind only stores this reference and calls none of the map view's methods.
   */
  public final TextureMapView mapView;
  
  public final RecyclerView rvAddress;
  
  private FragmentHitchSearchAddressBinding(LinearLayout rootView, FoolTextView btnOk,
      ImageButton btnUp, EditText etExpressSearchAddress, ImageView ivPoint, LinearLayout llBottom,
      TextureMapView mapView, RecyclerView rvAddress) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnUp = btnUp;
    this.etExpressSearchAddress = etExpressSearchAddress;
    this.ivPoint = ivPoint;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.rvAddress = rvAddress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHitchSearchAddressBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params are built for the root from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentHitchSearchAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hitch_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHitchSearchAddressBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup sets id first, and a null result breaks out of this block with that id kept, so
    // the code after the block runs only when a required view is missing.
    missingId: {
      id = R.id.btn_ok;
      FoolTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.et_express_search_address;
      EditText etExpressSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etExpressSearchAddress == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws a ClassCastException
      // otherwise.
      return new FragmentHitchSearchAddressBinding((LinearLayout) rootView, btnOk, btnUp,
          etExpressSearchAddress, ivPoint, llBottom, mapView, rvAddress);
    }
    // If every view up to iv_point exists but ll_bottom does not, the block breaks at the fifth
    // lookup and the message ends with <package>:id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
