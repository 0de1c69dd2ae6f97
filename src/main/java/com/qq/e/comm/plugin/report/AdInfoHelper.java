/*
 * Wraps a JSONObject of report fields about an ad. from() seeds it with the ad's ids, put adds
 * more fields, and the copy constructor makes an independent copy. toString gives the JSON text
 * that the reporters log.
 */
package com.qq.e.comm.plugin.report;

import com.qq.e.comm.plugin.model.BaseAdInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** The fields a report carries about an ad. */
public class AdInfoHelper {
    private final JSONObject fields;

    private AdInfoHelper(JSONObject fields) {
        this.fields = fields;
    }

    public AdInfoHelper(AdInfoHelper other) {
        // The copy is made through the JSON text, so later puts on either helper do not show in
        // the other.
        this(copy(other.fields));
    }

    public static AdInfoHelper from(BaseAdInfo adInfo) {
        AdInfoHelper helper = new AdInfoHelper(new JSONObject());
        // A null ad gives an empty helper rather than failing.
        if (adInfo != null) {
            helper.put("adId", adInfo.getAdId());
            helper.put("posId", adInfo.getPosId());
        }
        return helper;
    }

    public void put(String key, Object value) {
        try {
            fields.put(key, value);
        } catch (JSONException e) {
            // A JSONException, for example from a NaN number value, becomes an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
