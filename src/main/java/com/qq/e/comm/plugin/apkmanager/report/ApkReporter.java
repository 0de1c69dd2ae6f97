package com.qq.e.comm.plugin.apkmanager.report;

import android.util.Log;

import com.qq.e.comm.plugin.apkmanager.ApkDownloadTask;

/**
 * Reports an APK download event. The stats server is an ad service and is not rebuilt here: each
 * report is written as one log line.
 */
public class ApkReporter {
    public static void report(int eventId, ApkDownloadTask task, String packageName, long time,
            int code) {
        Log.i("ApkReporter", eventId + " " + packageName + " " + task.getStatus() + " " + time
                + " " + code);
    }
}
