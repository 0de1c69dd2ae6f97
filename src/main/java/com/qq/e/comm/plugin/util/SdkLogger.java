/*
 * Writes debug lines under the "gdt_plugin" tag.
 */
package com.qq.e.comm.plugin.util;

import android.util.Log;

/** The plugin's debug log. */
public class SdkLogger {
    public static void debug(String format, Object... args) {
        // With no arguments the format is logged as is, so a literal % in it does not throw.
        Log.d("gdt_plugin", args.length == 0 ? format : String.format(format, args));
    }
}
