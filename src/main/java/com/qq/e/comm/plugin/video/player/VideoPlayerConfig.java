package com.qq.e.comm.plugin.video.player;

/** Whether a VideoView pauses by itself when its window is hidden. */
public class VideoPlayerConfig {
    private static volatile boolean autoPause = true;

    public static void setAutoPause(boolean autoPause) {
        VideoPlayerConfig.autoPause = autoPause;
    }

    static boolean isAutoPause() {
        return autoPause;
    }
}
