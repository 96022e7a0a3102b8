/*
 * Holds direct references to the views of the item_product layout: a RelativeLayout root, two
 * LinearLayouts (itemRoot, llRecommend) and three TextViews (tvMoney, tvTime, tvUnit). Both
 * inflate overloads hand the inflated tree to bind, which can also bind a tree inflated elsewhere.
 * bind finds the five children by id in field order and throws a NullPointerException naming the
 * first absent id, so an instance exists only with all fields set.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * itemRoot is a child found by its own id and is distinct from root, the RelativeLayout at the
   * top of the layout.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  public ItemProductBinding(@NonNull RelativeLayout root, @NonNull LinearLayout itemRoot,
      @NonNull LinearLayout llRecommend, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.root = root;
    this.itemRoot = itemRoot;
    this.llRecommend = llRecommend;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. When attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if only tvUnit is absent, four lookups succeed and the fifth breaks out, so the
    // message names tvUnit.
    missingId: {
      id = R.id.itemRoot;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing ClassCastException for any other root type.
      return new ItemProductBinding((RelativeLayout) rootView, itemRoot, llRecommend, tvMoney,
          tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
