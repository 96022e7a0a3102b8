/*
 * Reads a whole file into a byte array by copying it through an 8 KB buffer into memory; the
 * stream closes on return or on failure.
 */
package com.mitera.wklkd2.baidu;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * The whole file; a missing or unreadable file throws.
     */
    public static byte[] readFileByBytes(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Only the len bytes actually filled are copied, since the last chunk is usually
            // shorter than the buffer.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }
}
