/*
 * Wraps the activity_local_video layout in typed final fields. The layout contains a
 * StyledPlayerView, a NiftySlider, and several linear, relative and text views. Both inflate
 * overloads create the view tree and funnel into bind, which looks up sixteen children by id in a
 * fixed order. bind either builds the holder or throws with the name of the first child it could
 * not find. The fields are final and set once, so a holder stays tied to the one view tree it was
 * bound from, and getRoot returns that tree's RelativeLayout root.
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

import com.crlyechuhong.spzu.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.litao.slider.NiftySlider;

public final class ActivityLocalVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout algVisible;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Declared as LinearLayout. The type here must match the view class the layout uses for this
     * id, because the lookup result is cast to the field's type on assignment.
     */
    @NonNull
    public final LinearLayout imgDelete;

    @NonNull
    public final LinearLayout imgDown;

    @NonNull
    public final ImageView imgPause;

    @NonNull
    public final LinearLayout imgShared;

    @NonNull
    public final LinearLayout linClickBottomBig;

    /**
     * A RelativeLayout here, unlike the LinearLayout with the same name in the history details
     * binding, so code shared between those screens cannot treat llReturn as one type.
     */
    @NonNull
    public final RelativeLayout llReturn;

    /**
     * Typed as TextView in this binding, while the inspiration binding declares llSubmit as a
     * LinearLayout, so the two layouts cannot share handling that depends on its class.
     */
    @NonNull
    public final TextView llSubmit;

    @NonNull
    public final NiftySlider playSeekBar;

    @NonNull
    public final RelativeLayout relAllVideo;

    @NonNull
    public final StyledPlayerView styledPlayerView;

    @NonNull
    public final TextView tvComple;

    @NonNull
    public final TextView tvContext2;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvDurationNum;

    /**
     * Stores the resolved views without checking them. bind is the caller that guarantees each
     * argument was actually found.
     */
    public ActivityLocalVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout algVisible, @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout imgDelete, @NonNull LinearLayout imgDown,
            @NonNull ImageView imgPause, @NonNull LinearLayout imgShared,
            @NonNull LinearLayout linClickBottomBig, @NonNull RelativeLayout llReturn,
            @NonNull TextView llSubmit, @NonNull NiftySlider playSeekBar,
            @NonNull RelativeLayout relAllVideo, @NonNull StyledPlayerView styledPlayerView,
            @NonNull TextView tvComple, @NonNull TextView tvContext2, @NonNull TextView tvDuration,
            @NonNull TextView tvDurationNum) {
        this.rootView = rootView;
        this.algVisible = algVisible;
        this.constraintLayout = constraintLayout;
        this.imgDelete = imgDelete;
        this.imgDown = imgDown;
        this.imgPause = imgPause;
        this.imgShared = imgShared;
        this.linClickBottomBig = linClickBottomBig;
        this.llReturn = llReturn;
        this.llSubmit = llSubmit;
        this.playSeekBar = playSeekBar;
        this.relAllVideo = relAllVideo;
        this.styledPlayerView = styledPlayerView;
        this.tvComple = tvComple;
        this.tvContext2 = tvContext2;
        this.tvDuration = tvDuration;
        this.tvDurationNum = tvDurationNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root's layout params are not taken from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params; the attach is done by addView below.
        // This means parent cannot be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_local_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalVideoBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        missingId: {
            // Each null check leaves the labeled block at once. If both algVisible and imgDelete
            // were absent, only algVisible would be reported, because it is checked first.
            id = R.id.algVisible;
            LinearLayout algVisible = ViewBindings.findChildViewById(rootView, id);
            if (algVisible == null) {
                break missingId;
            }

            id = R.id.constraintlayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            LinearLayout imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgDown;
            LinearLayout imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.imgPause;
            ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
            if (imgPause == null) {
                break missingId;
            }

            id = R.id.imgShared;
            LinearLayout imgShared = ViewBindings.findChildViewById(rootView, id);
            if (imgShared == null) {
                break missingId;
            }

            id = R.id.linClickBottomBig;
            LinearLayout linClickBottomBig = ViewBindings.findChildViewById(rootView, id);
            if (linClickBottomBig == null) {
                break missingId;
            }

            id = R.id.llReturn;
            RelativeLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.llSubmit;
            // findChildViewById is generic, so assigning to TextView is an unchecked cast. If the
            // layout uses another view class under llSubmit, this line throws ClassCastException
            // rather than the missing-view error.
            TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSubmit == null) {
                break missingId;
            }

            // The lowercase id playseekbar fills the camelCase field playSeekBar; the names differ
            // only in case.
            id = R.id.playseekbar;
            NiftySlider playSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (playSeekBar == null) {
                break missingId;
            }

            id = R.id.relAllVideo;
            RelativeLayout relAllVideo = ViewBindings.findChildViewById(rootView, id);
            if (relAllVideo == null) {
                break missingId;
            }

            id = R.id.styledPlayerView;
            StyledPlayerView styledPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (styledPlayerView == null) {
                break missingId;
            }

            id = R.id.tvComple;
            TextView tvComple = ViewBindings.findChildViewById(rootView, id);
            if (tvComple == null) {
                break missingId;
            }

            id = R.id.tvContext2;
            TextView tvContext2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContext2 == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvDurationNum;
            TextView tvDurationNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationNum == null) {
                break missingId;
            }

            // Runs only when all sixteen lookups succeeded. The cast fails with ClassCastException
            // if the layout root is not a RelativeLayout.
            return new ActivityLocalVideoBinding((RelativeLayout) rootView, algVisible,
                    constraintLayout, imgDelete, imgDown, imgPause, imgShared, linClickBottomBig,
                    llReturn, llSubmit, playSeekBar, relAllVideo, styledPlayerView, tvComple,
                    tvContext2, tvDuration, tvDurationNum);
        }
        // Here id still holds the last id assigned, which is the first lookup that returned null.
        // That id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
