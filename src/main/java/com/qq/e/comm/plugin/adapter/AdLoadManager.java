/*
 * Static entry points for loading, preloading and reloading, each forwarding its request and
 * dialog state to gdtadv under its own index, with 1 as the second argument and no receiver. Two
 * static fields are declared here: a request counter and a map of pending futures.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;
import com.qq.e.comm.plugin.model.AdData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import yaq.gdtadv;

public class AdLoadManager {

    private static final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * A LinkedHashMap keeps its keys in insertion order. The map is package-visible, so other
     * classes in the adapter package can reach it directly.
     */
    static final Map<String, Future<AdData>> loadingTasks = new LinkedHashMap<>();

    static AtomicInteger access$3800() {
        return (AtomicInteger)gdtadv.getobjresult(0, 1, new Object[0]);
    }

    public static void startLoad(AdRequest adrequest, DialogState dialogstate) {
        gdtadv.getVresult(1, 1, new Object[] {
            adrequest, dialogstate
        });
    }

    private static boolean shouldLoad(AdRequest adrequest) {
        return gdtadv.getZresult(2, 1, new Object[] {
            adrequest
        });
    }

    public static void preloadAd(AdRequest adrequest, DialogState dialogstate) {
        gdtadv.getVresult(3, 1, new Object[] {
            adrequest, dialogstate
        });
    }

    public static void reloadAd(AdRequest adrequest, DialogState dialogstate) {
        gdtadv.getVresult(4, 1, new Object[] {
            adrequest, dialogstate
        });
    }
}
