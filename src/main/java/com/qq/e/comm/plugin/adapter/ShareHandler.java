/*
 * Implements AvailabilityChecker with a url field, a URL getter, a report that takes a boolean and
 * the request, and the two checks, all routed through gdtadv by index.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;

import yaq.gdtadv;

class ShareHandler implements AvailabilityChecker {

    private String url;

    /**
     * The boolean flag is boxed and placed ahead of the request in the array.
     */
    private void report(boolean flag, AdRequest adrequest) {
        gdtadv.getVresult(53, 0, new Object[] {
            this, Boolean.valueOf(flag), adrequest
        });
    }

    private String getUrl(AdRequest adrequest) {
        return (String)gdtadv.getobjresult(54, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(55, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(56, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }
}
