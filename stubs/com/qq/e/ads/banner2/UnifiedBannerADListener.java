package com.qq.e.ads.banner2;

/** Stand-in for the host shell's UnifiedBannerADListener; the plugin only passes it around. */
public interface UnifiedBannerADListener {
}
