/*
 * Binds the item_taxi_order_area layout, whose root is a LinearLayout, to three child views: an
 * ImageView, a TextView and a RelativeLayout. inflate creates the tree and passes its root to
 * bind. bind looks up cb_type, tv_area and tvTitle in that order and builds the binding only when
 * all three are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemTaxiOrderAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, found by the id cb_type.
   */
  @NonNull
  public final ImageView cbType;

  @NonNull
  public final TextView tvArea;

  /**
   * Typed as a RelativeLayout, not a TextView. A view with this id of another class fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvTitle;

  private ItemTaxiOrderAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbType,
      @NonNull TextView tvArea, @NonNull RelativeLayout tvTitle) {
    this.rootView = rootView;
    this.cbType = cbType;
    this.tvArea = tvArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxiOrderAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxiOrderAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_taxi_order_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxiOrderAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_type;
      ImageView cbType = ViewBindings.findChildViewById(rootView, id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the two ids looked up before it; the lookup must
      // use exactly that resource name.
      id = R.id.tvTitle;
      RelativeLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups, so a root of another type
      // fails here rather than earlier.
      return new ItemTaxiOrderAreaBinding((LinearLayout) rootView, cbType, tvArea, tvTitle);
    }
    // For example, if cb_type and tv_area are found but tvTitle is not, id equals R.id.tvTitle and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
