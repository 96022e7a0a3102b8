/*
 * Binds the include_bar layout, whose root is a RelativeLayout, to typed fields for an ImageView,
 * two LinearLayouts and three TextViews. The inflate overloads create the tree and pass it to
 * bind. bind resolves each child by ID and hands them to the constructor, and it can also be
 * called directly on a tree inflated elsewhere.
 */
package com.mitera.wklkd2.databinding;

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

import com.crlyechuhong.spzu.R;

public final class IncludeBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Same object as rootView: bind assigns the cast root to both fields rather than looking it up
   * by ID.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  public IncludeBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.relativeLayout = relativeLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.include_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The IDs are checked in a fixed order and each is written to id first, so a break carries the
    // first missing one and the later views are never searched.
    missingId: {
      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root itself fills this field, so nothing can be missing at this step. A root that is
      // not a RelativeLayout fails here with ClassCastException instead of the missing-view error.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new IncludeBarBinding((RelativeLayout) rootView, ivReturn, llReturn, llRight,
          relativeLayout, tvRight, tvTitle, tvTitleCenter);
    }
    // Example: if tvTitle is absent, ivReturn through tvRight resolve, the tvTitle check breaks
    // and the message names tvTitle, while tvTitleCenter is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
