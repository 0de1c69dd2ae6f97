package com.qq.e.comm.plugin.config;

/** A placement's ad settings. */
public class AdConfig {
}
