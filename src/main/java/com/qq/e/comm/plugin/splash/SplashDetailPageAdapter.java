/*
 * Turns the VideoView already playing on the splash screen into the player for a video detail
 * page. The constructor clears the view's own transform and click handling, attaches a new
 * MediaView controller and starts in the PLAYING state. enterVideoPage places this adapter, both
 * views and the current position in the static DetailPageHolder, starts the detail activity and,
 * for app ads, subscribes to download progress. Video callbacks set two flags that
 * getVideoStateCode turns into a code, which is sent to the native bridge on pause, stop,
 * completion, error and release. release clears the holder and drops the progress subscription.
 */
package com.qq.e.comm.plugin.splash;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.adapter.AdLoadManager;
import com.qq.e.comm.plugin.adapter.AdRequest;
import com.qq.e.comm.plugin.adapter.listener.LandingPageListener;
import com.qq.e.comm.plugin.apkmanager.ApkManager;
import com.qq.e.comm.plugin.apkmanager.listener.ProgressListener;
import com.qq.e.comm.plugin.config.AdConfig;
import com.qq.e.comm.plugin.gdtnativead.view.MediaView;
import com.qq.e.comm.plugin.model.BaseAdInfo;
import com.qq.e.comm.plugin.nativeadunified.DetailPageHolder;
import com.qq.e.comm.plugin.nativeadunified.NativeAdVideoListener;
import com.qq.e.comm.plugin.report.AdInfoHelper;
import com.qq.e.comm.plugin.report.AdReporter;
import com.qq.e.comm.plugin.util.ActivityUtil;
import com.qq.e.comm.plugin.util.SdkLogger;
import com.qq.e.comm.plugin.util.ViewReleaseUtil;
import com.qq.e.comm.plugin.video.player.VideoPlayerConfig;
import com.qq.e.comm.plugin.video.player.VideoView;
import com.qq.e.comm.util.GDTLogger;

import yaq.gdtadv;

class SplashDetailPageAdapter implements ProgressListener, MediaView.VideoListener, NativeAdVideoListener {

    /**
     * Starts as PLAYING from the constructor. It is changed by setPlayState, setManualPause and
     * onVideoComplete, and read through getPlayState.
     */
    private NativeAdVideoListener.PlayState playState;

    private VideoView videoView;

    /**
     * Set by onVideoStart and never cleared, so once playback has begun the state code is never 1
     * again.
     */
    private boolean videoStarted = false;

    /**
     * Set by onVideoResume and cleared by onVideoStart. A resume therefore counts only until the
     * next start.
     */
    private boolean videoResumed = false;

    private NativeAdVideoListener.Callback adListener;

    private int volume = 3;

    private int autoPlay = 1;
    private MediaView mediaView;
    private AdConfig adConfig;

    private Context context;
    BaseAdInfo adInfo;

    SplashDetailPageAdapter(Context context, BaseAdInfo adInfo, VideoView videoView,
            AdConfig adConfig) {
        this.context = context;
        this.adInfo = adInfo;
        this.videoView = videoView;
        // Resets the scale, transform, animation and click state the view may carry from the
        // splash layout, so it draws at default scale and does not take clicks itself.
        videoView.setScaleType(VideoView.ScaleType.DEFAULT);
        videoView.setTransform(null);
        videoView.clearAnimation();
        videoView.setOnClickListener(null);
        videoView.setClickable(false);
        this.adConfig = adConfig;

        // Uses the application context, so the controller does not keep a reference to the
        // caller's Activity.
        mediaView = new MediaView(context.getApplicationContext(),
                1, adInfo.getVideoUrl(), true, true);
        mediaView.setReportInfo(AdInfoHelper.from(adInfo));
        mediaView.setFitsSystemWindows(true);
        // Keeps the screen on only when the per-placement "disascon" value is not 1. The default
        // of 1 means a missing setting leaves the flag unchanged.
        if (GDTADManager.getInstance().getSM()
                .getIntegerForPlacement("disascon", adInfo.getPosId(), 1) != 1) {
            mediaView.setKeepScreenOn(true);
        }
        mediaView.setListener(this);
        mediaView.setDetailPageMode(true);
        mediaView.setShowTimeAndProgress(true, true);
        mediaView.setKeepPlayState(true);
        videoView.setController(mediaView);
        mediaView.refresh();
        ViewReleaseUtil.release(videoView);
        playState = PlayState.PLAYING;
    }

    // Executed by the native gdtadv bridge.
    private void notifyVideoState(int status, int reason) {
        // Sends the receiver first, then status and reason, with flag 0. The static bridge calls
        // in other classes pass flag 1 and no receiver.
        gdtadv.getVresult(180, 0, new Object[]{this, status, reason});
    }

    /**
     * Resume wins over start. Start then resume gives 2; start, resume, start gives 3; no start at
     * all gives 1.
     */
    private int getVideoStateCode() {
        if (videoResumed) {
            return 2;
        }

        if (videoStarted) {
            return 3;
        }

        return 1;
    }

    @Override
    public void play() {
        videoView.play();
    }

    @Override
    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public void onVideoError(int playTime, Exception exception) {
        SdkLogger.debug("SplashDetailPageAdapter onVideoError");
        // Errors send status 2. Pause, stop, completion and release send status 0.
        notifyVideoState(2, getVideoStateCode());
    }

    @Override
    public void onAppLandingPageButtonClicked(View landingPageBtn, String selectedApp, boolean clicked) {
        SdkLogger.debug("zoomOut onAppLandingPageButtonClicked");
        // A button that has already been clicked asks for no confirmation, because needConfirm is
        // the inverse of clicked.
        AdRequest.Builder builder = new AdRequest.Builder(adInfo).setNeedConfirm(!clicked).setSelectedApp(
                selectedApp);

        // The listener is built with the button's own context and with this adapter.
        AdLoadManager.startLoad(builder.build(), new LandingPageListener(landingPageBtn.getContext(), this));
    }

    @Override
    public void setCallback(Callback callback) {
        this.adListener = callback;

    }

    @Override
    public void setPlayState(PlayState playState) {
        this.playState = playState;
    }

    @Override
    public void setVideoConfig(VideoConfig videoConfig) {
    }

    public void enterVideoPage(String url) {
        AdInfoHelper infoHelper = AdInfoHelper.from(adInfo);
        SdkLogger.debug("enterVideoPage");
        // DetailPageHolder holds only one adapter. While one is registered, a second entry is
        // refused and reported with result 1; a successful entry is reported under the same code
        // with 0.
        if (DetailPageHolder.getAdapter() != null) {
            GDTLogger.e("进入视频详情页失败，广告点击太快");
            AdReporter.report(1100402, infoHelper, 1);
            return;
        }
        VideoPlayerConfig.setAutoPause(false);
        DetailPageHolder.setAdapter(this);
        DetailPageHolder.setMediaView(mediaView);
        DetailPageHolder.setVideoView(videoView);
        // Saves the playback position together with the adapter and both views before the activity
        // starts.
        DetailPageHolder.setPosition(videoView.getCurrentPosition());
        AdReporter.report(1100402, infoHelper, 0);
        Intent intent = new Intent();
        intent.setClassName(context.getApplicationContext(),
                ActivityUtil.getActivityClassName());
        intent.putExtra("appid", GDTADManager.getInstance().getAppStatus().getAPPID());
        intent.putExtra("gdt_activity_delegate_name", "detailPage");
        intent.putExtra("antiSpam", "");
        intent.putExtra("detailPageMuted", true);
        intent.putExtra("url", url);
        // Android requires this flag to start an activity from a context that is not an Activity.
        // Here the caller's context may be the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Only app ads subscribe to progress. If AppInfo is missing, the method returns with the
        // activity already started and no listener added.
        if (adInfo.isAppAd()) {
            if (adInfo.getAppInfo() == null) {
                return;
            }
            ApkManager.getInstance().addListener(adInfo.getAppInfo().getPackageName(), this);
        }
    }

    @Override
    public void onProgress(String packageName, int status, int progress, long totalSize) {
        // Copies status, progress and total size into the ad's AppInfo before forwarding them, so
        // getAdInfo returns current download data. Each step is skipped if its target is null.
        if (adInfo != null && adInfo.getAppInfo() != null) {
            adInfo.getAppInfo().setStatus(status);
            adInfo.getAppInfo().setProgress(progress);
            adInfo.getAppInfo().setTotalSize(totalSize);
        }
        if (adListener != null) {
            adListener.onProgress(packageName, status, progress, totalSize);
        }
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onBufferingChanged(boolean isBuffering) {

    }

    @Override
    public boolean isVideoReady() {
        return true;
    }

    @Override
    public void onDetailPageShow() {

    }

    @Override
    public void setManualPause(boolean isManual) {
        // true gives MANUAL_PAUSE. false gives PLAYING and also sets autoPlay to 0.
        playState = isManual ? PlayState.MANUAL_PAUSE : PlayState.PLAYING;
        if (!isManual) {
            autoPlay = 0;
        }
    }

    @Override
    public void onVideoClicked() {
        if (adListener != null) {
            adListener.onVideoClicked();
        }
    }

    @Override
    public BaseAdInfo getAdInfo() {
        return this.adInfo;
    }

    @Override
    public PlayState getPlayState() {
        return playState;
    }

    @Override
    public void onDetailPageHide() {

    }

    @Override
    public void onCloseClicked() {
        if (adListener != null) {
            adListener.onCloseClicked();
        }
    }

    @Override
    public VideoStatus getVideoStatus() {
        return null;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void release() {
        if (videoView != null) {
            // A stop code is sent only if the video is still playing at release time.
            if (videoView.isPlaying()) {
                notifyVideoState(0, getVideoStateCode());
            }
            videoView.release();
        }
        // Cleared in every case, so a later enterVideoPage is not refused as a double click.
        DetailPageHolder.clear();
        // Uses the same condition under which enterVideoPage added the listener.
        if (adInfo.isAppAd() && adInfo.getAppInfo() != null) {
            ApkManager.getInstance().removeListener(this);
        }
    }

    @Override
    public void onVideoComplete() {
        SdkLogger.debug("SplashDetailPageAdapter onVideoComplete");
        // The state is set to END before the bridge is notified.
        playState = PlayState.END;
        notifyVideoState(0, getVideoStateCode());
    }

    @Override
    public void onVideoPause() {
        SdkLogger.debug("SplashDetailPageAdapter onVideoPause");
        notifyVideoState(0, getVideoStateCode());
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoResume() {
        SdkLogger.debug("SplashDetailPageAdapter onVideoResume");
        videoResumed = true;
    }

    @Override
    public void onVideoStart() {
        SdkLogger.debug("SplashDetailPageAdapter onVideoStart");
        videoStarted = true;
        videoResumed = false;
    }

    @Override
    public void onVideoStop() {
        SdkLogger.debug("SplashDetailPageAdapter onVideoStop");
        notifyVideoState(0, getVideoStateCode());
    }


}
