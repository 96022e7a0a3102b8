/*
 * RSA-encrypts a UTF-8 string with an X.509 public key given as Base64 and returns the ciphertext
 * as Base64. encrypt supplies a fixed embedded key, and rsaEncrypt accepts any key.
 */
package com.ly.tool.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {


        public static String encrypt(String hashed) throws Exception {
            String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2jz2rqQXyO0jloAWDpom7xsVhDfHCiGtyDofrqwSGnfXqH80sY8FUJ8LhzDkWhXkZdmjuZ9PuYEs3TaJV0JA8yQ6pHh8o6bAP2RmnwBZySGXBSx6MJ/o36wvKdkW9AQ7At3q7cXRe1tVVyOftZnIS+tvYrBSP+1QkpZKVSsLdpVHXpSqiLp2vdrJBjYq8U+ifZDflxJF9hO1QSy1sNq8L96xwa7CB9mngr2wuQF96BFSjPOuoSJlRJ/CbLjbmRUUTCwIkOOfhmfqU6lox0f/t+2vBwfvaKM+EG9shimix1ivVexH9YSk6sChdb+roPf8DQfPUebG7BSzPdQLlW/yVQIDAQAB";
            return rsaEncrypt(hashed, publicKey);
        }


    public static String rsaEncrypt(String originFileData, String key) throws Exception {
        // Base64.DEFAULT decoding yields the DER-encoded SubjectPublicKeyInfo that
        // X509EncodedKeySpec expects.
        byte[] decoded = Base64.decode(key,Base64.DEFAULT);

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");

        RSAPublicKey publicKey = ((RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(decoded)));

        // PKCS#1 v1.5 padding is randomized, so the same input encrypts to different output on
        // each call.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // The input can be at most the key size in bytes minus 11 bytes of UTF-8; a 2048-bit key
        // allows 245. Longer input makes doFinal throw.
        byte[] encoded = cipher.doFinal(originFileData.getBytes(StandardCharsets.UTF_8));

        // Base64.DEFAULT inserts line breaks in the output and ends it with a newline.
        String encryptStr = Base64.encodeToString(encoded,Base64.DEFAULT);

        return encryptStr;
    }


}
