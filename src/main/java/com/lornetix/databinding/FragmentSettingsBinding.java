/*
 * Gives typed access to the views of the settings screen layout so callers do not look them up by
 * id. A caller either inflates the layout through one of the inflate overloads or passes an
 * already inflated root to bind. Both routes end in bind, which looks up each required child,
 * wraps the included toolbar in its own binding, and only then calls the private constructor.
 * Every field is final and set once, so a binding keeps the views that were found when bind ran.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Implementing ViewBinding lets getRoot be used generically. The root is typed RelativeLayout
 * because bind casts the inflated root to that class.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * This is held as a nested binding rather than a raw View, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlEditPhone;

  @NonNull
  public final RelativeLayout rlMyinfo;

  @NonNull
  public final RelativeLayout rlMyshare;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final RelativeLayout rlUnsubscribe;

  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUs;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind. Bind has already checked each
   * argument, so none is null here.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlEditPhone,
      @NonNull RelativeLayout rlMyinfo, @NonNull RelativeLayout rlMyshare,
      @NonNull RelativeLayout rlPermission, @NonNull RelativeLayout rlSafe,
      @NonNull RelativeLayout rlUnsubscribe, @NonNull RelativeLayout rlVersionUpdate,
      @NonNull TextView tvCacheSize, @NonNull TextView tvLanguage, @NonNull TextView tvLogout,
      @NonNull TextView tvUs, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.layoutToolbar = layoutToolbar;
    this.rlAbout = rlAbout;
    this.rlClearCache = rlClearCache;
    this.rlEditPhone = rlEditPhone;
    this.rlMyinfo = rlMyinfo;
    this.rlMyshare = rlMyshare;
    this.rlPermission = rlPermission;
    this.rlSafe = rlSafe;
    this.rlUnsubscribe = rlUnsubscribe;
    this.rlVersionUpdate = rlVersionUpdate;
    this.tvCacheSize = tvCacheSize;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.tvUs = tvUs;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so no layout params are generated from a container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching. With true, the inflater returns the parent instead of
    // the inflated view, and bind needs the layout's own root. The parent is still used to
    // generate layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so only that id is reported
    // even if several views are missing. If a found view's class differs from the declared local
    // type, the assignment fails with ClassCastException instead.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the remaining ids are
      // checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_edit_phone;
      RelativeLayout rlEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPhone == null) {
        break missingId;
      }

      id = R.id.rl_myinfo;
      RelativeLayout rlMyinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyinfo == null) {
        break missingId;
      }

      id = R.id.rl_myshare;
      RelativeLayout rlMyshare = ViewBindings.findChildViewById(rootView, id);
      if (rlMyshare == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_safe;
      RelativeLayout rlSafe = ViewBindings.findChildViewById(rootView, id);
      if (rlSafe == null) {
        break missingId;
      }

      id = R.id.rl_unsubscribe;
      RelativeLayout rlUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlUnsubscribe == null) {
        break missingId;
      }

      id = R.id.rl_version_update;
      RelativeLayout rlVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = ViewBindings.findChildViewById(rootView, id);
      if (tvUs == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This point is reached only after every lookup succeeded. The cast requires the layout's
      // root to be a RelativeLayout; any other root class fails here with ClassCastException.
      return new FragmentSettingsBinding((RelativeLayout) rootView, btnLogout, binding_layoutToolbar,
          rlAbout, rlClearCache, rlEditPhone, rlMyinfo, rlMyshare, rlPermission, rlSafe,
          rlUnsubscribe, rlVersionUpdate, tvCacheSize, tvLanguage, tvLogout, tvUs, tvVersion);
    }
    // Only a break reaches this line, so id holds the first missing view's id. getResourceName
    // turns it into a readable name for the message. For example, if rl_safe is absent, the
    // message ends with that entry's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
