// Stands in for Umeng's analytics (com.umeng.umsdk:common), which would send to Umeng's servers:
// page collection is a setting here and nothing is collected.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
