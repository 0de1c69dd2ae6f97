/*
 * Returns the Android ID, device model, IMSI and IMEI, one value per accessor. All four return
 * null when the supplier was built with enabled set to false.
 */
package com.qq.e.comm.plugin.util;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.deviceinfo.DeviceInfoType;

// Returns device identifiers only when collection is enabled.
final class DeviceInfoSupplier implements com.tencent.turingfd.sdk.ams.au.u {
    /**
     * final, so the enabled or disabled choice is fixed when the supplier is built.
     */
    final boolean enabled;
    final Context context;


    DeviceInfoSupplier(boolean enabled, Context context) {
        this.enabled = enabled;
        this.context = context;
    }

    @Override 
    public String a() {
        return this.enabled ? DeviceInfoType.ANDROIDID.getProvider().getValue(this.context) : null;
    }

    @Override 
    public String b() {
        // Unlike the other three, the model comes from GDTADManager's device status and not from
        // the stored context.
        return this.enabled ? GDTADManager.getInstance().getDeviceStatus().model : null;
    }

    @Override 
    public String c() {
        return this.enabled ? DeviceInfoType.IMSI.getProvider().getValue(this.context) : null;
    }

    @Override 
    public String d() {
        return this.enabled ? DeviceInfoType.IMEI.getProvider().getValue(this.context) : null;
    }
}
