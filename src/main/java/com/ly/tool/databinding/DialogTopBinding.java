/*
 * Holds direct references to the views of the dialog_top layout: the RelativeLayout root, a
 * LinearLayout named alginRela and a TextView tvTitle. Both inflate overloads go through bind,
 * which looks up alginRela and then tvTitle and throws a NullPointerException naming whichever is
 * absent first.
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

public final class DialogTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final TextView tvTitle;

  public DialogTopBinding(@NonNull RelativeLayout root, @NonNull LinearLayout alginRela,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.alginRela = alginRela;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If both children are missing, the block breaks at the first check, so the message names
    // alginRela, not tvTitle.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new DialogTopBinding((RelativeLayout) rootView, alginRela, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
