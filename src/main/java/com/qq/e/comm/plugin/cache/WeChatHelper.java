/*
 * Static WeChat-related helpers with no fields of their own: each method forwards its arguments, 1
 * as the second argument and a distinct numeric index to gdtadv and casts what comes back. Most
 * return an int status from getIresult; the rest use getobjresult.
 */
package com.qq.e.comm.plugin.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import com.qq.e.comm.plugin.model.WeChatInfo;

import org.json.JSONObject;

import yaq.gdtadv;

public class WeChatHelper {
  private static JSONObject buildDefaultInfo() {
    // With no arguments, an explicit empty array fills the varargs parameter of getobjresult.
    return (JSONObject) gdtadv.getobjresult(125, 1, new Object[0]);
  }

  private static Object buildPayload(String packageName, String sdkVersion, String wechatVersion, byte[] templateId) {
    // Returned as a plain Object with no cast, so callers must cast to whatever type they expect.
    return gdtadv.getobjresult(119, 1, packageName, sdkVersion, wechatVersion, templateId);
  }

  private static int compareObjects(Object first, Object second) {
    return gdtadv.getIresult(113, 1, first, second);
  }

  private static int checkObjectField(Object first, String second) {
    return gdtadv.getIresult(114, 1, first, second);
  }

  private static int validateObject(Object obj) {
    return gdtadv.getIresult(112, 1, obj);
  }

  private static int sendWeChatData(Context context, String text, String payload, String wechatVersion, String relativePath, byte[] lastExposeTimestamp) {
    return gdtadv.getIresult(111, 1, context, text, payload, wechatVersion, relativePath, lastExposeTimestamp);
  }

  private static int sendWeChatRequestWithFlag(Context context, String requestType, String descriptionText, String url, String objectType, boolean supportsDisplay) {
    // supportsDisplay is boxed so it can travel with the other arguments; sendWeChatRequest below
    // sends the same first five arguments without it, under a different index.
    return gdtadv.getIresult(110, 1, context, requestType, descriptionText, url, objectType, Boolean.valueOf(supportsDisplay));
  }

  public static int getStatus() {
    return gdtadv.getIresult(126, 1, new Object[0]);
  }

  public static int queryWeChatState(Context context, String url, String widgetId) {
    return gdtadv.getIresult(108, 1, context, url, widgetId);
  }

  private static int shareJsonWithFlag(JSONObject json, boolean isTest) {
    // isTest is boxed the same way before dispatch.
    return gdtadv.getIresult(117, 1, json, Boolean.valueOf(isTest));
  }

  public static int shareImage(String jsonUrl, String content, String text, String cacheKey, Bitmap bitmap) {
    return gdtadv.getIresult(115, 1, jsonUrl, content, text, cacheKey, bitmap);
  }

  private static int sendWeChatRequest(Context context, String requestType, String descriptionText, String url, String objectType) {
    return gdtadv.getIresult(109, 1, context, requestType, descriptionText, url, objectType);
  }

  public static int shareJson(JSONObject payload) {
    return gdtadv.getIresult(116, 1, payload);
  }

  public static String getWeChatPackage() {
    return (String) gdtadv.getobjresult(124, 1, new Object[0]);
  }

  public static String getWeChatAppId() {
    return (String) gdtadv.getobjresult(120, 1, new Object[0]);
  }

  private static Pair<Integer, Object> queryAppInfo(Context context, String str) {
    // Raw cast to Pair: the Integer and Object element types are not checked here, so a mismatch
    // surfaces as a ClassCastException only when a caller reads the first element as Integer.
    return (Pair) gdtadv.getobjresult(118, 1, context, str);
  }

  public static int parseResult(JSONObject json) {
    return gdtadv.getIresult(123, 1, json);
  }

  public static int getSdkVersion() {
    return gdtadv.getIresult(122, 1, new Object[0]);
  }

  public static JSONObject toJson(WeChatInfo weChatInfo) {
    return (JSONObject) gdtadv.getobjresult(121, 1, weChatInfo);
  }
}
