package com.qq.e.ads.interstitial2;

/** Stand-in for the host shell's UnifiedInterstitialADListener; the plugin only passes it around. */
public interface UnifiedInterstitialADListener {
}
