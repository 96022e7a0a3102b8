/*
 * Wraps the views of the activity_history_details layout in typed final fields, so callers reach
 * them directly instead of looking each one up. Both inflate overloads create the view tree and
 * pass its root to bind. bind can also be called on a root that already exists. bind looks up all
 * seven required children by id and builds the holder only when every one is found; otherwise it
 * throws with the name of the first id it could not find. getRoot returns the RelativeLayout root
 * that the caller displays.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class ActivityHistoryDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout notRel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout tvCommitNet;

    /**
     * Takes views that are already resolved, in field order. bind is the path that checks none of
     * them is missing, so calling this constructor directly skips that check.
     */
    public ActivityHistoryDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView ivReturn, @NonNull LinearLayout llReturn,
            @NonNull LinearLayout notRel, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout tvCommitNet) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintLayout = constraintLayout;
        this.ivReturn = ivReturn;
        this.llReturn = llReturn;
        this.notRel = notRel;
        this.recyclerView = recyclerView;
        this.tvCommitNet = tvCommitNet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but forcing attach to false lets the inflater use the parent's layout
        // params without adding the root; the attach happens by hand below. If attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_history_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryDetailsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            // The resource id is lowercase while the field is camelCase, so renaming the id in the
            // layout means changing this lookup, not the field.
            id = R.id.constraintlayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.notRel;
            LinearLayout notRel = ViewBindings.findChildViewById(rootView, id);
            if (notRel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCommitNet;
            LinearLayout tvCommitNet = ViewBindings.findChildViewById(rootView, id);
            if (tvCommitNet == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all children were found.
            return new ActivityHistoryDetailsBinding((RelativeLayout) rootView, adLayout,
                    constraintLayout, ivReturn, llReturn, notRel, recyclerView, tvCommitNet);
        }
        // Reached only through a break, when id holds the first view that was not found. For
        // example, if adLayout is found but constraintlayout is not, the message names
        // constraintlayout and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
