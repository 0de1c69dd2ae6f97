/*
 * Implements every POFactory method by packing the receiver and the call's arguments into an
 * Object array and passing it, with a fixed integer selector, to a static gdtadv entry point.
 * Object results are cast to the interface the method declares. The class keeps no state beyond
 * its string constants. Each new instance first runs Y.a() in the constructor. Selectors 254 to
 * 271 are used here, one per method, and every call passes 0 as the second argument.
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
import com.qq.e.comm.plugin.util.Y;

import java.util.HashMap;

import org.json.JSONObject;

import yaq.gdtadv;

abstract class AbstractPOFactory implements POFactory {
    /**
     * Public key strings. As compile-time constants, their values are copied into any class that
     * reads them, so a changed value only takes effect once those classes are recompiled.
     */
    public static final String DETAIL_PAGE = "detailPage";
    public static final String DIALOG_ACTIVITY = "dialogActivity";
    public static final String DOWNLOAD_MANAGE = "downloadManage";
    public static final String HYBRID_AD_PAGE = "hybridADPage";
    public static final String INNER_BROWSER = "innerBrowser";
    public static final String INTERSTITIAL_FULL_SCREEN = "interstitialFullScreen";
    public static final String INTERSTITIAL_FULL_SCREEN2 = "interstitialFullScreen2";
    public static final String REWARD_PAGE = "rewardPage";
    public static final String REWARD_VIDEO = "rewardVideo";
    public static final String REWARD_VIDEO2 = "rewardVideo2";
    public static final String MIIT_INFO_DISPLAY = "miitInfoDisplay";

    /**
     * Runs Y.a() on every construction, before any subclass field initializers or constructor
     * body, so a subclass such as POFactoryImpl cannot be built without it.
     */
    protected AbstractPOFactory() {
        Y.a();
    }

    /**
     * Void forward: the array holds this, the int and the string in that order. No result is read,
     * and any exception thrown by the gdtadv call propagates to the caller unchanged.
     */
    public void config(int i, String ts) {
        gdtadv.getVresult(254, 0, new Object[]{this, i, ts});
    }

    /**
     * The returned Object is cast to SVSD. A null result passes the cast, while an object of
     * another type makes the cast throw ClassCastException here.
     */
    public SVSD getAPKDownloadServiceDelegate(Service s) {
        return (SVSD) gdtadv.getobjresult(255, 0, new Object[]{this, s});
    }

    public ACTD getActivityDelegate(String s, Activity a) {
        return (ACTD) gdtadv.getobjresult(256, 0, new Object[]{this, s, a});
    }

    public String getBuyerId() {
        return (String) gdtadv.getobjresult(257, 0, new Object[]{this});
    }

    /**
     * Array slots are positional: index 0 is this, 1 the context, 2 t, 3 ts, 4 the listener.
     */
    public UIADI2 getExpressInterstitialADDelegate(Context c, String t, String ts, ADListener l) {
        return (UIADI2) gdtadv.getobjresult(258, 0, new Object[]{this, c, t, ts, l});
    }

    public RVADI2 getExpressRewardVideoADDelegate(Context c, String t, String ts, ADListener
            l) {
        return (RVADI2) gdtadv.getobjresult(259, 0, new Object[]{this, c, t, ts, l});
    }

    public DFA getGDTApkDelegate(IGDTApkListener l) {
        return (DFA) gdtadv.getobjresult(260, 0, new Object[]{this, l});
    }

    public HADI getHybridAD(HybridADSetting h, HybridADListener l) {
        return (HADI) gdtadv.getobjresult(261, 0, new Object[]{this, h, l});
    }

    public NUADI getNativeAdManagerDelegate(Context c, String t, String s, String ts, ADListener l) {
        return (NUADI) gdtadv.getobjresult(262, 0, new Object[]{this, c, t, s, ts, l});
    }

    public NEADI getNativeExpressADDelegate(Context c, ADSize a, String t, String s, String
            ts, ADListener l) {
        return (NEADI) gdtadv.getobjresult(263, 0, new Object[]{this, c, a, t, s, ts, l});
    }

    public NEIADI getNativeExpressADDelegate2(Context c, String t, String s, ADListener l) {
        return (NEIADI) gdtadv.getobjresult(264, 0, new Object[]{this, c, t, s, l});
    }

    /**
     * Largest argument list: the array has 11 elements, with this at index 0 and the ten
     * parameters after it in declared order, so j sits at index 9 and h at index 10.
     */
    public NEADVI getNativeExpressADView(NEADI ne, NEADVI na, NativeExpressADData2 n, Context
            c, ViewGroup v, ADSize a, String t, String s, JSONObject j, HashMap<String, Object> h) {
        return (NEADVI) gdtadv.getobjresult(265, 0, new Object[]{this, ne, na, n, c, v, a, t, s,
                j, h});
    }

    /**
     * Strings p, t and n occupy indexes 2 to 4, after this and the context.
     */
    public NSPVI getNativeSplashAdView(Context c, String p, String t, String n) {
        return (NSPVI) gdtadv.getobjresult(266, 0, new Object[]{this, c, p, t, n});
    }

    public RVADI getRewardVideoADDelegate(Context c, String t, String ts, String t1, ADListener
            l) {
        return (RVADI) gdtadv.getobjresult(267, 0, new Object[]{this, c, t, ts, t1, l});
    }

    /**
     * Cast to String, so any non-String result throws ClassCastException and null is returned as
     * is.
     */
    public String getSDKInfo(String p) {
        return (String) gdtadv.getobjresult(268, 0, new Object[]{this, p});
    }

    public UBVI getUnifiedBannerViewDelegate(UnifiedBannerView u, Activity a, String p, String
            t, String a1, UnifiedBannerADListener l) {
        return (UBVI) gdtadv.getobjresult(269, 0, new Object[]{this, u, a, p, t, a1, l});
    }

    public UIADI getUnifiedInterstitialADDelegate(Activity a, String p, String t, String t1,
            UnifiedInterstitialADListener u) {
        return (UIADI) gdtadv.getobjresult(270, 0, new Object[]{this, a, p, t, t1, u});
    }

    /**
     * Unlike the object-returning methods, the result comes from getIresult and is returned
     * without a cast.
     */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener g) {
        return gdtadv.getIresult(271, 0, new Object[]{this, g});
    }
}
