/*
 * Binds the adapter_more_fun3 layout to a rounded icon, two title text views and its LinearLayout
 * root. The root is exposed both as rootView and as container. bind resolves the children by ID in
 * order and stops at the first missing one with a NullPointerException that names it. Both inflate
 * overloads go through bind, so a returned binding always has every field set.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class AdapterMoreFun3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgIcon1;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * When built through bind, container and rootView refer to the same LinearLayout.
   */
  public AdapterMoreFun3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgIcon1, @NonNull LinearLayout container,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imgIcon1 = imgIcon1;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreFun3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreFun3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach=false and added manually, so a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_more_fun3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreFun3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup exits the labeled block. The ID left in id is the one reported.
    missingId: {
      // The resource ID is imgicon1, in lower case, while the field is imgIcon1.
      id = R.id.imgicon1;
      RoundedImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      // The root doubles as container. It is cast, not looked up, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new AdapterMoreFun3Binding((LinearLayout) rootView, imgIcon1, container, tvTitle,
          tvTitle2);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
