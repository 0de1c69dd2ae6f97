package com.qq.e.comm.pi;

/** Stand-in for the host shell's delegate interface UIADI2; the plugin declares no member of it. */
public interface UIADI2 {
}
