/*
 * Holds an app ad's name and package, read once from JSON, plus its download's total size, status
 * and progress, which callers update through setters.
 */
package com.qq.e.comm.plugin.model;

import org.json.JSONObject;

/** The app an app ad offers, and how its download stands. */
public class AppInfo {
    private final String name;
    private final String packageName;
    private long totalSize;
    private int status;
    private int progress;

    /**
     * optString gives "" and optLong gives 0 for a missing key; status and progress start at 0.
     */
    public AppInfo(JSONObject json) {
        name = json.optString("name");
        packageName = json.optString("packageName");
        totalSize = json.optLong("totalSize");
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
