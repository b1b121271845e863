/*
 * Binds the fragment_tourist layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind, which looks up each required child by id and stops at the
 * first one that is absent. The resulting object holds the root LinearLayout and eight child
 * views, all fixed at construction, so callers read them directly instead of searching the tree
 * again. A root given straight to bind must be a LinearLayout that contains every listed id,
 * whether or not inflate produced it.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;
import com.minevio.widget.text.FoolTextView;

public final class FragmentTouristBinding implements ViewBinding {
  /**
   * The root given to bind, kept so getRoot can hand it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnAdd;

  @NonNull
  public final FoolTextView btnLogin;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final TextView tvPhone;

  private FragmentTouristBinding(@NonNull LinearLayout rootView, @NonNull FoolTextView btnAdd,
      @NonNull FoolTextView btnLogin, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnMessage, @NonNull LinearLayout btnPhone,
      @NonNull ImageView ivBanner, @NonNull ConstraintLayout layoutToolbar,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnLogin = btnLogin;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnPhone = btnPhone;
    this.ivBanner = ivBanner;
    this.layoutToolbar = layoutToolbar;
    this.tvPhone = tvPhone;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is left unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than the
    // parent; when attachToParent is true the view is added afterwards through addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the earliest one is
      // reported: with both btn_login and tv_phone missing, the exception names btn_login.
      id = R.id.btn_add;
      FoolTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      FoolTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after all
      // eight children were found.
      return new FragmentTouristBinding((LinearLayout) rootView, btnAdd, btnLogin, btnMenu,
          btnMessage, btnPhone, ivBanner, layoutToolbar, tvPhone);
    }
    // id still holds the lookup that failed, and getResourceName renders it in package:type/entry
    // form, for example ending in id/btn_add, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
