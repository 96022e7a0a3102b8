/*
 * Binds the fragment_home layout to typed fields. inflate creates the views, bind fetches
 * seventeen required children by id and stops at the first one missing, and the constructor stores
 * them together with the root. Like FragmentCreateBinding, this binding keeps the root twice, as
 * root and rootCopy, and both refer to the same RelativeLayout that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgAlgHome;

    @NonNull
    public final LinearLayout llIntegral;

    /**
     * This llSetting is typed ImageView, while FragmentCreateBinding binds its llSetting as a
     * LinearLayout. Each binding follows its own layout, so code shared between the two cannot
     * assume one type.
     */
    @NonNull
    public final ImageView llSetting;

    @NonNull
    public final RelativeLayout relAlg;

    @NonNull
    public final RelativeLayout relClickImgs;

    @NonNull
    public final RelativeLayout relCreate;

    @NonNull
    public final RelativeLayout relTssp;

    @NonNull
    public final RelativeLayout relWSSP;

    /**
     * This is not a separate child: bind assigns it from the root itself, so root and rootCopy are
     * the same object.
     */
    @NonNull
    public final RelativeLayout rootCopy;

    /**
     * This field is the first of seven, styledPlayerView through styledPlayerView7. All seven are
     * plain RelativeLayout fields, and each has its own id and is required.
     */
    @NonNull
    public final RelativeLayout styledPlayerView;

    @NonNull
    public final RelativeLayout styledPlayerView2;

    @NonNull
    public final RelativeLayout styledPlayerView3;

    @NonNull
    public final RelativeLayout styledPlayerView4;

    @NonNull
    public final RelativeLayout styledPlayerView5;

    @NonNull
    public final RelativeLayout styledPlayerView6;

    @NonNull
    public final RelativeLayout styledPlayerView7;

    @NonNull
    public final TextView tvAlgHome;

    @NonNull
    public final TextView tvIntegral;

    /**
     * Takes all eighteen views in the order bind passes them and does no checks of its own.
     */
    public FragmentHomeBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView imgAlgHome,
            @NonNull LinearLayout llIntegral,
            @NonNull ImageView llSetting,
            @NonNull RelativeLayout relAlg,
            @NonNull RelativeLayout relClickImgs,
            @NonNull RelativeLayout relCreate,
            @NonNull RelativeLayout relTssp,
            @NonNull RelativeLayout relWSSP,
            @NonNull RelativeLayout rootCopy,
            @NonNull RelativeLayout styledPlayerView,
            @NonNull RelativeLayout styledPlayerView2,
            @NonNull RelativeLayout styledPlayerView3,
            @NonNull RelativeLayout styledPlayerView4,
            @NonNull RelativeLayout styledPlayerView5,
            @NonNull RelativeLayout styledPlayerView6,
            @NonNull RelativeLayout styledPlayerView7,
            @NonNull TextView tvAlgHome,
            @NonNull TextView tvIntegral) {
        this.root = root;
        this.imgAlgHome = imgAlgHome;
        this.llIntegral = llIntegral;
        this.llSetting = llSetting;
        this.relAlg = relAlg;
        this.relClickImgs = relClickImgs;
        this.relCreate = relCreate;
        this.relTssp = relTssp;
        this.relWSSP = relWSSP;
        this.rootCopy = rootCopy;
        this.styledPlayerView = styledPlayerView;
        this.styledPlayerView2 = styledPlayerView2;
        this.styledPlayerView3 = styledPlayerView3;
        this.styledPlayerView4 = styledPlayerView4;
        this.styledPlayerView5 = styledPlayerView5;
        this.styledPlayerView6 = styledPlayerView6;
        this.styledPlayerView7 = styledPlayerView7;
        this.tvAlgHome = tvAlgHome;
        this.tvIntegral = tvIntegral;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout's own root, which bind needs, rather than the
        // parent, and a given parent still sets the layout params. Attaching is done just below,
        // where a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this labelled block with id left at the failing value, so
        // the thrown message names the first view missing in field order.
        missingId:
        {
            id = R.id.imgAlgHome;
            // findChildViewById searches only below rootView, and the generic result is cast to
            // ImageView when assigned. A view of another type with this id therefore throws
            // ClassCastException.
            ImageView imgAlgHome = ViewBindings.findChildViewById(rootView, id);
            if (imgAlgHome == null) {
                break missingId;
            }

            id = R.id.llIntegral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.llSetting;
            ImageView llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.relAlg;
            RelativeLayout relAlg = ViewBindings.findChildViewById(rootView, id);
            if (relAlg == null) {
                break missingId;
            }

            id = R.id.relClickImgs;
            RelativeLayout relClickImgs = ViewBindings.findChildViewById(rootView, id);
            if (relClickImgs == null) {
                break missingId;
            }

            id = R.id.relCreate;
            RelativeLayout relCreate = ViewBindings.findChildViewById(rootView, id);
            if (relCreate == null) {
                break missingId;
            }

            id = R.id.relTssp;
            RelativeLayout relTssp = ViewBindings.findChildViewById(rootView, id);
            if (relTssp == null) {
                break missingId;
            }

            id = R.id.relWSSP;
            RelativeLayout relWSSP = ViewBindings.findChildViewById(rootView, id);
            if (relWSSP == null) {
                break missingId;
            }

            // Taken from the root with no lookup and no change to id, so it can never lead to the
            // missing-view path.
            RelativeLayout rootCopy = (RelativeLayout) rootView;

            // The seven styledPlayerView lookups run in numeric order. If both styledPlayerView3
            // and styledPlayerView5 are absent, only styledPlayerView3 is reported.
            id = R.id.styledPlayerView;
            RelativeLayout styledPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (styledPlayerView == null) {
                break missingId;
            }

            id = R.id.styledPlayerView2;
            RelativeLayout styledPlayerView2 = ViewBindings.findChildViewById(rootView, id);
            if (styledPlayerView2 == null) {
                break missingId;
            }

            id = R.id.styledPlayerView3;
            RelativeLayout styledPlayerView3 = ViewBindings.findChildViewById(rootView, id);
            if (styledPlayerView3 == null) {
                break missingId;
            }

            id = R.id.styledPlayerView4;
            RelativeLayout styledPlayerView4 = ViewBindings.findChildViewById(rootView, id);
            if (styledPlayerView4 == null) {
                break missingId;
            }

            id = R.id.styledPlayerView5;
            RelativeLayout styledPlayerView5 = ViewBindings.findChildViewById(rootView, id);
            if (styledPlayerView5 == null) {
                break missingId;
            }

            id = R.id.styledPlayerView6;
            RelativeLayout styledPlayerView6 = ViewBindings.findChildViewById(rootView, id);
            if (styledPlayerView6 == null) {
                break missingId;
            }

            id = R.id.styledPlayerView7;
            RelativeLayout styledPlayerView7 = ViewBindings.findChildViewById(rootView, id);
            if (styledPlayerView7 == null) {
                break missingId;
            }

            id = R.id.tvAlgHome;
            TextView tvAlgHome = ViewBindings.findChildViewById(rootView, id);
            if (tvAlgHome == null) {
                break missingId;
            }

            id = R.id.tvIntegral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            // Reached only once all seventeen lookups succeed. The cast throws ClassCastException
            // if the layout root is not a RelativeLayout.
            return new FragmentHomeBinding((RelativeLayout) rootView, imgAlgHome, llIntegral,
                    llSetting, relAlg, relClickImgs, relCreate, relTssp, relWSSP, rootCopy,
                    styledPlayerView, styledPlayerView2, styledPlayerView3, styledPlayerView4,
                    styledPlayerView5, styledPlayerView6, styledPlayerView7, tvAlgHome, tvIntegral);
        }
        // Resolves the stored int id to a name such as package:id/relTssp and throws a
        // NullPointerException that carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
