/*
 * Keeps the Android ID and IMEI in static caches, which are read as soon as the class loads. It
 * also exposes init, store, upload and getDeviceIdPair to the rest of the SDK.
 */
package com.qq.e.comm.plugin.util;

import android.content.Context;
import android.util.Pair;

import org.json.JSONObject;

import yaq.gdtadv;

// Method bodies are executed by the native gdtadv bridge, keyed by method index.
public class DeviceIdManager {


    /**
     * volatile makes a write from one thread visible to readers on other threads without locking.
     */
    private static volatile long lastUpdateTime;

    private static volatile String imeiCache;

    private static volatile String androidIdCache;


    static {
        // Runs on the first use of DeviceIdManager, before any call to init(context). The Android
        // ID is read first, then the IMEI, and the timestamp is reset to 0.
        androidIdCache = readAndroidId();
        imeiCache = readImei();
        lastUpdateTime = 0L;
    }

    public static void init(Context context){
        gdtadv.getVresult(132, 1, new Object[]{context});
    }
    public static void store(DeviceInfoHolder holder, String imei) {
        gdtadv.getVresult(133, 1, new Object[]{holder, imei});
    }

    private static void handleResult(com.tencent.turingfd.sdk.ams.au.t result) {
        gdtadv.getVresult(134, 1, new Object[]{result});
    }
    private static void cacheId(String deviceId) {
        gdtadv.getVresult(135, 1, new Object[]{deviceId});
    }

    public static void upload(JSONObject location, String imei) {
        gdtadv.getVresult(136, 1, new Object[]{location, imei});
    }
    /**
     * The two upload overloads differ by the useLocation flag and go to different bridge entries.
     */
    public static void upload(boolean useLocation, JSONObject location, String imei) {
        gdtadv.getVresult(137, 1, new Object[]{useLocation, location, imei});
    }

    private static String readImei() {
        return (String)gdtadv.getobjresult(138, 1, new Object[0]);
    }

    private static void writeCache(String androidId) {
        gdtadv.getVresult(139, 1, new Object[]{androidId});
    }


    private static String readAndroidId() {
        return (String)gdtadv.getobjresult(140, 1, new Object[0]);
    }


    public static Pair<String, String> getDeviceIdPair(){
        // Unchecked cast of the bridge result. A result of another type fails only when its
        // elements are read as String.
        return (Pair<String, String>)gdtadv.getobjresult(141, 1, new Object[0]);
    }

    private static boolean shouldCollect() {
        return gdtadv.getZresult(142, 1, new Object[0]);
    }

    private static void refresh() {
        gdtadv.getVresult(143, 1, new Object[0]);
    }
    private static void reset() {
        gdtadv.getVresult(144, 1, new Object[0]);
    }

}
