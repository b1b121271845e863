/*
 * Gives typed, non-null references to the views of the fragment_chartered_travel layout, whose
 * root must be a ConstraintLayout. Callers get an instance in one of two ways: inflate inflates
 * that layout, optionally adds it to a parent and then binds it, while bind works on a view that
 * is already inflated. bind looks up each required child by resource ID in a fixed order and
 * passes them all to the private constructor, which stores them in final fields that never change
 * afterwards. If any child is missing, no instance is created and a NullPointerException names the
 * first ID that was not found.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.lornetix.R;
import com.lornetix.widget.CustomNaviView;
import com.lornetix.widget.CustomSlideToUnlockView;
import com.minevio.widget.text.FoolTextView;

/**
 * Implements ViewBinding, which asks only for getRoot here. The class is final and its constructor
 * private, so bind is the only way to build one.
 */
public final class FragmentCharteredTravelBinding implements ViewBinding {
    /**
     * Each public field is assigned once in the constructor and is never null, because bind throws
     * before calling the constructor when any lookup returns null. Callers can therefore use the
     * fields without null checks.
     */
    public final ImageView btnBack;
    public final TextView btnCancel;
    public final TextView btnNavi;
    public final CustomSlideToUnlockView btnNext;
    public final ImageView btnPhone;
    public final ImageView btnSafety;
    public final ImageView btnSms;
    /**
     * clNavi, layoutNavi, layoutPickup and layoutTips are ConstraintLayout containers, each looked
     * up by its own ID among the descendants of the bound view. They are separate from the root
     * ConstraintLayout, which is held only in rootView.
     */
    public final ConstraintLayout clNavi;
    public final CustomNaviView customNaviView;
    public final ConstraintLayout layoutNavi;
    public final ConstraintLayout layoutPickup;
    public final ConstraintLayout layoutTips;
    /**
     * Private, so the root is reached only through getRoot. Holds the view passed to bind, already
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout llCharteredRefuse;
    public final Button moreButton;
    /**
     * Navigation view from the AMap navigation SDK; the binding only keeps the reference and does
     * nothing else with it.
     */
    public final AMapNaviView naviView;
    /**
     * statusBarView, tipsBackground and viewLine2 are declared as plain View because bind fetches
     * them without a cast, so any view class with the matching ID is accepted.
     */
    public final View statusBarView;
    public final View tipsBackground;
    /**
     * These FoolTextView fields come from com.minevio.widget.text, while tvHighSpeed and tvMissTag use
     * com.lepin.common.widget.text; the two classes share a simple name but are different types,
     * which is why those two are fully qualified.
     */
    public final FoolTextView tvCharteredCity;
    public final TextView tvCharteredContent;
    public final TextView tvCharteredHint;
    public final FoolTextView tvCharteredRefuse;
    public final TextView tvCharteredType;
    public final TextView tvEnd;
    public final TextView tvEndAddress;
    public final TextView tvEndInfo;
    /**
     * Fully qualified because the imported FoolTextView is the com.minevio class; the cast in bind()
     * must match the widget class the layout actually declares for tv_high_speed.
     */
    public final com.lepin.common.widget.text.FoolTextView tvHighSpeed;
    public final TextView tvHint;
    public final com.lepin.common.widget.text.FoolTextView tvMissTag;
    public final TextView tvMoney;
    public final TextView tvReassignmentBottom;
    public final TextView tvStart;
    public final TextView tvTopTime;
    public final View viewLine2;

    /**
     * Private, so only bind creates instances. Parameters carry a trailing 2 to keep them apart
     * from the fields they fill. Many parameters share the type TextView, so the argument order at
     * the call in bind must match this list exactly: swapping two would still compile and silently
     * put, for example, the tv_end view into tvStart.
     */
    private FragmentCharteredTravelBinding(ConstraintLayout rootView2, ImageView btnBack2, TextView btnCancel2, TextView btnNavi2, CustomSlideToUnlockView btnNext2, ImageView btnPhone2, ImageView btnSafety2, ImageView btnSms2, ConstraintLayout clNavi2, CustomNaviView customNaviView2, ConstraintLayout layoutNavi2, ConstraintLayout layoutPickup2, ConstraintLayout layoutTips2, LinearLayout llCharteredRefuse2, Button moreButton2, AMapNaviView naviView2, View statusBarView2, View tipsBackground2, FoolTextView tvCharteredCity2, TextView tvCharteredContent2, TextView tvCharteredHint2, FoolTextView tvCharteredRefuse2, TextView tvCharteredType2, TextView tvEnd2, TextView tvEndAddress2, TextView tvEndInfo2, com.lepin.common.widget.text.FoolTextView tvHighSpeed2, TextView tvHint2, com.lepin.common.widget.text.FoolTextView tvMissTag2, TextView tvMoney2, TextView tvReassignmentBottom2, TextView tvStart2, TextView tvTopTime2, View viewLine22) {
        this.rootView = rootView2;
        this.btnBack = btnBack2;
        this.btnCancel = btnCancel2;
        this.btnNavi = btnNavi2;
        this.btnNext = btnNext2;
        this.btnPhone = btnPhone2;
        this.btnSafety = btnSafety2;
        this.btnSms = btnSms2;
        this.clNavi = clNavi2;
        this.customNaviView = customNaviView2;
        this.layoutNavi = layoutNavi2;
        this.layoutPickup = layoutPickup2;
        this.layoutTips = layoutTips2;
        this.llCharteredRefuse = llCharteredRefuse2;
        this.moreButton = moreButton2;
        this.naviView = naviView2;
        this.statusBarView = statusBarView2;
        this.tipsBackground = tipsBackground2;
        this.tvCharteredCity = tvCharteredCity2;
        this.tvCharteredContent = tvCharteredContent2;
        this.tvCharteredHint = tvCharteredHint2;
        this.tvCharteredRefuse = tvCharteredRefuse2;
        this.tvCharteredType = tvCharteredType2;
        this.tvEnd = tvEnd2;
        this.tvEndAddress = tvEndAddress2;
        this.tvEndInfo = tvEndInfo2;
        this.tvHighSpeed = tvHighSpeed2;
        this.tvHint = tvHint2;
        this.tvMissTag = tvMissTag2;
        this.tvMoney = tvMoney2;
        this.tvReassignmentBottom = tvReassignmentBottom2;
        this.tvStart = tvStart2;
        this.tvTopTime = tvTopTime2;
        this.viewLine2 = viewLine22;
    }

    /**
     * Returns the exact view that was passed to bind (or produced by inflate), narrowed to
     * ConstraintLayout so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater has no
     * container from which to build layout params for the root, so the root's layout_ attributes
     * take no effect until it is added to a container.
     */
    public static FragmentCharteredTravelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attaching is done by hand with addView, and only
     * when attachToParent is true. Passing parent still lets the inflater build layout params for
     * the root. parent must be non-null when attachToParent is true, since addView is called on
     * it. The root is added before bind runs, so if a required view is missing, the exception is
     * thrown with the root already inside parent.
     */
    public static FragmentCharteredTravelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // R.layout.fragment_chartered_travel is the layout this binding is tied to; every ID
        // looked up in bind must exist in it.
        View root = inflater.inflate(R.layout.fragment_chartered_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end in bind on the inflated root, so they share the same lookups
        // and the same failure behaviour.
        return bind(root);
    }

    /**
     * Finds each required view with ViewBindings.findChildViewById, which searches the views
     * inside view, in a fixed order. Each if continues to the next lookup only when the current
     * one succeeded, so the first null breaks out of the whole nest and falls through to the throw
     * at the end. The ID about to be looked up is always stored in i first, which is how the throw
     * knows which view was missing.
     */
    public static FragmentCharteredTravelBinding bind(View view) {
        // Example: if btn_back and btn_cancel are found but btn_navi is not, i still holds
        // R.id.btn_navi when control falls through, and the message ends with the resource name of
        // btn_navi.
        int i = R.id.btn_back;
        // The cast runs before the null check. Casting a null result is harmless, but a view with
        // this ID and another class raises ClassCastException here instead of the missing-view
        // exception.
        ImageView btnBack2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack2 != null) {
            // Every step below repeats this pattern: set i, look up and cast, then check for null.
            // Adding a view to this binding needs four changes: one more such step inside the
            // innermost if, a new constructor parameter, a new field, and a matching argument at
            // the construction call.
            i = R.id.btn_cancel;
            TextView btnCancel2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (btnCancel2 != null) {
                i = R.id.btn_navi;
                TextView btnNavi2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_navi);
                if (btnNavi2 != null) {
                    i = R.id.btn_next;
                    CustomSlideToUnlockView btnNext2 = (CustomSlideToUnlockView) ViewBindings.findChildViewById(view, R.id.btn_next);
                    if (btnNext2 != null) {
                        i = R.id.btn_phone;
                        ImageView btnPhone2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_phone);
                        if (btnPhone2 != null) {
                            i = R.id.btn_safety;
                            ImageView btnSafety2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_safety);
                            if (btnSafety2 != null) {
                                i = R.id.btn_sms;
                                ImageView btnSms2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_sms);
                                if (btnSms2 != null) {
                                    i = R.id.cl_navi;
                                    ConstraintLayout clNavi2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_navi);
                                    if (clNavi2 != null) {
                                        i = R.id.custom_navi_view;
                                        // customNaviView and naviView are separate lookups of
                                        // separate IDs, and both must be present for bind to
                                        // succeed.
                                        CustomNaviView customNaviView2 = (CustomNaviView) ViewBindings.findChildViewById(view, R.id.custom_navi_view);
                                        if (customNaviView2 != null) {
                                            i = R.id.layout_navi;
                                            ConstraintLayout layoutNavi2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_navi);
                                            if (layoutNavi2 != null) {
                                                i = R.id.layout_pickup;
                                                ConstraintLayout layoutPickup2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_pickup);
                                                if (layoutPickup2 != null) {
                                                    i = R.id.layout_tips;
                                                    ConstraintLayout layoutTips2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_tips);
                                                    if (layoutTips2 != null) {
                                                        i = R.id.ll_chartered_refuse;
                                                        LinearLayout llCharteredRefuse2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_chartered_refuse);
                                                        if (llCharteredRefuse2 != null) {
                                                            i = R.id.more_button;
                                                            Button moreButton2 = (Button) ViewBindings.findChildViewById(view, R.id.more_button);
                                                            if (moreButton2 != null) {
                                                                i = R.id.navi_view;
                                                                AMapNaviView naviView2 = (AMapNaviView) ViewBindings.findChildViewById(view, R.id.navi_view);
                                                                if (naviView2 != null) {
                                                                    i = R.id.status_bar_view;
                                                                    View statusBarView2 = ViewBindings.findChildViewById(view, R.id.status_bar_view);
                                                                    if (statusBarView2 != null) {
                                                                        i = R.id.tips_background;
                                                                        View tipsBackground2 = ViewBindings.findChildViewById(view, R.id.tips_background);
                                                                        if (tipsBackground2 != null) {
                                                                            i = R.id.tv_chartered_city;
                                                                            FoolTextView tvCharteredCity2 = (FoolTextView) ViewBindings.findChildViewById(view, R.id.tv_chartered_city);
                                                                            if (tvCharteredCity2 != null) {
                                                                                i = R.id.tv_chartered_content;
                                                                                TextView tvCharteredContent2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chartered_content);
                                                                                if (tvCharteredContent2 != null) {
                                                                                    i = R.id.tv_chartered_hint;
                                                                                    TextView tvCharteredHint2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chartered_hint);
                                                                                    if (tvCharteredHint2 != null) {
                                                                                        i = R.id.tv_chartered_refuse;
                                                                                        FoolTextView tvCharteredRefuse2 = (FoolTextView) ViewBindings.findChildViewById(view, R.id.tv_chartered_refuse);
                                                                                        if (tvCharteredRefuse2 != null) {
                                                                                            i = R.id.tv_chartered_type;
                                                                                            TextView tvCharteredType2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chartered_type);
                                                                                            if (tvCharteredType2 != null) {
                                                                                                i = R.id.tv_end;
                                                                                                TextView tvEnd2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end);
                                                                                                if (tvEnd2 != null) {
                                                                                                    i = R.id.tv_end_address;
                                                                                                    TextView tvEndAddress2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end_address);
                                                                                                    if (tvEndAddress2 != null) {
                                                                                                        i = R.id.tv_end_info;
                                                                                                        TextView tvEndInfo2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end_info);
                                                                                                        if (tvEndInfo2 != null) {
                                                                                                            i = R.id.tv_high_speed;
                                                                                                            com.lepin.common.widget.text.FoolTextView tvHighSpeed2 = (com.lepin.common.widget.text.FoolTextView) ViewBindings.findChildViewById(view, R.id.tv_high_speed);
                                                                                                            if (tvHighSpeed2 != null) {
                                                                                                                i = R.id.tv_hint;
                                                                                                                TextView tvHint2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
                                                                                                                if (tvHint2 != null) {
                                                                                                                    i = R.id.tv_miss_tag;
                                                                                                                    com.lepin.common.widget.text.FoolTextView tvMissTag2 = (com.lepin.common.widget.text.FoolTextView) ViewBindings.findChildViewById(view, R.id.tv_miss_tag);
                                                                                                                    if (tvMissTag2 != null) {
                                                                                                                        i = R.id.tv_money;
                                                                                                                        TextView tvMoney2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_money);
                                                                                                                        if (tvMoney2 != null) {
                                                                                                                            i = R.id.tv_reassignment_bottom;
                                                                                                                            TextView tvReassignmentBottom2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reassignment_bottom);
                                                                                                                            if (tvReassignmentBottom2 != null) {
                                                                                                                                i = R.id.tv_start;
                                                                                                                                TextView tvStart2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_start);
                                                                                                                                if (tvStart2 != null) {
                                                                                                                                    i = R.id.tv_top_time;
                                                                                                                                    TextView tvTopTime2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_top_time);
                                                                                                                                    if (tvTopTime2 != null) {
                                                                                                                                        i = R.id.view_line2;
                                                                                                                                        // Last lookup; only when this one also succeeds is
                                                                                                                                        // every local non-null, and that is the only path
                                                                                                                                        // that creates an instance.
                                                                                                                                        View viewLine22 = ViewBindings.findChildViewById(view, R.id.view_line2);
                                                                                                                                        if (viewLine22 != null) {
                                                                                                                                            // The root is cast only here, after all children are
                                                                                                                                            // found, so a root that is not a ConstraintLayout
                                                                                                                                            // throws ClassCastException rather than the
                                                                                                                                            // missing-view message. The arguments must follow
                                                                                                                                            // the constructor's parameter list one to one.
                                                                                                                                            return new FragmentCharteredTravelBinding((ConstraintLayout) view, btnBack2, btnCancel2, btnNavi2, btnNext2, btnPhone2, btnSafety2, btnSms2, clNavi2, customNaviView2, layoutNavi2, layoutPickup2, layoutTips2, llCharteredRefuse2, moreButton2, naviView2, statusBarView2, tipsBackground2, tvCharteredCity2, tvCharteredContent2, tvCharteredHint2, tvCharteredRefuse2, tvCharteredType2, tvEnd2, tvEndAddress2, tvEndInfo2, tvHighSpeed2, tvHint2, tvMissTag2, tvMoney2, tvReassignmentBottom2, tvStart2, tvTopTime2, viewLine22);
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID in i
        // into its full resource name (package, type and entry), which makes the message readable.
        // NullPointerException is the signal for a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
