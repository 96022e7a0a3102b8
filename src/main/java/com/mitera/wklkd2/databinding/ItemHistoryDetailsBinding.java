/*
 * Binds item_history_details, a LinearLayout root holding three LinearLayouts, an ImageView and
 * four TextViews, all resolved by ID. Construction always goes through bind, whether it is reached
 * from one of the inflate overloads or called directly on an existing tree. bind checks the eight
 * IDs in a fixed order and either returns a fully populated holder or throws, naming the first ID
 * it did not find.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class ItemHistoryDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLin;

  @NonNull
  public final ImageView imgSlide;

  /**
   * Typed as a LinearLayout. bind assigns the lookup result to this type, so a view of another
   * class under this ID fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout ivCopy;

  @NonNull
  public final LinearLayout linClickSlide;

  /**
   * Refers to the same object as rootView, because bind sets it by casting the root instead of
   * searching for an ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  public ItemHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLin, @NonNull ImageView imgSlide, @NonNull LinearLayout ivCopy,
      @NonNull LinearLayout linClickSlide, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.deleteLin = deleteLin;
    this.imgSlide = imgSlide;
    this.ivCopy = ivCopy;
    this.linClickSlide = linClickSlide;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the result is the layout root; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_history_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup first records its ID in id, so a break leaves id pointing at the first view
    // that could not be found, in the order deleteLin through tvTime.
    missingId: {
      id = R.id.deleteLin;
      LinearLayout deleteLin = ViewBindings.findChildViewById(rootView, id);
      if (deleteLin == null) {
        break missingId;
      }

      id = R.id.imgSlide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      LinearLayout ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.linClickSlide;
      LinearLayout linClickSlide = ViewBindings.findChildViewById(rootView, id);
      if (linClickSlide == null) {
        break missingId;
      }

      // No ID is set at this step, so a later break still reports its own lookup's ID. A root of
      // the wrong type fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHistoryDetailsBinding((LinearLayout) rootView, deleteLin, imgSlide, ivCopy,
          linClickSlide, rootLayout, tvContent, tvContentTitle, tvText, tvTime);
    }
    // Example: if tvContent and tvTime are both missing, the search stops at tvContent, which is
    // checked first, so only tvContent appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
