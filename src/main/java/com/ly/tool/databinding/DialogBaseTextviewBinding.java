/*
 * Binds a dialog layout that has a title, body text, two text buttons, a close icon and a spacer
 * view, all required. inflate loads R.layout.dialog_base_textview and feeds the root to bind. bind
 * resolves the six children in a fixed order and constructs the binding only once every lookup has
 * succeeded. If any view is absent, bind throws a NullPointerException whose message carries that
 * view's resource name.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class DialogBaseTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Held as a plain View, so the element with id viewSpace may be any view type.
   */
  @NonNull
  public final View spaceView;

  /**
   * Assigns the fields directly, with no null checks. Non-null views are guaranteed only when the
   * binding comes from bind.
   */
  public DialogBaseTextviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView contentText, @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView titleText, @NonNull View spaceView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
    this.spaceView = spaceView;
  }

  /**
   * Root typed as LinearLayout, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. If attachToParent is true, parent.addView adds
   * the root afterwards, so parent must not be null then.
   */
  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTextviewBinding bind(@NonNull View rootView) {
    // Outlives the labelled block so that the failure path knows which lookup broke out.
    int id;
    missingId: {
      // Order of checks is ivClose, tv_content, tv_primary, tv_secondary, tv_title, viewSpace. For
      // example, a layout lacking tv_primary leaves id at R.id.tv_primary and skips the remaining
      // lookups.
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. A root that is not a LinearLayout fails this
      // cast.
      return new DialogBaseTextviewBinding((LinearLayout) rootView, closeImage, contentText,
          primaryText, secondaryText, titleText, spaceView);
    }
    // The full resource name is used in the message rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
