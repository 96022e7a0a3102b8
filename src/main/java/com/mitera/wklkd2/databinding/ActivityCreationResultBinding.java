/*
 * Inflates the activity_creation_result layout, or binds an existing tree from it, into an object
 * of typed view references. Both inflate overloads finish by calling bind. bind resolves eleven
 * child ids in a fixed order and throws for the first one it cannot find. One of these ids,
 * scrollView, is read through a different R class from the rest, and the top RelativeLayout is
 * exposed only through rootView and getRoot.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class ActivityCreationResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Declared as a TextView, so the view at this id must be one, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView linCopy;

  @NonNull
  public final LinearLayout linVisible;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Here a TextView, whereas the creation layout's binding types its own tvConfirm as a
   * LinearLayout.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSendDate;

  /**
   * Stores the twelve views unchecked; bind ensures each one was found before calling this.
   */
  public ActivityCreationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivReturn, @NonNull TextView linCopy, @NonNull LinearLayout linVisible,
      @NonNull LinearLayout llReturn, @NonNull ScrollView scrollView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvGuide,
      @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintLayout = constraintLayout;
    this.ivReturn = ivReturn;
    this.linCopy = linCopy;
    this.linVisible = linVisible;
    this.llReturn = llReturn;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvGuide = tvGuide;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root and not the parent; any attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_creation_result, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationResultBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    // A missing view exits this block to the throw, and the lookups after it are skipped.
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

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.linCopy;
      TextView linCopy = ViewBindings.findChildViewById(rootView, id);
      if (linCopy == null) {
        break missingId;
      }

      id = R.id.linVisible;
      LinearLayout linVisible = ViewBindings.findChildViewById(rootView, id);
      if (linVisible == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's, so it must be the same value
      // the layout assigned to its ScrollView for the lookup to succeed.
      id = com.mobile.auth.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvSendDate;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      // The top view is cast here with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even after all eleven checks pass.
      return new ActivityCreationResultBinding((RelativeLayout) rootView, adLayout,
          constraintLayout, ivReturn, linCopy, linVisible, llReturn, scrollView, tvConfirm,
          tvContent, tvGuide, tvSendDate);
    }
    // Example: with scrollView absent, id holds the value from the other R class, and that
    // resource's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
