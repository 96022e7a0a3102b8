/*
 * Wraps an inflated view tree: a RelativeLayout root plus a LinearLayout, a RecyclerView, two
 * TextViews and an ImageView found under it by id. Both inflate overloads build the tree from a
 * layout resource and pass it to bind. Bind fills the public final fields in one pass or throws,
 * so objects returned by these factories hold no null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class DialogPzBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final ImageView primaryText;

  /**
   * Stores the views as given; unlike bind, it does not check that they belong to one tree.
   */
  public DialogPzBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alignLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView clickText,
      @NonNull ImageView primaryText) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.clickText = clickText;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so parent only supplies layout params during inflation.
    // It receives the root just when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPzBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The block ends in a return, so the throw after it is reached only through a break, with id
    // naming the lookup that came back null.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      ImageView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new DialogPzBinding((RelativeLayout) rootView, alignLayout, recyclerView, titleText,
          clickText, primaryText);
    }
    // If both the tvClick and tvPrimary ids are absent, only tvClick is reported, because lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
