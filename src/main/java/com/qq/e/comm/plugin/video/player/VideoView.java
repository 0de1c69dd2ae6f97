/*
 * Plays the controller's video URL on this TextureView through a MediaPlayer and reports ready,
 * start, resume, pause, completion and errors back to the MediaView controller. play() creates the
 * player lazily and prepares it asynchronously. playRequested remembers a play that arrives before
 * preparation ends, so onPrepared can start it then. The surface may arrive before or after the
 * player, and both paths attach it. started separates the first start from later resumes.
 * release() resets every flag, so the next play() builds a fresh player. setController must be
 * called before play(), because play() reads the URL from the controller.
 */
package com.qq.e.comm.plugin.video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.qq.e.comm.plugin.gdtnativead.view.MediaView;

import java.io.IOException;

/** Plays its controller's video through a MediaPlayer, and tells the controller how it goes. */
public class VideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    public enum ScaleType {
        DEFAULT
    }

    private ScaleType scaleType = ScaleType.DEFAULT;
    private MediaView controller;
    private MediaPlayer player;
    private Surface surface;
    private boolean prepared;
    /**
     * Set by play() and cleared by pause() and release(). onPrepared starts playback only if this
     * is still set, so a pause during preparation keeps the video stopped.
     */
    private boolean playRequested;
    /**
     * True once onVideoStart has been sent. Every later start() reports onVideoResume instead.
     */
    private boolean started;

    public VideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public void setController(MediaView controller) {
        this.controller = controller;
        controller.setVideoView(this);
    }

    /**
     * With no player yet, this builds and prepares one. With a prepared, idle player, it starts
     * playback. While preparation is still running, it only sets the flag that onPrepared checks.
     */
    public void play() {
        playRequested = true;
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            // The texture may already be available before play(). If it is not,
            // onSurfaceTextureAvailable attaches the surface later.
            if (surface != null) {
                player.setSurface(surface);
            }
            try {
                player.setDataSource(controller.getVideoUrl());
                player.prepareAsync();
            } catch (IOException e) {
                // Only an IOException from setDataSource or prepareAsync is caught here. The
                // position is 0 because nothing has played yet.
                controller.onVideoError(0, e);
            }
        } else if (prepared && !player.isPlaying()) {
            start();
        }
    }

    private void start() {
        player.start();
        if (started) {
            controller.onVideoResume();
        } else {
            started = true;
            controller.onVideoStart();
        }
    }

    public void pause() {
        playRequested = false;
        // Before preparation, this only clears the request flag, and the controller gets no pause
        // event.
        if (isPlaying()) {
            player.pause();
            controller.onVideoPause();
        }
    }

    public boolean isPlaying() {
        // prepared is checked first, so the player is never queried before preparation or after
        // release(), which clears the flag and nulls the player.
        return prepared && player.isPlaying();
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Clearing started means the next play after a release reports onVideoStart again, not a
        // resume.
        prepared = false;
        playRequested = false;
        started = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // The controller's muted state is read only at preparation.
        if (controller.isMuted()) {
            mp.setVolume(0f, 0f);
        }
        controller.onVideoReady();
        if (playRequested) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        controller.onVideoComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        controller.onVideoError(getCurrentPosition(),
                new IOException("MediaPlayer error " + what + ", " + extra));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // This obeys the global VideoPlayerConfig switch. Becoming visible again does not resume
        // playback.
        if (visibility != VISIBLE && VideoPlayerConfig.isAutoPause()) {
            pause();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            // The player is detached first, so it stops rendering into the surface that is
            // released next.
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
