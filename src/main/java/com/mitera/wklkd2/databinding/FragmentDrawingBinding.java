/*
 * Gives typed access to the twenty child views of the fragment_drawing layout. inflate builds the
 * tree and passes it to bind, which looks up each required child by id in the order the fields are
 * declared. bind stops at the first child that is absent and throws with that view's resource
 * name. When all twenty are found, the constructor stores them with the root, and getRoot exposes
 * the root.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class FragmentDrawingBinding implements ViewBinding {

    /**
     * This is set from the rootView given to bind, so it is the inflated layout's top view itself,
     * not one of its children.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout czClick;

    /**
     * The field is typed as RoundedImageView from com.github.siyamed.shapeimageview, so the view
     * with id imgSet must be that class or a subclass of it.
     */
    @NonNull
    public final RoundedImageView imgSet;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llSaveContainer;

    @NonNull
    public final LinearLayout llShare;

    /**
     * It is looked up under the id progress_bar, not progressBar, so the layout must use that
     * spelling.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout relAlg;

    /**
     * Here titleRoot is a RelativeLayout, while FragmentCreateBinding declares its titleRoot as a
     * LinearLayout, so code that handles both bindings cannot treat the two fields as the same
     * type.
     */
    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvAgain;

    /**
     * Declared as a LinearLayout, like tvVisibleHint, so a TextView carrying this id would make
     * bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout tvComple;

    @NonNull
    public final TextView tvErrorText;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleCenter;

    @NonNull
    public final LinearLayout tvVisibleHint;

    /**
     * Assigns all twenty views plus the root without any checks; bind is the path that ensures
     * none of them is null.
     */
    public FragmentDrawingBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout czClick,
            @NonNull RoundedImageView imgSet,
            @NonNull ImageView ivReturn,
            @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llError,
            @NonNull LinearLayout llLoading,
            @NonNull LinearLayout llReturn,
            @NonNull LinearLayout llSave,
            @NonNull LinearLayout llSaveContainer,
            @NonNull LinearLayout llShare,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout relAlg,
            @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvAgain,
            @NonNull LinearLayout tvComple,
            @NonNull TextView tvErrorText,
            @NonNull TextView tvFinish,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitleCenter,
            @NonNull LinearLayout tvVisibleHint) {
        this.root = root;
        this.czClick = czClick;
        this.imgSet = imgSet;
        this.ivReturn = ivReturn;
        this.llDelete = llDelete;
        this.llError = llError;
        this.llLoading = llLoading;
        this.llReturn = llReturn;
        this.llSave = llSave;
        this.llSaveContainer = llSaveContainer;
        this.llShare = llShare;
        this.progressBar = progressBar;
        this.relAlg = relAlg;
        this.titleRoot = titleRoot;
        this.tvAgain = tvAgain;
        this.tvComple = tvComple;
        this.tvErrorText = tvErrorText;
        this.tvFinish = tvFinish;
        this.tvTime = tvTime;
        this.tvTitleCenter = tvTitleCenter;
        this.tvVisibleHint = tvVisibleHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view equal to this layout's root rather than the
        // parent, and the parent still shapes the layout params. Attaching happens in the next
        // step and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_drawing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrawingBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id holding the failing value. Because
        // twenty lookups run in sequence, only the first gap is reported even when several views
        // are missing.
        missingId:
        {
            // Each id assignment must stay before its lookup. If it were moved after the lookup,
            // the error would name the previous view instead of the missing one.
            id = R.id.czClick;
            LinearLayout czClick = ViewBindings.findChildViewById(rootView, id);
            if (czClick == null) {
                break missingId;
            }

            id = R.id.imgSet;
            // findChildViewById matches only descendants of rootView, and its generic result is
            // cast to the variable's declared type when assigned.
            RoundedImageView imgSet = ViewBindings.findChildViewById(rootView, id);
            if (imgSet == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.llSave;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.llSaveContainer;
            LinearLayout llSaveContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSaveContainer == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            // This is the only lookup whose id name differs from the name of the field it fills.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relAlg;
            RelativeLayout relAlg = ViewBindings.findChildViewById(rootView, id);
            if (relAlg == null) {
                break missingId;
            }

            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvAgain;
            TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvAgain == null) {
                break missingId;
            }

            id = R.id.tvComple;
            LinearLayout tvComple = ViewBindings.findChildViewById(rootView, id);
            if (tvComple == null) {
                break missingId;
            }

            id = R.id.tvErrorText;
            TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitleCenter;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds, no path leads to the throw below the
            // block.
            id = R.id.tvVisibleHint;
            LinearLayout tvVisibleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVisibleHint == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The cast of rootView throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentDrawingBinding((RelativeLayout) rootView, czClick, imgSet, ivReturn,
                    llDelete, llError, llLoading, llReturn, llSave, llSaveContainer, llShare,
                    progressBar, relAlg, titleRoot, tvAgain, tvComple, tvErrorText, tvFinish, tvTime,
                    tvTitleCenter, tvVisibleHint);
        }
        // Maps the stored id back to its resource name, for example one ending in id/llShare when
        // that lookup failed, and throws NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
