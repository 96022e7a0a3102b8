/*
 * Wraps the activity_local_video_inspiration layout in typed final fields. The layout contains a
 * StyledPlayerView, a NiftySlider, and linear, relative and text views. The field set matches the
 * local video binding except that llSubmit is a LinearLayout here. Both inflate overloads funnel
 * into bind, which finds sixteen children by id in field order. bind returns a holder only when
 * all sixteen exist; otherwise it throws with the first missing id. getRoot exposes the
 * RelativeLayout root to display.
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

public final class ActivityLocalVideoInspirationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout algVisible;

    @NonNull
    public final ConstraintLayout constraintLayout;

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

    @NonNull
    public final RelativeLayout llReturn;

    /**
     * LinearLayout rather than the TextView used by the plain local video binding, so the
     * inspiration layout must declare llSubmit with a LinearLayout-compatible class.
     */
    @NonNull
    public final LinearLayout llSubmit;

    /**
     * Bound from the lowercase id playseekbar, not from an id spelled like the field.
     */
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
     * Assigns the views exactly as given. Argument order must follow the field order, since
     * several parameters share a type and a swap would not be caught at compile time.
     */
    public ActivityLocalVideoInspirationBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout algVisible, @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout imgDelete, @NonNull LinearLayout imgDown,
            @NonNull ImageView imgPause, @NonNull LinearLayout imgShared,
            @NonNull LinearLayout linClickBottomBig, @NonNull RelativeLayout llReturn,
            @NonNull LinearLayout llSubmit, @NonNull NiftySlider playSeekBar,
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
    public static ActivityLocalVideoInspirationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalVideoInspirationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach forced to false still applies the parent's layout params; the
        // manual addView then attaches the root only when asked. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.activity_local_video_inspiration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalVideoInspirationBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id so it can be reported.
        int id;
        missingId: {
            // Lookups follow field order, and the first null stops the chain. Views after a
            // missing one are never searched, so the error names only one id even when several are
            // absent.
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
            // Cast to LinearLayout on assignment. If the layout uses an unrelated class for
            // llSubmit, this line throws ClassCastException instead of the missing-view error.
            LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSubmit == null) {
                break missingId;
            }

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

            // Reached only when every lookup returned a view. The root cast then requires the
            // inflated layout to have a RelativeLayout at its top.
            return new ActivityLocalVideoInspirationBinding((RelativeLayout) rootView, algVisible,
                    constraintLayout, imgDelete, imgDown, imgPause, imgShared, linClickBottomBig,
                    llReturn, llSubmit, playSeekBar, relAllVideo, styledPlayerView, tvComple,
                    tvContext2, tvDuration, tvDurationNum);
        }
        // Only a break from the labeled block gets here. For example, if tvDuration alone is
        // missing, id equals R.id.tvDuration and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
