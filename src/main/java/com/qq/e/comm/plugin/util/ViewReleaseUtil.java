package com.qq.e.comm.plugin.util;

import android.view.View;
import android.view.ViewGroup;

/** Frees a view from its parent, so that another page can show it. */
public class ViewReleaseUtil {
    public static void release(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
