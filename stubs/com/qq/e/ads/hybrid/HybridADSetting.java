package com.qq.e.ads.hybrid;

/** Stand-in for the host shell's HybridADSetting; the plugin only passes it around. */
public class HybridADSetting {
}
