/*
 * Gives typed, non-null references to the views of the fragment_create_product layout, whose root
 * must be a LinearLayout. inflate inflates that layout, optionally adds it to a parent and hands
 * it to bind; bind looks up each required child by ID in a fixed order and passes them to the
 * private constructor. The toolbar is an included layout: bind finds its root and wraps it in a
 * BaseToolbarBinding, so this binding holds another binding rather than a view for it. A missing
 * view stops construction with a NullPointerException naming the first absent ID.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lepin.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentCreateProductBinding implements ViewBinding {
    /**
     * Typed with the com.lepin FoolTextView imported here, so the layout's btn_confirm must be
     * that class for the cast in bind to succeed.
     */
    public final FoolTextView btnConfirm;
    public final EditText etPrice;
    public final EditText etTitle;
    /**
     * Nested binding for the included toolbar layout, built in bind from the view whose ID is
     * layout_toolbar.
     */
    public final BaseToolbarBinding layoutToolbar;
    public final LinearLayout llExamine;
    /**
     * Private root returned by getRoot, typed LinearLayout because bind casts the bound view to
     * it.
     */
    private final LinearLayout rootView;
    public final TextView tvDay;
    public final TextView tvExamine;
    public final TextView tvExamineTitle;
    public final TextView tvHint;
    public final TextView tvTime;
    public final TextView tvTip;
    public final TextView tvTipDay;
    public final TextView tvTipPrice;
    public final TextView tvTipTime;
    public final TextView tvTipYun;

    /**
     * Private, so only bind creates instances. Many TextView parameters sit side by side, so the
     * argument order at the call in bind must match this list, or views end up in the wrong fields
     * without any compile error.
     */
    private FragmentCreateProductBinding(LinearLayout rootView2, FoolTextView btnConfirm2, EditText etPrice2, EditText etTitle2, BaseToolbarBinding layoutToolbar2, LinearLayout llExamine2, TextView tvDay2, TextView tvExamine2, TextView tvExamineTitle2, TextView tvHint2, TextView tvTime2, TextView tvTip2, TextView tvTipDay2, TextView tvTipPrice2, TextView tvTipTime2, TextView tvTipYun2) {
        this.rootView = rootView2;
        this.btnConfirm = btnConfirm2;
        this.etPrice = etPrice2;
        this.etTitle = etTitle2;
        this.layoutToolbar = layoutToolbar2;
        this.llExamine = llExamine2;
        this.tvDay = tvDay2;
        this.tvExamine = tvExamine2;
        this.tvExamineTitle = tvExamineTitle2;
        this.tvHint = tvHint2;
        this.tvTime = tvTime2;
        this.tvTip = tvTip2;
        this.tvTipDay = tvTipDay2;
        this.tvTipPrice = tvTipPrice2;
        this.tvTipTime = tvTipTime2;
        this.tvTipYun = tvTipYun2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCreateProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never allowed to attach; addView runs only when attachToParent is true, and
     * then parent must be non-null. addView happens before bind, so if a view is missing, the
     * exception is thrown with the root already added.
     */
    public static FragmentCreateProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first records its ID in i, and a null result drops out of the nested ifs to the
     * throw, so the message names the first missing view. A view with the right ID but the wrong
     * class throws ClassCastException from the cast instead.
     */
    public static FragmentCreateProductBinding bind(View view) {
        int i = R.id.btn_confirm;
        FoolTextView btnConfirm2 = (FoolTextView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (btnConfirm2 != null) {
            i = R.id.et_price;
            EditText etPrice2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_price);
            if (etPrice2 != null) {
                i = R.id.et_title;
                EditText etTitle2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_title);
                if (etTitle2 != null) {
                    i = R.id.layout_toolbar;
                    // Looked up as a plain View because the included layout's root is handed to
                    // BaseToolbarBinding.bind rather than stored directly.
                    View layoutToolbar2 = ViewBindings.findChildViewById(view, R.id.layout_toolbar);
                    if (layoutToolbar2 != null) {
                        // Nothing here catches exceptions from BaseToolbarBinding.bind, so
                        // whatever it throws passes straight to the caller. i moves to ll_examine
                        // only after it returns.
                        BaseToolbarBinding layoutToolbarBinding = BaseToolbarBinding.bind(layoutToolbar2);
                        i = R.id.ll_examine;
                        LinearLayout llExamine2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_examine);
                        if (llExamine2 != null) {
                            i = R.id.tv_day;
                            TextView tvDay2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day);
                            if (tvDay2 != null) {
                                i = R.id.tv_examine;
                                TextView tvExamine2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_examine);
                                if (tvExamine2 != null) {
                                    i = R.id.tv_examine_title;
                                    TextView tvExamineTitle2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_examine_title);
                                    if (tvExamineTitle2 != null) {
                                        i = R.id.tv_hint;
                                        TextView tvHint2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
                                        if (tvHint2 != null) {
                                            i = R.id.tv_time;
                                            TextView tvTime2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                            if (tvTime2 != null) {
                                                i = R.id.tv_tip;
                                                TextView tvTip2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip);
                                                if (tvTip2 != null) {
                                                    i = R.id.tv_tip_day;
                                                    TextView tvTipDay2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip_day);
                                                    if (tvTipDay2 != null) {
                                                        i = R.id.tv_tip_price;
                                                        TextView tvTipPrice2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip_price);
                                                        if (tvTipPrice2 != null) {
                                                            i = R.id.tv_tip_time;
                                                            TextView tvTipTime2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip_time);
                                                            if (tvTipTime2 != null) {
                                                                i = R.id.tv_tip_yun;
                                                                TextView tvTipYun2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip_yun);
                                                                if (tvTipYun2 != null) {
                                                                    // The root is cast to LinearLayout only after every
                                                                    // child is found. The toolbar argument is the nested
                                                                    // binding, not the raw view found at layout_toolbar.
                                                                    return new FragmentCreateProductBinding((LinearLayout) view, btnConfirm2, etPrice2, etTitle2, layoutToolbarBinding, llExamine2, tvDay2, tvExamine2, tvExamineTitle2, tvHint2, tvTime2, tvTip2, tvTipDay2, tvTipPrice2, tvTipTime2, tvTipYun2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
