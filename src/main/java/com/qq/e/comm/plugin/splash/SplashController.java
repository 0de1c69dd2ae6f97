package com.qq.e.comm.plugin.splash;

/** Runs one splash ad. */
public class SplashController {
}
