/*
 * Every method here forwards its call to gdtadv, passing a fixed integer selector, a 0, and an
 * Object array that starts with this and then holds the method's arguments in order. The two
 * public checks return getZresult's boolean unchanged, and the private notify methods call
 * getVresult, which returns nothing.
 */
package com.qq.e.comm.plugin.adapter;

import com.qq.e.comm.plugin.adapter.dialog.DialogState;
import yaq.gdtadv;

class NativeAdapter implements AvailabilityChecker {
    @Override
    public boolean checkAvailable(AdRequest request) {
        return gdtadv.getZresult(51, 0, new Object[]{this, request});
    }

    @Override
    public boolean checkAvailableWithDialog(AdRequest request, DialogState state) {
        return gdtadv.getZresult(52, 0, new Object[]{this, request, state});
    }

    private boolean checkStatus(AdRequest request) {
        return gdtadv.getZresult(50, 0, new Object[]{this, request});
    }

    private void notifyResult(Boolean result, Integer code, AdRequest adRequest) {
        gdtadv.getVresult(49, 0, new Object[]{this, result, code, adRequest});
    }

    private void notifyStateChanged(AdRequest adRequest, boolean isAdded) {
        gdtadv.getVresult(48, 0, new Object[]{this, adRequest, isAdded});
    }
}
