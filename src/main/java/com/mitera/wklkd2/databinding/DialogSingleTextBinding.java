/*
 * Gives typed access to a RelativeLayout root and four views under it: a LinearLayout, an
 * ImageView and two TextViews. Construction goes through inflate, which creates the tree from a
 * layout resource, and then through bind. Bind fetches each child by id and throws on the first
 * absent one instead of storing null.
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

public final class DialogSingleTextBinding implements ViewBinding {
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

  /**
   * Assigns fields only; no lookups happen here, so the arguments need not come from the same
   * layout.
   */
  public DialogSingleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alignLayout, @NonNull ImageView closeImage,
      @NonNull TextView clickYesText, @NonNull TextView contextText) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.closeImage = closeImage;
    this.clickYesText = clickYesText;
    this.contextText = contextText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate itself never attaches the root; the explicit addView below does that, only when
    // attachToParent is true, after parent has shaped the root's layout params.
    View root = inflater.inflate(R.layout.dialog_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleTextBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks out to the throw with id left at the failed lookup; the return at the
    // end of the block is the only way out without an exception.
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

      return new DialogSingleTextBinding((RelativeLayout) rootView, alignLayout, closeImage,
          clickYesText, contextText);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing closeImg is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
