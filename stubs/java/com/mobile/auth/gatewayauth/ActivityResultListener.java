// Stands in for the one-click sign-in SDK's listener for results that reach its sign-in page
// (com.mobile.auth.gatewayauth), which can't be had.
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
