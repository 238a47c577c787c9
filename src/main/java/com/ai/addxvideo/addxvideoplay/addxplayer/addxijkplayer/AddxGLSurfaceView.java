/*
 * Hosts an OpenGL ES 2.0 surface whose drawing is handed to an AddxIjkplayerRender that is created
 * during construction and runs in continuous mode. The view's public methods only forward to that
 * renderer. Callers register a ReadySurfaceListener to receive the Surface a player decodes into,
 * and may add a ScreenShotListener that is called after each drawn frame. isSetRender becomes true
 * once setRenderer succeeds, and false again when the holder reports the surface destroyed; the
 * other holder callbacks only log.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import javax.microedition.khronos.opengles.GL10;

public class AddxGLSurfaceView extends GLSurfaceView {

    //GLSurfaceView的render渲染
    public AddxIjkplayerRender renderer;
    //判断是否设置过GLSurfaceView的render
    public boolean isSetRender;

    public AddxGLSurfaceView(Context context) {
        super(context);
        init();
    }

    public AddxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // This callback is registered alongside GLSurfaceView's own holder callback, and only
        // surfaceDestroyed changes any state.
        this.getHolder().addCallback(new SurfaceHolder.Callback2() {
            @Override
            public void surfaceRedrawNeeded(SurfaceHolder holder) {
                Log.d("AddxGLSurfaceView", "AddxGL---AddxGLSurfaceView-------surfaceRedrawNeeded222");
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d("AddxGLSurfaceView", "AddxGL---AddxGLSurfaceView-------surfaceCreated222");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d("AddxGLSurfaceView", "AddxGL---AddxGLSurfaceView-------surfaceChanged22");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d("AddxGLSurfaceView", "AddxGL---AddxGLSurfaceView-------surfaceDestroyed222");
                isSetRender = false;
            }
        });

        //设置OpenGL版本为OpenGL ES 2.0
        if (!isSetRender)
        {
            // GLSurfaceView requires the client version to be chosen before setRenderer, and
            // setRenderer may be called only once per view, so this order matters.
            this.setEGLContextClientVersion(2);
            renderer = new AddxIjkplayerRender(this.getContext());
            //渲染器交给自定义的AddxIjkplayerRender渲染
            this.setRenderer(renderer);
            //设置渲染模式：连续渲染
            this.setRenderMode(RENDERMODE_CONTINUOUSLY);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        Log.d("AddxGLSurfaceView", "AddxGL---AddxGLSurfaceView-------onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Log.d("AddxGLSurfaceView", "AddxGL---AddxGLSurfaceView-------onWindowVisibilityChanged");
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onResume() {
        Log.d("AddxGLSurfaceView", "AddxGL---AddxGLSurfaceView-------onResume");
        super.onResume();
    }

    /**
    * 监听glSurfaceView的创建
    */
    public interface ReadySurfaceListener{
        void onReadySurfaceCallback(Surface mediaPlayerSurface);
    }

    public interface ScreenShotListener{
        void screenShotCallback(GL10 gl);
    }

    /**
     * The renderer reads this listener on the GL thread in onSurfaceCreated, so it must be set
     * before the surface is created to receive the first Surface.
     */
    public void setReadySurfaceRecreateListener(ReadySurfaceListener readySurfaceListener){
        renderer.setReadySurfaceRecreateListener(readySurfaceListener);
    }

    public void setScreenSpotListener(ScreenShotListener screenShotListener){
        renderer.setScreenSpotListener(screenShotListener);
    }

    public void removeScreenSpotListener(){
        renderer.removeScreenSpotListener();
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        isSetRender = true;
    }

    public boolean getIsSetRender(){
        return this.isSetRender;
    }

    /**
     * Returns null until the renderer's onSurfaceCreated has run on the GL thread, and also when
     * shader setup failed.
     */
    public Surface getMediaPlayerSurface(){
        return renderer.getMediaPlayerSurface();
    }

    /**
     * Unlike the forwarding methods above, this one tolerates a missing renderer.
     */
    public void initRenderSize() {
        if (renderer != null) {
            renderer.initRenderSize();
        }
    }
}
