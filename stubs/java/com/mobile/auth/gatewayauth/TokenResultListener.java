// Stands in for the one-click sign-in SDK's answer listener (com.mobile.auth.gatewayauth), which
// can't be had: each answer is a JSON object with code, msg and, for a sign-in, token.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
