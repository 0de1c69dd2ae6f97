package com.qq.e.comm.plugin.gdtnativead;

/** On the main thread: the video's size is known, and its url can be played from. */
class VideoConnectedNotifier implements Runnable {
    private final VideoDownloadListener listener;

    VideoConnectedNotifier(VideoDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.sizeKnown = true;
        listener.notifyVideoUrl();
    }
}
