/*
 * Checks a picked image against a 4096-pixel cap per side and shows a short toast when either side
 * is over it.
 */
package com.mitera.wklkd2.utils;

import com.blankj.utilcode.util.ToastUtils;

public class ImageSizeUtils {
    public static boolean isWithinLimit(int width, int height) {
        // Both bounds are inclusive: 4096×4096 passes, while 4097×100 fails.
        boolean isWithinLimit = width <= 4096 && height <= 4096;
        if (!isWithinLimit) {
            ToastUtils.showShort("选择图片分辨率不能超过长宽4096*4096");
        }
        return isWithinLimit;
    }
}
