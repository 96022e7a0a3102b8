/*
 * Holds typed references to the views of the login layout, obtained either by inflating that
 * layout or by binding an existing view tree. inflate runs the LayoutInflater and hands the root
 * to bind, which looks up each required child by id. bind fails fast with a NullPointerException
 * naming the first id it cannot find. Fields are final and set once in the constructor, so a
 * binding keeps pointing at the same views.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView llRegister;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final TextView privacyPolicyClickableSpan;

  @NonNull
  public final LinearLayout tvLogin;

  @NonNull
  public final TextView tvRePassword;

  @NonNull
  public final TextView userAgreementClickableSpan;

  @NonNull
  public final View view;

  /**
   * Stores the views it is given without checking them; the existence checks happen in bind.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivReturn,
      @NonNull TextView llRegister, @NonNull LinearLayout llReturn,
      @NonNull TextView privacyPolicyClickableSpan, @NonNull LinearLayout tvLogin,
      @NonNull TextView tvRePassword, @NonNull TextView userAgreementClickableSpan,
      @NonNull View view) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.constraintlayout = constraintlayout;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivReturn = ivReturn;
    this.llRegister = llRegister;
    this.llReturn = llReturn;
    this.privacyPolicyClickableSpan = privacyPolicyClickableSpan;
    this.tvLogin = tvLogin;
    this.tvRePassword = tvRePassword;
    this.userAgreementClickableSpan = userAgreementClickableSpan;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, but parent still supplies the root's layout params.
    // Attaching is done separately with addView, and only when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this block on a null result, so reaching the return means all
    // twelve children were found. Lookups run in the order written, and the first missing one is
    // the one reported.
    missingId: {
      id = R.id.cbProtocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The layout id is et_username, with an underscore, although the field is etUsername.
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

      id = R.id.llRegister;
      TextView llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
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

      id = R.id.tvLogin;
      LinearLayout tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRePassword;
      TextView tvRePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRePassword == null) {
        break missingId;
      }

      id = R.id.userAgreementClickableSpan;
      TextView userAgreementClickableSpan = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementClickableSpan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A root of another type
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbProtocol, constraintlayout,
          etPassword, etUsername, ivReturn, llRegister, llReturn, privacyPolicyClickableSpan,
          tvLogin, tvRePassword, userAgreementClickableSpan, view);
    }
    // Turns the numeric id into its full resource name; a missing checkbox, for example, is
    // reported as com.ly.tool:id/cbProtocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
