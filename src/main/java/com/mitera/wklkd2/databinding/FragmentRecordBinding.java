/*
 * Binds the views of the fragment_record layout to typed final fields. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up twenty required children by id,
 * casts the root to RelativeLayout and hands them all to the constructor. The root is kept twice,
 * as rootView and rootLayout. bind either returns a complete binding or throws naming the first
 * id, in lookup order, that the tree lacks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the same object is stored again in rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under R.id.img1, as secondImage is under R.id.img2; field names differ from ids
   * throughout, so trace each through bind before renaming.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView algImage;

  @NonNull
  public final ImageView headerImage;

  /**
   * A RelativeLayout found under R.id.linClickPuy, unlike the LinearLayout fields beside it; the
   * layout must declare that type or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clickPuyLayout;

  @NonNull
  public final LinearLayout drawingLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout visibleLayout;

  /**
   * Found under R.id.linVisiblew, with a lowercase w in the id.
   */
  @NonNull
  public final LinearLayout visibleWLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.recyclerViewHH; only the field name changes the case.
   */
  @NonNull
  public final RecyclerView recyclerViewHh;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView integralText;

  /**
   * createText and loginText come from R.id.tvToCreate and R.id.tvToLogin.
   */
  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView userNameText;

  /**
   * Stores the references as given with no null checks; only bind verifies that each view exists,
   * so direct callers carry that duty.
   */
  public FragmentRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView algImage, @NonNull ImageView headerImage,
      @NonNull RelativeLayout clickPuyLayout, @NonNull LinearLayout drawingLayout,
      @NonNull LinearLayout videoLayout, @NonNull LinearLayout visibleLayout,
      @NonNull LinearLayout visibleWLayout, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout integralLayout, @NonNull LinearLayout settingLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHh,
      @NonNull RelativeLayout rootLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView integralText, @NonNull TextView createText,
      @NonNull TextView loginText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.algImage = algImage;
    this.headerImage = headerImage;
    this.clickPuyLayout = clickPuyLayout;
    this.drawingLayout = drawingLayout;
    this.videoLayout = videoLayout;
    this.visibleLayout = visibleLayout;
    this.visibleWLayout = visibleWLayout;
    this.emptyLayout = emptyLayout;
    this.integralLayout = integralLayout;
    this.settingLayout = settingLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewHh = recyclerViewHh;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.integralText = integralText;
    this.createText = createText;
    this.loginText = loginText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, since there is no
    // parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so bind receives the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so at a break it holds the failing id; with both img2 and
    // tvUserName absent, the block stops at img2 and that is the id reported.
    missingId: {
      id = R.id.img1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.imgAlg;
      ImageView algImage = ViewBindings.findChildViewById(rootView, id);
      if (algImage == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.linClickPuy;
      RelativeLayout clickPuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickPuyLayout == null) {
        break missingId;
      }

      id = R.id.linDrawing;
      LinearLayout drawingLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawingLayout == null) {
        break missingId;
      }

      id = R.id.linVideo;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.linVisible;
      LinearLayout visibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibleLayout == null) {
        break missingId;
      }

      id = R.id.linVisiblew;
      LinearLayout visibleWLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibleWLayout == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewHH;
      RecyclerView recyclerViewHh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHh == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is made; a root of another type throws
      // ClassCastException here, after the fourteen earlier lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.tvToCreate;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast again here for rootView.
      return new FragmentRecordBinding((RelativeLayout) rootView, firstImage, secondImage, algImage,
          headerImage, clickPuyLayout, drawingLayout, videoLayout, visibleLayout, visibleWLayout,
          emptyLayout, integralLayout, settingLayout, recyclerView, recyclerViewHh, rootLayout,
          firstText, secondText, integralText, createText, loginText, userNameText);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with, for
    // example, id/img1.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
