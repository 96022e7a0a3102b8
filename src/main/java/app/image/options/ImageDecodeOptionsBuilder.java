/*
 * Collects decode settings in public mutable fields, which callers assign directly because there
 * are no setters, and turns them into an ImageDecodeOptions with build(). The getters exist for
 * the options constructor, which copies every value through them.
 */
package app.image.options;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * Builder class for ImageDecodeOptions
 */
public class ImageDecodeOptionsBuilder {

    /**
     * Every fresh builder, and so DEFAULT, starts at 100.
     */
    public int jpegQuality = 100;
    public boolean decodeForDisplay;
    public boolean decodePreviewFrame;
    public boolean useLastFrameForPreview;
    public boolean decodeAllFrames;
    public boolean forceStaticImage;
    /**
     * Must stay non-null, since the built options call ordinal() and name() on it.
     */
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    @Nullable
    public decoding.CustomImageDecoder customImageDecoder;

    @Nullable
    public colorspace.DecodeColorSpace colorSpace;

    public ImageDecodeOptionsBuilder() {}

    public int getJpegQuality() {
        return jpegQuality;
    }

    public boolean getDecodeForDisplay() {
        return decodeForDisplay;
    }

    public boolean getDecodePreviewFrame() {
        return decodePreviewFrame;
    }

    public boolean getUseLastFrameForPreview() {
        return useLastFrameForPreview;
    }

    public boolean getDecodeAllFrames() {
        return decodeAllFrames;
    }

    public boolean getForceStaticImage() {
        return forceStaticImage;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    @Nullable
    public decoding.CustomImageDecoder getCustomImageDecoder() {
        return customImageDecoder;
    }

    @Nullable
    public colorspace.DecodeColorSpace getColorSpace() {
        return colorSpace;
    }

    /**
     * Each call takes a new snapshot of the current fields, so one builder can produce several
     * different options if fields change between calls.
     */
    public ImageDecodeOptions build() {
        return new ImageDecodeOptions(this);
    }
}
