/*
 * Binds a dialog layout of R.layout.dialog_carmera that holds a settings image, a title, body
 * text, yes and no text buttons, and a LinearLayout container. inflate delegates to bind, which
 * looks up each of the six children by id. bind returns a binding only when all of them are
 * present. The first missing id stops the process with a NullPointerException carrying its
 * resource name.
 */
package com.ly.tool.databinding;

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

import com.ly.tool.R;

public final class DialogCarmeraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the view with id alginRelaVisible, which must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView yesText;

  /**
   * Bound to the view with id tvContext as a TextView.
   */
  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noText;

  /**
   * No validation here. Only bind ensures that none of these arguments is null.
   */
  public DialogCarmeraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alignLayout, @NonNull ImageView settingImage,
      @NonNull TextView yesText, @NonNull TextView contextText, @NonNull TextView titleText,
      @NonNull TextView noText) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.settingImage = settingImage;
    this.yesText = yesText;
    this.contextText = contextText;
    this.titleText = titleText;
    this.noText = noText;
  }

  /**
   * Returns the RelativeLayout root that bind cast from the inflated view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so root layout params from the XML are not applied.
   */
  @NonNull
  public static DialogCarmeraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is handled by this method rather than the inflater. With attachToParent true,
   * parent must be non-null, or parent.addView fails.
   */
  @NonNull
  public static DialogCarmeraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_carmera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarmeraBinding bind(@NonNull View rootView) {
    // Left holding the current lookup's id when a break leaves the block.
    int id;
    missingId: {
      // Lookups go alginRelaVisible, imgSet, tvClickYes, tvContext, tvTitle, tvnoclicks. If
      // tvClickYes is missing, only the first two succeed before the break.
      id = R.id.alginRelaVisible;
      LinearLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.imgSet;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.tvClickYes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvnoclicks;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogCarmeraBinding((RelativeLayout) rootView, alignLayout, settingImage, yesText,
          contextText, titleText, noText);
    }
    // Maps the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
