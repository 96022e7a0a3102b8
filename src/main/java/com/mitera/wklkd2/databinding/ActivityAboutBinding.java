/*
 * Inflates the activity_about layout, or takes a tree already inflated from it, and returns an
 * object holding typed references to its required views. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and throws on the first one it cannot find, so every
 * field of a returned object is set. The rootView and root fields both refer to the tree's top
 * RelativeLayout, which getRoot also returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgAlg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, because bind casts the top view instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvQQ;

  /**
   * Stores the views as given and checks nothing; only bind guarantees that each argument was
   * actually found in the layout.
   */
  public ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgAlg,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout root, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvQQ) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintLayout = constraintLayout;
    this.imgAlg = imgAlg;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvQQ = tvQQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated tree gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, while a
    // non-null parent still supplies layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw, so only a run
    // where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgAlg;
      ImageView imgAlg = ViewBindings.findChildViewById(rootView, id);
      if (imgAlg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails this cast with ClassCastException
      // before the later lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, adLayout, constraintLayout,
          imgAlg, ivIcon, root, tvAppName, tvAppVersion, tvQQ);
    }
    // Example: if only tvAppName is absent, the four earlier lookups succeed, id is left at
    // R.id.tvAppName, and that entry's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
