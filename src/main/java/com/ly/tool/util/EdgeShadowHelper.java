package com.ly.tool.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Builds a white background with a thin grey shadow, size pixels wide, along the chosen edges.
 */
public class EdgeShadowHelper {

    private final int size;

    public EdgeShadowHelper(Context context, int size) {
        this.size = size;
    }

    public Drawable setEdges(boolean left, boolean top, boolean right, boolean bottom) {
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{
                new ColorDrawable(Color.argb(0x33, 0, 0, 0)), new ColorDrawable(Color.WHITE)});
        drawable.setLayerInset(1, left ? size : 0, top ? size : 0, right ? size : 0, bottom ? size : 0);
        return drawable;
    }
}
