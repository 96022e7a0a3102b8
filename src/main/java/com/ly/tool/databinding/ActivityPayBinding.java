/*
 * Connects the pay screen's layout to typed view references. The layout is inflated, or an already
 * inflated root is taken, and bind looks up each required child by resource ID in a fixed order.
 * bind returns a binding only if every lookup succeeds; otherwise it throws, naming the first ID
 * that was not found. The result holds one final field per child view plus the RelativeLayout
 * root. Callers reach views through these fields instead of calling findViewById themselves, so
 * the layout and this class must keep the same IDs and view types.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

/**
 * Holds references only. Every field is assigned once in the constructor and never changes, so a
 * binding stays tied to the one inflated view tree it was built from.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * The layout's top view. The constructor takes it from bind's cast of the passed root, so it is
   * the same object the caller inflated or supplied.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with ID algimg2. The field name does not match the ID, so search the
   * layout for algimg2 when changing it.
   */
  @NonNull
  public final ImageView algImage2;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgAlg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayCheck;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final LinearLayout linAlg2;

  @NonNull
  public final LinearLayout linAlg3;

  @NonNull
  public final LinearLayout linClick;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPuy;

  @NonNull
  public final TextView tvPuy2;

  @NonNull
  public final TextView tvPuyRecord;

  @NonNull
  public final TextView tvSetNumber;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvalg;

  @NonNull
  public final View viewSpace;

  /**
   * Kept as a plain View, so only View methods such as visibility changes are available without a
   * cast. visible2, by contrast, is typed as a LinearLayout.
   */
  @NonNull
  public final View visible1;

  @NonNull
  public final LinearLayout visible2;

  /**
   * Stores its arguments without checking them. Only bind guarantees that every reference is
   * non-null and comes from the same view tree, so build instances through bind or inflate.
   */
  public ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView algImage2,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgAlg, @NonNull ImageView imgClose, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivAliPayCheck, @NonNull ImageView ivReturn, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatCheck, @NonNull LinearLayout linAlg2,
      @NonNull LinearLayout linAlg3, @NonNull LinearLayout linClick, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llWxPay, @NonNull RecyclerView recycler,
      @NonNull TextView tvAliPay, @NonNull TextView tvCenterTitle, @NonNull TextView tvIntegral,
      @NonNull TextView tvProtocol, @NonNull TextView tvPuy, @NonNull TextView tvPuy2,
      @NonNull TextView tvPuyRecord, @NonNull TextView tvSetNumber, @NonNull TextView tvWechat,
      @NonNull TextView tvalg, @NonNull View viewSpace, @NonNull View visible1,
      @NonNull LinearLayout visible2) {
    this.rootView = rootView;
    this.algImage2 = algImage2;
    this.checkbox = checkbox;
    this.constraintLayout = constraintLayout;
    this.imgAlg = imgAlg;
    this.imgClose = imgClose;
    this.ivAliPay = ivAliPay;
    this.ivAliPayCheck = ivAliPayCheck;
    this.ivReturn = ivReturn;
    this.ivWechat = ivWechat;
    this.ivWechatCheck = ivWechatCheck;
    this.linAlg2 = linAlg2;
    this.linAlg3 = linAlg3;
    this.linClick = linClick;
    this.llAliPay = llAliPay;
    this.llPay = llPay;
    this.llWxPay = llWxPay;
    this.recycler = recycler;
    this.tvAliPay = tvAliPay;
    this.tvCenterTitle = tvCenterTitle;
    this.tvIntegral = tvIntegral;
    this.tvProtocol = tvProtocol;
    this.tvPuy = tvPuy;
    this.tvPuy2 = tvPuy2;
    this.tvPuyRecord = tvPuyRecord;
    this.tvSetNumber = tvSetNumber;
    this.tvWechat = tvWechat;
    this.tvalg = tvalg;
    this.viewSpace = viewSpace;
    this.visible1 = visible1;
    this.visible2 = visible2;
  }

  /**
   * Returns the same RelativeLayout held in rootView, typed narrowly so callers need no cast when
   * adding it to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout attributes are therefore not
   * resolved against any container, which suits a view that becomes a whole activity's content.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout params
    // without attaching it. Attaching is then done explicitly below, only when asked.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException before
      // any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after an early break it still holds the ID of the view
    // that failed. The error message below reads it from here.
    int id;
    // A labeled block acts as a single exit for every failed lookup. Any break jumps past the
    // return to the shared error path, and only a run in which all lookups succeed reaches the
    // constructor.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported. For example, if
      // both checkbox and tvalg are absent, id still equals R.id.checkbox at the break, and the
      // exception names checkbox.
      id = R.id.algimg2;
      // The result is cast to the declared local type. If the layout changes this view to an
      // unrelated class, the failure is a ClassCastException here, not the missing-view exception.
      ImageView algImage2 = ViewBindings.findChildViewById(rootView, id);
      if (algImage2 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgAlg;
      ImageView imgAlg = ViewBindings.findChildViewById(rootView, id);
      if (imgAlg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivAliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.ivAliPayCheck;
      ImageView ivAliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayCheck == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatCheck;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.linAlg2;
      LinearLayout linAlg2 = ViewBindings.findChildViewById(rootView, id);
      if (linAlg2 == null) {
        break missingId;
      }

      id = R.id.linAlg3;
      LinearLayout linAlg3 = ViewBindings.findChildViewById(rootView, id);
      if (linAlg3 == null) {
        break missingId;
      }

      id = R.id.linClick;
      LinearLayout linClick = ViewBindings.findChildViewById(rootView, id);
      if (linClick == null) {
        break missingId;
      }

      id = R.id.llAliPay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llWxPay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvPuy;
      TextView tvPuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPuy == null) {
        break missingId;
      }

      id = R.id.tvPuy2;
      TextView tvPuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPuy2 == null) {
        break missingId;
      }

      id = R.id.tvPuyRecord;
      TextView tvPuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPuyRecord == null) {
        break missingId;
      }

      id = R.id.tvSetNumber;
      TextView tvSetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNumber == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvalg;
      TextView tvalg = ViewBindings.findChildViewById(rootView, id);
      if (tvalg == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.visible1;
      View visible1 = ViewBindings.findChildViewById(rootView, id);
      if (visible1 == null) {
        break missingId;
      }

      id = R.id.visible2;
      LinearLayout visible2 = ViewBindings.findChildViewById(rootView, id);
      if (visible2 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout whose top view is another type fails with a
      // ClassCastException, even after every child lookup has succeeded.
      return new ActivityPayBinding((RelativeLayout) rootView, algImage2, checkbox,
          constraintLayout, imgAlg, imgClose, ivAliPay, ivAliPayCheck, ivReturn, ivWechat,
          ivWechatCheck, linAlg2, linAlg3, linClick, llAliPay, llPay, llWxPay, recycler, tvAliPay,
          tvCenterTitle, tvIntegral, tvProtocol, tvPuy, tvPuy2, tvPuyRecord, tvSetNumber, tvWechat,
          tvalg, viewSpace, visible1, visible2);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the first missing
    // view, such as the package, type and entry name of checkbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
