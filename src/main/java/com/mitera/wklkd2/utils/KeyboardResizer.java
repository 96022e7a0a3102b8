/*
 * Shrinks an activity's content view while the soft keyboard covers the window, and restores it
 * afterwards. The constructor hooks a global layout listener on the first child of
 * android.R.id.content. Each layout pass compares the bottom of the visible window frame with the
 * root height; when that bottom changes, it sets the child's height and requests layout.
 */
package com.mitera.wklkd2.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardResizer {

    public static void attach(Activity activity){
        new KeyboardResizer(activity);
    }

    public KeyboardResizer(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The content child must use FrameLayout.LayoutParams, since the constructor casts them to
        // that type.
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(()->onGlobalLayout());
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public View contentView;
    public FrameLayout.LayoutParams layoutParams;
    public int fullHeight;
    public int lastVisibleHeight;
    public int extraOffset;
    public boolean first = true;

    private void onGlobalLayout() {
        if (first) {
            // Taken once, on the first layout pass, and restored whenever the hidden part drops
            // back.
            fullHeight = contentView.getHeight();
            first = false;
        }
        adjustLayout();
    }

    public final int getVisibleHeight() {
        int height = 0;
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // The bottom of the visible frame in window coordinates: a 2000 px root with the keyboard
        // covering from 1100 down gives 1100.
        height += rect.bottom;

        return height;
    }

    public final void adjustLayout() {
        int visibleHeight = getVisibleHeight();
        // Comparing with the last value stops the requestLayout below from setting off endless
        // adjustments through the listener.
        if (visibleHeight != lastVisibleHeight) {
            int heightDiff = contentView.getRootView().getHeight() - visibleHeight;
            // More than a quarter hidden counts as the keyboard being open. A 2000 px root with
            // 1100 visible gives 900 > 500 and a height of 1100 plus extraOffset, while a 100 px
            // system bar alone stays under 500 and restores fullHeight.
            if (heightDiff > contentView.getRootView().getHeight() / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    layoutParams.height = contentView.getRootView().getHeight() - heightDiff + extraOffset;
                } else {
                    layoutParams.height = contentView.getRootView().getHeight() - heightDiff;
                }
            } else {
                layoutParams.height = fullHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
