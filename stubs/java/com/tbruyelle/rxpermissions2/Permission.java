// Stands in for RxPermissions' Permission (com.tbruyelle.rxpermissions2), which Maven Central does
// not serve: the answer to a request for one permission or, combined, for several.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    /** False after a denial with "don't ask again": only the settings page can grant it then. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
