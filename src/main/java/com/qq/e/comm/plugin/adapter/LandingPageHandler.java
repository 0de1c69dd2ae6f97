/*
 * Implements AvailabilityChecker through gdtadv-routed methods. These are a URL getter that takes
 * a boolean, a boolean check on the request, and the two interface checks. The class has no
 * fields.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;

import yaq.gdtadv;

class LandingPageHandler implements AvailabilityChecker {

    /**
     * The flag is boxed with Boolean.valueOf and passed after the request.
     */
    private String getLandingPageUrl(AdRequest adrequest, boolean flag) {
        return (String)gdtadv.getobjresult(43, 0, new Object[] {
            this, adrequest, Boolean.valueOf(flag)
        });
    }

    private boolean canOpen(AdRequest adrequest) {
        return gdtadv.getZresult(44, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(45, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(46, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }
}
