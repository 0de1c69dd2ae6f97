/*
 * Static getters for the SDK version code, device name, OS name and OS version code, each answered
 * by the native bridge.
 */
package com.qq.e.comm.plugin.util;

import yaq.gdtadv;

// Method bodies are executed by the native gdtadv bridge, keyed by method index.
public class SystemInfo {

    /**
     * Four volatile static fields are declared next to the getters. volatile makes a write visible
     * to all threads.
     */
    private volatile static int buildCode;
    private volatile static int sdkVersionCode;
    private volatile static String deviceName;
    private volatile static String osVersion;

    public static int getSdkVersionCode() {
        return gdtadv.getIresult(127, 1, new Object[0]);
    }

    public static String getDeviceName() {
        return (String) gdtadv.getobjresult(128, 1, new Object[0]);
    }

    public static String getOsName() {
        return (String) gdtadv.getobjresult(129, 1, new Object[0]);
    }

    public static int getOsVersionCode() {
        return gdtadv.getIresult(130, 1, new Object[0]);
    }


}
