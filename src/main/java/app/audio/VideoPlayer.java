/*
 * Common contract for the live and playback players: play control, state queries, render view
 * release, screenshot capture through BitmapCallback, and access to the underlying Player2.
 */
package app.audio;

import app.player.BitmapCallback;
import app.player.Player2;

public interface VideoPlayer {
    Player2 getAddxPlayer();

    boolean isFullScreen();

    int getPlayState();

    boolean isPlaying();

    void startPlay();

    void stopPlay();

    void releaseRenderView();

    boolean getWhiteLightOn();

    boolean isPrepareing();

    boolean isRinging();

    void hideNav();

    void getScreenShotPicture(BitmapCallback callback);
}
