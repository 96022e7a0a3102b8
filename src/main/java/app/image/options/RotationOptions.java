/*
 * Describes how an image should be rotated: either an explicit rotation value or one of two
 * negative sentinels, plus a forceRotation flag. The three shared constants cover the sentinel
 * cases, and autoRotation() and autoRotateForced() return two of them; any other value comes from
 * the constructor.
 */
package app.image.options;

/**
 * Options used for image rotation.
 */
public class RotationOptions {

    public static final RotationOptions USE_EXIF = new RotationOptions(-1, false);
    public static final RotationOptions NO_ROTATION = new RotationOptions(-2, false);
    public static final RotationOptions USE_EXIF_FORCED = new RotationOptions(-1, true);

    // -1 means the EXIF rotation is used, -2 means no rotation
    public final int rotation;
    public final boolean forceRotation;

    public static RotationOptions autoRotation() {
        return USE_EXIF;
    }

    public static RotationOptions autoRotateForced() {
        return USE_EXIF_FORCED;
    }

    public RotationOptions(int rotation, boolean forceRotation) {
        this.rotation = rotation;
        this.forceRotation = forceRotation;
    }

    /**
     * Throws only for the -1 sentinel, so callers must handle the EXIF case first; for NO_ROTATION
     * it returns -2 rather than throwing, so check hasRotation() as well.
     */
    public int getRotation() {
        if (isUseExif()) {
            throw new IllegalStateException("Rotation is set to use EXIF");
        }
        return rotation;
    }

    /**
     * True for the EXIF sentinel as well as for any explicit value; only -2 gives false.
     */
    public boolean hasRotation() {
        return rotation != -2;
    }

    public boolean isForceRotation() {
        return forceRotation;
    }

    public boolean isUseExif() {
        return rotation == -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RotationOptions)) {
            return false;
        }
        RotationOptions rotationOptions = (RotationOptions) o;
        return this.rotation == rotationOptions.rotation && this.forceRotation == rotationOptions.forceRotation;
    }

    @Override
    public int hashCode() {
        return hashing.HashCodes.combineWithFlag(this.rotation, this.forceRotation);
    }

    @Override
    public String toString() {
        return String.format(null, "%d defer:%b", new Object[]{rotation, forceRotation});
    }
}
