package com.qq.e.comm.pi;

/** Stand-in for the host shell's delegate interface UBVI; the plugin declares no member of it. */
public interface UBVI {
}
