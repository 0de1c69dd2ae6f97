/*
 * Names three device identifiers and pairs each with a Provider that reads it from a Context. The
 * Android ID comes from secure settings, and the subscriber id and IMEI come from the telephony
 * service. Callers take the reader from getProvider and call it with their own context.
 */
package com.qq.e.comm.plugin.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** The device ids the plugin reads, each with what reads it. */
public enum DeviceInfoType {
    ANDROIDID(new Provider() {
        @Override
        public String getValue(Context context) {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
    }),
    IMSI(new Provider() {
        @SuppressLint("MissingPermission")
        @Override
        public String getValue(Context context) {
            // Without the phone-state permission the telephony read throws SecurityException,
            // which is turned into null.
            try {
                return telephony(context).getSubscriberId();
            } catch (SecurityException e) {
                return null;
            }
        }
    }),
    IMEI(new Provider() {
        @SuppressLint("MissingPermission")
        @Override
        public String getValue(Context context) {
            try {
                return telephony(context).getImei();
            } catch (SecurityException e) {
                return null;
            }
        }
    });

    /**
     * Reads one identifier from the given context; the result may be null.
     */
    public interface Provider {
        String getValue(Context context);
    }

    private final Provider provider;

    DeviceInfoType(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }

    /**
     * The service is looked up again on each read rather than kept.
     */
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
