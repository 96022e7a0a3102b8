/*
 * Wraps the activity_share layout: inflate() creates the tree and bind() locates constraintlayout,
 * ivQrCode and tvShare under the RelativeLayout root, storing them in final fields. The first
 * absent id stops the lookups and is reported through a NullPointerException carrying its resource
 * name, so every returned object has all three views.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

/**
 * Binding for activity_share. Every field is non-null once bind() returns.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The assignment in bind() casts to ImageView, so the view with the ivQrCode id must be one.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvShare;

  public ActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivQrCode,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivQrCode = ivQrCode;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached yields the layout root for bind(); the optional parent only provides
    // layout params, and attaching follows.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    // Ids are checked in declaration order; if ivQrCode and tvShare were both absent, only
    // ivQrCode would be reported.
    missingId: {
      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityShareBinding((RelativeLayout) rootView, constraintLayout, ivQrCode,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
