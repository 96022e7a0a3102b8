/*
 * Binds a dialog layout with a text input, a title, confirm and cancel text buttons, a close icon
 * and a spacer view. inflate loads R.layout.dialog_input_password and passes it to bind. bind
 * looks up all six children in order and creates the binding only when none is missing. The first
 * absent view halts the lookups and raises a NullPointerException naming its id.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class DialogInputPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with id etName, which must be an EditText or a subclass.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Kept as a plain View, so the element with id viewSpace can be of any view type.
   */
  @NonNull
  public final View spaceView;

  /**
   * Stores the arguments without checks. Non-null values are guaranteed only when the binding
   * comes from bind.
   */
  public DialogInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
      @NonNull ImageView closeImage, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull View spaceView) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.closeImage = closeImage;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.spaceView = spaceView;
  }

  /**
   * Returns the root as a LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachment, and the root is added with parent.addView only
   * when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // Order is etName, ivClose, tvCancel, tvConfirm, tvTitle, viewSpace. A layout lacking
      // tvConfirm, for example, passes three checks and breaks with id set to R.id.tvConfirm.
      id = R.id.etName;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only once all six views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new DialogInputPasswordBinding((LinearLayout) rootView, nameEdit, closeImage,
          cancelText, confirmText, titleText, spaceView);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
