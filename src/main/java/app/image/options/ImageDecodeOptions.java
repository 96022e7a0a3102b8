/*
 * Holds one immutable set of image decoding settings: JPEG quality, frame handling for animated
 * images, a bitmap config, an optional custom decoder and an optional color space. Instances come
 * from handing a builder to the constructor, which copies each builder value once, so later
 * changes to that builder leave existing options untouched. equals, hashCode and toString all
 * cover the same nine fields, so options built from the same settings compare equal and print the
 * same key.
 */
package app.image.options;

import android.graphics.Bitmap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Options to decode images with.
 */
@Immutable
public class ImageDecodeOptions {

    /**
     * Built from an untouched builder: jpegQuality 100, ARGB_8888, every flag false, and a null
     * decoder and color space.
     */
    public static final ImageDecodeOptions DEFAULT =
            newBuilder().build();

    public final int jpegQuality;

    public final boolean decodePreviewFrame;

    public final boolean useLastFrameForPreview;

    public final boolean decodeAllFrames;

    public final boolean forceStaticImage;

    public final Bitmap.Config bitmapConfig;

    @Nullable public final decoding.CustomImageDecoder customImageDecoder;

    public final boolean decodeForDisplay;

    @Nullable public final colorspace.DecodeColorSpace colorSpace;

    /**
     * bitmapConfig must not be null here, because hashCode and toString call ordinal() and name()
     * on it.
     */
    public ImageDecodeOptions(ImageDecodeOptionsBuilder builder) {
        this.jpegQuality = builder.getJpegQuality();
        this.decodePreviewFrame = builder.getDecodePreviewFrame();
        this.useLastFrameForPreview = builder.getUseLastFrameForPreview();
        this.decodeAllFrames = builder.getDecodeAllFrames();
        this.forceStaticImage = builder.getForceStaticImage();
        this.bitmapConfig = builder.getBitmapConfig();
        this.customImageDecoder = builder.getCustomImageDecoder();
        this.decodeForDisplay = builder.getDecodeForDisplay();
        this.colorSpace = builder.getColorSpace();
    }

    public static ImageDecodeOptions getDefault() {
        return DEFAULT;
    }

    public static ImageDecodeOptionsBuilder newBuilder() {
        return new ImageDecodeOptionsBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ImageDecodeOptions that = (ImageDecodeOptions) o;
        if (this.jpegQuality != that.jpegQuality) {
            return false;
        }
        if (this.decodePreviewFrame != that.decodePreviewFrame) {
            return false;
        }
        if (this.useLastFrameForPreview != that.useLastFrameForPreview) {
            return false;
        }
        if (this.decodeAllFrames != that.decodeAllFrames) {
            return false;
        }
        if (this.forceStaticImage != that.forceStaticImage) {
            return false;
        }
        if (this.decodeForDisplay != that.decodeForDisplay) {
            return false;
        }
        if (this.bitmapConfig != that.bitmapConfig) {
            return false;
        }
        // The decoder and the color space are compared by reference, not with equals, so two
        // distinct but equivalent decoder objects make the options unequal.
        if (this.customImageDecoder != that.customImageDecoder) {
            return false;
        }
        return this.colorSpace == that.colorSpace;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals; with jpegQuality 100,
        // the five boolean steps alone reach 100 × 31^5 = 2862915100, which wraps around in int
        // arithmetic.
        int result = jpegQuality;
        result = 31 * result + (decodePreviewFrame ? 1 : 0);
        result = 31 * result + (useLastFrameForPreview ? 1 : 0);
        result = 31 * result + (decodeAllFrames ? 1 : 0);
        result = 31 * result + (forceStaticImage ? 1 : 0);
        result = 31 * result + (decodeForDisplay ? 1 : 0);
        result = 31 * result + bitmapConfig.ordinal();
        result = 31 * result + (customImageDecoder != null ? customImageDecoder.hashCode() : 0);
        result = 31 * result + (colorSpace != null ? colorSpace.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null Locale applies no localization, so output is the same on every device; DEFAULT
        // prints as 100-false-false-false-false-false-ARGB_8888-null-null.
        return String.format(null, "%d-%b-%b-%b-%b-%b-%s-%s-%s", new Object[]{this.jpegQuality, this.decodePreviewFrame,
                this.useLastFrameForPreview, this.decodeAllFrames, this.forceStaticImage,
                this.decodeForDisplay, this.bitmapConfig.name(), this.customImageDecoder,
                this.colorSpace});
    }
}
