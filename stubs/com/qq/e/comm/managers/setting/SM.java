package com.qq.e.comm.managers.setting;

import org.json.JSONObject;

/**
 * Stand-in for the host shell's settings manager. It answers from the settings it holds, in the
 * JSON form the ad server sends them: plain keys at the top, and per-placement values under
 * "placements", keyed by placement id.
 */
public class SM {
    private JSONObject settings = new JSONObject();

    /** Takes the settings as the ad server sent them, in place of the ones held. */
    public void update(JSONObject settings) {
        this.settings = settings;
    }

    public int getInteger(String key, int defaultValue) {
        return settings.optInt(key, defaultValue);
    }

    public String getString(String key) {
        return settings.optString(key, null);
    }

    /** A placement's own value wins; else the plain setting; else the default. */
    public int getIntegerForPlacement(String key, String posId, int defaultValue) {
        JSONObject placements = settings.optJSONObject("placements");
        JSONObject placement = placements == null ? null : placements.optJSONObject(posId);
        if (placement != null && placement.has(key)) {
            return placement.optInt(key, defaultValue);
        }
        return getInteger(key, defaultValue);
    }
}
