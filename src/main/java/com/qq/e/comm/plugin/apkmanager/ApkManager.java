/*
 * Keeps the listeners of each package's APK download in one process-wide instance. Listeners are
 * added per package and removed from all packages at once. When a task ends, each listener of its
 * package is called with the task's status, 100 percent and the size of the file on disk.
 */
package com.qq.e.comm.plugin.apkmanager;

import com.qq.e.comm.plugin.apkmanager.listener.ProgressListener;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps who listens to each package's APK download, and tells them how it goes. */
public class ApkManager {
    private static final ApkManager INSTANCE = new ApkManager();

    private final Map<String, List<ProgressListener>> listeners = new ConcurrentHashMap<>();

    public static ApkManager getInstance() {
        return INSTANCE;
    }

    public void addListener(String packageName, ProgressListener listener) {
        List<ProgressListener> list = listeners.get(packageName);
        if (list == null) {
            // Copy-on-write lists let finishTask walk a list while listeners are added or removed.
            list = new CopyOnWriteArrayList<>();
            listeners.put(packageName, list);
        }
        list.add(listener);
    }

    /**
     * Removes the listener from every package's list; lists left empty stay in the map.
     */
    public void removeListener(ProgressListener listener) {
        for (List<ProgressListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    /** Tells the package's listeners that the task ended, at 100% of the file it wrote. */
    public void finishTask(ApkDownloadTask task) {
        List<ProgressListener> list = listeners.get(task.getPackageName());
        if (list == null) {
            return;
        }
        // File.length() is 0 when the file is missing, so listeners then see 100 percent of size
        // 0.
        long size = new File(task.getApkPath()).length();
        for (ProgressListener listener : list) {
            listener.onProgress(task.getPackageName(), task.getStatus(), 100, size);
        }
    }
}
