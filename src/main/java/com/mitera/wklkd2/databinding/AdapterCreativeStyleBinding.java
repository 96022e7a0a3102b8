/*
 * Binds the adapter_creative_style layout and exposes its rounded image, a check container, a text
 * view and an image view. It also exposes the root twice, once as rootView and once as container.
 * inflate builds the tree and hands it to bind. bind resolves the children by ID in a fixed order
 * and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class AdapterCreativeStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final RelativeLayout imgCheck;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView visible;

  /**
   * When the binding is built through bind, rootView and container are the same RelativeLayout
   * object.
   */
  public AdapterCreativeStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView img, @NonNull RelativeLayout imgCheck,
      @NonNull RelativeLayout container, @NonNull TextView tv, @NonNull ImageView visible) {
    this.rootView = rootView;
    this.img = img;
    this.imgCheck = imgCheck;
    this.container = container;
    this.tv = tv;
    this.visible = visible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreativeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreativeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach=false and then calls addView only if asked, so attachToParent=true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_creative_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreativeStyleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A null from any lookup breaks to the throw after this block. id then still holds the ID that
    // failed.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      RelativeLayout imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // container is the root view itself, so it is taken by casting rootView rather than by
      // searching the children. This cast cannot add a missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // This ID comes from the com.mobile.auth R class, not the app's own R. A view with that ID
      // must exist in this layout for bind to succeed.
      id = com.mobile.auth.R.id.visible;
      ImageView visible = ViewBindings.findChildViewById(rootView, id);
      if (visible == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new AdapterCreativeStyleBinding((RelativeLayout) rootView, img, imgCheck, container,
          tv, visible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
