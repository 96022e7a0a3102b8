/*
 * Gives typed access to the views of the fragment_ai_drawing layout that this class names, so
 * callers do not repeat findViewById lookups. The inflate overloads build the layout from its
 * resource, optionally attach it to a parent, and hand the inflated root to bind. bind looks up
 * each required child by id and calls the constructor only once all of them are found; the
 * constructor stores them in final fields. getRoot returns the top-level RelativeLayout that bind
 * cast the root to. If any named view is absent, bind throws with the resource name of the first
 * missing id, so the layout and this class must agree on ids and view types.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing the concrete type. Every field is final and assigned exactly once in the constructor, so
 * a binding instance always points at the same view objects.
 */
public final class FragmentAiDrawingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that type; a layout whose root
   * is any other view class would fail with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSelectAll;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayout finishImg;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView ivAddDelete;

  /**
   * Uses the RoundedImageView class from the shapeimageview library, so the view with this id in
   * the layout must be that class, or the lookup in bind fails on assignment.
   */
  @NonNull
  public final RoundedImageView ivCompare;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout linAuxiliaryRoot;

  @NonNull
  public final LinearLayout linClickRadio;

  @NonNull
  public final LinearLayout linClickReference;

  /**
   * This is a RelativeLayout even though linClickReference is a LinearLayout; code that treats the
   * two alike can only rely on methods they share as ViewGroup.
   */
  @NonNull
  public final RelativeLayout linClickReference2;

  @NonNull
  public final LinearLayout linDG;

  @NonNull
  public final LinearLayout linHeightRoot;

  @NonNull
  public final LinearLayout linHint;

  @NonNull
  public final LinearLayout linHint2;

  @NonNull
  public final LinearLayout linHint3;

  @NonNull
  public final LinearLayout linInput1;

  @NonNull
  public final LinearLayout linInput1New1;

  @NonNull
  public final LinearLayout linInput2;

  @NonNull
  public final LinearLayout linJt;

  @NonNull
  public final LinearLayout linPZ;

  @NonNull
  public final LinearLayout linRootVisibleNew;

  @NonNull
  public final LinearLayout linTab2Fx;

  @NonNull
  public final LinearLayout linTabZx;

  @NonNull
  public final LinearLayout linYsj;

  @NonNull
  public final LinearLayout linYsjSJ;

  /**
   * Despite the ll prefix this field is an ImageView, and the matching lookup in bind expects
   * exactly that type.
   */
  @NonNull
  public final ImageView llClear;

  /**
   * Declared as plain View, so only View methods are available here without a further cast.
   */
  @NonNull
  public final View llClearViewLine;

  @NonNull
  public final LinearLayout llLexicon;

  @NonNull
  public final NestedScrollView netScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1Hint;

  @NonNull
  public final TextView tv1Hint2;

  @NonNull
  public final TextView tv1Hint3;

  @NonNull
  public final TextView tvCommitNet;

  /**
   * Despite the tv prefix this is a RelativeLayout container, not a TextView; the text itself sits
   * in tvCommitNet.
   */
  @NonNull
  public final RelativeLayout tvCommitNetClick;

  @NonNull
  public final TextView tvConsumptionFigures;

  @NonNull
  public final TextView tvDelDG;

  @NonNull
  public final TextView tvDelJT;

  @NonNull
  public final TextView tvDelPZ;

  @NonNull
  public final TextView tvDelSJ1;

  @NonNull
  public final TextView tvDelTpbl;

  @NonNull
  public final TextView tvDelYsj1;

  @NonNull
  public final TextView tvHintDG;

  @NonNull
  public final TextView tvHintJT;

  @NonNull
  public final TextView tvHintPZ;

  @NonNull
  public final TextView tvHintSJ1;

  @NonNull
  public final TextView tvHintYsj1;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvSetCk;

  @NonNull
  public final TextView tvSetNum;

  @NonNull
  public final TextView tvSetTextFormatCk;

  /**
   * Despite the tv prefix this is a LinearLayout, so TextView methods cannot be called on it.
   */
  @NonNull
  public final LinearLayout tvVisibleHint;

  /**
   * Takes the views positionally in the same order as the fields. Many parameters share a type, so
   * swapping two arguments of the same type still compiles but wires the wrong views; bind is the
   * caller shown here and passes them in declaration order.
   */
  public FragmentAiDrawingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnSelectAll,
      @NonNull AppCompatEditText etRemark, @NonNull LinearLayout finishImg,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull ImageView imgSwitch,
      @NonNull ImageView ivAddDelete, @NonNull RoundedImageView ivCompare,
      @NonNull ImageView ivReturn, @NonNull LinearLayout linAuxiliaryRoot,
      @NonNull LinearLayout linClickRadio, @NonNull LinearLayout linClickReference,
      @NonNull RelativeLayout linClickReference2, @NonNull LinearLayout linDG,
      @NonNull LinearLayout linHeightRoot, @NonNull LinearLayout linHint,
      @NonNull LinearLayout linHint2, @NonNull LinearLayout linHint3, @NonNull LinearLayout linInput1,
      @NonNull LinearLayout linInput1New1, @NonNull LinearLayout linInput2,
      @NonNull LinearLayout linJt, @NonNull LinearLayout linPZ,
      @NonNull LinearLayout linRootVisibleNew, @NonNull LinearLayout linTab2Fx,
      @NonNull LinearLayout linTabZx, @NonNull LinearLayout linYsj, @NonNull LinearLayout linYsjSJ,
      @NonNull ImageView llClear, @NonNull View llClearViewLine, @NonNull LinearLayout llLexicon,
      @NonNull NestedScrollView netScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv1Hint, @NonNull TextView tv1Hint2, @NonNull TextView tv1Hint3,
      @NonNull TextView tvCommitNet, @NonNull RelativeLayout tvCommitNetClick,
      @NonNull TextView tvConsumptionFigures, @NonNull TextView tvDelDG, @NonNull TextView tvDelJT,
      @NonNull TextView tvDelPZ, @NonNull TextView tvDelSJ1, @NonNull TextView tvDelTpbl,
      @NonNull TextView tvDelYsj1, @NonNull TextView tvHintDG, @NonNull TextView tvHintJT,
      @NonNull TextView tvHintPZ, @NonNull TextView tvHintSJ1, @NonNull TextView tvHintYsj1,
      @NonNull TextView tvN, @NonNull TextView tvSetCk, @NonNull TextView tvSetNum,
      @NonNull TextView tvSetTextFormatCk, @NonNull LinearLayout tvVisibleHint) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.etRemark = etRemark;
    this.finishImg = finishImg;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgSwitch = imgSwitch;
    this.ivAddDelete = ivAddDelete;
    this.ivCompare = ivCompare;
    this.ivReturn = ivReturn;
    this.linAuxiliaryRoot = linAuxiliaryRoot;
    this.linClickRadio = linClickRadio;
    this.linClickReference = linClickReference;
    this.linClickReference2 = linClickReference2;
    this.linDG = linDG;
    this.linHeightRoot = linHeightRoot;
    this.linHint = linHint;
    this.linHint2 = linHint2;
    this.linHint3 = linHint3;
    this.linInput1 = linInput1;
    this.linInput1New1 = linInput1New1;
    this.linInput2 = linInput2;
    this.linJt = linJt;
    this.linPZ = linPZ;
    this.linRootVisibleNew = linRootVisibleNew;
    this.linTab2Fx = linTab2Fx;
    this.linTabZx = linTabZx;
    this.linYsj = linYsj;
    this.linYsjSJ = linYsjSJ;
    this.llClear = llClear;
    this.llClearViewLine = llClearViewLine;
    this.llLexicon = llLexicon;
    this.netScrollView = netScrollView;
    this.recyclerView = recyclerView;
    this.tv1Hint = tv1Hint;
    this.tv1Hint2 = tv1Hint2;
    this.tv1Hint3 = tv1Hint3;
    this.tvCommitNet = tvCommitNet;
    this.tvCommitNetClick = tvCommitNetClick;
    this.tvConsumptionFigures = tvConsumptionFigures;
    this.tvDelDG = tvDelDG;
    this.tvDelJT = tvDelJT;
    this.tvDelPZ = tvDelPZ;
    this.tvDelSJ1 = tvDelSJ1;
    this.tvDelTpbl = tvDelTpbl;
    this.tvDelYsj1 = tvDelYsj1;
    this.tvHintDG = tvHintDG;
    this.tvHintJT = tvHintJT;
    this.tvHintPZ = tvHintPZ;
    this.tvHintSJ1 = tvHintSJ1;
    this.tvHintYsj1 = tvHintYsj1;
    this.tvN = tvN;
    this.tvSetCk = tvSetCk;
    this.tvSetNum = tvSetNum;
    this.tvSetTextFormatCk = tvSetTextFormatCk;
    this.tvVisibleHint = tvVisibleHint;
  }

  /**
   * Covariant override: ViewBinding.getRoot declares View, and this one returns the RelativeLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The inflated tree is returned detached, and its root layout
   * parameters are not resolved against any container; the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentAiDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise parent.addView throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentAiDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while still returning the layout's own root. With attachToRoot true, inflate would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_ai_drawing, parent, false);
    // Attaching happens only after inflation, so the view added is the layout root that bind will
    // later cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view is reported even when the root is
    // already in the parent; in that case the root stays attached despite the exception.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an inflated fragment_ai_drawing tree and must be a
   * RelativeLayout. Each child is searched for among the descendants of rootView by id. Example: a
   * root from another layout that lacks btnSelectAll stops at the first lookup and throws.
   */
  @NonNull
  public static FragmentAiDrawingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, leaving its id in `id`.
    int id;
    // The labelled block's only exits are the return below or a break. Control therefore reaches
    // the error code after the block only when some lookup came back null, and id still holds that
    // lookup's resource id.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing, the one
      // reported is whichever comes first in this sequence, not all of them.
      id = R.id.btnSelectAll;
      // The generic return type is inferred from the assignment. A view that has this id but a
      // different class throws ClassCastException here rather than taking the null branch.
      ImageView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.etRemark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.finishImg;
      LinearLayout finishImg = ViewBindings.findChildViewById(rootView, id);
      if (finishImg == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.ivAddDelete;
      ImageView ivAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDelete == null) {
        break missingId;
      }

      id = R.id.ivCompare;
      // The cast to RoundedImageView happens on assignment, so a plain ImageView with this id in
      // the layout would fail here.
      RoundedImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.linAuxiliaryRoot;
      LinearLayout linAuxiliaryRoot = ViewBindings.findChildViewById(rootView, id);
      if (linAuxiliaryRoot == null) {
        break missingId;
      }

      id = R.id.linClickRadio;
      LinearLayout linClickRadio = ViewBindings.findChildViewById(rootView, id);
      if (linClickRadio == null) {
        break missingId;
      }

      id = R.id.linClickReference;
      LinearLayout linClickReference = ViewBindings.findChildViewById(rootView, id);
      if (linClickReference == null) {
        break missingId;
      }

      id = R.id.linClickReference2;
      RelativeLayout linClickReference2 = ViewBindings.findChildViewById(rootView, id);
      if (linClickReference2 == null) {
        break missingId;
      }

      id = R.id.linDG;
      LinearLayout linDG = ViewBindings.findChildViewById(rootView, id);
      if (linDG == null) {
        break missingId;
      }

      id = R.id.linHeightRoot;
      LinearLayout linHeightRoot = ViewBindings.findChildViewById(rootView, id);
      if (linHeightRoot == null) {
        break missingId;
      }

      id = R.id.linHint;
      LinearLayout linHint = ViewBindings.findChildViewById(rootView, id);
      if (linHint == null) {
        break missingId;
      }

      id = R.id.linHint2;
      LinearLayout linHint2 = ViewBindings.findChildViewById(rootView, id);
      if (linHint2 == null) {
        break missingId;
      }

      id = R.id.linHint3;
      LinearLayout linHint3 = ViewBindings.findChildViewById(rootView, id);
      if (linHint3 == null) {
        break missingId;
      }

      id = R.id.linInput1;
      LinearLayout linInput1 = ViewBindings.findChildViewById(rootView, id);
      if (linInput1 == null) {
        break missingId;
      }

      id = R.id.linInput1New1;
      LinearLayout linInput1New1 = ViewBindings.findChildViewById(rootView, id);
      if (linInput1New1 == null) {
        break missingId;
      }

      id = R.id.linInput2;
      LinearLayout linInput2 = ViewBindings.findChildViewById(rootView, id);
      if (linInput2 == null) {
        break missingId;
      }

      id = R.id.linJt;
      LinearLayout linJt = ViewBindings.findChildViewById(rootView, id);
      if (linJt == null) {
        break missingId;
      }

      id = R.id.linPZ;
      LinearLayout linPZ = ViewBindings.findChildViewById(rootView, id);
      if (linPZ == null) {
        break missingId;
      }

      id = R.id.linRootVisibleNew;
      LinearLayout linRootVisibleNew = ViewBindings.findChildViewById(rootView, id);
      if (linRootVisibleNew == null) {
        break missingId;
      }

      id = R.id.linTab2Fx;
      LinearLayout linTab2Fx = ViewBindings.findChildViewById(rootView, id);
      if (linTab2Fx == null) {
        break missingId;
      }

      id = R.id.linTabZx;
      LinearLayout linTabZx = ViewBindings.findChildViewById(rootView, id);
      if (linTabZx == null) {
        break missingId;
      }

      id = R.id.linYsj;
      LinearLayout linYsj = ViewBindings.findChildViewById(rootView, id);
      if (linYsj == null) {
        break missingId;
      }

      id = R.id.linYsjSJ;
      LinearLayout linYsjSJ = ViewBindings.findChildViewById(rootView, id);
      if (linYsjSJ == null) {
        break missingId;
      }

      id = R.id.llClear;
      ImageView llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llClearViewLine;
      // Only a null result breaks out; any view class is accepted for this id because the variable
      // is typed as View.
      View llClearViewLine = ViewBindings.findChildViewById(rootView, id);
      if (llClearViewLine == null) {
        break missingId;
      }

      id = R.id.llLexicon;
      LinearLayout llLexicon = ViewBindings.findChildViewById(rootView, id);
      if (llLexicon == null) {
        break missingId;
      }

      id = R.id.netScrollView;
      // The scroll container is looked up like any other child; views inside it are still found,
      // because the search covers all descendants of rootView.
      NestedScrollView netScrollView = ViewBindings.findChildViewById(rootView, id);
      if (netScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here; no adapter or layout manager is set by the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1Hint;
      TextView tv1Hint = ViewBindings.findChildViewById(rootView, id);
      if (tv1Hint == null) {
        break missingId;
      }

      id = R.id.tv1Hint2;
      TextView tv1Hint2 = ViewBindings.findChildViewById(rootView, id);
      if (tv1Hint2 == null) {
        break missingId;
      }

      id = R.id.tv1Hint3;
      TextView tv1Hint3 = ViewBindings.findChildViewById(rootView, id);
      if (tv1Hint3 == null) {
        break missingId;
      }

      id = R.id.tvCommitNet;
      TextView tvCommitNet = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNet == null) {
        break missingId;
      }

      id = R.id.tvCommitNetClick;
      RelativeLayout tvCommitNetClick = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNetClick == null) {
        break missingId;
      }

      id = R.id.tvConsumptionFigures;
      TextView tvConsumptionFigures = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionFigures == null) {
        break missingId;
      }

      id = R.id.tvDelDG;
      TextView tvDelDG = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDG == null) {
        break missingId;
      }

      id = R.id.tvDelJT;
      TextView tvDelJT = ViewBindings.findChildViewById(rootView, id);
      if (tvDelJT == null) {
        break missingId;
      }

      id = R.id.tvDelPZ;
      TextView tvDelPZ = ViewBindings.findChildViewById(rootView, id);
      if (tvDelPZ == null) {
        break missingId;
      }

      id = R.id.tvDelSJ1;
      TextView tvDelSJ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelSJ1 == null) {
        break missingId;
      }

      id = R.id.tvDelTpbl;
      TextView tvDelTpbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDelTpbl == null) {
        break missingId;
      }

      id = R.id.tvDelYsj1;
      TextView tvDelYsj1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelYsj1 == null) {
        break missingId;
      }

      id = R.id.tvHintDG;
      TextView tvHintDG = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDG == null) {
        break missingId;
      }

      id = R.id.tvHintJT;
      TextView tvHintJT = ViewBindings.findChildViewById(rootView, id);
      if (tvHintJT == null) {
        break missingId;
      }

      id = R.id.tvHintPZ;
      TextView tvHintPZ = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPZ == null) {
        break missingId;
      }

      id = R.id.tvHintSJ1;
      TextView tvHintSJ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSJ1 == null) {
        break missingId;
      }

      id = R.id.tvHintYsj1;
      TextView tvHintYsj1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintYsj1 == null) {
        break missingId;
      }

      id = R.id.tvN;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tvSetCk;
      TextView tvSetCk = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCk == null) {
        break missingId;
      }

      id = R.id.tvSetNum;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      id = R.id.tvSetTextFormatCk;
      TextView tvSetTextFormatCk = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTextFormatCk == null) {
        break missingId;
      }

      id = R.id.tvVisibleHint;
      // This is the last lookup; passing it means every required id was found and the constructor
      // can be called.
      LinearLayout tvVisibleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleHint == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout is the one unchecked step outside the lookups; a root
      // of another class throws ClassCastException instead of the missing-view error. Arguments
      // follow constructor order, field for field.
      return new FragmentAiDrawingBinding((RelativeLayout) rootView, btnSelectAll, etRemark,
          finishImg, imgLeft, imgRight, imgSwitch, ivAddDelete, ivCompare, ivReturn,
          linAuxiliaryRoot, linClickRadio, linClickReference, linClickReference2, linDG,
          linHeightRoot, linHint, linHint2, linHint3, linInput1, linInput1New1, linInput2, linJt,
          linPZ, linRootVisibleNew, linTab2Fx, linTabZx, linYsj, linYsjSJ, llClear, llClearViewLine,
          llLexicon, netScrollView, recyclerView, tv1Hint, tv1Hint2, tv1Hint3, tvCommitNet,
          tvCommitNetClick, tvConsumptionFigures, tvDelDG, tvDelJT, tvDelPZ, tvDelSJ1, tvDelTpbl,
          tvDelYsj1, tvHintDG, tvHintJT, tvHintPZ, tvHintSJ1, tvHintYsj1, tvN, tvSetCk, tvSetNum,
          tvSetTextFormatCk, tvVisibleHint);
    }
    // Converts the numeric id into its full resource name, which has the form package:id/entry.
    // For example, if only tvN were absent, the message would end in id/tvN rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on bind and on both
    // inflate overloads, so callers fail at bind time instead of later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
