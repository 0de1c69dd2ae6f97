/*
 * Static slots hold the adapter, media view, video view and position for the video detail page, so
 * that one page can hand them to another. Only one set exists per process, and each setter
 * overwrites its slot.
 */
package com.qq.e.comm.plugin.nativeadunified;

import com.qq.e.comm.plugin.gdtnativead.view.MediaView;
import com.qq.e.comm.plugin.video.player.VideoView;

/** Holds what the one open video detail page shows, until it is cleared. */
public class DetailPageHolder {
    private static NativeAdVideoListener adapter;
    private static MediaView mediaView;
    private static VideoView videoView;
    private static int position;

    public static NativeAdVideoListener getAdapter() {
        return adapter;
    }

    public static void setAdapter(NativeAdVideoListener adapter) {
        DetailPageHolder.adapter = adapter;
    }

    public static void setMediaView(MediaView mediaView) {
        DetailPageHolder.mediaView = mediaView;
    }

    public static void setVideoView(VideoView videoView) {
        DetailPageHolder.videoView = videoView;
    }

    public static void setPosition(int position) {
        DetailPageHolder.position = position;
    }

    /**
     * Resets every slot so that the held views and adapter are no longer referenced from here;
     * position goes back to 0.
     */
    public static void clear() {
        adapter = null;
        mediaView = null;
        videoView = null;
        position = 0;
    }
}
