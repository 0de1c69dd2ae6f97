/*
 * Tests two utilities. AesUtil's keyVersionOrDefault is the cgiAesKeyVer setting, or "1" when the
 * setting is absent. Because AesUtil reads the setting during class initialization, each check
 * loads a fresh copy through a child class loader that defines only AesUtil itself.
 * DeviceInfoSupplier returns the Android ID, model, IMSI and IMEI when enabled, and null for all
 * four when disabled.
 */
package com.qq.e.comm.plugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.qq.e.comm.managers.GDTADManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GDTADManager.getInstance().initWith(app, "appid");
    }

    /** AesUtil reads the setting once, when its class starts: each call starts a fresh copy. */
    private static Object keyVersionWith(String settings) throws Exception {
        GDTADManager.getInstance().getSM().update(new JSONObject(settings));
        final ClassLoader parent = UtilTest.class.getClassLoader();
        final String name = AesUtil.class.getName();
        // The loader overrides loadClass, so the class already loaded by the parent is bypassed
        // for this one name.
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve)
                    throws ClassNotFoundException {
                // Every other class comes from the parent, so the fresh AesUtil reads the same
                // GDTADManager instance the test just updated.
                if (!className.equals(name)) {
                    return super.loadClass(className, resolve);
                }
                try (InputStream in = parent.getResourceAsStream(
                        className.replace('.', '/') + ".class")) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // Copies the class file byte by byte before defining it in this loader.
                    for (int b; (b = in.read()) != -1; ) {
                        bytes.write(b);
                    }
                    return defineClass(className, bytes.toByteArray(), 0, bytes.size());
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(className, e);
                }
            }
        };
        // Passing true to Class.forName runs static initialization now, after the settings update,
        // and the public static field is read with no instance.
        return Class.forName(name, true, fresh).getField("keyVersionOrDefault").get(null);
    }

    @Test
    public void aesKeyVersionIsTheSettingOrOne() throws Exception {
        assertEquals("1", keyVersionWith("{}"));
        assertEquals("3", keyVersionWith("{cgiAesKeyVer:'3'}"));
    }

    @Test
    public void deviceInfoOnlyWhenEnabled() {
        // Supplies the Android ID, the IMSI and IMEI, and the READ_PHONE_STATE permission, so the
        // enabled supplier has every value to return.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "aid");
        TelephonyManager telephony =
                (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSubscriberId("imsi");
        shadowOf(telephony).setImei("imei");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        DeviceInfoSupplier enabled = new DeviceInfoSupplier(true, app);
        assertEquals("aid", enabled.a());
        assertEquals(Build.MODEL, enabled.b());
        assertEquals("imsi", enabled.c());
        assertEquals("imei", enabled.d());
        DeviceInfoSupplier disabled = new DeviceInfoSupplier(false, app);
        // When disabled, even the model, which needs no permission, comes back null.
        assertNull(disabled.a());
        assertNull(disabled.b());
        assertNull(disabled.c());
        assertNull(disabled.d());
    }
}
