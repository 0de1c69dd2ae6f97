package com.qq.e.comm.plugin.util;

import yaq.gdtadv;

// Method bodies are executed by the native gdtadv bridge, keyed by method index.
public class Y {
    public static void a() {
        gdtadv.getVresult(131, 1, new Object[0]);
    }
}
