/*
 * Concrete POFactory that overrides each forwarding method of the parent. It keeps the same
 * receiver-first Object array but uses selectors 221 to 238, so ordinary calls on an instance of
 * this class never reach the parent's bodies with 254 to 271. The static getInstance is the only
 * call here that passes 1 as the second argument, and it sends an empty array because it has no
 * receiver. A private static INSTANCE is built when the class initializes, which runs the parent
 * constructor and therefore Y.a().
 */
package com.qq.e.comm.plugin;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.dfa.IGDTApkListener;
import com.qq.e.ads.hybrid.HybridADListener;
import com.qq.e.ads.hybrid.HybridADSetting;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.pi.HADI;
import com.qq.e.comm.pi.NEADI;
import com.qq.e.comm.pi.NEADVI;
import com.qq.e.comm.pi.NEIADI;
import com.qq.e.comm.pi.NSPVI;
import com.qq.e.comm.pi.NUADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.pi.RVADI;
import com.qq.e.comm.pi.RVADI2;
import com.qq.e.comm.pi.SVSD;
import com.qq.e.comm.pi.UBVI;
import com.qq.e.comm.pi.UIADI;
import com.qq.e.comm.pi.UIADI2;

import java.util.HashMap;

import org.json.JSONObject;

import yaq.gdtadv;

public class POFactoryImpl extends AbstractPOFactory {
    /**
     * Does not read INSTANCE directly. The POFactory it returns is whatever gdtadv yields for
     * selector 220 with second argument 1 and no array elements, cast to POFactory.
     */
    public static POFactory getInstance() {
        return (POFactory) gdtadv.getobjresult(220, 1, new Object[0]);
    }

    /**
     * Created during class initialization, which happens no later than the first getInstance call
     * because that is a static method of this class. The parent constructor's Y.a() has therefore
     * run before getInstance executes.
     */
    private static final POFactory INSTANCE = new POFactoryImpl();

    /**
     * Same array layout as the parent's config but with selector 221. There is no super call, so
     * selector 254 is not used on this path.
     */
    public void config(int i, String ts) {
        gdtadv.getVresult(221, 0, new Object[]{this, i, ts});
    }

    public SVSD getAPKDownloadServiceDelegate(Service s) {
        return (SVSD) gdtadv.getobjresult(222, 0, new Object[]{this, s});
    }

    public ACTD getActivityDelegate(String s, Activity a) {
        return (ACTD) gdtadv.getobjresult(223, 0, new Object[]{this, s, a});
    }

    public String getBuyerId() {
        return (String) gdtadv.getobjresult(224, 0, new Object[]{this});
    }

    /**
     * Indexes match the parent's version: this, context, t, ts, listener; only the selector
     * differs, 225 instead of 258.
     */
    public UIADI2 getExpressInterstitialADDelegate(Context c, String t, String ts, ADListener l) {
        return (UIADI2) gdtadv.getobjresult(225, 0, new Object[]{this, c, t, ts, l});
    }

    public RVADI2 getExpressRewardVideoADDelegate(Context c, String t, String ts, ADListener
            l) {
        return (RVADI2) gdtadv.getobjresult(226, 0, new Object[]{this, c, t, ts, l});
    }

    public DFA getGDTApkDelegate(IGDTApkListener l) {
        return (DFA) gdtadv.getobjresult(227, 0, new Object[]{this, l});
    }

    public HADI getHybridAD(HybridADSetting h, HybridADListener l) {
        return (HADI) gdtadv.getobjresult(228, 0, new Object[]{this, h, l});
    }

    /**
     * Five arguments after this, so the array has six elements with the listener last.
     */
    public NUADI getNativeAdManagerDelegate(Context c, String t, String s, String ts, ADListener l) {
        return (NUADI) gdtadv.getobjresult(229, 0, new Object[]{this, c, t, s, ts, l});
    }

    public NEADI getNativeExpressADDelegate(Context c, ADSize a, String t, String s, String
            ts, ADListener l) {
        return (NEADI) gdtadv.getobjresult(230, 0, new Object[]{this, c, a, t, s, ts, l});
    }

    public NEIADI getNativeExpressADDelegate2(Context c, String t, String s, ADListener l) {
        return (NEIADI) gdtadv.getobjresult(231, 0, new Object[]{this, c, t, s, l});
    }

    /**
     * Takes a raw HashMap, which erases to the same signature as the parent's HashMap<String,
     * Object> parameter, so this still overrides it. The array again holds 11 elements with h at
     * index 10.
     */
    public NEADVI getNativeExpressADView(NEADI ne, NEADVI na, NativeExpressADData2 n, Context
            c, ViewGroup v, ADSize a, String t, String s, JSONObject j, HashMap h) {
        return (NEADVI) gdtadv.getobjresult(232, 0, new Object[]{this, ne, na, n, c, v, a, t, s,
                j, h});
    }

    public NSPVI getNativeSplashAdView(Context c, String p, String t, String n) {
        return (NSPVI) gdtadv.getobjresult(233, 0, new Object[]{this, c, p, t, n});
    }

    public RVADI getRewardVideoADDelegate(Context c, String t, String ts, String t1, ADListener
            l) {
        return (RVADI) gdtadv.getobjresult(234, 0, new Object[]{this, c, t, ts, t1, l});
    }

    /**
     * Cast to String, so a non-String result throws ClassCastException here.
     */
    public String getSDKInfo(String p) {
        return (String) gdtadv.getobjresult(235, 0, new Object[]{this, p});
    }

    public UBVI getUnifiedBannerViewDelegate(UnifiedBannerView u, Activity a, String p, String
            t, String a1, UnifiedBannerADListener l) {
        return (UBVI) gdtadv.getobjresult(236, 0, new Object[]{this, u, a, p, t, a1, l});
    }

    public UIADI getUnifiedInterstitialADDelegate(Activity a, String p, String t, String t1,
            UnifiedInterstitialADListener u) {
        return (UIADI) gdtadv.getobjresult(237, 0, new Object[]{this, a, p, t, t1, u});
    }

    /**
     * Last of the 18 forwards, with selector 238; the value from getIresult is returned without a
     * cast.
     */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener g) {
        return gdtadv.getIresult(238, 0, new Object[]{this, g});
    }
}
