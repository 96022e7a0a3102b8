/*
 * Connects the register screen's layout to typed fields. These cover the username, password and
 * confirmation inputs, a protocol checkbox, two policy text links, and the register, login and
 * return controls. bind looks up each child by ID in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise it throws, naming the first missing ID. Several field
 * names differ from their layout IDs, so the ID mapping in bind is the reference when editing the
 * layout.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * Filled from the view with ID et_username, with an underscore, unlike the other IDs here.
   */
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Filled from the view with ID llLogin. Despite the ll prefix of that ID, the view must be a
   * TextView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView loginView;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final TextView privacyPolicyClickableSpan;

  /**
   * Filled from the view with ID tvRegister. Despite the tv prefix of that ID, the view must be a
   * LinearLayout, so click handling belongs on the container.
   */
  @NonNull
  public final LinearLayout registerButton;

  @NonNull
  public final TextView userAgreementClickableSpan;

  public ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView ivReturn, @NonNull TextView loginView,
      @NonNull LinearLayout llReturn, @NonNull TextView privacyPolicyClickableSpan,
      @NonNull LinearLayout registerButton, @NonNull TextView userAgreementClickableSpan) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.constraintLayout = constraintLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivReturn = ivReturn;
    this.loginView = loginView;
    this.llReturn = llReturn;
    this.privacyPolicyClickableSpan = privacyPolicyClickableSpan;
    this.registerButton = registerButton;
    this.userAgreementClickableSpan = userAgreementClickableSpan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The optional addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup. If cbProtocol and etPassword are both absent, id still equals
      // R.id.cbProtocol at the break, so the exception names cbProtocol.
      id = R.id.cbProtocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llLogin;
      TextView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyClickableSpan;
      TextView privacyPolicyClickableSpan = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyClickableSpan == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      LinearLayout registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.userAgreementClickableSpan;
      TextView userAgreementClickableSpan = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementClickableSpan == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's top view to
      // be a RelativeLayout; any other type throws a ClassCastException here.
      return new ActivityRegisterBinding((RelativeLayout) rootView, cbProtocol, constraintLayout,
          etConfirmPassword, etPassword, etUsername, ivReturn, loginView, llReturn,
          privacyPolicyClickableSpan, registerButton, userAgreementClickableSpan);
    }
    // Reached only through a break. Turns the failing numeric ID into its resource name, which is
    // then appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
