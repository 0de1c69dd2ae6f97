package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Build;

import com.qq.e.comm.managers.setting.SM;

/**
 * Stand-in for the host shell's manager: the one the host starts with the app's Context and app
 * id, and that hands the plugin its settings, device status and app status.
 */
public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    private final SM sm = new SM();
    private final DeviceStatus deviceStatus = new DeviceStatus();
    private final APPStatus appStatus = new APPStatus();
    private Context appContext;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /** What the host does at its start. */
    public void initWith(Context context, String appId) {
        appContext = context.getApplicationContext();
        appStatus.appId = appId;
    }

    public Context getAppContext() {
        return appContext;
    }

    public SM getSM() {
        return sm;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public APPStatus getAppStatus() {
        return appStatus;
    }

    public static class DeviceStatus {
        public final String model = Build.MODEL;
    }

    public static class APPStatus {
        private String appId;

        public String getAPPID() {
            return appId;
        }
    }
}
