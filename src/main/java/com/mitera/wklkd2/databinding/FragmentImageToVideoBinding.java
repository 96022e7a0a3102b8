/*
 * Binds the views of the fragment_image_to_video layout to typed final fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up twelve required children by
 * id, casts the root to ScrollView and passes everything to the constructor. bind either returns a
 * complete binding or throws naming the first id, in lookup order, that the tree lacks. getRoot
 * exposes the root so a fragment can return it as its view.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class FragmentImageToVideoBinding implements ViewBinding {
  /**
   * Root of the tree; bind also stores this same object in scrollView.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Looked up under R.id.etContent; field names do not always match their ids, so trace a field
   * through bind before renaming either.
   */
  @NonNull
  public final EditText contentInput;

  /**
   * Rounded image view from the shapeimageview library, found under R.id.ivPhoto; the layout must
   * declare that exact type or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView photoView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout lexiconLayout;

  @NonNull
  public final LinearLayout ratioLayout;

  /**
   * Same object as rootView, not a separate child: bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView consumptionFiguresText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView textView;

  /**
   * Stores the references as given with no null checks; only bind verifies that each view exists,
   * so direct callers carry that duty.
   */
  public FragmentImageToVideoBinding(@NonNull ScrollView rootView, @NonNull EditText contentInput,
      @NonNull RoundedImageView photoView, @NonNull LinearLayout addImageLayout,
      @NonNull RelativeLayout confirmLayout, @NonNull LinearLayout deleteLayout,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout lexiconLayout,
      @NonNull LinearLayout ratioLayout, @NonNull ScrollView scrollView,
      @NonNull TextView consumptionFiguresText, @NonNull TextView numText,
      @NonNull TextView sizeText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.photoView = photoView;
    this.addImageLayout = addImageLayout;
    this.confirmLayout = confirmLayout;
    this.deleteLayout = deleteLayout;
    this.imageLayout = imageLayout;
    this.lexiconLayout = lexiconLayout;
    this.ratioLayout = ratioLayout;
    this.scrollView = scrollView;
    this.consumptionFiguresText = consumptionFiguresText;
    this.numText = numText;
    this.sizeText = sizeText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so bind receives the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_image_to_video, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentImageToVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so at a break it still holds the failing id; if both ivPhoto
    // and tvNum were absent, the block stops at ivPhoto and that is the id reported.
    missingId: {
      id = R.id.etContent;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      RelativeLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.llImage;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.llLexicon;
      LinearLayout lexiconLayout = ViewBindings.findChildViewById(rootView, id);
      if (lexiconLayout == null) {
        break missingId;
      }

      id = R.id.llRatio;
      LinearLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      // The root itself serves as scrollView, so no lookup is made; a root of any other type
      // throws ClassCastException here, after the eight earlier lookups have passed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvConsumptionFigures;
      TextView consumptionFiguresText = ViewBindings.findChildViewById(rootView, id);
      if (consumptionFiguresText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentImageToVideoBinding((ScrollView) rootView, contentInput, photoView,
          addImageLayout, confirmLayout, deleteLayout, imageLayout, lexiconLayout, ratioLayout,
          scrollView, consumptionFiguresText, numText, sizeText, textView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with, for
    // example, id/etContent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
