/*
 * Implements AvailabilityChecker with both checks and a private confirm step on DialogState, all
 * routed through gdtadv by index. The class keeps no state of its own, so every outcome is
 * whatever gdtadv returns for the given request and dialog state.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;

import yaq.gdtadv;

class ConfirmHandler implements AvailabilityChecker {

    private void confirm(DialogState dialogstate) {
        gdtadv.getVresult(79, 0, new Object[] {
            this, dialogstate
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(80, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(81, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }
}
