/*
 * Reuses all of AdFetchHandler and swaps in a resolveUrl that is routed to gdtadv under a
 * different index.
 */
package com.qq.e.comm.plugin.adapter;

import yaq.gdtadv;

class FallbackFetchHandler extends AdFetchHandler {

    FallbackFetchHandler() {
    }

    @Override
    protected String resolveUrl(AdRequest adrequest, String s) {
        return (String)gdtadv.getobjresult(47, 0, new Object[] {
            this, adrequest, s
        });
    }
}
