/*
 * Binds a dialog layout with four required text views: title, content, and primary and secondary
 * buttons. inflate loads R.layout.dialog_first_protocol and hands it to bind. bind resolves the
 * four views in a fixed order and builds the binding only when every one is found, otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class DialogFirstProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Plain field assignment. bind is the only path shown that checks each view exists first.
   */
  public DialogFirstProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  /**
   * Root typed as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogFirstProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. addView is called only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static DialogFirstProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstProtocolBinding bind(@NonNull View rootView) {
    // Survives the labelled block so that the failure branch can report which id was not found.
    int id;
    missingId: {
      // Checked as tvContent, tvPrimary, tvSecondary, tvTitle. If only tvTitle is absent, three
      // lookups succeed and id ends as R.id.tvTitle.
      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. A root of another class than LinearLayout
      // fails the cast.
      return new DialogFirstProtocolBinding((LinearLayout) rootView, contentText, primaryText,
          secondaryText, titleText);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
