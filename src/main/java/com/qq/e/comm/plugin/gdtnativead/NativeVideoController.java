package com.qq.e.comm.plugin.gdtnativead;

import com.qq.e.comm.plugin.download.FileDownloader;
import com.qq.e.comm.plugin.model.BaseAdInfo;
import com.qq.e.comm.plugin.report.AdInfoHelper;

import java.io.File;

/** Runs a native ad's video: downloads it into the cache and keeps how the download stands. */
public class NativeVideoController {

    public interface VideoUrlCallback {
        void onVideoUrl(String url);
    }

    /** Told the controller's events: a type, then the event target and any values. */
    public interface EventListener {
        void onEvent(int type, Object[] args);
    }

    final BaseAdInfo adModel;
    final AdInfoHelper reportParams;
    final Object eventTarget;
    private final File cacheDir;
    private final EventListener eventListener;
    final VideoUrlCallback videoUrlCallback;
    String currentVideoUrl;

    // Written by the download thread.
    volatile boolean downloading;
    volatile long currentSize;
    volatile long totalSize;
    volatile int downloadProgress;
    volatile int videoSizeKb;
    volatile int downloadState;
    private volatile boolean videoDownloaded;

    // Written on the main thread.
    boolean videoUrlNotified;
    int shownProgress;
    boolean sizeKnown;
    boolean downloadDone;

    public NativeVideoController(Object eventTarget, BaseAdInfo adModel, File cacheDir,
            EventListener eventListener, VideoUrlCallback videoUrlCallback) {
        this.eventTarget = eventTarget;
        this.adModel = adModel;
        this.reportParams = AdInfoHelper.from(adModel);
        this.cacheDir = cacheDir;
        this.eventListener = eventListener;
        this.videoUrlCallback = videoUrlCallback;
    }

    public void downloadVideo() {
        currentVideoUrl = adModel.getVideoUrl();
        FileDownloader.download(currentVideoUrl, getVideoFile(),
                new VideoDownloadListener(this, currentVideoUrl, false));
    }

    public File getVideoFile() {
        return new File(cacheDir, Integer.toHexString(currentVideoUrl.hashCode()) + ".mp4");
    }

    public boolean isVideoDownloaded() {
        return videoDownloaded;
    }

    void setVideoDownloaded(boolean videoDownloaded) {
        this.videoDownloaded = videoDownloaded;
    }

    void dispatchEvent(int type, Object[] args) {
        if (eventListener != null) {
            eventListener.onEvent(type, args);
        }
    }

    /** Drops what a failed download left in the cache. */
    void handleDownloadFailure() {
        getVideoFile().delete();
    }
}
