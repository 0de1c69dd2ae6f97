/*
 * Reads integer entries from the app's private "gdt_plugin_config" preferences through one shared
 * instance.
 */
package com.qq.e.comm.plugin.config;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;

/** The plugin's own config entries, kept in the app's preferences. */
public class PluginConfig {
    private static final PluginConfig INSTANCE = new PluginConfig();

    public static PluginConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Returns defaultValue when the key is absent; a non-integer value stored under the key makes
     * getInt throw ClassCastException.
     */
    public int getInteger(String key, int defaultValue) {
        return GDTADManager.getInstance().getAppContext()
                .getSharedPreferences("gdt_plugin_config", Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }
}
