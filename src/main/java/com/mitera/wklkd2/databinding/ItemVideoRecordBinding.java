/*
 * Binds item_video_record, a LinearLayout root with eleven children found by ID: three ImageViews,
 * a RoundedImageView, five LinearLayouts, a RelativeLayout and a TextView. Both inflate overloads
 * end in bind. bind checks the IDs in declaration order and either returns the holder with every
 * field set or throws, naming the first ID it did not find. No field besides rootView refers to
 * the root itself; each of the others is a separate descendant.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemVideoRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as RoundedImageView from the shapeimageview library. A view of a different class under
   * this ID makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedImageView imageViewBg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClickDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llScSB;

  @NonNull
  public final RelativeLayout relClick;

  @NonNull
  public final TextView tvTitle;

  public ItemVideoRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RoundedImageView imageViewBg, @NonNull ImageView img,
      @NonNull ImageView imgClickDelete, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llLook, @NonNull LinearLayout llRetry,
      @NonNull LinearLayout llScSB, @NonNull RelativeLayout relClick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBg = imageViewBg;
    this.img = img;
    this.imgClickDelete = imgClickDelete;
    this.llDownload = llDownload;
    this.llLoading = llLoading;
    this.llLook = llLook;
    this.llRetry = llRetry;
    this.llScSB = llScSB;
    this.relClick = relClick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which is the top of the tree.
    return rootView;
  }

  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; LayoutInflater would
    // return the parent if it attached.
    View root = inflater.inflate(R.layout.item_video_record, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each of the eleven lookups writes its ID to id before searching, so a break reports the
    // first missing view and the lookups after it never run.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewBg;
      RoundedImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClickDelete;
      ImageView imgClickDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgClickDelete == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llLook;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.llRetry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.llScSB;
      LinearLayout llScSB = ViewBindings.findChildViewById(rootView, id);
      if (llScSB == null) {
        break missingId;
      }

      id = R.id.relClick;
      RelativeLayout relClick = ViewBindings.findChildViewById(rootView, id);
      if (relClick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVideoRecordBinding((LinearLayout) rootView, imageView, imageViewBg, img,
          imgClickDelete, llDownload, llLoading, llLook, llRetry, llScSB, relClick, tvTitle);
    }
    // Example: if llRetry is the first missing view, the seven lookups before it succeed and id is
    // R.id.llRetry at the break. llScSB, relClick and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
