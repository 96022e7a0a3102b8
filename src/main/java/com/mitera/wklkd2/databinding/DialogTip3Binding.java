/*
 * Gives typed access to a RelativeLayout root and the four views inside it that bind finds by id:
 * a LinearLayout and three TextViews. Inflating creates the tree from a layout resource and ends
 * in bind. Bind either returns the filled binding or throws for the first id not present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class DialogTip3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView visibleText;

  /**
   * Stores the views without checks; the field text holds the view found under the tv id.
   */
  public DialogTip3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alignLayout,
      @NonNull TextView text, @NonNull TextView primaryText, @NonNull TextView visibleText) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.text = text;
    this.primaryText = primaryText;
    this.visibleText = visibleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTip3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps attaching under the caller's control
    // through attachToParent.
    View root = inflater.inflate(R.layout.dialog_tip3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTip3Binding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Because the return is the block's last statement, the throw below runs only after a break,
    // never after success.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvVisible;
      TextView visibleText = ViewBindings.findChildViewById(rootView, id);
      if (visibleText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new DialogTip3Binding((RelativeLayout) rootView, alignLayout, text, primaryText,
          visibleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
