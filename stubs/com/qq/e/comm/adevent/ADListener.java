package com.qq.e.comm.adevent;

/** Stand-in for the host shell's ADListener; the plugin only passes it around. */
public interface ADListener {
}
