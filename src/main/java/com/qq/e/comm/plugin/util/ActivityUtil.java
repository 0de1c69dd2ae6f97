package com.qq.e.comm.plugin.util;

/** Names the host's Activity that shows the plugin's pages. */
public class ActivityUtil {
    public static String getActivityClassName() {
        return "com.qq.e.ads.ADActivity";
    }
}
