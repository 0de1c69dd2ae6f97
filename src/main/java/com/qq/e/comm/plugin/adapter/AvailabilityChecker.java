package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;

/** One way of handling an ad click: whether it can take the request, alone or with a dialog. */
public interface AvailabilityChecker {
    boolean checkAvailable(AdRequest adrequest);

    boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate);
}
