/*
 * Wraps the activity_main layout, which includes a ViewPager2, in typed final fields. inflate
 * builds the view tree and calls bind; bind can also take a root that exists already. bind looks
 * up eleven children by id in a fixed order and creates the holder only when each one is present.
 * Otherwise it throws with the resource name of the first id it could not find. getRoot returns
 * the RelativeLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.crlyechuhong.spzu.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imgCLicks;

    @NonNull
    public final ImageView ivMenu1;

    @NonNull
    public final ImageView ivMenu2;

    @NonNull
    public final LinearLayout llMenu1;

    @NonNull
    public final LinearLayout llMenu2;

    /**
     * Bound from R.id.pager as a ViewPager2; a layout using another class for that id throws
     * ClassCastException during bind.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView tvMenu1;

    @NonNull
    public final TextView tvMenu2;

    /**
     * Filled from the lowercase id tvinvisible, so the id and the field name differ in case.
     */
    @NonNull
    public final TextView tvInvisible;

    /**
     * Takes all twelve views in field order. Several parameters share ImageView, LinearLayout or
     * TextView types, so a swapped argument would compile and silently mix up fields.
     */
    public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgCLicks,
            @NonNull ImageView ivMenu1, @NonNull ImageView ivMenu2, @NonNull LinearLayout llMenu1,
            @NonNull LinearLayout llMenu2, @NonNull ViewPager2 pager, @NonNull TextView tvMenu1,
            @NonNull TextView tvMenu2, @NonNull TextView tvInvisible) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.constraintLayout = constraintLayout;
        this.imgCLicks = imgCLicks;
        this.ivMenu1 = ivMenu1;
        this.ivMenu2 = ivMenu2;
        this.llMenu1 = llMenu1;
        this.llMenu2 = llMenu2;
        this.pager = pager;
        this.tvMenu1 = tvMenu1;
        this.tvMenu2 = tvMenu2;
        this.tvInvisible = tvInvisible;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; attaching is then done by
        // hand below. attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        missingId: {
            // The chain checks ids in field order, and the first null breaks out. Only that one id
            // is reported, even if later views are missing too.
            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.constraintlayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.imgCLicks;
            ImageView imgCLicks = ViewBindings.findChildViewById(rootView, id);
            if (imgCLicks == null) {
                break missingId;
            }

            id = R.id.ivMenu1;
            ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu1 == null) {
                break missingId;
            }

            id = R.id.ivMenu2;
            ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu2 == null) {
                break missingId;
            }

            id = R.id.llMenu1;
            LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (llMenu1 == null) {
                break missingId;
            }

            id = R.id.llMenu2;
            LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (llMenu2 == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tvMenu1;
            TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu1 == null) {
                break missingId;
            }

            id = R.id.tvMenu2;
            TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu2 == null) {
                break missingId;
            }

            id = R.id.tvinvisible;
            TextView tvInvisible = ViewBindings.findChildViewById(rootView, id);
            if (tvInvisible == null) {
                break missingId;
            }

            // Reached once all eleven children were found. The root must be a RelativeLayout or
            // this cast throws ClassCastException.
            return new ActivityMainBinding((RelativeLayout) rootView, adLayout, constraintLayout,
                    imgCLicks, ivMenu1, ivMenu2, llMenu1, llMenu2, pager, tvMenu1, tvMenu2,
                    tvInvisible);
        }
        // id holds the first missing view. For example, with only tvMenu2 absent, the exception
        // names tvMenu2's resource and tvinvisible is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
