/*
 * Binds the dialog_error layout to its LinearLayout root, an inner LinearLayout, two clickable
 * text views and a spacer view. inflate creates the tree and passes it to bind. bind looks up the
 * four children in order and throws a NullPointerException naming the first missing ID, so a
 * returned binding has all fields set.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final TextView tvClickYes;

  @NonNull
  public final TextView tvNoClicks;

  /**
   * Typed as a plain View, so the view with this ID may be of any view class.
   */
  @NonNull
  public final View viewSpace;

  public DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alignLayout,
      @NonNull TextView tvClickYes, @NonNull TextView tvNoClicks, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.tvClickYes = tvClickYes;
    this.tvNoClicks = tvNoClicks;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach=false, and the root is added to parent only when asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A null from any lookup jumps past the return to the throw below. id still holds the ID that
    // failed.
    missingId: {
      // The ID is spelled alginRela while the field is alignLayout. Here the view under that ID
      // must be a LinearLayout.
      id = R.id.alginRela;
      LinearLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.tvClickYes;
      TextView tvClickYes = ViewBindings.findChildViewById(rootView, id);
      if (tvClickYes == null) {
        break missingId;
      }

      // The resource ID is tvnoclicks, all lower case, while the field is tvNoClicks.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogErrorBinding((LinearLayout) rootView, alignLayout, tvClickYes, tvNoClicks,
          viewSpace);
    }
    // Converts the failing ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
