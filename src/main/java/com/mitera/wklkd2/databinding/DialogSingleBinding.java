/*
 * Binds a RelativeLayout root to five child views found by id: a LinearLayout, an ImageView and
 * three TextViews. The inflate overloads create the tree from a layout resource and delegate to
 * bind. Bind looks the children up in a fixed order and either returns a fully filled binding or
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class DialogSingleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView clickYesText;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView titlesText;

  /**
   * Takes views as given and performs no lookup or type check, so the fields are only as
   * consistent as the caller's arguments.
   */
  public DialogSingleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alignLayout,
      @NonNull ImageView closeImage, @NonNull TextView clickYesText, @NonNull TextView contextText,
      @NonNull TextView titlesText) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.closeImage = closeImage;
    this.clickYesText = clickYesText;
    this.contextText = contextText;
    this.titlesText = titlesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root stays detached until the caller adds
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order; if the tvClickYes and tvTitles ids are both missing, the message
    // names tvClickYes because the break happens there first.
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

      id = R.id.tvClickYes;
      TextView clickYesText = ViewBindings.findChildViewById(rootView, id);
      if (clickYesText == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      TextView titlesText = ViewBindings.findChildViewById(rootView, id);
      if (titlesText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast still fails if the root view is not
      // a RelativeLayout.
      return new DialogSingleBinding((RelativeLayout) rootView, alignLayout, closeImage,
          clickYesText, contextText, titlesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
