/*
 * Exposes the EGL-backed renderer view under a public name, adds debug logging around init and
 * release, and narrows the event callback to a listener type that init accepts.
 */
package com.a4x.player;

import android.content.Context;
import android.util.AttributeSet;

import com.a4x.player.internal.AppLog;
import com.a4x.player.internal.EglSurfaceViewRenderer;

import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;

public class A4xVideoViewRender extends EglSurfaceViewRenderer {

	public A4xVideoViewRender(Context context) {
		super(context);
	}

	public A4xVideoViewRender(Context context,
	                          AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFrame(VideoFrame videoFrame) {
		super.onFrame(videoFrame);
	}

	/**
	 * The parent stores the listener only as a weak reference, so the caller must keep it
	 * reachable or events stop arriving.
	 */
	public void init(RenderEventListener callback) {
		AppLog.d(tag, "init");
		super.init(callback);
	}

	@Override
	public void release() {
		AppLog.d(tag, "release");
		super.release();
	}

	public interface RenderEventListener extends RendererCommon.RendererEvents {

		@Override
		public void onFirstFrameRendered();

		@Override
		public void onFrameResolutionChanged(
				int videoWidth, int videoHeight, int rotation);
    }
}
