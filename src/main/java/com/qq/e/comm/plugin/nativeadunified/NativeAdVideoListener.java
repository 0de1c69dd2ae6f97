package com.qq.e.comm.plugin.nativeadunified;

import android.view.View;

import com.qq.e.comm.plugin.model.BaseAdInfo;

/** What a video ad's detail page asks of the ad's video, and tells it. */
public interface NativeAdVideoListener {

    enum PlayState {
        PLAYING, MANUAL_PAUSE, END
    }

    /** The ad's own listener: told the download progress and the clicks. */
    interface Callback {
        void onProgress(String packageName, int status, int progress, long totalSize);

        void onVideoClicked();

        void onCloseClicked();
    }

    class VideoConfig {
    }

    class VideoStatus {
    }

    void play();

    void setVolume(int volume);

    void onAppLandingPageButtonClicked(View landingPageBtn, String selectedApp, boolean clicked);

    void setCallback(Callback callback);

    void setPlayState(PlayState playState);

    void setVideoConfig(VideoConfig videoConfig);

    void onPlayingChanged(boolean isPlaying);

    void onBufferingChanged(boolean isBuffering);

    boolean isVideoReady();

    void onDetailPageShow();

    void onDetailPageHide();

    void setManualPause(boolean isManual);

    void onVideoClicked();

    void onCloseClicked();

    BaseAdInfo getAdInfo();

    PlayState getPlayState();

    VideoStatus getVideoStatus();

    boolean isFullScreen();

    void release();
}
