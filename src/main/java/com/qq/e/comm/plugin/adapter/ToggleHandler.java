/*
 * Implements AvailabilityChecker with an enabled field, a private boolean check on the request and
 * the two interface checks. Each method passes this and its arguments to gdtadv.getZresult under
 * its own index and returns that boolean.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;

import yaq.gdtadv;

class ToggleHandler implements AvailabilityChecker {

    private boolean enabled;

    private boolean isSupported(AdRequest adrequest) {
        return gdtadv.getZresult(16, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(17, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(18, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }
}
