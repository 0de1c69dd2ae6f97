/*
 * Implements AvailabilityChecker with nothing but the two checks. Each passes this and its
 * arguments to gdtadv.getZresult and returns that boolean unchanged.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;

import yaq.gdtadv;

class NoopHandler implements AvailabilityChecker {

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(82, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(83, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }
}
