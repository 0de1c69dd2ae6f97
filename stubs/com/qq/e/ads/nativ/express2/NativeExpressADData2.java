package com.qq.e.ads.nativ.express2;

/** Stand-in for the host shell's NativeExpressADData2; the plugin only passes it around. */
public interface NativeExpressADData2 {
}
