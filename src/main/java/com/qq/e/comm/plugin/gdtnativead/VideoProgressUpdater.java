/*
 * Carries one percent value from the download thread. Run on the main thread, it copies that value
 * into the owning controller's shown progress.
 */
package com.qq.e.comm.plugin.gdtnativead;

/** Shows a download's progress, on the main thread. */
class VideoProgressUpdater implements Runnable {
    private final VideoDownloadListener listener;
    /**
     * The percent is fixed when the updater is built, so each update shows the value from its own
     * moment.
     */
    private final int percent;

    VideoProgressUpdater(VideoDownloadListener listener, int percent) {
        this.listener = listener;
        this.percent = percent;
    }

    @Override
    public void run() {
        listener.owner.shownProgress = percent;
    }
}
