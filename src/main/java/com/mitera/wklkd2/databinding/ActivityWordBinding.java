/*
 * Binds the activity_word layout to nineteen typed child views plus its RelativeLayout root, all
 * held in final public fields. The two inflate overloads and bind follow the same path as the
 * other bindings: inflate the layout, optionally attach it, then resolve each child by ID in a
 * fixed order. The first view that cannot be found stops the whole bind with a
 * NullPointerException that names its resource. A successful return therefore means that every
 * field refers to a real view in the inflated tree.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class ActivityWordBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot(). It is a different view from
   * rootLayout below.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linVisible;

  @NonNull
  public final LinearLayout llFW;

  @NonNull
  public final LinearLayout llGY;

  @NonNull
  public final LinearLayout llHM;

  @NonNull
  public final LinearLayout llJb;

  @NonNull
  public final LinearLayout llJt;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final TextView llSubmit;

  /**
   * A child scroll container found by ID. It is not the binding's root, which is rootView.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TextView tvFW;

  @NonNull
  public final TextView tvGY;

  @NonNull
  public final TextView tvHM;

  @NonNull
  public final TextView tvJB;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvSize;

  /**
   * Takes every view in the same order that bind looks them up. The parameters are positional and
   * many share a type, so swapping two LinearLayout or TextView arguments compiles without error
   * but binds the wrong views.
   */
  public ActivityWordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linVisible,
      @NonNull LinearLayout llFW, @NonNull LinearLayout llGY, @NonNull LinearLayout llHM,
      @NonNull LinearLayout llJb, @NonNull LinearLayout llJt, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2, @NonNull TextView llSubmit,
      @NonNull NestedScrollView rootLayout, @NonNull TextView tvFW, @NonNull TextView tvGY,
      @NonNull TextView tvHM, @NonNull TextView tvJB, @NonNull TextView tvMenu1,
      @NonNull TextView tvMenu2, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintLayout = constraintLayout;
    this.linVisible = linVisible;
    this.llFW = llFW;
    this.llGY = llGY;
    this.llHM = llHM;
    this.llJb = llJb;
    this.llJt = llJt;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llSubmit = llSubmit;
    this.rootLayout = rootLayout;
    this.tvFW = tvFW;
    this.tvGY = tvGY;
    this.tvHM = tvHM;
    this.tvJB = tvJB;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is not attached to anything. The caller sets it as
    // content or adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach=false, and the view is added afterwards only when asked.
    // attachToParent=true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The lookups run in field-declaration order. If several views are missing, only the first one
    // in that order is reported, because each null breaks straight out to the throw.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID of the view that
      // failed.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The resource ID is spelled constraintlayout, all lower case, while the field is
      // constraintLayout. A renamed ID in the XML must be matched here.
      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linVisible;
      LinearLayout linVisible = ViewBindings.findChildViewById(rootView, id);
      if (linVisible == null) {
        break missingId;
      }

      id = R.id.llFW;
      LinearLayout llFW = ViewBindings.findChildViewById(rootView, id);
      if (llFW == null) {
        break missingId;
      }

      id = R.id.llGY;
      LinearLayout llGY = ViewBindings.findChildViewById(rootView, id);
      if (llGY == null) {
        break missingId;
      }

      id = R.id.llHM;
      LinearLayout llHM = ViewBindings.findChildViewById(rootView, id);
      if (llHM == null) {
        break missingId;
      }

      id = R.id.llJb;
      LinearLayout llJb = ViewBindings.findChildViewById(rootView, id);
      if (llJb == null) {
        break missingId;
      }

      id = R.id.llJt;
      LinearLayout llJt = ViewBindings.findChildViewById(rootView, id);
      if (llJt == null) {
        break missingId;
      }

      id = R.id.llMenu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.llMenu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      // llSubmit is looked up and typed as a TextView, unlike the ll-prefixed LinearLayout fields.
      // The view with this ID must therefore be a TextView or a subclass of it.
      id = R.id.llSubmit;
      TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // Resolves the NestedScrollView child, which is separate from the RelativeLayout root cast
      // below.
      id = R.id.rootLayout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvFW;
      TextView tvFW = ViewBindings.findChildViewById(rootView, id);
      if (tvFW == null) {
        break missingId;
      }

      id = R.id.tvGY;
      TextView tvGY = ViewBindings.findChildViewById(rootView, id);
      if (tvGY == null) {
        break missingId;
      }

      id = R.id.tvHM;
      TextView tvHM = ViewBindings.findChildViewById(rootView, id);
      if (tvHM == null) {
        break missingId;
      }

      id = R.id.tvJB;
      TextView tvJB = ViewBindings.findChildViewById(rootView, id);
      if (tvJB == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvMenu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root itself is never looked up by ID. It is only cast, and a root that is not a
      // RelativeLayout throws ClassCastException here, after all the child lookups have succeeded.
      return new ActivityWordBinding((RelativeLayout) rootView, adLayout, constraintLayout,
          linVisible, llFW, llGY, llHM, llJb, llJt, llMenu1, llMenu2, llSubmit, rootLayout, tvFW,
          tvGY, tvHM, tvJB, tvMenu1, tvMenu2, tvSize);
    }
    // getResourceName converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
