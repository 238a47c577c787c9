/*
 * Turns a player-bridge reply listing which days have recordings into a GetSdHasVideoDayResponse
 * and hands it to the Rx subscriber that the SdcardAddxVideoView stored for that request. The
 * pending callback and the pending subscriber live in two maps on the view, both keyed by the
 * request entry's start time. Each outcome removes both entries, so a request resolves at most
 * once. Success emits a filled response and failure emits null; neither calls onCompleted or
 * onError on the subscriber.
 */
package app.audio;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.GetSdHasVideoDayResponse;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;

import java.util.ArrayList;
import java.util.Iterator;

import media.player.bridge.VideoInfoCallback;
import media.player.bridge.VideoInfoList;
import rx.Observer;
import rx.Subscriber;

public final class SdHasVideoDaysCallback implements VideoInfoCallback {
    public final SdcardAddxVideoView videoView;
    public final SdcardPlaybackEntry entry;

    public SdHasVideoDaysCallback(SdcardAddxVideoView sdcardAddxVideoView, SdcardPlaybackEntry sdcardPlaybackEntry) {
        this.videoView = sdcardAddxVideoView;
        this.entry = sdcardPlaybackEntry;
    }

    @Override
    public void onComplete(VideoInfoList videoInfoList) {
        LogUtils.d("SdcardAddxVideoView", "====getSdHasVideoDays SUCC");
        // Result is set to 0 and the list is created up front, so a null or empty reply still
        // emits a success response with an empty videoInfo list rather than null.
        GetSdHasVideoDayResponse getSdHasVideoDayResponse = new GetSdHasVideoDayResponse();
        getSdHasVideoDayResponse.setResult(0);
        getSdHasVideoDayResponse.setData(new GetSdHasVideoDayResponse.SdHasVideoDayData());
        getSdHasVideoDayResponse.getData().setVideoInfo(new ArrayList());
        if (videoInfoList != null && !videoInfoList.videoInfos.isEmpty()) {
            Iterator<VideoInfoList.VideoInfo> it = videoInfoList.videoInfos.iterator();
            while (it.hasNext()) {
                VideoInfoList.VideoInfo next = it.next();
                GetSdHasVideoDayResponse.SdHasVideoDayData.VideoInfoEntry videoInfoEntry = new GetSdHasVideoDayResponse.SdHasVideoDayData.VideoInfoEntry();
                videoInfoEntry.setHasVideo(next.hasVideo);
                // startTime is narrowed to int to fit the entry's setter.
                videoInfoEntry.setStartTime((int) next.startTime);
                getSdHasVideoDayResponse.getData().getVideoInfo().add(videoInfoEntry);
            }
        }
        this.videoView.getGetSdHasVideoDaysCallBackMap().remove(Long.valueOf(this.entry.getStartTime()));
        // remove both fetches and unregisters the subscriber; if an earlier call already removed
        // it, nothing is emitted.
        Observer observer = (Subscriber) this.videoView.getGetSdHasVideoDaysEmitterMap().remove(Long.valueOf(this.entry.getStartTime()));
        if (observer != null) {
            observer.onNext(getSdHasVideoDayResponse);
        }
    }

    @Override
    public void onError(int i, String errMsg) {
        LogUtils.d("SdcardAddxVideoView", "====getSdHasVideoDays onError");
        this.videoView.getGetSdHasVideoDaysCallBackMap().remove(Long.valueOf(this.entry.getStartTime()));
        Observer observer = (Subscriber) this.videoView.getGetSdHasVideoDaysEmitterMap().remove(Long.valueOf(this.entry.getStartTime()));
        if (observer != null) {
            // Null is the only failure signal, because the error code and errMsg are not passed
            // on, so subscribers must check for it.
            observer.onNext(null);
        }
    }
}
