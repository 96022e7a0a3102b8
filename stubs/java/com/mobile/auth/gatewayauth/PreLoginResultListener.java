// Stands in for the one-click sign-in SDK's listener for loading the sign-in page ahead of time
// (com.mobile.auth.gatewayauth), which can't be had.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String error);
}
