/*
 * Holds direct references to the views of the dialog_reset_password layout under a RelativeLayout
 * root: three EditTexts, one ImageView and two TextViews. Both inflate overloads inflate that
 * layout and pass the tree to bind, which looks up the six children by id in field order and only
 * then constructs the instance. The first missing child ends the lookup and is reported by
 * resource name in a NullPointerException, so a binding either has every field set or is never
 * created.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class DialogResetPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGuide;

  public DialogResetPasswordBinding(@NonNull RelativeLayout root,
      @NonNull EditText etConfirmPassword, @NonNull EditText etOrderNumber,
      @NonNull EditText etPassword, @NonNull ImageView ivReturn, @NonNull TextView tvConfirm,
      @NonNull TextView tvGuide) {
    this.root = root;
    this.etConfirmPassword = etConfirmPassword;
    this.etOrderNumber = etOrderNumber;
    this.etPassword = etPassword;
    this.ivReturn = ivReturn;
    this.tvConfirm = tvConfirm;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout parameters, while attachToParent
    // alone decides whether the view is added. Parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the fixed order below, so if both etPassword and tvGuide are absent, the
    // exception names etPassword, the earlier one.
    missingId: {
      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etOrderNumber;
      EditText etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogResetPasswordBinding((RelativeLayout) rootView, etConfirmPassword,
          etOrderNumber, etPassword, ivReturn, tvConfirm, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
