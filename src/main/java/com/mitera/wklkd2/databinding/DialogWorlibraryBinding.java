/*
 * Holds a RelativeLayout root and the five views bind finds under it: a LinearLayout, an
 * ImageView, a RecyclerView and two TextViews. Objects come from inflate, which creates the tree
 * from a layout resource and passes it on, or from bind on an existing tree. Bind checks each id
 * in turn and throws on the first one missing, so those objects carry no null field.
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

public final class DialogWorlibraryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clickYesText;

  @NonNull
  public final TextView titleText;

  /**
   * Assignment only; whether the views belong together is checked only by bind.
   */
  public DialogWorlibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alignLayout, @NonNull ImageView closeImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView clickYesText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.clickYesText = clickYesText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorlibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorlibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_worlibrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorlibraryBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides the error: if the closeImg and recyclerView ids are both missing, the
    // message names closeImg.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClickYes;
      TextView clickYesText = ViewBindings.findChildViewById(rootView, id);
      if (clickYesText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException if the root has another type.
      return new DialogWorlibraryBinding((RelativeLayout) rootView, alignLayout, closeImage,
          recyclerView, clickYesText, titleText);
    }
    // Because id is assigned before each lookup, here it holds the failed one, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
