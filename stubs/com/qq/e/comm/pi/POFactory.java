package com.qq.e.comm.pi;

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

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Stand-in for the host shell's plugin factory type: the calls the host makes on the plugin to get
 * the delegate behind each ad format.
 */
public interface POFactory {
    void config(int i, String ts);

    SVSD getAPKDownloadServiceDelegate(Service s);

    ACTD getActivityDelegate(String s, Activity a);

    String getBuyerId();

    UIADI2 getExpressInterstitialADDelegate(Context c, String t, String ts, ADListener l);

    RVADI2 getExpressRewardVideoADDelegate(Context c, String t, String ts, ADListener l);

    DFA getGDTApkDelegate(IGDTApkListener l);

    HADI getHybridAD(HybridADSetting h, HybridADListener l);

    NUADI getNativeAdManagerDelegate(Context c, String t, String s, String ts, ADListener l);

    NEADI getNativeExpressADDelegate(Context c, ADSize a, String t, String s, String ts,
            ADListener l);

    NEIADI getNativeExpressADDelegate2(Context c, String t, String s, ADListener l);

    NEADVI getNativeExpressADView(NEADI ne, NEADVI na, NativeExpressADData2 n, Context c,
            ViewGroup v, ADSize a, String t, String s, JSONObject j, HashMap<String, Object> h);

    NSPVI getNativeSplashAdView(Context c, String p, String t, String n);

    RVADI getRewardVideoADDelegate(Context c, String t, String ts, String t1, ADListener l);

    String getSDKInfo(String p);

    UBVI getUnifiedBannerViewDelegate(UnifiedBannerView u, Activity a, String p, String t,
            String a1, UnifiedBannerADListener l);

    UIADI getUnifiedInterstitialADDelegate(Activity a, String p, String t, String t1,
            UnifiedInterstitialADListener u);

    int showOpenOrInstallAppDialog(GDTAppDialogClickListener g);
}
