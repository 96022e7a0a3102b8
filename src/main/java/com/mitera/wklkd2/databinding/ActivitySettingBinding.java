/*
 * Binds activity_setting, a RelativeLayout root with a ConstraintLayout and a FrameLayout.
 * inflate() builds the tree and hands it to bind(), which finds constraintlayout and then
 * fragment_container among the root's descendants; if either is absent it throws a
 * NullPointerException naming that id, otherwise it returns an object whose three fields never
 * change.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

/**
 * Binding for activity_setting. Every field is non-null once bind() returns.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The snake-case id fragment_container becomes this camel-case field.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached, so bind() gets the layout root; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    missingId: {
      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, constraintLayout,
          fragmentContainer);
    }
    // The resource name of the failed id, for example one ending in id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
