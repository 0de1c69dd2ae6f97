/*
 * A frame layout that puts a play-time label over a VideoView supplied later, and forwards the
 * playback events it receives to one VideoListener. The host calls setVideoView, and then refresh
 * reads the player's position, shows it as minutes and seconds, and starts playback when autoplay
 * is on. The setters store configuration, and each relay method does nothing while no listener is
 * set.
 */
package com.qq.e.comm.plugin.gdtnativead.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.plugin.report.AdInfoHelper;
import com.qq.e.comm.plugin.video.player.VideoView;

import java.util.Locale;

/**
 * The controller view over a VideoView: shows the play time, and relays the player's events to
 * its VideoListener.
 */
public class MediaView extends FrameLayout {

    public interface VideoListener {
        void onVideoReady();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoComplete();

        void onVideoStop();

        void onVideoError(int playTime, Exception exception);
    }

    private final int style;
    private final String videoUrl;
    private final boolean autoPlay;
    private final boolean muted;
    private final TextView timeView;
    private VideoView videoView;
    /**
     * Only one listener is held; setting another replaces it, and setting null stops the relaying.
     */
    private VideoListener listener;
    private AdInfoHelper reportInfo;
    private boolean detailPageMode;
    private boolean showTime;
    private boolean showProgress;
    private boolean keepPlayState;

    public MediaView(Context context, int style, String videoUrl, boolean autoPlay,
            boolean muted) {
        super(context);
        this.style = style;
        this.videoUrl = videoUrl;
        this.autoPlay = autoPlay;
        this.muted = muted;
        timeView = new TextView(context);
        addView(timeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setReportInfo(AdInfoHelper reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setListener(VideoListener listener) {
        this.listener = listener;
    }

    public void setDetailPageMode(boolean detailPageMode) {
        this.detailPageMode = detailPageMode;
    }

    public void setShowTimeAndProgress(boolean showTime, boolean showProgress) {
        this.showTime = showTime;
        this.showProgress = showProgress;
    }

    public void setKeepPlayState(boolean keepPlayState) {
        this.keepPlayState = keepPlayState;
    }

    /** Shows the play time, and starts the video if it plays by itself and has not started. */
    public void refresh() {
        // Until setVideoView is called, refresh does nothing.
        if (videoView == null) {
            return;
        }
        // Example: a position of 125300 ms gives 125 seconds, shown as 02:05; minutes are not
        // capped, so 3725 seconds shows as 62:05.
        int seconds = videoView.getCurrentPosition() / 1000;
        timeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        // GONE rather than INVISIBLE, so a hidden label takes no layout space.
        timeView.setVisibility(showTime ? VISIBLE : GONE);
        // This runs on every refresh, so with autoplay on a paused video starts again at the next
        // refresh.
        if (autoPlay && !videoView.isPlaying()) {
            videoView.play();
        }
    }

    // What the VideoView tells, relayed to the listener.
    public void onVideoReady() {
        if (listener != null) {
            listener.onVideoReady();
        }
    }

    public void onVideoStart() {
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    public void onVideoPause() {
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    public void onVideoResume() {
        if (listener != null) {
            listener.onVideoResume();
        }
    }

    public void onVideoComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    public void onVideoError(int playTime, Exception exception) {
        if (listener != null) {
            listener.onVideoError(playTime, exception);
        }
    }
}
