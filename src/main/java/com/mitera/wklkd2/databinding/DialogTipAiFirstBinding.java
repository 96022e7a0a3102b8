/*
 * Binds a LinearLayout root to four views under it: a RelativeLayout, an ImageView and two
 * TextViews. Both inflate overloads hand the new tree to bind, which fills the fields in lookup
 * order or throws for the first id it cannot find.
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

public final class DialogTipAiFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alignLayout;

  @NonNull
  public final ImageView clicksImage;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView primaryText;

  /**
   * Stores the arguments directly; no lookup confirms that they belong to one tree.
   */
  public DialogTipAiFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alignLayout, @NonNull ImageView clicksImage,
      @NonNull TextView contextText, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.alignLayout = alignLayout;
    this.clicksImage = clicksImage;
    this.contextText = contextText;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipAiFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipAiFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true; parent
    // still provides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_tip_ai_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipAiFirstBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alginRela;
      // The generic lookup result is cast on assignment, so a view under this id that is not a
      // RelativeLayout throws ClassCastException rather than breaking out.
      RelativeLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.imgClicks2;
      ImageView clicksImage = ViewBindings.findChildViewById(rootView, id);
      if (clicksImage == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new DialogTipAiFirstBinding((LinearLayout) rootView, alignLayout, clicksImage,
          contextText, primaryText);
    }
    // For instance, a layout lacking only the tvPrimary id fails after three successful lookups,
    // and the message names tvPrimary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
