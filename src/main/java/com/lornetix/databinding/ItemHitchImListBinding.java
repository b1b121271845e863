/*
 * Binds the item_hitch_im_list layout: a LinearLayout root holding left and right containers, an
 * audio row, an address row and several text views. Inflation ends in bind, which checks twelve
 * child ids in a fixed order and passes them, with the root, to the private constructor. The root
 * is also exposed as clChild. A missing child stops the lookups and raises a NullPointerException
 * naming that id. Fields are final and set once, so each binding stays tied to the view tree it
 * was built from.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemHitchImListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout clChild;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and called only from bind after every lookup has returned a non-null view.
   */
  private ItemHitchImListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clChild,
      @NonNull ImageView ivAudio, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull TextView tvAddressContent, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAudio, @NonNull TextView tvRead, @NonNull TextView tvRightText,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clChild = clChild;
    this.ivAudio = ivAudio;
    this.llAddress = llAddress;
    this.llAudio = llAudio;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAudio = tvAudio;
    this.tvRead = tvRead;
    this.tvRightText = tvRightText;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchImListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no layout params come from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind requires. A
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_hitch_im_list, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchImListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block through break, skipping the return, with id holding the id
    // that was not found.
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is checked.
      LinearLayout clChild = (LinearLayout) rootView;

      // Order matters only for error reporting: if both iv_audio and tv_time were absent, only
      // iv_audio would be named.
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time for the private field and is the same object as clChild.
      return new ItemHitchImListBinding((LinearLayout) rootView, clChild, ivAudio, llAddress,
          llAudio, llLeft, llRight, tvAddressContent, tvAddressTitle, tvAudio, tvRead, tvRightText,
          tvText, tvTime);
    }
    // getResourceName yields the full name, for example com.lornetix:id/tv_read when tv_read is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
