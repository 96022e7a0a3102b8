/*
 * Inflates the activity_creation layout, or binds an existing tree built from it, and exposes its
 * required views as typed final fields. The inflate overloads inflate the layout, attach it when
 * asked, and pass it to bind. bind checks thirteen child ids in a fixed order, from adLayout
 * through viewLine, and throws for the first one missing. Unlike some sibling bindings, this one
 * keeps no separate root field; getRoot returns rootView.
 */
package com.mitera.wklkd2.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class ActivityCreationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout llConfirm;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Declared as a LinearLayout, so the view found at this id must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final TextView tvConsumptionFigures;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSet2;

  @NonNull
  public final TextView tvTextConfirmSet;

  /**
   * Typed as plain View, so any widget class at this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes fifteen views and stores each one unchecked; bind is the path that ensures none of them
   * is null.
   */
  public ActivityCreationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etContent,
      @NonNull ImageView imgClear, @NonNull ImageView ivReturn, @NonNull RelativeLayout llConfirm,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout tvConfirm,
      @NonNull TextView tvConsumptionFigures, @NonNull TextView tvHistory, @NonNull TextView tvNum,
      @NonNull TextView tvSet2, @NonNull TextView tvTextConfirmSet, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintLayout = constraintLayout;
    this.etContent = etContent;
    this.imgClear = imgClear;
    this.ivReturn = ivReturn;
    this.llConfirm = llConfirm;
    this.llReturn = llReturn;
    this.tvConfirm = tvConfirm;
    this.tvConsumptionFigures = tvConsumptionFigures;
    this.tvHistory = tvHistory;
    this.tvNum = tvNum;
    this.tvSet2 = tvSet2;
    this.tvTextConfirmSet = tvTextConfirmSet;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's top view itself, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_creation, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The top view must be a RelativeLayout, because the cast at the return would otherwise throw
   * after all the lookups have passed.
   */
  @NonNull
  public static ActivityCreationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    // Any null lookup jumps to the throw after this block; id then still holds the id that failed.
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
      // findChildViewById is generic, so a view of another class at an id fails with
      // ClassCastException at this assignment rather than returning null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      RelativeLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      LinearLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConsumptionFigures;
      TextView tvConsumptionFigures = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionFigures == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSet2;
      TextView tvSet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet2 == null) {
        break missingId;
      }

      id = R.id.tvTextConfirmSet;
      TextView tvTextConfirmSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTextConfirmSet == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all thirteen ids resolved.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityCreationBinding((RelativeLayout) rootView, adLayout, constraintLayout,
          etContent, imgClear, ivReturn, llConfirm, llReturn, tvConfirm, tvConsumptionFigures,
          tvHistory, tvNum, tvSet2, tvTextConfirmSet, viewLine);
    }
    // Example: if every view up to tvHistory is found but tvNum is absent, id is R.id.tvNum and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
