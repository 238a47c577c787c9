/*
 * Draws the video frames that a player writes into a Surface onto a quad covering the whole
 * viewport, using OpenGL ES 2.0. When the surface is created it compiles and links the shaders,
 * looks up the attribute and uniform locations, creates an external OES texture, wraps it in a
 * SurfaceTexture and a Surface, and hands that Surface to the ReadySurfaceListener. The producer
 * side signals each new frame through onFrameAvailable, which only raises frameAvailable.
 * onDrawFrame then runs on the GL thread: it latches the newest image and its transform, draws it,
 * and calls the optional screenshot listener. The flag is the only state shared across threads,
 * and it is guarded by the renderer's monitor.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import shader.ShaderSource;

public class AddxIjkplayerRender implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener{


    /**
     * Both names come from glGenTextures in onSurfaceCreated; index 0 is the external texture
     * behind surfaceTexture.
     */
    public int[] textureIds;                                //纹理数组，大小2
    /**
     * Identity until the first frame; after that it is overwritten with the SurfaceTexture
     * transform each time a new image is latched.
     */
    public float[] stMatrix = new float[16];                //纹理矩阵
    public SurfaceTexture surfaceTexture;
    public Surface mediaPlayerSurface;
    //OpenGL相关的id
    public int program;                                    //渲染程序
    public int muMVPMatrixHandle;                            //渲染矩阵
    public int muSTMatrixHandle;                            //纹理矩阵
    public int maPositionHandle;                            //顶点位置
    public int maTextureHandle;                            //纹理位置

    /**
     * Set from the frame producer's callback and cleared on the GL thread, both while holding this
     * renderer's lock.
     */
    public boolean frameAvailable = false;                   //是否有画面刷新

    public FloatBuffer carVertices;
    public ShaderSource shaderSource;

    public AddxGLSurfaceView.ReadySurfaceListener readySurfaceListener;
    public AddxGLSurfaceView.ScreenShotListener screenShotListener;

    //mvp矩阵
    public float[] mvpMatrix = new float[16];


    //每顶点偏移,一个点有三个坐标（x，y，z）、两个纹理，按顺序来就是顶点坐标（3个float）、顶点纹理坐标（2个float）
    private static final int FLOAT_SIZE_BYTES = 4;
    //每个顶点的坐标数：3
    private static final int COORDS_PER_VERTEX = 3;
    //顶点纹理的坐标数：2
    private static final int TEXTURE_COORDS_PER_VERTEX = 2;
    //每个顶点信息的分量个数（3+2）,一个点有三个坐标（x，y，z）、两个纹理，按顺序来就是顶点坐标（3个float）、顶点纹理坐标（2个float）
    private static final int COMPONENT_COUNT = COORDS_PER_VERTEX + TEXTURE_COORDS_PER_VERTEX;
    //Stride的意思是一个顶点信息（坐标+纹理）的总字节数
    private static final int STRIDE = COMPONENT_COUNT * FLOAT_SIZE_BYTES;


    public AddxIjkplayerRender(Context context){
        textureIds = new int[2];
        shaderSource = new ShaderSource();
        //顶点字节缓冲器，数组大小 * 4个字节
        carVertices = ByteBuffer.allocateDirect(20 * FLOAT_SIZE_BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        carVertices.put(new float[]{
                -1.0f, -1.0f, 0.0f,    //v0 左下(-1, -1)，坐标在前面3个坐标数据
                0.0f, 0.0f,    //v0 左下(0, 0)，纹理坐标在后面2个坐标数据
                1.0f, -1.0f, 0.0f,    //v1 右下(1, -1)
                1.0f, 0.0f,
                -1.0f, 1.0f, 0.0f,    //v2 左上(-1, 1)
                0.0f, 1.0f,
                1.0f, 1.0f, 0.0f,    //v3 右上(1, 1)
                1.0f, 1.0f
        }).position(0);

        Matrix.setIdentityM((float[]) stMatrix, 0);
        //初始化mvpMatrix
        Matrix.setIdentityM(mvpMatrix, 0);
    }


    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.d("AddxIjkplayerRender", "AddxGL---AddxIjkplayerRender---------onSurfaceCreated-");

        // The attribute and uniform names in the vertex shader below must match the lookups made
        // after linking, which throw if a name is missing.
        String mFragmentShader = shaderSource.getShader();

        String mVertexShader = "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uSTMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "  gl_Position = uMVPMatrix * aPosition;\n" +
                "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                "}\n";

        //顶点着色器
        int mVertexId = compileShader(GLES20.GL_VERTEX_SHADER, mVertexShader);
        int mFragmentId = 0;
        // Each stage runs only if the previous one succeeded; any failure leaves program at 0.
        if (mVertexId != 0)
        {
            //片段着色器
            mFragmentId = compileShader(GLES20.GL_FRAGMENT_SHADER, mFragmentShader);
        }
        program = 0;
        if (mFragmentId != 0) {
            //glCreateProgram从OpenGL获取一个program Id
            program = GLES20.glCreateProgram();
            if (program != 0) {
                //连接顶点着色器
                GLES20.glAttachShader(program, mVertexId);
                checkGlError("glAttachShader");
                //连接片段着色器
                GLES20.glAttachShader(program, mFragmentId);
                checkGlError("glAttachShader");
                //着色器连接成program
                GLES20.glLinkProgram(program);

                //查看OpenGL中的program连接状态，失败则删除程序
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                if (linkStatus[0] != GLES20.GL_TRUE) {
                    Log.d("AddxIjkplayerRender", "Could not link program: ");
                    Log.d("AddxIjkplayerRender", GLES20.glGetProgramInfoLog(program));
                    GLES20.glDeleteProgram(program);
                    program = 0;
                }
            }
        }

        // On failure the method stops before creating textures or the Surface, so
        // mediaPlayerSurface stays null and the ready listener is never called.
        if (program == 0) {
            return;
        }
        //获取得到program中顶点坐标属性索引，program中的属性用glGetAttribLocation函数，索引是glGetAttribLocation的返回值
        maPositionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        checkGlError("glGetAttribLocation aPosition");
        // -1 means the name is not an active attribute of the linked program; the exception is
        // thrown on the GL thread.
        if (maPositionHandle == -1) {
            throw new RuntimeException("Could not get attrib location for aPosition");
        }
        //获取得到program中纹理属性索引
        maTextureHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        checkGlError("glGetAttribLocation aTextureCoord");
        if (maTextureHandle == -1) {
            throw new RuntimeException("Could not get attrib location for aTextureCoord");
        }
        //获取得到program中MVP矩阵索引
        muMVPMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        checkGlError("glGetUniformLocation uMVPMatrix");
        if (muMVPMatrixHandle == -1) {
            throw new RuntimeException("Could not get attrib location for uMVPMatrix");
        }
        //获取得到program中纹理矩阵索引
        muSTMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");
        checkGlError("glGetUniformLocation uSTMatrix");
        if (muSTMatrixHandle == -1) {
            throw new RuntimeException("Could not get attrib location for uSTMatrix");
        }

        //创建2个纹理
        GLES20.glGenTextures(2, textureIds, 0);

        //这里采用GLES11Ext.GL_TEXTURE_EXTERNAL_OES，而不是GLES20.GL_TEXTURE_2D
        //绑定一个纹理，操作针对textureIds[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        checkGlError("glBindTexture mTextureID");

        //设置纹理放大和缩小的过滤器，使用的GL_LINEAR线性过滤
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        //设置纹理环绕，S轴为边缘钳位
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        //设置纹理环绕，T轴为边缘钳位
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        //创建一个surfaceTexture
        if (mediaPlayerSurface != null) {
            mediaPlayerSurface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(textureIds[0]);

        //当surfaceTexture有新数据更新的时候，会回调到onFrameAvailable
        surfaceTexture.setOnFrameAvailableListener(this);

        //创建一个Surface，交给播放器播放视频使用
        mediaPlayerSurface = new Surface(surfaceTexture);

        //通知监听者Surface已准备好
        if (readySurfaceListener != null) {
            // This runs on the GL thread, so whatever the listener does with the Surface happens
            // on that thread; frames written to the Surface arrive in textureIds[0] through
            // surfaceTexture.
            readySurfaceListener.onReadySurfaceCallback(mediaPlayerSurface);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The lock makes checking, latching and clearing the flag atomic with respect to
        // onFrameAvailable. Without it, a frame signalled between updateTexImage and the clear
        // would lose its flag and stay unlatched until another frame arrived.
        synchronized (this)
        {
            if (frameAvailable)
            {
                //把surfaceTexture内部缓冲区的最新画面更新到纹理
                surfaceTexture.updateTexImage();
                // This only happens when a new image was latched; in continuous mode every other
                // pass redraws the last latched image with the previous matrix.
                surfaceTexture.getTransformMatrix(stMatrix);
                frameAvailable = false;
            }
        }

        //设置窗口颜色
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        //重置颜色缓冲区和深度缓冲区
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        //使用渲染程序
        GLES20.glUseProgram(program);
        //检查是否有错误，类似log的方式
        checkGlError("glUseProgram");

        //纹理单元0指向外部纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        //绑定纹理对象，第一个是target纹理目标，第二个是纹理对象
        //GLES11Ext.GL_TEXTURE_EXTERNAL_OES表示外部纹理来源
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);

        //绑定顶点属性
        carVertices.position(0);
        //加载位置点的数据,将顶点位置数据传送进渲染管线
        //每顶点偏移,一个点有三个坐标（x，y，z）、两个纹理，按顺序来就是顶点坐标（3个float）、顶点纹理坐标（2个float）
        GLES20.glVertexAttribPointer(maPositionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, STRIDE, carVertices);
        checkGlError("glVertexAttribPointer maPosition");

        //启用顶点属性
        GLES20.glEnableVertexAttribArray(maPositionHandle);
        checkGlError("glEnableVertexAttribArray maPositionHandle");
        //加载纹理点的数据,将顶点纹理坐标数据传送进渲染管线
        carVertices.position(COORDS_PER_VERTEX);
        // position(3) starts the texture attribute at the fourth float of vertex 0, which is byte
        // 12. The 20-byte stride then steps to the same offset in each following vertex, just as
        // it does for the position attribute from offset 0.
        GLES20.glVertexAttribPointer(maTextureHandle, TEXTURE_COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, STRIDE, carVertices);
        checkGlError("glVertexAttribPointer maTextureHandle");

        //启用顶点纹理属性
        GLES20.glEnableVertexAttribArray(maTextureHandle);
        checkGlError("glEnableVertexAttribArray maTextureHandle");

        //传入参数
        GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, mvpMatrix, 0);
        // stMatrix transforms the texture coordinates in the vertex shader. mvpMatrix stays
        // identity unless changed, so the four-vertex strip drawn next (triangles v0-v1-v2 and
        // v1-v2-v3) fills the clip square from -1 to 1.
        GLES20.glUniformMatrix4fv(muSTMatrixHandle, 1, false, stMatrix, 0);

        //按顶点顺序以三角形带绘制4个顶点
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("glDrawArrays");


        // Runs after the draw call and before glFinish, and passes the GL10 so the listener works
        // with the frame just drawn in this context.
        if (screenShotListener != null) {
            screenShotListener.screenShotCallback(gl);
        }

        // glFinish blocks until every GL command issued so far has completed.
        GLES20.glFinish();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport spans the whole surface, so with an identity mvp the video is stretched to
        // the surface size whatever its aspect ratio.
        Log.d("AddxIjkplayerRender", "AddxGL---AddxIjkplayerRender-----onSurfaceChanged: " + width + " " + height);
        //设置窗口的大小
        GLES20.glViewport(0, 0, width, height);
    }

    public void setReadySurfaceRecreateListener(AddxGLSurfaceView.ReadySurfaceListener listener){
        this.readySurfaceListener = listener;
    }

    public void setScreenSpotListener(AddxGLSurfaceView.ScreenShotListener screenSpotListener){
        this.screenShotListener = screenSpotListener;
    }

    /**
     * Once this is cleared, later onDrawFrame calls skip the callback.
     */
    public void removeScreenSpotListener(){
        this.screenShotListener = null;
    }

    /**
     * Null until onSurfaceCreated has created it.
     */
    public Surface getMediaPlayerSurface(){
        return mediaPlayerSurface;
    }

    /**
     * Only logs; a GL error never interrupts rendering.
     */
    public final void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.d("AddxIjkplayerRender", op + ": glError " + error);
        }
    }

    /**
     * Returns 0 when the shader object cannot be created or fails to compile. A failed shader is
     * deleted first and its info log is written out.
     */
    public final int compileShader(int shaderType, String source)
    {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0)
        {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                Log.d("AddxIjkplayerRender", "Could not compile shader " + shaderType + ":");
                Log.d("AddxIjkplayerRender", GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    /** 按1倍缩放mvp矩阵 */
    public void initRenderSize() {
        Matrix.scaleM(mvpMatrix, 0, 1.0f, 1.0f, 1.0f);
    }

    public int getMuSTMatrixHandle() {
        return muSTMatrixHandle;
    }

    public int getMuMVPMatrixHandle() {
        return muMVPMatrixHandle;
    }

    public int getMaPositionHandle() {
        return maPositionHandle;
    }

    public int getMaTextureHandle() {
        return maTextureHandle;
    }

    /**
     * Returns the live array that onDrawFrame overwrites on the GL thread.
     */
    public float[] getSTMatrix() {
        return stMatrix;
    }

    /**
     * Returns the live array filled by glGenTextures.
     */
    public int[] getTextureID() {
        return textureIds;
    }

    public int getProgram() {
        return program;
    }

}
