/*
 * Binds the adapter_str22 layout, whose root is itself a single TextView. The binding therefore
 * holds no child lookups, and textView and rootView are the same object.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crlyechuhong.spzu.R;

public final class AdapterStr22Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public AdapterStr22Binding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStr22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStr22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_str22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStr22Binding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail on a bad root, so a null rootView is
    // rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this binding. A root that is not a TextView throws
    // ClassCastException here.
    TextView textView = (TextView) rootView;

    // Passes the same TextView twice, once as the root and once as textView.
    return new AdapterStr22Binding((TextView) rootView, textView);
  }
}
