package com.qq.e.ads.hybrid;

/** Stand-in for the host shell's HybridADListener; the plugin only passes it around. */
public interface HybridADListener {
}
