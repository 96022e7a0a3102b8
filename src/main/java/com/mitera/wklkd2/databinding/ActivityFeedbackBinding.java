/*
 * Inflates the activity_feedback layout, or binds an existing tree from it, into an object holding
 * typed references to its views. The inflate overloads inflate the layout, attach it when asked,
 * and pass it to bind. bind looks up adLayout, constraintlayout, etContent, llSubmit and tvNum in
 * that order and throws for the first one it cannot find. The top RelativeLayout is kept as both
 * rootView and root.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as a TextView, so a view of another class at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView llSubmit;

  /**
   * The same object as rootView, because bind casts the top view rather than searching for it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvNum;

  public ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etContent,
      @NonNull TextView llSubmit, @NonNull RelativeLayout root, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintLayout = constraintLayout;
    this.etContent = etContent;
    this.llSubmit = llSubmit;
    this.root = root;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own top view while still letting a non-null parent
    // supply layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    // Each check exits this labelled block on null, so the throw reports exactly one id: the first
    // one missing.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout, before tvNum is even
      // looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((RelativeLayout) rootView, adLayout, constraintLayout,
          etContent, llSubmit, root, tvNum);
    }
    // Example: if etContent is absent, adLayout and constraintlayout resolve, id stays at
    // R.id.etContent, and llSubmit and tvNum are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
