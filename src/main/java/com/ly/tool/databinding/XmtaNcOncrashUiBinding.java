/*
 * Holds direct references to the views of the xmta_nc_oncrash_ui layout: a RelativeLayout root,
 * three Buttons and one ImageView, with fields named exactly as their underscore-style resource
 * ids. Both inflate overloads pass the inflated tree to bind, which looks up
 * nc_crash_close_button, nc_crash_image, nc_crash_more_info_button and nc_crash_restart_button in
 * that order. The first absent id ends binding with a NullPointerException naming it; otherwise
 * every field is set.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class XmtaNcOncrashUiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button nc_crash_close_button;

  @NonNull
  public final ImageView nc_crash_image;

  @NonNull
  public final Button nc_crash_more_info_button;

  @NonNull
  public final Button nc_crash_restart_button;

  public XmtaNcOncrashUiBinding(@NonNull RelativeLayout root,
      @NonNull Button nc_crash_close_button, @NonNull ImageView nc_crash_image,
      @NonNull Button nc_crash_more_info_button, @NonNull Button nc_crash_restart_button) {
    this.root = root;
    this.nc_crash_close_button = nc_crash_close_button;
    this.nc_crash_image = nc_crash_image;
    this.nc_crash_more_info_button = nc_crash_more_info_button;
    this.nc_crash_restart_button = nc_crash_restart_button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static XmtaNcOncrashUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmtaNcOncrashUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.xmta_nc_oncrash_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmtaNcOncrashUiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if only nc_crash_restart_button is absent, three lookups succeed and the fourth
    // breaks out, so the message names that id.
    missingId: {
      id = R.id.nc_crash_close_button;
      Button nc_crash_close_button = ViewBindings.findChildViewById(rootView, id);
      if (nc_crash_close_button == null) {
        break missingId;
      }

      id = R.id.nc_crash_image;
      ImageView nc_crash_image = ViewBindings.findChildViewById(rootView, id);
      if (nc_crash_image == null) {
        break missingId;
      }

      id = R.id.nc_crash_more_info_button;
      Button nc_crash_more_info_button = ViewBindings.findChildViewById(rootView, id);
      if (nc_crash_more_info_button == null) {
        break missingId;
      }

      id = R.id.nc_crash_restart_button;
      Button nc_crash_restart_button = ViewBindings.findChildViewById(rootView, id);
      if (nc_crash_restart_button == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new XmtaNcOncrashUiBinding((RelativeLayout) rootView, nc_crash_close_button,
          nc_crash_image, nc_crash_more_info_button, nc_crash_restart_button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
