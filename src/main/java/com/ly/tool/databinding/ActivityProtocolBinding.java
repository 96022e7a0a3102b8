/*
 * Connects the protocol screen's layout to typed fields. The screen has a title bar with return
 * and right-hand controls and a LollipopFixedWebView for content. Inflation, optional attaching
 * and bind work as in the other bindings: each child is looked up by ID in order, and the first
 * one missing aborts with a named exception. Unlike its siblings, this class stores the root
 * twice, once as rootView and once as rootLayout.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;
import com.ly.tool.view.LollipopFixedWebView;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not found by ID. bind fills it with the root view itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Declared as the project's LollipopFixedWebView, not a plain WebView. The layout must use that
   * class for this ID, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  public ActivityProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.rootLayout = rootLayout;
    this.titleRoot = titleRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. Attaching happens on the next lines, so
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the return and falls through to the error path, with id holding the ID
    // of the first missing view in lookup order.
    missingId: {
      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      // Needs no null check because it is the root cast, not a lookup. A root that is not a
      // RelativeLayout throws a ClassCastException here, before titleRoot is looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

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

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root appears twice in this call, once cast to rootView and once as rootLayout, so both
      // fields refer to one view.
      return new ActivityProtocolBinding((RelativeLayout) rootView, constraintLayout, ivReturn,
          llReturn, llRight, rootLayout, titleRoot, tvRight, tvTitle, tvTitleCenter, webView);
    }
    // Resolves the failing ID to its resource name for the exception text, for example the name of
    // webView if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
