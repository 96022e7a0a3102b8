/*
 * Holds typed references to the views of the fragment_word layout: a LinearLayout root with one
 * LinearLayout, one TextView, five RecyclerViews and one NestedScrollView beneath it. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * tree to bind. Both routes end in bind, which looks up each child by ID and builds the object
 * through the constructor. The fields are final and set once, so an instance always refers to the
 * views that existed when it was bound.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linVisible;

  @NonNull
  public final TextView llSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  /**
   * Found by ID below the root, so unlike rootView it is a separate descendant of the LinearLayout
   * root and not the root itself.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  public FragmentWordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linVisible,
      @NonNull TextView llSubmit, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5,
      @NonNull NestedScrollView rootLayout) {
    this.rootView = rootView;
    this.linVisible = linVisible;
    this.llSubmit = llSubmit;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done separately below so that bind receives the layout's own root and not the
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    if (attachToParent) {
      // The parent must not be null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so on a break id names the first missing
    // view in this order. If several views are missing, only the earliest one checked is reported,
    // with linVisible checked first and rootLayout last.
    missingId: {
      id = R.id.linVisible;
      LinearLayout linVisible = ViewBindings.findChildViewById(rootView, id);
      if (linVisible == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the tree passed in is
      // not topped by a LinearLayout.
      return new FragmentWordBinding((LinearLayout) rootView, linVisible, llSubmit, recyclerView,
          recyclerView2, recyclerView3, recyclerView4, recyclerView5, rootLayout);
    }
    // Example: if only recyclerView3 is missing, the first four lookups succeed and the fifth
    // breaks with id set to R.id.recyclerView3. The message then ends with the full resource name,
    // of the form package:id/recyclerView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
