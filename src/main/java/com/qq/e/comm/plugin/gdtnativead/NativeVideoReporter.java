package com.qq.e.comm.plugin.gdtnativead;

import android.util.Log;

import com.qq.e.comm.plugin.download.DownloadError;
import com.qq.e.comm.plugin.model.BaseAdInfo;
import com.qq.e.comm.plugin.report.AdInfoHelper;

/**
 * Reports how a native video download ended. The stats server is an ad service and is not
 * rebuilt here: each report is written as one log line.
 */
class NativeVideoReporter {
    static void reportDownloadResult(BaseAdInfo adModel, String url, AdInfoHelper reportParams,
            int code, DownloadError error) {
        Log.i("NativeVideoReporter", code + " " + (error == null ? "" : error.getErrorMessage())
                + " " + url + " " + reportParams);
    }
}
