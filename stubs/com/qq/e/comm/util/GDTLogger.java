package com.qq.e.comm.util;

import android.util.Log;

/** Stand-in for the host shell's logger: writes to android.util.Log. */
public class GDTLogger {
    private static final String TAG = "gdt_ad_mob";

    public static void w(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
