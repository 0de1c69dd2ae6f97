package com.qq.e.ads.dfa;

/** Stand-in for the host shell's IGDTApkListener; the plugin only passes it around. */
public interface IGDTApkListener {
}
