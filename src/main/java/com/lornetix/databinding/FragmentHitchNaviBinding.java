/*
 * Binds the hitch navigation layout: a ConstraintLayout root with an ImageButton, a LinearLayout,
 * a TextureMapView and two TextViews. Both inflate overloads route to bind, which resolves the
 * five ids in order. It either returns a binding holding them all or throws with the name of the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lornetix.R;

public final class FragmentHitchNaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final LinearLayout layoutPlace;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTop;

  /**
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private FragmentHitchNaviBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnUp,
      @NonNull LinearLayout layoutPlace, @NonNull TextureMapView mapView,
      @NonNull TextView tvContent, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.layoutPlace = layoutPlace;
    this.mapView = mapView;
    this.tvContent = tvContent;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; attaching
    // happens afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hitch_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchNaviBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a null lookup the break skips the constructor call with id still set. For example, if
    // tv_content is missing, btn_up, layout_place and map_view are found, id is R.id.tv_content,
    // and tv_top is never checked.
    missingId: {
      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.layout_place;
      LinearLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      // The cast requires the bound view to be the layout's ConstraintLayout root.
      return new FragmentHitchNaviBinding((ConstraintLayout) rootView, btnUp, layoutPlace, mapView,
          tvContent, tvTop);
    }
    // Reached only through a break; getResourceName converts the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
