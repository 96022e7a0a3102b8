/*
 * Round-trips a refresh token mixing ASCII and Chinese characters through RefreshTokenCrypto under
 * a new key. The ciphertext must differ from the text, decrypt back with the same key, and differ
 * again when the same text is encrypted a second time. Decrypting with a different new key must
 * either give different text or throw BadPaddingException; either outcome passes.
 */
package com.ly.tool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefreshTokenCryptoTest {

    @Test
    public void tokenRoundTripsOnlyWithItsKey() throws Exception {
        String key = RefreshTokenCrypto.newKey();
        String encrypted = RefreshTokenCrypto.encrypt("refresh-令牌-42", key);
        assertNotEquals("refresh-令牌-42", encrypted);
        assertEquals("refresh-令牌-42", RefreshTokenCrypto.decrypt(encrypted, key));
        // A fresh IV each time: the same text encrypts differently.
        assertNotEquals(encrypted, RefreshTokenCrypto.encrypt("refresh-令牌-42", key));
        try {
            assertNotEquals("refresh-令牌-42", RefreshTokenCrypto.decrypt(encrypted, RefreshTokenCrypto.newKey()));
        } catch (javax.crypto.BadPaddingException expected) {
            // A wrong key mostly breaks the padding.
        }
    }
}
