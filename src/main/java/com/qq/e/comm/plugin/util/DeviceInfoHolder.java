package com.qq.e.comm.plugin.util;

/** Holds the device ids that DeviceIdManager stores. */
public class DeviceInfoHolder {
}
