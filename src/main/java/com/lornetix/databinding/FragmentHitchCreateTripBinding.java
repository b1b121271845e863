/*
 * Collects the views of the fragment_hitch_create_trip layout into typed final fields. The inflate
 * overloads build the tree and pass it to bind, which looks up seven children by id in a fixed
 * order. If a child is missing, bind throws a NullPointerException naming the first one it cannot
 * find. Otherwise it constructs the binding with the root cast to ConstraintLayout.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lornetix.R;

public final class FragmentHitchCreateTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ConstraintLayout layoutPlace;

  /**
   * Typed as TextureMapView from com.amap.api.maps, so call sites can use the map view without a
   * cast.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTop;

  /**
   * Reached only from bind once all seven lookups have returned non-null views; the fields are
   * final and set exactly once.
   */
  private FragmentHitchCreateTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageButton btnUp,
      @NonNull ConstraintLayout layoutPlace, @NonNull TextureMapView mapView,
      @NonNull TextView tvCall, @NonNull TextView tvContent, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUp = btnUp;
    this.layoutPlace = layoutPlace;
    this.mapView = mapView;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, while
    // bind still receives the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_hitch_create_trip, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchCreateTripBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id still set to that view's id, skipping the
    // constructor and reaching the throw below.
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

      id = R.id.layout_place;
      ConstraintLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a ConstraintLayout; otherwise the cast throws a
      // ClassCastException after all seven lookups passed.
      return new FragmentHitchCreateTripBinding((ConstraintLayout) rootView, btnNext, btnUp,
          layoutPlace, mapView, tvCall, tvContent, tvTop);
    }
    // The resource name of the failing id makes the exception message point at the layout entry
    // that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
