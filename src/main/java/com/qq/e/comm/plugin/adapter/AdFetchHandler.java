/*
 * Implements AvailabilityChecker by handing every method body to gdtadv: each call packs its
 * arguments into an Object array, passes a fixed numeric index, and casts whatever comes back to
 * the declared return type. Instance methods put this first in the array and pass 0 as the second
 * argument, while static ones pass 1 and take the handler as a parameter. The class keeps no
 * fields or state and enforces no call order itself.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;
import com.qq.e.comm.plugin.model.AdData;
import com.qq.e.comm.plugin.net.http.HttpResponse;

import java.util.concurrent.Future;

import yaq.gdtadv;

class AdFetchHandler implements AvailabilityChecker {

    static AdData access$3800(AdFetchHandler handler, HttpResponse response, AdRequest adrequest) {
        return (AdData)gdtadv.getobjresult(19, 1, new Object[] {
            handler, response, adrequest
        });
    }

    private AdData parseResponse(HttpResponse response, AdRequest adrequest) {
        return (AdData)gdtadv.getobjresult(20, 0, new Object[] {
            this, response, adrequest
        });
    }

    private void handleFuture(AdRequest adrequest, Future<AdData> future) {
        gdtadv.getVresult(21, 0, new Object[] {
            this, adrequest, future
        });
    }

    private String getCacheKey(AdRequest adrequest) {
        return (String)gdtadv.getobjresult(22, 0, new Object[] {
            this, adrequest
        });
    }

    private String buildRequestUrl(AdRequest adrequest, String s) {
        return (String)gdtadv.getobjresult(23, 0, new Object[] {
            this, adrequest, s
        });
    }

    private String appendParams(AdRequest adrequest, String s) {
        return (String)gdtadv.getobjresult(24, 0, new Object[] {
            this, adrequest, s
        });
    }

    private Future<AdData> submitFetch(AdRequest adrequest, String s) {
        return (Future)gdtadv.getobjresult(25, 0, new Object[] {
            this, adrequest, s
        });
    }

    /**
     * Protected and the only overridable step here. FallbackFetchHandler replaces it, so a
     * subclass can change URL resolution while every other routed method stays as it is.
     */
    protected String resolveUrl(AdRequest adrequest, String s) {
        return (String)gdtadv.getobjresult(26, 0, new Object[] {
            this, adrequest, s
        });
    }

    @Override
    public boolean checkAvailable(AdRequest adrequest) {
        return gdtadv.getZresult(27, 0, new Object[] {
            this, adrequest
        });
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest adrequest, DialogState dialogstate) {
        return gdtadv.getZresult(28, 0, new Object[] {
            this, adrequest, dialogstate
        });
    }
}
