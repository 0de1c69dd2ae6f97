package com.qq.e.comm.plugin.adapter.dialog;

/** Told how the user left a dialog. */
public interface DialogListener {
    void onConfirm();

    void onCancel();

    void onDismiss();
}
