// Stands in for CircleDialog's AbsBaseCircleDialog (com.mylhyl), which Maven Central does not serve:
// a DialogFragment that shows the view createView builds in a window with a rounded background,
// sized as a fraction of the screen and placed by gravity.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Keeps only width, height cap, gravity, corner radius, colour and outside-touch cancelling; the
 * library's other window settings, such as dimming, animations, padding and back-key cancelling,
 * have no setters here.
 */
public abstract class AbsBaseCircleDialog extends DialogFragment {
    private float width = 0.9f;
    private float maxHeight;
    private int gravity = Gravity.CENTER;
    private int radius;
    private int backgroundColor = Color.WHITE;
    private boolean canceledOnTouchOutside = true;

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    /** Width as a fraction of the screen width. */
    public void setWidth(float width) {
        this.width = width;
    }

    /** Largest height as a fraction of the screen height; 0 for none. */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Corner radius in dp. */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(cancel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(requireContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radius * metrics.density);
        window.setBackgroundDrawable(background);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = (int) (metrics.widthPixels * width);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View view = getView();
        if (maxHeight > 0 && view != null) {
            int max = (int) (metrics.heightPixels * maxHeight);
            view.measure(View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (view.getMeasuredHeight() > max) params.height = max;
        }
        window.setAttributes(params);
    }
}
