/*
 * Keeps two per-package status tables, one for download tasks and one for APK files. Each is a
 * static concurrent map shared by all callers, and each event is written as one log line.
 */
package com.qq.e.comm.plugin.apkmanager;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps each package's task and APK status, and posts the APK events. */
public class ApkEvents {
    /**
     * ConcurrentHashMap rejects null keys, so a null package name throws on update or lookup.
     */
    private static final Map<String, Integer> taskStatus = new ConcurrentHashMap<>();
    private static final Map<String, Integer> apkStatus = new ConcurrentHashMap<>();

    public static void updateTaskStatus(String packageName, int status) {
        taskStatus.put(packageName, status);
    }

    public static void updateApkStatus(String packageName, int status) {
        apkStatus.put(packageName, status);
    }

    /**
     * Returns null for a package never updated, so a caller unboxing it must check first.
     */
    public static Integer getTaskStatus(String packageName) {
        return taskStatus.get(packageName);
    }

    public static Integer getApkStatus(String packageName) {
        return apkStatus.get(packageName);
    }

    /**
     * task must not be null, since its package name goes into the log line.
     */
    public static void notifyEvent(int eventId, Object value, ApkDownloadTask task) {
        Log.i("ApkEvents", eventId + " " + value + " " + task.getPackageName());
    }
}
