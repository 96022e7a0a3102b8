package com.mitera.wklkd2.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class WatermarkUtils {
    /**
     * 在Bitmap上绘制文字
     *
     * @param source   原始Bitmap
     * @param text     要绘制的文字
     * @param paint    绘制文字的画笔
     * @param curBound 获取文字边界的矩形区域
     * @param x        x坐标
     * @param y        y坐标
     * @return 新的Bitmap
     */
    public static Bitmap drawTextOnBitmap(Bitmap source, String text, Paint paint, Rect curBound, int x, int y) {
        // 获取Bitmap的配置信息，如果没有则使用默认的ARGB_8888配置
        Bitmap.Config config = source.getConfig();
        // These flags are set on the caller's Paint, which stays changed after the call.
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // 创建新的Bitmap
        Bitmap newb = source.copy(config, true);
        // 在新Bitmap上创建画布
        Canvas cv = new Canvas(newb);
        //在坐标x, y上画上文字
        cv.drawText(text, x, y, paint); // 在 x,y 位置画上文字
        return newb;
    }

    /**
     * 在Bitmap上绘制水印文字
     *
     * @param source           原始Bitmap
     * @param watermarkContent 水印内容
     * @param textSizeDp       文字大小（dp）
     * @param color            水印颜色
     * @param offsetRightDp    右边偏移量（dp）
     * @param offsetBottomDp   底部偏移量（dp）
     * @return 新的Bitmap
     */
    public static Bitmap drawWatermark(Bitmap source, String watermarkContent, int textSizeDp,
                                       int color, int offsetRightDp, int offsetBottomDp) {
        // 创建画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        int textSizePx = DensityUtils.dp2px(textSizeDp);
        paint.setTextSize(textSizePx);
        // 获取文字边界
        Rect bounds = new Rect();
        paint.getTextBounds(watermarkContent, 0, watermarkContent.length(), bounds);
        //获取文字起始 X/Y位置
        int x = source.getWidth() - bounds.width() - DensityUtils.dp2px(offsetRightDp);
        // The offset is measured to the baseline, not to the bottom of the text.
        int y = source.getHeight() - DensityUtils.dp2px(offsetBottomDp);
        // 绘制水印
        return WatermarkUtils.drawTextOnBitmap(source, watermarkContent, paint, bounds, x, y);
    }
}
