/*
 * Wraps the inflated register-by-SMS-code screen layout and exposes its root plus thirteen
 * required child views as final fields. Both inflate overloads load
 * R.layout.activity_register_sms_code and pass the result to bind. bind resolves every child by id
 * and calls the constructor only after all of them are found. A missing view stops the lookup at
 * that id and ends in a NullPointerException that names it, so a binding built through bind never
 * holds a null field.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class ActivityRegisterSmsCodeBinding implements ViewBinding {
  /**
   * Layout root. bind casts the view it receives to RelativeLayout, so a root of any other class
   * fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox protocolCheckBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText smsCodeEdit;

  @NonNull
  public final EditText usernameEdit;

  @NonNull
  public final ImageView returnImage;

  /**
   * Bound to the view with id llLogin and typed as TextView, so the element at that id must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final TextView privacyPolicyText;

  /**
   * Bound to the view with id tvRegister and typed as LinearLayout, so the element at that id must
   * be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView smsCodeText;

  @NonNull
  public final TextView userAgreementText;

  /**
   * Stores the views as given, without checks. Only bind guarantees that each argument was
   * actually found, so direct callers must supply non-null views themselves.
   */
  public ActivityRegisterSmsCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox protocolCheckBox, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText confirmPasswordEdit, @NonNull EditText passwordEdit,
      @NonNull EditText smsCodeEdit, @NonNull EditText usernameEdit, @NonNull ImageView returnImage,
      @NonNull TextView loginText, @NonNull LinearLayout returnLayout,
      @NonNull TextView privacyPolicyText, @NonNull LinearLayout registerLayout,
      @NonNull TextView smsCodeText, @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.protocolCheckBox = protocolCheckBox;
    this.constraintLayout = constraintLayout;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.smsCodeEdit = smsCodeEdit;
    this.usernameEdit = usernameEdit;
    this.returnImage = returnImage;
    this.loginText = loginText;
    this.returnLayout = returnLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.registerLayout = registerLayout;
    this.smsCodeText = smsCodeText;
    this.userAgreementText = userAgreementText;
  }

  /**
   * Returns the same root object on every call, narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityRegisterSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added
   * afterwards with parent.addView, so parent must be non-null in that case. A non-null parent
   * also lets the inflater build layout params for the root.
   */
  @NonNull
  public static ActivityRegisterSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSmsCodeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if etPassword is
      // absent, the first three lookups succeed, id is left as R.id.etPassword, and the later
      // views are never searched.
      id = R.id.cbProtocol;
      AppCompatCheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText smsCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEdit == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView returnImage = ViewBindings.findChildViewById(rootView, id);
      if (returnImage == null) {
        break missingId;
      }

      id = R.id.llLogin;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyClickableSpan;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      TextView smsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeText == null) {
        break missingId;
      }

      id = R.id.userAgreementClickableSpan;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityRegisterSmsCodeBinding((RelativeLayout) rootView, protocolCheckBox,
          constraintLayout, confirmPasswordEdit, passwordEdit, smsCodeEdit, usernameEdit,
          returnImage, loginText, returnLayout, privacyPolicyText, registerLayout, smsCodeText,
          userAgreementText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
