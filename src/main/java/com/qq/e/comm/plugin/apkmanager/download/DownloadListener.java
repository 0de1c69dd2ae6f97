package com.qq.e.comm.plugin.apkmanager.download;

/** Told when an APK download ends; code 0 is success. */
public interface DownloadListener {
    void onDownloadFinished(int code, String message, boolean flag);

    boolean isCancelable();
}
