/*
 * Receives download callbacks for one video URL and mirrors them into fields of the owning
 * NativeVideoController: the downloading flag, byte counts, percent, size in KB and the downloaded
 * flag. Work done after progress, connection and completion is posted to the main thread. Failures
 * dispatch owner events and are reported directly. onConnected must run before onCompleted,
 * because the completion report reads the videoSizeKb value that onConnected stores.
 */
package com.qq.e.comm.plugin.gdtnativead;

import android.text.TextUtils;

import com.qq.e.comm.plugin.download.DownloadError;
import com.qq.e.comm.plugin.download.DownloadListener;
import com.qq.e.comm.plugin.util.MainThreadHelper;
import com.qq.e.comm.plugin.util.SdkLogger;
import com.qq.e.comm.plugin.util.VideoDownloadReporter;
import com.qq.e.comm.util.GDTLogger;

import java.io.File;

class VideoDownloadListener implements DownloadListener {
    final String videoUrl;
    final boolean flag;
    final NativeVideoController owner;

    VideoDownloadListener(NativeVideoController owner, String videoUrl, boolean flag) {
        this.owner = owner;
        this.videoUrl = videoUrl;
        this.flag = flag;
    }

    @Override
    public void onStarted() {
        SdkLogger.debug("onStarted");
        // downloading is cleared only by onError and onCompleted, so a pause or interrupt leaves
        // it true.
        owner.downloading = true;
        owner.dispatchEvent(12, new Object[]{owner.eventTarget});
    }

    @Override
    public void onProgress(long totalSize, long currentSize, int percent) {
        SdkLogger.debug("downloading video ---> Progress: " + percent + "%");
        owner.currentSize = currentSize;
        owner.totalSize = totalSize;
        owner.downloadProgress = percent;
        // The size fields are written on the callback's thread, and only the percent travels to
        // the posted updater.
        MainThreadHelper.post(new VideoProgressUpdater(this, percent));
    }

    /**
     * The right shift truncates, so 1,500,000 bytes becomes 1464 KB.
     */
    @Override
    public void onConnected(long totalSize, boolean rangeSupported) {
        // bytes to kilobytes
        owner.videoSizeKb = (int) (totalSize >> 10);
        MainThreadHelper.post(new VideoConnectedNotifier(this));
        SdkLogger.debug("onConnected isRangeSupport: " + rangeSupported + ", total: " + totalSize);
    }

    @Override
    public void onError(DownloadError failure) {
        int error = failure.getErrorCode();
        GDTLogger.w("视频下载失败, code: " + error + ", msg: " + failure.getErrorMessage(), null);
        // The owner's state is updated before handleDownloadFailure runs and event 17 is
        // dispatched.
        owner.downloading = false;
        owner.downloadState = 2;
        owner.handleDownloadFailure();
        owner.dispatchEvent(17, new Object[]{owner.eventTarget, 5002});
        NativeVideoReporter.reportDownloadResult(owner.adModel, owner.currentVideoUrl, owner.reportParams, error, failure);
    }

    @Override
    public void onCompleted(File file, long downloadTime) {
        SdkLogger.debug("onCompleted");
        SdkLogger.debug("download time: " + downloadTime + "ms");
        owner.downloading = false;
        // The downloaded flag is set before the notifier is posted, so the notifier always runs
        // after it.
        owner.setVideoDownloaded(true);
        MainThreadHelper.post(new VideoCompletedNotifier(this));
        VideoDownloadReporter.reportDownloadTime(downloadTime, owner.videoSizeKb, owner.reportParams, owner.currentVideoUrl);
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onInterrupted() {
        // Unlike onError, this reports code 0 with a null error.
        NativeVideoReporter.reportDownloadResult(owner.adModel, owner.currentVideoUrl, owner.reportParams, 0, null);
    }

    // hands the video url to the callback only once
    void notifyVideoUrl(){
        // The flag lives on the owner, so the callback fires once per controller across all its
        // listeners. A null or empty URL leaves the flag unset, so a later call can still notify.
        if (owner.videoUrlCallback != null && !TextUtils.isEmpty(videoUrl) && !owner.videoUrlNotified) {
            owner.videoUrlNotified = true;
            owner.videoUrlCallback.onVideoUrl(videoUrl);
        }

    }
}
