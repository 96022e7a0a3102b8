package colorspace;

/**
 * The colour space images are decoded into, set through ImageDecodeOptions. No code reads it yet.
 */
public interface DecodeColorSpace {
}
