/*
 * Posted to the main thread when the video download completes. It sets the owning controller's
 * shown progress to 100, marks the download done, and then has the listener pass on the video URL.
 */
package com.qq.e.comm.plugin.gdtnativead;

/** On the main thread: the video is downloaded. */
class VideoCompletedNotifier implements Runnable {
    private final VideoDownloadListener listener;

    VideoCompletedNotifier(VideoDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.shownProgress = 100;
        listener.owner.downloadDone = true;
        listener.notifyVideoUrl();
    }
}
