/*
 * Static helpers around ApkDownloadTask that hold no state: each method forwards its arguments to
 * gdtadv with its own numeric index and 1 as the second argument, then casts the returned value,
 * using getZresult for booleans, getVresult for void results and getobjresult for strings and
 * JSON.
 */
package com.qq.e.comm.plugin.apkmanager;

import org.json.JSONObject;

import yaq.gdtadv;

public class ApkTaskHelper {
  private static boolean isTaskRunning(ApkDownloadTask task) {
    return gdtadv.getZresult(318, 1, task);
  }

  private static String getTaskTagOrDefault(int id, ApkDownloadTask task, boolean isDefault) {
    // The boolean flag is boxed with Boolean.valueOf because it travels to getobjresult alongside
    // the object arguments.
    return (String) gdtadv.getobjresult(311, 1, id, task, Boolean.valueOf(isDefault));
  }

  public static void updateTaskState(ApkDownloadTask task, boolean value) {
    gdtadv.getVresult(313, 1, task, Boolean.valueOf(value));
  }

  public static void cancelTask(ApkDownloadTask task) {
    gdtadv.getVresult(317, 1, task);
  }

  private static String getTaskTag(int id, ApkDownloadTask task) {
    return (String) gdtadv.getobjresult(310, 1, id, task);
  }

  public static void pauseTask(ApkDownloadTask task) {
    gdtadv.getVresult(316, 1, task);
  }

  public static void startTask(ApkDownloadTask task) {
    gdtadv.getVresult(315, 1, task);
  }

  public static JSONObject taskToJson(ApkDownloadTask task) {
    return (JSONObject) gdtadv.getobjresult(312, 1, task);
  }

  public static String getTaskUrl(ApkDownloadTask task) {
    return (String) gdtadv.getobjresult(314, 1, task);
  }
}
