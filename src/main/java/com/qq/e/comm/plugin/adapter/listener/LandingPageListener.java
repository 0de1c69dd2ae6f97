/*
 * Bundles a landing-page click's context with its progress listener, and hands the listener to
 * handlers through the DialogState interface.
 */
package com.qq.e.comm.plugin.adapter.listener;

import android.content.Context;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;
import com.qq.e.comm.plugin.apkmanager.listener.ProgressListener;

/** The dialog state of a click on a landing page's button. */
public class LandingPageListener implements DialogState {
    private final Context context;
    private final ProgressListener progressListener;

    /**
     * Neither argument is checked; a null listener is handed back as is.
     */
    public LandingPageListener(Context context, ProgressListener progressListener) {
        this.context = context;
        this.progressListener = progressListener;
    }

    @Override
    public ProgressListener getProgressListener() {
        return progressListener;
    }
}
