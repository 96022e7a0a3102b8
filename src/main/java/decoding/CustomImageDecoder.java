package decoding;

/**
 * A decoder that ImageDecodeOptions can name in place of the default one. No code decodes with it
 * yet, so it declares nothing.
 */
public interface CustomImageDecoder {
}
