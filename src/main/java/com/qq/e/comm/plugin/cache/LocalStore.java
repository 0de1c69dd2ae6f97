/*
 * Singleton store whose only visible logic is the constructor, which decides once whether the
 * store is enabled from remote settings and plugin config. Every other method forwards this
 * instance, 0 as the second argument and its own arguments to gdtadv under a distinct numeric
 * index, so the cache maps and key sets are reached only through that dispatch.
 */
package com.qq.e.comm.plugin.cache;

import android.database.Cursor;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.SM;
import com.qq.e.comm.plugin.report.AdInfoHelper;
import com.qq.e.comm.plugin.config.PluginConfig;
import com.qq.e.comm.plugin.listener.ResultListener;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import yaq.gdtadv;

public class LocalStore {
  /**
   * The JVM initializes this nested class, and so constructs the instance, only when it is first
   * accessed.
   */
  private static class InstanceHolder {
    private static final LocalStore instance = new LocalStore();
  }

  /**
   * Final, so the enable decision made in the constructor cannot change for this instance.
   */
  private final boolean enabled;
  private final Map<String, JSONArray> arrayCache = new HashMap<>();
  private final Set<String> pendingKeys = new HashSet<>();
  private final Set<String> reportedKeys = new HashSet<>();
  private long updateTime;

  private void dispatch(long time, int action, AdInfoHelper adInfoHelper) {
    gdtadv.getVresult(92, 0, this, Long.valueOf(time), Integer.valueOf(action), adInfoHelper);
  }

  private void markFailed(String str, String md5) {
    gdtadv.getVresult(103, 0, this, str, md5);
  }

  private String buildKey(String str, String md5) {
    return (String) gdtadv.getobjresult(90, 0, this, str, md5);
  }

  private JSONObject readRecord(File fromDir, String group, String name, Cursor cursor) {
    return (JSONObject) gdtadv.getobjresult(91, 0, this, fromDir, group, name, cursor);
  }

  private void saveArray(String str, JSONArray detail) {
    gdtadv.getVresult(96, 0, this, str, detail);
  }

  private void updateState(boolean isSuccess, long duration, int errorRate, int size) {
    gdtadv.getVresult(97, 0, this, Boolean.valueOf(isSuccess), Long.valueOf(duration), Integer.valueOf(errorRate), Integer.valueOf(size));
  }

  private JSONArray loadArray(String key) {
    return (JSONArray) gdtadv.getobjresult(99, 0, this, key);
  }

  private void cacheArray(String key, JSONArray array) {
    gdtadv.getVresult(101, 0, this, key, array);
  }

  private boolean isReported(String str, String md5) {
    return gdtadv.getZresult(102, 0, this, str, md5);
  }

  public static LocalStore getInstance() {
    // No arguments are needed, so an empty array fills the varargs slot; the returned object is
    // cast to LocalStore.
    return (LocalStore) gdtadv.getobjresult(88, 1, new Object[0]);
  }

  private LocalStore() {
    SM settingManager = GDTADManager.getInstance().getSM();
    boolean value = true;
    int localStoreEnable = settingManager.getInteger("wgpde", 1);
    // 0 disables, 1 enables, any other value is resolved through the plugin config
    if (localStoreEnable == 0) {
      value = false;
    } else if (localStoreEnable != 1 && PluginConfig.getInstance().getInteger(String.valueOf(localStoreEnable), 1) != 1) {
      value = false;
    }
    this.enabled = value;
  }

  public boolean isEnabled() {
    // The result comes from getZresult index 107 with this instance, not from reading the enabled
    // field here.
    return gdtadv.getZresult(107, 0, this);
  }

  private File getCacheFile(String md5) {
    return (File) gdtadv.getobjresult(89, 0, this, md5);
  }

  public void importCursor(String group, String name, Cursor cursor) {
    gdtadv.getVresult(104, 0, this, group, name, cursor);
  }

  public void saveReport(JSONObject payload, String category, ResultListener resultListener) {
    gdtadv.getVresult(105, 0, this, payload, category, resultListener);
  }

  public JSONArray getArray(String local, String key) {
    return (JSONArray) gdtadv.getobjresult(106, 0, this, local, key);
  }
}
