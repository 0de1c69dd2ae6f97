package com.qq.e.ads.nativ;

/** Stand-in for the host shell's ADSize; the plugin only passes it around. */
public class ADSize {
}
