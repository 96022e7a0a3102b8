/*
 * Holds a RelativeLayout root and five views found under it by id: a LinearLayout, a ProgressBar
 * and three TextViews. The inflate overloads produce the tree and pass it to bind, so the bound
 * fields come from one layout. Bind checks them in order and throws when one is missing rather
 * than returning a partial binding.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class DialogTip2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView visibleText;

  /**
   * Plain assignment of the six views; nothing is looked up or validated here.
   */
  public DialogTip2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alignLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView primaryText, @NonNull TextView setText,
      @NonNull TextView visibleText) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.setText = setText;
    this.visibleText = visibleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTip2Binding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups follow field order: alginRela, progress, then the three text views. A missing tvSet
    // id is reported only when the three lookups before it succeeded.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView setText = ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.tvVisible;
      TextView visibleText = ViewBindings.findChildViewById(rootView, id);
      if (visibleText == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the root cast to RelativeLayout can still
      // throw ClassCastException.
      return new DialogTip2Binding((RelativeLayout) rootView, alignLayout, progressBar,
          primaryText, setText, visibleText);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
