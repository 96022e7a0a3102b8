// Stands in for the one-click sign-in SDK's listener for taps on its sign-in page
// (com.mobile.auth.gatewayauth), which can't be had.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
