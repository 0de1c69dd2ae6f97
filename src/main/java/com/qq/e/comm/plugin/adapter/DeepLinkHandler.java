/*
 * Implements both AvailabilityChecker and DialogListener, so one object answers the availability
 * checks and also receives the dialog's cancel, confirm and dismiss callbacks. Every method except
 * the constructor and the nested params class is routed through gdtadv by index, with primitive
 * arguments boxed first. It declares fields for the request, dialog state, intent and params. The
 * static access$ methods take the handler explicitly and return params, the request and a string.
 */
package com.qq.e.comm.plugin.adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.qq.e.comm.plugin.adapter.dialog.DialogListener;
import com.qq.e.comm.plugin.adapter.dialog.DialogState;
import com.qq.e.comm.plugin.report.AdInfoHelper;

import yaq.gdtadv;

class DeepLinkHandler implements AvailabilityChecker, DialogListener {

    private AdRequest request;
    private DialogState dialogState;
    private Intent intent;
    private DeepLinkParams params;

    DeepLinkHandler() {
    }

    static DeepLinkParams access$3800(DeepLinkHandler handler) {
        return (DeepLinkParams)gdtadv.getobjresult(29, 1, new Object[] {
            handler
        });
    }

    private String getDeepLinkUrl() {
        return (String)gdtadv.getobjresult(30, 0, new Object[] {
            this
        });
    }

    private String getAppLabel(PackageManager packagemanager, ResolveInfo resolveinfo) {
        return (String)gdtadv.getobjresult(31, 0, new Object[] {
            this, packagemanager, resolveinfo
        });
    }

    private void launch(PackageManager packagemanager, ResolveInfo resolveinfo, DialogState dialogstate) {
        gdtadv.getVresult(32, 0, new Object[] {
            this, packagemanager, resolveinfo, dialogstate
        });
    }

    /**
     * Takes a boxed Boolean, so it can receive null as well as true or false.
     */
    private void onOpenResult(Boolean result) {
        gdtadv.getVresult(33, 0, new Object[] {
            this, result
        });
    }

    private void reportOpenResult(Boolean result, int code) {
        gdtadv.getVresult(34, 0, new Object[] {
            this, result, Integer.valueOf(code)
        });
    }

    private void finish(boolean flag) {
        gdtadv.getVresult(35, 0, new Object[] {
            this, Boolean.valueOf(flag)
        });
    }

    static AdRequest access$3900(DeepLinkHandler handler) {
        return (AdRequest)gdtadv.getobjresult(36, 1, new Object[] {
            handler
        });
    }

    static String access$4000(DeepLinkHandler handler) {
        return (String)gdtadv.getobjresult(37, 1, new Object[] {
            handler
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(38, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(39, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }

    @Override
    public void onCancel() {
        gdtadv.getVresult(40, 0, new Object[] {
            this
        });
    }

    @Override
    public void onConfirm() {
        gdtadv.getVresult(41, 0, new Object[] {
            this
        });
    }

    @Override
    public void onDismiss() {
        gdtadv.getVresult(42, 0, new Object[] {
            this
        });
    }

    /**
     * An AdInfoHelper that always carries deeplink_scene and deeplink_type, each set to 1.
     */
    static class DeepLinkParams extends AdInfoHelper {

        /**
         * Passes the given helper to the superclass constructor first, then puts both keys with
         * the value 1 on top of what that constructor set up.
         */
        DeepLinkParams(AdInfoHelper adinfohelper) {
            super(adinfohelper);
            put("deeplink_scene", 1);
            put("deeplink_type", 1);
        }
    }
}
