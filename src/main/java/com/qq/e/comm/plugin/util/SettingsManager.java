/*
 * A singleton whose private constructor runs init. Its state is an initialized flag, per-key
 * counters, three key arrays and a log queue. Every method runs through the native bridge with the
 * instance as the first argument.
 */
package com.qq.e.comm.plugin.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import yaq.gdtadv;

// Method bodies are executed by the native gdtadv bridge, keyed by method index.
public class SettingsManager {

    /**
     * The JVM builds INSTANCE once, when InstanceHolder is first initialized, and class
     * initialization makes this thread-safe without locking.
     */
    private static class InstanceHolder {
        private static SettingsManager INSTANCE = new SettingsManager();

    }


    private static final String TAG = "P";


    private boolean initialized;
    /**
     * Concurrent collections let several threads read and update counters and queued log entries
     * without extra locking. CopyOnWriteArrayList copies its array on every add.
     */
    private ConcurrentHashMap<String, Integer> counters;
    private String[] localKeys;
    private CopyOnWriteArrayList<String> logQueue;
    private String[] defaultKeys;
    private String[] serverKeys;
    private String[] remoteKeys;

    /**
     * The constructor is private, so instances can only be made inside this class.
     */
    private SettingsManager() {
        init();
    }

    private void log(final String tag, final String method, final String desc, final int level) {
        gdtadv.getVresult(148, 0, new Object[]{this, tag, method, desc, level});
    }


    private void writeLog(boolean isCacheLog, StackTraceElement[] stackTraces, String arg1, String[] arg2,
            int level) {
        gdtadv.getVresult(149, 0, new Object[]{this, isCacheLog, stackTraces, arg1, arg2, level});
    }


    private void logEvent(String kv, String method, String e, int level) {
        gdtadv.getVresult(153, 0, new Object[]{this, kv, method, e, level});
    }

    private void loadKeys(String localKeys) {
        gdtadv.getVresult(152, 0, new Object[]{this, localKeys});
    }

    private void saveKeys(String array) {
        gdtadv.getVresult(156, 0, new Object[]{this, array});
    }

    public static SettingsManager getInstance() {
        return (SettingsManager) gdtadv.getobjresult(155, 1, new Object[0]);
    }

    private void init() {
        gdtadv.getVresult(158, 0, new Object[]{this});
    }

    /**
     * getCount and setCount read and write a count per string key. flush takes no arguments.
     */
    public int getCount(String caller) {
        return gdtadv.getIresult(160, 0, new Object[]{this, caller});
    }


    public void setCount(final String key, final int count) {
        gdtadv.getVresult(161, 0, new Object[]{this, key, count});
    }

    public void flush() {
        gdtadv.getVresult(162, 0, new Object[]{this});
    }


}
