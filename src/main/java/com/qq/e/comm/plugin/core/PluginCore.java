package com.qq.e.comm.plugin.core;

/** The plugin's core, as a PluginProvider hands it out. */
public class PluginCore {
}
