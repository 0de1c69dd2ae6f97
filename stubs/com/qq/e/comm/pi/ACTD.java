package com.qq.e.comm.pi;

/** Stand-in for the host shell's delegate interface ACTD; the plugin declares no member of it. */
public interface ACTD {
}
