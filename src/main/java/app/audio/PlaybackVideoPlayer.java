/*
 * Extends VideoPlayer for SD card playback. It adds two RxJava queries built from an
 * SdcardPlaybackEntry: one for the days that hold video and one for the video list. It also adds a
 * playing time window that can be set.
 */
package app.audio;

import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.GetSdHasVideoDayResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;

import app.player.BitmapCallback;
import app.player.Player2;
import rx.Observable;

public interface PlaybackVideoPlayer extends VideoPlayer {
    @Override
    void startPlay();

    /**
     * The response is delivered through the returned rx Observable, so a caller must subscribe to
     * receive it.
     */
    Observable<GetSdHasVideoDayResponse> getSdHasVideoDays(SdcardPlaybackEntry entry);

    Observable<SdcardPlaybackResponse> getVideoList(SdcardPlaybackEntry entry);

    @Override
    void releaseRenderView();

    @Override
    void stopPlay();

    @Override
    boolean isRinging();

    /**
     * Only the start time has a getter here, so an end time passed to setPlayingEndTime cannot be
     * read back through this interface.
     */
    void setPlayingStartTime(long startTime);

    void setPlayingEndTime(long endTime);

    long getPlayingStartTime();

    @Override
    boolean isFullScreen();

    @Override
    void hideNav();

    @Override
    Player2 getAddxPlayer();

    @Override
    boolean getWhiteLightOn();

    @Override
    int getPlayState();

    @Override
    boolean isPlaying();

    @Override
    void getScreenShotPicture(BitmapCallback callback);

    @Override
    boolean isPrepareing();
}
