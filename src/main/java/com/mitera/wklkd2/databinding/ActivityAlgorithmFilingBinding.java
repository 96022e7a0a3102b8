/*
 * Inflates the activity_algorithm_filing layout, or binds a tree already inflated from it, into an
 * object with typed references to its views. Both inflate overloads hand the tree to bind. bind
 * finds each required child by id in a fixed order and throws if one is missing, so a returned
 * object never holds a null view. The top RelativeLayout is kept twice, as rootView and root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class ActivityAlgorithmFilingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The same object as rootView, taken by a cast of the top view and not by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAppNo;

  @NonNull
  public final LinearLayout tvAppNoClick;

  /**
   * Accepts its views unchecked; callers that go through bind get ones already verified to exist.
   */
  public ActivityAlgorithmFilingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull RelativeLayout root, @NonNull TextView tvAppNo,
      @NonNull LinearLayout tvAppNoClick) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintLayout = constraintLayout;
    this.root = root;
    this.tvAppNo = tvAppNo;
    this.tvAppNoClick = tvAppNoClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlgorithmFilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlgorithmFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root and not the parent, while the parent
    // can still provide layout params.
    View root = inflater.inflate(R.layout.activity_algorithm_filing, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlgorithmFilingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported when that view is missing.
    int id;
    // Lookups run top to bottom, and the first null exits this block to the throw, leaving the
    // later ids unchecked.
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

      // Fails with ClassCastException when the top view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvAppNo;
      TextView tvAppNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNo == null) {
        break missingId;
      }

      id = R.id.tvAppNoClick;
      LinearLayout tvAppNoClick = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNoClick == null) {
        break missingId;
      }

      return new ActivityAlgorithmFilingBinding((RelativeLayout) rootView, adLayout,
          constraintLayout, root, tvAppNo, tvAppNoClick);
    }
    // Example: if adLayout and tvAppNo are both absent, only adLayout is reported, because its
    // lookup comes first and stops the run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
