/*
 * Pairs a SplashController with the splash VideoView and passes layout requests to the native
 * bridge, together with itself. A request holds the measure specs, the orientation and whether
 * playback should start at once.
 */
package com.qq.e.comm.plugin.splash;

import com.qq.e.comm.plugin.video.player.VideoView;

import yaq.gdtadv;

class SplashPageHelper {
	final SplashController adInfoRef;
	private final VideoView videoView;

	public SplashPageHelper(SplashController splashAdInfoRef, VideoView videoView) {
		adInfoRef = splashAdInfoRef;
		this.videoView = videoView;
	}


	// Executed by the native gdtadv bridge.
	void notifyLayout(int widthSpec, int heightSpec, boolean portrait, boolean playImmediately) {
		gdtadv.getVresult(181, 0, new Object[]{this, widthSpec, heightSpec, portrait, playImmediately});
	}
}
