/*
 * Binds a payment dialog layout, R.layout.dialog_pay, to a close image, a TextView and a
 * LinearLayout content container. inflate delegates to bind, which looks up the three children in
 * order. bind builds the binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound to the view with id ivPay, which must be a TextView or a subclass.
   */
  @NonNull
  public final TextView payText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Assigns fields directly. Only bind verifies that each view was found.
   */
  public DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView payText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.payText = payText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. When attachToParent is true, parent.addView runs
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can report the lookup that returned null.
    int id;
    missingId: {
      // Checked as close, ivPay, llContent. If llContent is absent, id ends as R.id.llContent.
      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivPay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogPayBinding((RelativeLayout) rootView, closeImage, payText, contentLayout);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
