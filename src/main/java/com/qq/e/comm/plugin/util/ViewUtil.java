/*
 * Static helpers answered by the native bridge. They give a view's visible ratio and area, the
 * overlap of two rects, whether a view is visible at a given percentage, and whether the network
 * is available.
 */
package com.qq.e.comm.plugin.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import yaq.gdtadv;

// Method bodies are executed by the native gdtadv bridge, keyed by method index.
public class ViewUtil {
    /**
     * A boxed Boolean, so besides true and false it can also hold null.
     */
    private static Boolean touchable;

    public static float getVisibleRatio(View rootView) {
        return gdtadv.getFresult(163, 1,new Object[]{rootView});
    }

    /**
     * Package-private, unlike the public visibility checks. It compares two rects.
     */
    static int getOverlapArea(Rect self, Rect other) {
        return gdtadv.getIresult(164, 1,new Object[]{self, other});
    }

    private static int getClippedArea(View node, ViewGroup root) {
        return gdtadv.getIresult(165, 1,new Object[]{node, root});
    }

    private static void reportCode(final int code) {
        gdtadv.getVresult(166, 1,new Object[]{code});
    }


    private static void reportDetail(int code, int reportIntervalInSeconds, String data) {
        gdtadv.getVresult(167, 1,new Object[]{code, reportIntervalInSeconds, data});
    }


    public static boolean isNetworkAvailable(Context context) {
        return gdtadv.getZresult(168, 1,new Object[]{context});
    }

    /**
     * The three-argument and four-argument isVisible overloads go to different bridge entries.
     * Only the four-argument one takes the touch-handling flag.
     */
    public static boolean isVisible(Context context, final View view, final int visiblePercentage) {
        return gdtadv.getZresult(169, 1,new Object[]{context, view, visiblePercentage});
    }
    public static boolean isVisible(Context context, final View view, final int visiblePercentage, boolean shouldHandleTouchEvent) {
        return gdtadv.getZresult(170, 1,new Object[]{context, view, visiblePercentage, shouldHandleTouchEvent});
    }
    private static boolean hasEnoughArea(View view, int percent) {
        return gdtadv.getZresult(171, 1,new Object[]{view, percent});
    }

    public static int getVisibleArea(View view) {
        return gdtadv.getIresult(172, 1,new Object[]{view});
    }


    /**
     * Takes the same arguments as the four-argument isVisible but has a bridge entry of its own.
     */
    public static boolean checkVisible(Context context, final View view, final int visiblePercentage,
            boolean shouldHandleTouchEvent) {
        return gdtadv.getZresult(173, 1,new Object[]{context, view, visiblePercentage, shouldHandleTouchEvent});
    }


    public static boolean isViewVisible(View view) {
        return gdtadv.getZresult(174, 1,new Object[]{view});
    }

}
