package com.qq.e.ads.banner2;

/** Stand-in for the host shell's UnifiedBannerView; the plugin only passes it around. */
public class UnifiedBannerView {
}
