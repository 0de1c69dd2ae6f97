/*
 * Wraps an Android Context together with an optional PluginProvider delegate, and answers
 * getPluginCore itself through gdtadv.
 */
package com.qq.e.comm.plugin.context;

import android.content.Context;

import com.qq.e.comm.plugin.core.PluginCore;

import yaq.gdtadv;

public class ContextHolder implements PluginProvider {

    private final Context context;
    PluginProvider delegate;

    public ContextHolder(Context context) {
        // The one-argument form passes null as the delegate.
        this(context, null);
    }

    @Override
    public PluginCore getPluginCore() {
        return (PluginCore)gdtadv.getobjresult(309, 0, new Object[] {
            this
        });
    }

    public ContextHolder(Context context, PluginProvider pluginprovider) {
        this.context = context;
        delegate = pluginprovider;
    }

    private static final class Constants {

        /**
         * minValue and maxValue start at -1, while scale, mode and state keep their zero defaults.
         */
        public static int minValue = -1;
        public static int maxValue = -1;
        public static float scale;
        public static int mode;
        public static int state;
    }
}
