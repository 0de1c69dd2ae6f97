package com.qq.e.comm.plugin.apkmanager.listener;

/** Told how a package's APK download goes. */
public interface ProgressListener {
    void onProgress(String packageName, int status, int progress, long totalSize);
}
