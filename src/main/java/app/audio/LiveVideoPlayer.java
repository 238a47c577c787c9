/*
 * Extends VideoPlayer for the live view. It re-declares the shared members and adds refreshRingUI
 * and refreshLightUI, which take a success flag and the new state, plus delayRecoverRing. In this
 * document LiveRingListener and FullScreenRingListener call refreshRingUI and delayRecoverRing
 * once a ring request answers.
 */
package app.audio;

import app.player.BitmapCallback;
import app.player.Player2;

public interface LiveVideoPlayer extends VideoPlayer {
    @Override
    Player2 getAddxPlayer();

    /**
     * Both ring listeners call this with (false, false) from ringEnd to put the ring control back
     * to idle.
     */
    void refreshRingUI(boolean success, boolean ringing);

    void refreshLightUI(boolean success, boolean lightOn);

    /**
     * 延迟恢复铃声icon
     */
    void delayRecoverRing();

    /**
     * 播放状态
     */
    @Override
    int getPlayState();

    /**
     * 是否播放中
     */
    @Override
    boolean isPlaying();

    /**
     * video 准备中
     */
    @Override
    boolean isPrepareing();

    @Override
    void releaseRenderView();

    /**
     * 开始播放流程
     */
    @Override
    void startPlay();

    /**
     * 停止流程
     */
    @Override
    void stopPlay();

    /**
     * 是否播放响铃中
     */
    @Override
    boolean isRinging();

    /**
     * 获取截屏
     */
    @Override
    void getScreenShotPicture(BitmapCallback callback);

    /**
     * 是否全屏播放
     */
    @Override
    boolean isFullScreen();

    /**
     * 白光灯是否开启
     */
    @Override
    boolean getWhiteLightOn();

    /**
     * 隐藏导航栏
     */
    @Override
    void hideNav();
}
