/*
 * Extends the WebRTC surface view renderer with a released flag that drops incoming frames, an
 * asynchronous release, and forwarding of first-frame and resolution events to a weakly held
 * callback and an optional first-frame listener. init must run before frames are shown. stopRender
 * and enableFirstFrameRenderEvent toggle frame dropping without touching GL resources.
 */
package com.a4x.player.internal;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

/** Subclass of org.webrtc.SurfaceViewRenderer to render video in a SurfaceView. */
public class EglSurfaceViewRenderer extends SurfaceViewRenderer {

  public String tag = "EglSurfaceViewRenderer";

  public WeakReference<RendererCommon.RendererEvents> eventsRef;
  
  public boolean released;
  
  public interface FirstFrameListener {
    public void onFirstFrameRender();
  }
  public FirstFrameListener firstFrameListener;

  /**
   * Standard View constructor. In order to render something, you must first call init().
   */
  public EglSurfaceViewRenderer(Context context) {
    super(context);
  }

  /**
   * Standard View constructor. In order to render something, you must first call init().
   */
  public EglSurfaceViewRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  
  public void start() {
  }
  
  public void stop() {
  }

  @Override
  public void release() {
	  // The flag is set first, so frames that arrive while the background release runs are dropped
	  // instead of reaching a renderer being torn down.
	  released = true; 
	  
	  AppLog.d(tag, "EglSurfaceViewRender, release, " + this);
	  // release the renderer off the calling thread
	  new Thread(new Runnable() {
		@Override
		public void run() {
			EglSurfaceViewRenderer.super.release();
		}
	  }).start();
  }
  
  public void stopRender() {
	  AppLog.d(tag, "stopRender");
	  released = true; 
  }
  
  public void init(RendererCommon.RendererEvents callback) {
    AppLog.d(tag, "EglSurfaceViewRender, init, " + this);
    try {
    	eventsRef = new WeakReference<RendererCommon.RendererEvents>((RendererCommon.RendererEvents)callback);
    	// The events argument is null here, so the stored callback is reached only through this
    	// class's own overrides below. A RuntimeException is logged and leaves released unchanged.
    	init(PeerConnectionFactoryProxy.instance().getEglContext(),  null);
    	released = false;
    } catch (RuntimeException e) {
    	AppLog.e(tag, "EglSurfaceViewRender, failed,e=" + e);
    }
  }
  
  @Override
  public void init(EglBase.Context renderEGLContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes, RendererCommon.GlDrawer drawer) {
    super.init(renderEGLContext, rendererEvents, configAttributes, drawer);
  }
  
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    AppLog.d(tag, "onAttachedToWindow, " + Integer.toHexString(this.hashCode()));
  }
  
  @Override
  public void onDetachedFromWindow() {  
    super.onDetachedFromWindow();
    AppLog.e("onDetachedFromWindow, ", Integer.toHexString(this.hashCode()));
  }
  
  @Override
  public void onFirstFrameRendered() {
	  super.onFirstFrameRendered();
	  AppLog.d(tag, "onFirstFrameRendered");
	  // The direct listener is notified before the weak callback, and either one may be absent.
	  if (firstFrameListener != null)
		  firstFrameListener.onFirstFrameRender();
	  
	  if (eventsRef != null && eventsRef.get() != null) 
		  eventsRef.get().onFirstFrameRendered();
  }
  
  @Override
  public void onFrame(VideoFrame videoFrame) {
	  // Frames are discarded after release or stopRender until init or enableFirstFrameRenderEvent
	  // clears the flag.
	  if (released)
		  return;
	  super.onFrame(videoFrame);
  }

  @Override
  public void onFrameResolutionChanged(
      int videoWidth, int videoHeight, int rotation) {
  	// The parent handles layout first, then the callback gets the same width, height and rotation.
  	super.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
    if (eventsRef != null && eventsRef.get() != null) 
      eventsRef.get().onFrameResolutionChanged(videoWidth, videoHeight, rotation);
  }
  
  public void setTraceLog(AppLog.BufferedFileLogger traceLog) {
    new WeakReference<AppLog.BufferedFileLogger>(traceLog);
  }
  
  public void enableFirstFrameRenderEvent(Boolean enable) {
	  VendorWebRtc.call(this, "enableFirstFrameRendered", enable);
	  // Also clears released, so frames render again after stopRender.
	  released = false;
  }
  
}
