package com.mitera.wklkd2.baidu;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line, as the censor requests send images.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
