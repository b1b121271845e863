/*
 * Binds the fragment_wallet layout. inflate builds the tree from the resource, and bind resolves
 * twenty-two children by id into public final fields, wrapping the layout_toolbar child in a
 * nested BaseToolbarBinding. Many ids come in pairs, one plain and one ending in _hitch, and each
 * becomes its own field, so updating one side of a pair leaves the other untouched. The pairs are
 * not symmetric: tv_tip1_hitch has no plain counterpart, and tv_withdraw_price1 has no _hitch one.
 * A root lacking any of the ids cannot be bound at all; bind throws on the first one missing.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnWithdrawal;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final ConstraintLayout layoutWalletHitch;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view type
   * carrying the line id passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineHitch;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHitch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1Hitch;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip2Hitch;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip3Hitch;

  @NonNull
  public final TextView tvTipHitch;

  @NonNull
  public final TextView tvWaitPrice;

  @NonNull
  public final TextView tvWaitPriceHitch;

  @NonNull
  public final TextView tvWithdrawPrice;

  @NonNull
  public final TextView tvWithdrawPrice1;

  @NonNull
  public final TextView tvWithdrawPriceHitch;

  /**
   * Takes twenty-two children positionally after the root, fourteen of them TextViews, so the
   * order here and in the call in bind must match exactly; swapping two TextView arguments still
   * compiles but binds each field to the other's view.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnWithdrawal, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout layoutWallet, @NonNull ConstraintLayout layoutWalletHitch,
      @NonNull View line, @NonNull View lineHitch, @NonNull RecyclerView rvWallet,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHitch, @NonNull TextView tvTip, @NonNull TextView tvTip1Hitch,
      @NonNull TextView tvTip2, @NonNull TextView tvTip2Hitch, @NonNull TextView tvTip3,
      @NonNull TextView tvTip3Hitch, @NonNull TextView tvTipHitch, @NonNull TextView tvWaitPrice,
      @NonNull TextView tvWaitPriceHitch, @NonNull TextView tvWithdrawPrice,
      @NonNull TextView tvWithdrawPrice1, @NonNull TextView tvWithdrawPriceHitch) {
    // Only stores references, so building the binding changes nothing in the view tree.
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.layoutToolbar = layoutToolbar;
    this.layoutWallet = layoutWallet;
    this.layoutWalletHitch = layoutWalletHitch;
    this.line = line;
    this.lineHitch = lineHitch;
    this.rvWallet = rvWallet;
    this.tabLayout = tabLayout;
    this.tvPrice = tvPrice;
    this.tvPriceHitch = tvPriceHitch;
    this.tvTip = tvTip;
    this.tvTip1Hitch = tvTip1Hitch;
    this.tvTip2 = tvTip2;
    this.tvTip2Hitch = tvTip2Hitch;
    this.tvTip3 = tvTip3;
    this.tvTip3Hitch = tvTip3Hitch;
    this.tvTipHitch = tvTipHitch;
    this.tvWaitPrice = tvWaitPrice;
    this.tvWaitPriceHitch = tvWaitPriceHitch;
    this.tvWithdrawPrice = tvWithdrawPrice;
    this.tvWithdrawPrice1 = tvWithdrawPrice1;
    this.tvWithdrawPriceHitch = tvWithdrawPriceHitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params;
    // the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always gets the layout root rather than the
    // parent; parent.addView then runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported id when several are missing:
      // tv_tip_hitch is checked after tv_tip3_hitch, so if only those two are absent, the message
      // names tv_tip3_hitch.
      id = R.id.btn_withdrawal;
      FoolTextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Bound at once, before layout_wallet is checked, so whatever BaseToolbarBinding.bind throws
      // comes before any later missing-id error.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_wallet;
      ConstraintLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.layout_wallet_hitch;
      ConstraintLayout layoutWalletHitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletHitch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_hitch;
      View lineHitch = ViewBindings.findChildViewById(rootView, id);
      if (lineHitch == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup is assigned to MagicIndicator, so a view of another type under
      // tab_layout throws ClassCastException here instead of reaching the missing-id report.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hitch;
      TextView tvPriceHitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHitch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1_hitch;
      TextView tvTip1Hitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1Hitch == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip2_hitch;
      TextView tvTip2Hitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2Hitch == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip3_hitch;
      TextView tvTip3Hitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3Hitch == null) {
        break missingId;
      }

      id = R.id.tv_tip_hitch;
      TextView tvTipHitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHitch == null) {
        break missingId;
      }

      id = R.id.tv_wait_price;
      TextView tvWaitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPrice == null) {
        break missingId;
      }

      id = R.id.tv_wait_price_hitch;
      TextView tvWaitPriceHitch = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPriceHitch == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_price;
      TextView tvWithdrawPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPrice == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_price1;
      TextView tvWithdrawPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_price_hitch;
      TextView tvWithdrawPriceHitch = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPriceHitch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentWalletBinding((LinearLayout) rootView, btnWithdrawal, binding_layoutToolbar,
          layoutWallet, layoutWalletHitch, line, lineHitch, rvWallet, tabLayout, tvPrice,
          tvPriceHitch, tvTip, tvTip1Hitch, tvTip2, tvTip2Hitch, tvTip3, tvTip3Hitch, tvTipHitch,
          tvWaitPrice, tvWaitPriceHitch, tvWithdrawPrice, tvWithdrawPrice1, tvWithdrawPriceHitch);
    }
    // id still names the lookup that failed; getResourceName gives its package:type/entry form,
    // for example ending in id/tv_tip2, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
