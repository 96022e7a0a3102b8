/*
 * Binds the views of the fragment_text_to_video layout to typed final fields. inflate builds the
 * tree and passes its root to bind. bind looks up twelve required children by id, casts the root
 * to LinearLayout and hands them all to the constructor. The root is kept both as rootView and
 * rootLayout. bind either returns a complete binding or throws naming the first id, in lookup
 * order, that the tree lacks.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class FragmentTextToVideoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the same object is stored again in rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.etContent; field names differ from ids, so trace each through bind before
   * renaming.
   */
  @NonNull
  public final EditText contentEdit;

  /**
   * A RelativeLayout found under R.id.llConfirm; the layout must declare that type or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final LinearLayout lexiconLayout;

  @NonNull
  public final LinearLayout ratioLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView consumptionFiguresText;

  /**
   * example1Text to example4Text come from R.id.tvExamples1 to R.id.tvExamples4, in the same
   * order.
   */
  @NonNull
  public final TextView example1Text;

  @NonNull
  public final TextView example2Text;

  @NonNull
  public final TextView example3Text;

  @NonNull
  public final TextView example4Text;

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
  public FragmentTextToVideoBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull RelativeLayout confirmLayout, @NonNull LinearLayout lexiconLayout,
      @NonNull LinearLayout ratioLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView consumptionFiguresText, @NonNull TextView example1Text,
      @NonNull TextView example2Text, @NonNull TextView example3Text,
      @NonNull TextView example4Text, @NonNull TextView numText, @NonNull TextView sizeText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.confirmLayout = confirmLayout;
    this.lexiconLayout = lexiconLayout;
    this.ratioLayout = ratioLayout;
    this.rootLayout = rootLayout;
    this.consumptionFiguresText = consumptionFiguresText;
    this.example1Text = example1Text;
    this.example2Text = example2Text;
    this.example3Text = example3Text;
    this.example4Text = example4Text;
    this.numText = numText;
    this.sizeText = sizeText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, since there is no
    // parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so bind receives the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_text_to_video, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentTextToVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so at a break it holds the failing id; with both llRatio and
    // tvExamples3 absent, the block stops at llRatio and that is the id reported.
    missingId: {
      id = R.id.etContent;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      RelativeLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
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

      // The root itself serves as rootLayout, so no lookup is made; a root of another type throws
      // ClassCastException here, after the four earlier lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvConsumptionFigures;
      TextView consumptionFiguresText = ViewBindings.findChildViewById(rootView, id);
      if (consumptionFiguresText == null) {
        break missingId;
      }

      id = R.id.tvExamples1;
      TextView example1Text = ViewBindings.findChildViewById(rootView, id);
      if (example1Text == null) {
        break missingId;
      }

      id = R.id.tvExamples2;
      TextView example2Text = ViewBindings.findChildViewById(rootView, id);
      if (example2Text == null) {
        break missingId;
      }

      id = R.id.tvExamples3;
      TextView example3Text = ViewBindings.findChildViewById(rootView, id);
      if (example3Text == null) {
        break missingId;
      }

      id = R.id.tvExamples4;
      TextView example4Text = ViewBindings.findChildViewById(rootView, id);
      if (example4Text == null) {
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

      return new FragmentTextToVideoBinding((LinearLayout) rootView, contentEdit, confirmLayout,
          lexiconLayout, ratioLayout, rootLayout, consumptionFiguresText, example1Text,
          example2Text, example3Text, example4Text, numText, sizeText, textView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with, for
    // example, id/llRatio.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
