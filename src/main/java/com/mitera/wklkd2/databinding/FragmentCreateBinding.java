/*
 * Wraps the fragment_create layout in a holder of typed view references. inflate creates the views
 * and passes them to bind, which checks eight required children by id in a fixed order and fails
 * on the first one that is absent. The root is stored twice, as root and rootCopy, and both point
 * at the same RelativeLayout that getRoot returns.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class FragmentCreateBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the same object as root, not a separate view, because bind fills it from the cast
     * root rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout rootCopy;

    @NonNull
    public final LinearLayout titleRoot;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToCreate;

    public FragmentCreateBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llIntegral,
            @NonNull LinearLayout llSetting,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rootCopy,
            @NonNull LinearLayout titleRoot,
            @NonNull TextView tvIntegral,
            @NonNull TextView tvTitle,
            @NonNull TextView tvToCreate) {
        this.root = root;
        this.llEmpty = llEmpty;
        this.llIntegral = llIntegral;
        this.llSetting = llSetting;
        this.recyclerView = recyclerView;
        this.rootCopy = rootCopy;
        this.titleRoot = titleRoot;
        this.tvIntegral = tvIntegral;
        this.tvTitle = tvTitle;
        this.tvToCreate = tvToCreate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the result is detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns this layout's root instead of the
        // parent. The addView below does any attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labelled block and leaves id at the failed value, which
        // the code after the block uses to build the error.
        missingId:
        {
            id = R.id.llEmpty;
            // findChildViewById searches only the root's descendants. The generic result is cast
            // on assignment, so a view of a type other than LinearLayout with this id throws
            // ClassCastException.
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.llIntegral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.llSetting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root itself cannot be missing, so no id is set or checked here. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout rootCopy = (RelativeLayout) rootView;

            id = R.id.titleRoot;
            LinearLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvIntegral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToCreate;
            TextView tvToCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvToCreate == null) {
                break missingId;
            }

            return new FragmentCreateBinding((RelativeLayout) rootView, llEmpty, llIntegral,
                    llSetting, recyclerView, rootCopy, titleRoot, tvIntegral, tvTitle, tvToCreate);
        }
        // Converts the last id tried, for example the one for tvTitle, into its resource name, so
        // the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
