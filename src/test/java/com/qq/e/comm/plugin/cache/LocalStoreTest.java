/*
 * Checks how LocalStore sets its private enabled flag from the wgpde setting. An absent setting or
 * 1 means on, and 0 means off. Any other value names an int key in the gdt_plugin_config
 * preferences, and an unset key counts as 1. Each check builds a new LocalStore by reflection and
 * reads the flag straight from the field.
 */
package com.qq.e.comm.plugin.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    private static boolean enabledWith(String settings) throws Exception {
        // Loads the settings before construction, so the new instance sees them.
        GDTADManager.getInstance().getSM().update(new JSONObject(settings));
        Constructor<LocalStore> constructor = LocalStore.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field enabled = LocalStore.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        return enabled.getBoolean(constructor.newInstance());
    }

    @Test
    public void switchFollowsSettingAndPluginConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GDTADManager.getInstance().initWith(app, "appid");
        assertTrue(enabledWith("{}"));
        assertTrue(enabledWith("{wgpde:1}"));
        assertFalse(enabledWith("{wgpde:0}"));
        // Another value names a plugin config entry, unset (so 1) until the config says otherwise.
        assertTrue(enabledWith("{wgpde:7}"));
        // commit writes the values before returning, so the LocalStore built next reads them. Key
        // 7 set to 0 turns the store off, and key 8 set to 1 keeps it on.
        app.getSharedPreferences("gdt_plugin_config", Context.MODE_PRIVATE).edit()
                .putInt("7", 0).putInt("8", 1).commit();
        assertFalse(enabledWith("{wgpde:7}"));
        assertTrue(enabledWith("{wgpde:8}"));
    }
}
