package com.qq.e.comm.plugin.adapter.dialog;

import com.qq.e.comm.plugin.apkmanager.listener.ProgressListener;

/** What a click's dialog holds: the listener its download progress goes to. */
public interface DialogState {
    ProgressListener getProgressListener();
}
