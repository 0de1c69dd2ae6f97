/*
 * Implements AvailabilityChecker with a url field, a report that takes a boolean and the request,
 * and the two checks. Each method is routed through gdtadv under its own index, with the flag
 * boxed by Boolean.valueOf.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;

import yaq.gdtadv;

class UrlHandler implements AvailabilityChecker {

    private String url;

    private void report(boolean flag, AdRequest adrequest) {
        gdtadv.getVresult(84, 0, new Object[] {
            this, Boolean.valueOf(flag), adrequest
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(85, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(86, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }
}
