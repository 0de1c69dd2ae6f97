package com.qq.e.comm.pi;

/** Stand-in for the host shell's delegate interface HADI; the plugin declares no member of it. */
public interface HADI {
}
