package com.qq.e.comm.plugin.util;

import android.util.Log;

import com.qq.e.comm.plugin.report.AdInfoHelper;

/**
 * Reports how long a video took to download. The stats server is an ad service and is not rebuilt
 * here: each report is written as one log line.
 */
public class VideoDownloadReporter {
    public static void reportDownloadTime(long downloadTime, int sizeKb, AdInfoHelper reportParams,
            String url) {
        Log.i("VideoDownloadReporter", downloadTime + "ms " + sizeKb + "KB " + url + " "
                + reportParams);
    }
}
