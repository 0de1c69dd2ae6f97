/*
 * Implements AvailabilityChecker through gdtadv-routed methods and holds a nested download
 * listener whose completion logic is written out here. When a download reports success, the
 * listener sets the task status and pushes a final progress update to the dialog's listener if
 * that listener still exists. It then calls finishTask and cancelTask, fires status and event
 * notifications, sends a report, and may hand the APK path to ApkInstallGate.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;
import com.qq.e.comm.plugin.apkmanager.ApkDownloadTask;
import com.qq.e.comm.plugin.apkmanager.ApkEvents;
import com.qq.e.comm.plugin.apkmanager.ApkManager;
import com.qq.e.comm.plugin.apkmanager.ApkTaskHelper;
import com.qq.e.comm.plugin.apkmanager.download.DownloadListener;
import com.qq.e.comm.plugin.apkmanager.listener.ProgressListener;
import com.qq.e.comm.plugin.apkmanager.report.ApkReporter;
import com.qq.e.comm.plugin.model.BaseAdInfo;

import java.lang.ref.WeakReference;

import yaq.gdtadv;

class ApkHandler implements AvailabilityChecker {

    private String packageName;

    private static ApkDownloadTask findTask(String s, AdRequest adrequest) {
        return (ApkDownloadTask)gdtadv.getobjresult(5, 1, new Object[] {
            s, adrequest
        });
    }

    private void reportResult(Boolean result, int code, AdRequest adrequest) {
        gdtadv.getVresult(6, 0, new Object[] {
            this, result, Integer.valueOf(code), adrequest
        });
    }

    private String getPackageName(AdRequest adrequest) {
        return (String)gdtadv.getobjresult(7, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(8, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(9, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }

    private static class ApkDownloadListener implements DownloadListener {

        private final BaseAdInfo adInfo;
        /**
         * Held weakly so this listener does not keep the dialog's progress listener alive. It can
         * read back null once that object has been collected.
         */
        private final WeakReference<ProgressListener> progressListener;
        private final ApkDownloadTask task;

        /**
         * Only a code of 0 triggers any work. For any other code the method returns without
         * touching the task, the listeners or the events.
         */
        @Override
        public void onDownloadFinished(int code, String s, boolean flag) {
            // A zero code means success: mark the task done and publish full progress
            if (code == 0) {
                task.setStatus(1);
                String packageName = task.getPackageName();
                ProgressListener progresslistener = progressListener.get();
                if (progresslistener != null) {
                    // Reports 100 percent and the app's total size, and passes the status read
                    // back right after setStatus(1).
                    progresslistener.onProgress(packageName, task.getStatus(), 100, adInfo.getAppInfo().getTotalSize());
                }
                // The task is finished with ApkManager before ApkTaskHelper cancels it, and only
                // then are the status and event notifications sent with the package name read
                // earlier.
                ApkManager.getInstance().finishTask(task);
                ApkTaskHelper.cancelTask(task);
                ApkEvents.updateTaskStatus(packageName, 1);
                ApkEvents.updateApkStatus(packageName, 3);
                ApkEvents.notifyEvent(1100902, Integer.valueOf(100), task);
                ApkEvents.notifyEvent(1100903, Integer.valueOf(100), task);
                ApkEvents.notifyEvent(1100905, packageName, task);
                ApkReporter.report(4001017, task, packageName, System.currentTimeMillis(), 0);
                // Installation is attempted only when ApkInstallGate is enabled. Otherwise the
                // success path ends after the report.
                if (ApkInstallGate.isEnabled()) {
                    ApkInstallGate.installApk(packageName, adInfo.getAdId(), task.getApkPath());
                }
            }
        }

        @Override
        public boolean isCancelable() {
            return false;
        }

        public ApkDownloadListener(AdRequest adrequest, ApkDownloadTask apkdownloadtask, DialogState dialogstate) {
            adInfo = adrequest.adInfo;
            task = apkdownloadtask;
            // Both adrequest and dialogstate must be non-null, since a field of one and a method
            // of the other are read directly here.
            progressListener = new WeakReference<>(dialogstate.getProgressListener());
        }
    }

}
