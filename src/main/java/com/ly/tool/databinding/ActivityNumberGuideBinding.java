/*
 * Holds typed references to the views of the number-guide layout, obtained by inflating it or by
 * binding an existing tree. inflate hands the new root to bind, which finds each required child by
 * id and throws a NullPointerException naming the first one absent. The root appears twice, as
 * rootView and rootContainer, and both refer to the same RelativeLayout.
 */
package com.ly.tool.databinding;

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

import com.ly.tool.R;

public final class ActivityNumberGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView alipay;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout tvAlipay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvWechat;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ScrollView wechat;

  /**
   * Assigns the views without checking them; bind is the path that verifies they exist.
   */
  public ActivityNumberGuideBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView alipay,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull LinearLayout tvAlipay, @NonNull TextView tvTitle, @NonNull LinearLayout tvWechat,
      @NonNull View view1, @NonNull View view2, @NonNull ScrollView wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.constraintlayout = constraintlayout;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.rootContainer = rootContainer;
    this.titleRoot = titleRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAlipay = tvAlipay;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.view1 = view1;
    this.view2 = view2;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only provides the root's layout params, and
    // addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_number_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error after a break names the view that was
    // missing.
    int id;
    // Thirteen lookups, each breaking out on null, in the order written; reaching the return means
    // all of them succeeded.
    missingId: {
      id = R.id.alipay;
      ScrollView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      // The cast comes partway through the checks. A root that is not a RelativeLayout throws
      // ClassCastException here, before titleRoot and the later ids are checked, while a missing
      // alipay, constraintlayout, ivReturn or llReturn is still reported first.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      LinearLayout tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      LinearLayout tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wechat;
      ScrollView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rootContainer are the same instance.
      return new ActivityNumberGuideBinding((RelativeLayout) rootView, alipay, constraintlayout,
          ivReturn, llReturn, rootContainer, titleRoot, tv1, tv2, tvAlipay, tvTitle, tvWechat, view1,
          view2, wechat);
    }
    // Converts the failing id into its resource name; a missing wechat view, for example, gives
    // com.ly.tool:id/wechat in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
