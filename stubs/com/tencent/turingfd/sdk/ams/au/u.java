package com.tencent.turingfd.sdk.ams.au;

/**
 * Stand-in for the risk-control SDK's device-identity supplier: the SDK asks it for the Android
 * ID, the model, the IMSI and the IMEI, in that order.
 */
public interface u {
    String a();

    String b();

    String c();

    String d();
}
