package com.qq.e.comm.plugin.context;

import com.qq.e.comm.plugin.core.PluginCore;

/** Hands out the plugin's core. */
public interface PluginProvider {
    PluginCore getPluginCore();
}
