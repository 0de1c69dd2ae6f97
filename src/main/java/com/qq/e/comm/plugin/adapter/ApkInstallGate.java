/*
 * Starts the system installer on a downloaded APK, and separately checks whether installs are
 * allowed. Both use GDTADManager's app context; installApk does not call isEnabled itself.
 */
package com.qq.e.comm.plugin.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.util.SdkLogger;

import java.io.File;

/** Installs a downloaded APK, when the app may install packages. */
class ApkInstallGate {

    static boolean isEnabled() {
        Context context = GDTADManager.getInstance().getAppContext();
        // Below API 26 no per-app install grant exists, so the check passes; from 26 on, the
        // package manager answers.
        return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }

    /** Starts the system installer on the file. */
    static void installApk(String packageName, String adId, String apkPath) {
        SdkLogger.debug("install %s for ad %s from %s", packageName, adId, apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)),
                "application/vnd.android.package-archive");
        // NEW_TASK lets a context outside an Activity start the installer, and the read grant lets
        // the installer open the file URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        GDTADManager.getInstance().getAppContext().startActivity(intent);
    }
}
