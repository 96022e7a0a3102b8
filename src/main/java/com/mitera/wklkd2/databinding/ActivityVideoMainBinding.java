/*
 * Keeps typed references to the views of activity_video_main. Both inflate() overloads finish in
 * bind(), which looks up constraintlayout, llMenu1, llMenu2, pager and tvPhoto among the root's
 * descendants in that order; the first missing one ends the search and surfaces as a
 * NullPointerException with its resource name, and otherwise all five plus the RelativeLayout root
 * are stored in final fields.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.crlyechuhong.spzu.R;

/**
 * Binding for activity_video_main. Every field is non-null once bind() returns.
 */
public final class ActivityVideoMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  /**
   * The pager id must resolve to a ViewPager2, since bind() casts the lookup result to it.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvPhoto;

  public ActivityVideoMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2, @NonNull ViewPager2 pager, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.pager = pager;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout root, which bind() needs; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_video_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMainBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    // Breaking out of this labeled block leaves id at the failed lookup; for example a missing
    // pager skips tvPhoto and reports pager.
    missingId: {
      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.llMenu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.llMenu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityVideoMainBinding((RelativeLayout) rootView, constraintLayout, llMenu1,
          llMenu2, pager, tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
