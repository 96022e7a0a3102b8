/*
 * Holds direct references to the views of the fragment_puy_record layout: an ImageView, two
 * LinearLayouts, a RecyclerView, a RelativeLayout and two TextViews under a LinearLayout root.
 * Inflating passes the tree to bind, which checks each id-bearing child in field order and stops
 * at the first missing one with a NullPointerException naming its id. The root is exposed twice,
 * as root and as rootView, and both refer to the same LinearLayout object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class FragmentPuyRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as root. bind fills both from the one root view, so there is no
   * separate id lookup for it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  public FragmentPuyRecordBinding(@NonNull LinearLayout root, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llReturn,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter) {
    this.root = root;
    this.ivReturn = ivReturn;
    this.llEmpty = llEmpty;
    this.llReturn = llReturn;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToParent decides whether to attach, and
    // needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_puy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuyRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, so if recyclerView and tvTitle are both absent, the message
    // names recyclerView.
    missingId: {
      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens between the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the first four children are found but before titleRoot,
      // tvTitle and tvTitleCenter are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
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

      // rootView is cast again for root, so the root and rootView fields hold the same reference.
      return new FragmentPuyRecordBinding((LinearLayout) rootView, ivReturn, llEmpty, llReturn,
          recyclerView, rootView_, titleRoot, tvTitle, tvTitleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
