package com.qq.e.comm.plugin.report;

import android.util.Log;

/**
 * Reports an ad event. The stats server is an ad service and is not rebuilt here: each report is
 * written as one log line.
 */
public class AdReporter {
    public static void report(int eventId, AdInfoHelper info, int code) {
        Log.i("AdReporter", eventId + " " + code + " " + info);
    }
}
