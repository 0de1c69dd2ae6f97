/*
 * Implements AvailabilityChecker and DialogListener, so one object answers the availability checks
 * and receives the dialog's cancel, confirm and dismiss callbacks. Apart from the constructor and
 * the nested AppDialogInfo, every method is routed through gdtadv under its own index, including
 * the static access$ bridges that take the dialog explicitly. It declares fields for the request,
 * app info, package name, download type, dialog state, and shown and dismissed flags.
 * AppDialogInfo is a small immutable pair of app name and icon URL, built either directly or from
 * JSON.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogListener;
import com.qq.e.comm.plugin.adapter.dialog.DialogState;
import com.qq.e.comm.plugin.apkmanager.ApkDownloadTask;
import com.qq.e.comm.plugin.model.AppInfo;

import org.json.JSONObject;

import yaq.gdtadv;

class DownloadDialog implements AvailabilityChecker, DialogListener {

    private AdRequest request;
    private AppInfo appInfo;
    private String packageName;
    private int downloadType;
    private DialogState dialogState;
    private boolean shown;
    private boolean dismissed;

    DownloadDialog() {
        // A new dialog starts with dismissed set to false, and shown keeps its default of false.
        dismissed = false;
    }

    private ApkDownloadTask createDownloadTask(AppDialogInfo dialoginfo) {
        return (ApkDownloadTask)gdtadv.getobjresult(57, 0, new Object[] {
            this, dialoginfo
        });
    }

    /**
     * Static bridges like this one pass 1 with the dialog as the first array element, where
     * instance methods pass 0 and this.
     */
    static ApkDownloadTask access$3800(DownloadDialog dialog, AppDialogInfo dialoginfo) {
        return (ApkDownloadTask)gdtadv.getobjresult(58, 1, new Object[] {
            dialog, dialoginfo
        });
    }

    static AppDialogInfo access$3900(DownloadDialog dialog) {
        return (AppDialogInfo)gdtadv.getobjresult(59, 1, new Object[] {
            dialog
        });
    }

    static AppInfo access$4000(DownloadDialog dialog, String s, Integer integer) {
        return (AppInfo)gdtadv.getobjresult(60, 1, new Object[] {
            dialog, s, integer
        });
    }

    private AppInfo buildAppInfo(String s, Integer integer) {
        return (AppInfo)gdtadv.getobjresult(61, 0, new Object[] {
            this, s, integer
        });
    }

    /**
     * The int is boxed with Integer.valueOf before it enters the Object array, and the result is
     * cast to String.
     */
    private String buildMessage(String s, int i) {
        return (String)gdtadv.getobjresult(62, 0, new Object[] {
            this, s, Integer.valueOf(i)
        });
    }

    private void showDialog() {
        gdtadv.getVresult(63, 0, new Object[] {
            this
        });
    }

    private void onResult(boolean flag) {
        gdtadv.getVresult(64, 0, new Object[] {
            this, Boolean.valueOf(flag)
        });
    }

    private AppDialogInfo getDialogInfo() {
        return (AppDialogInfo)gdtadv.getobjresult(65, 0, new Object[] {
            this
        });
    }

    private void startDownload(boolean flag) {
        gdtadv.getVresult(66, 0, new Object[] {
            this, Boolean.valueOf(flag)
        });
    }

    static boolean access$4100(DownloadDialog dialog) {
        return gdtadv.getZresult(67, 1, new Object[] {
            dialog
        });
    }

    private AppDialogInfo parseDialogInfo() {
        return (AppDialogInfo)gdtadv.getobjresult(68, 0, new Object[] {
            this
        });
    }

    static AdRequest access$4200(DownloadDialog dialog) {
        return (AdRequest)gdtadv.getobjresult(69, 1, new Object[] {
            dialog
        });
    }

    private AppDialogInfo getDefaultDialogInfo() {
        return (AppDialogInfo)gdtadv.getobjresult(70, 0, new Object[] {
            this
        });
    }

    static DialogState access$4300(DownloadDialog dialog) {
        return (DialogState)gdtadv.getobjresult(71, 1, new Object[] {
            dialog
        });
    }

    private int getDialogStyle() {
        return gdtadv.getIresult(72, 0, new Object[] {
            this
        });
    }

    /**
     * Returns a primitive int from getIresult, so no cast is needed here, unlike the
     * object-returning bridges.
     */
    static int access$4400(DownloadDialog dialog) {
        return gdtadv.getIresult(73, 1, new Object[] {
            dialog
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(74, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(75, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }

    @Override
    public void onCancel() {
        gdtadv.getVresult(76, 0, new Object[] {
            this
        });
    }

    @Override
    public void onConfirm() {
        gdtadv.getVresult(77, 0, new Object[] {
            this
        });
    }

    @Override
    public void onDismiss() {
        gdtadv.getVresult(78, 0, new Object[] {
            this
        });
    }

    /**
     * Immutable, because both fields are final and each constructor sets them once.
     */
    static class AppDialogInfo {

        private final String name;
        private final String iconUrl;

        public AppDialogInfo(String name, String iconUrl) {
            this.name = name;
            this.iconUrl = iconUrl;
        }

        /**
         * Reads the keys name and iconurl with optString, which gives an empty string rather than
         * null when a key is absent. A null jsonobject throws NullPointerException.
         */
        public AppDialogInfo(JSONObject jsonobject) {
            name = jsonobject.optString("name");
            iconUrl = jsonobject.optString("iconurl");
        }

        /**
         * Static bridge returning iconUrl, while access$3900 below returns name.
         */
        static String access$3800(AppDialogInfo info) {
            return info.iconUrl;
        }

        static String access$3900(AppDialogInfo info) {
            return info.name;
        }
    }
}
