/*
 * Implements AvailabilityChecker with two public checks and four private helpers, all routed
 * through gdtadv by index. One helper reports an int code, and three return booleans for a request
 * and dialog state. The class itself keeps no state between calls.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;

import yaq.gdtadv;

class ImpressionHandler implements AvailabilityChecker {

    /**
     * The code is boxed with Integer.valueOf and placed before the request in the array.
     */
    private void report(int code, AdRequest adrequest) {
        gdtadv.getVresult(10, 0, new Object[] {
            this, Integer.valueOf(code), adrequest
        });
    }

    private boolean handleDirectly(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(11, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }

    private boolean handleWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(12, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }

    private boolean handleFallback(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(13, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(14, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(15, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }
}
