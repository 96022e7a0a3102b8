/*
 * Binds the dialog_public layout to its LinearLayout root and six children: a RelativeLayout, an
 * image view, three text views and a spacer view. Both inflate overloads funnel into bind. bind
 * resolves each child by ID in declaration order and either returns a fully populated binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class DialogPublicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * It uses the same alginRela ID as DialogErrorBinding, but in this layout the view is expected
   * to be a RelativeLayout rather than a LinearLayout.
   */
  @NonNull
  public final RelativeLayout alignLayout;

  @NonNull
  public final ImageView imgClicks2;

  @NonNull
  public final TextView tvClickYes;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvNoClicks;

  /**
   * A plain View type, so any view class satisfies this lookup.
   */
  @NonNull
  public final View viewSpace;

  /**
   * The arguments follow the order of the lookups in bind. Several are TextViews, so swapping them
   * compiles but binds the wrong views.
   */
  public DialogPublicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout alignLayout,
      @NonNull ImageView imgClicks2, @NonNull TextView tvClickYes, @NonNull TextView tvContext,
      @NonNull TextView tvNoClicks, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.imgClicks2 = imgClicks2;
    this.tvClickYes = tvClickYes;
    this.tvContext = tvContext;
    this.tvNoClicks = tvNoClicks;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach=false, and addView runs afterwards only when attachToParent is
    // true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup sets id first, so a break out of this block leaves the failing view's ID for the
    // message.
    missingId: {
      id = R.id.alginRela;
      RelativeLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.imgClicks2;
      ImageView imgClicks2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClicks2 == null) {
        break missingId;
      }

      id = R.id.tvClickYes;
      TextView tvClickYes = ViewBindings.findChildViewById(rootView, id);
      if (tvClickYes == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // The resource ID is tvnoclicks, in lower case, while the field is tvNoClicks.
      id = R.id.tvnoclicks;
      TextView tvNoClicks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClicks == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException after all the child lookups have passed.
      return new DialogPublicBinding((LinearLayout) rootView, alignLayout, imgClicks2, tvClickYes,
          tvContext, tvNoClicks, viewSpace);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
