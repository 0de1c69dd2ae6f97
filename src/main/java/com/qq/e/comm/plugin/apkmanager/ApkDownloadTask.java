package com.qq.e.comm.plugin.apkmanager;

/** One APK download: the package, where its file goes, and its status (1 is done). */
public class ApkDownloadTask {
    private final String packageName;
    private final String apkPath;
    private volatile int status;

    public ApkDownloadTask(String packageName, String apkPath) {
        this.packageName = packageName;
        this.apkPath = apkPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApkPath() {
        return apkPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
