/*
 * Reads one ad's id, placement id, video URL and app-ad flag from JSON, plus the nested app object
 * when one is present.
 */
package com.qq.e.comm.plugin.model;

import org.json.JSONObject;

/** One ad, built from its JSON; an app ad may carry its app's info under "appInfo". */
public class BaseAdInfo {
    private final String adId;
    private final String posId;
    private final String videoUrl;
    private final boolean appAd;
    private final AppInfo appInfo;

    public BaseAdInfo(JSONObject json) {
        adId = json.optString("adId");
        posId = json.optString("posId");
        videoUrl = json.optString("videoUrl");
        // False when the key is absent, and set apart from appInfo, so an app ad may come without
        // app info.
        appAd = json.optBoolean("isAppAd");
        // A missing or non-object "appInfo" leaves getAppInfo null, so callers must check for null
        // before use.
        JSONObject app = json.optJSONObject("appInfo");
        appInfo = app == null ? null : new AppInfo(app);
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getAdId() {
        return adId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPosId() {
        return posId;
    }

    public boolean isAppAd() {
        return appAd;
    }
}
