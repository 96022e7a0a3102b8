/*
 * Binds the ten child views of the fragment_setting layout, all LinearLayouts, to final fields.
 * inflate builds the tree and passes its root to bind. bind looks up each child by id and then
 * hands them to the constructor with the root cast to LinearLayout. bind either returns a complete
 * binding or throws naming the first id, in lookup order, that the tree lacks.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it only after all ten lookups, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final LinearLayout setting1Layout;

  @NonNull
  public final LinearLayout setting1GrLayout;

  /**
   * Found under R.id.llSetting1SF; the id's capitals become Sf in the field name, as
   * R.id.llSettingGX becomes settingGxLayout.
   */
  @NonNull
  public final LinearLayout setting1SfLayout;

  @NonNull
  public final LinearLayout setting2Layout;

  @NonNull
  public final LinearLayout setting4Layout;

  @NonNull
  public final LinearLayout setting5Layout;

  @NonNull
  public final LinearLayout setting6Layout;

  @NonNull
  public final LinearLayout settingGxLayout;

  /**
   * Stores the references as given with no null checks; only bind verifies that each view exists,
   * so direct callers carry that duty.
   */
  public FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteAccountLayout, @NonNull LinearLayout exitLayout,
      @NonNull LinearLayout setting1Layout, @NonNull LinearLayout setting1GrLayout,
      @NonNull LinearLayout setting1SfLayout, @NonNull LinearLayout setting2Layout,
      @NonNull LinearLayout setting4Layout, @NonNull LinearLayout setting5Layout,
      @NonNull LinearLayout setting6Layout, @NonNull LinearLayout settingGxLayout) {
    this.rootView = rootView;
    this.deleteAccountLayout = deleteAccountLayout;
    this.exitLayout = exitLayout;
    this.setting1Layout = setting1Layout;
    this.setting1GrLayout = setting1GrLayout;
    this.setting1SfLayout = setting1SfLayout;
    this.setting2Layout = setting2Layout;
    this.setting4Layout = setting4Layout;
    this.setting5Layout = setting5Layout;
    this.setting6Layout = setting6Layout;
    this.settingGxLayout = settingGxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, since there is no
    // parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so bind receives the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so at a break it holds the failing id; with both llExit and
    // llSetting5 absent, the block stops at llExit and that is the id reported.
    missingId: {
      id = R.id.llDeleteAccount;
      LinearLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.llSetting1;
      LinearLayout setting1Layout = ViewBindings.findChildViewById(rootView, id);
      if (setting1Layout == null) {
        break missingId;
      }

      id = R.id.llSetting1Gr;
      LinearLayout setting1GrLayout = ViewBindings.findChildViewById(rootView, id);
      if (setting1GrLayout == null) {
        break missingId;
      }

      id = R.id.llSetting1SF;
      LinearLayout setting1SfLayout = ViewBindings.findChildViewById(rootView, id);
      if (setting1SfLayout == null) {
        break missingId;
      }

      id = R.id.llSetting2;
      LinearLayout setting2Layout = ViewBindings.findChildViewById(rootView, id);
      if (setting2Layout == null) {
        break missingId;
      }

      id = R.id.llSetting4;
      LinearLayout setting4Layout = ViewBindings.findChildViewById(rootView, id);
      if (setting4Layout == null) {
        break missingId;
      }

      id = R.id.llSetting5;
      LinearLayout setting5Layout = ViewBindings.findChildViewById(rootView, id);
      if (setting5Layout == null) {
        break missingId;
      }

      id = R.id.llSetting6;
      LinearLayout setting6Layout = ViewBindings.findChildViewById(rootView, id);
      if (setting6Layout == null) {
        break missingId;
      }

      id = R.id.llSettingGX;
      LinearLayout settingGxLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingGxLayout == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a LinearLayout throws ClassCastException
      // here, after every child has been found.
      return new FragmentSettingBinding((LinearLayout) rootView, deleteAccountLayout, exitLayout,
          setting1Layout, setting1GrLayout, setting1SfLayout, setting2Layout, setting4Layout,
          setting5Layout, setting6Layout, settingGxLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with, for
    // example, id/llExit.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
