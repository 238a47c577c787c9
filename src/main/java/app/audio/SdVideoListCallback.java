/*
 * Converts a player-bridge reply of recorded time slices for a playback request into an
 * SdcardPlaybackResponse and delivers it to the subscriber that the SdcardAddxVideoView stored for
 * that request. Pending subscribers and callbacks sit in two maps on the view, keyed by the
 * request entry's start time. Completion or error removes both entries, so a later reply for the
 * same key finds no subscriber and emits nothing. Success emits a response with result 0 and
 * failure emits null.
 */
package app.audio;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.VideoSliceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import media.player.bridge.RecordListCallback;
import media.player.bridge.TimeSlice;
import media.player.bridge.VideoSliceList;
import rx.Observer;
import rx.Subscriber;

public final class SdVideoListCallback implements RecordListCallback {
    public final SdcardAddxVideoView videoView;
    public final SdcardPlaybackEntry entry;

    public SdVideoListCallback(SdcardAddxVideoView sdcardAddxVideoView, SdcardPlaybackEntry sdcardPlaybackEntry) {
        this.videoView = sdcardAddxVideoView;
        this.entry = sdcardPlaybackEntry;
    }

    @Override
    public void onComplete(VideoSliceList videoSliceList) {
        Integer sliceCount;
        Object[] logArgs = new Object[1];
        ArrayList slices;
        // The count is null when the reply or its slice list is null, so the log shows "null"
        // instead of throwing.
        if (videoSliceList == null || (slices = videoSliceList.slices) == null) {
            sliceCount = null;
        } else {
            sliceCount = Integer.valueOf(slices.size());
        }
        logArgs[0] = Intrinsics.stringPlus("=====getVideoList---SdcardAddxVideoView--completed, slice.size=", sliceCount);
        LogUtils.d("SdcardAddxVideoView", logArgs);
        SdcardPlaybackResponse sdcardPlaybackResponse = new SdcardPlaybackResponse();
        sdcardPlaybackResponse.setResult(0);
        sdcardPlaybackResponse.setData(new SdcardPlaybackResponse.SdcardPlaybackData());
        sdcardPlaybackResponse.getData().setVideoSlices(new ArrayList());
        if (videoSliceList != null) {
            ArrayList<TimeSlice> dayRecordSlices = videoSliceList.slices;
            if (dayRecordSlices != null) {
                // This check cannot fail here, because the list was just tested for null.
                Intrinsics.checkNotNullExpressionValue(dayRecordSlices, "data.dayRecordSlice");
                if (!dayRecordSlices.isEmpty()) {
                    Iterator<TimeSlice> it = videoSliceList.slices.iterator();
                    while (it.hasNext()) {
                        TimeSlice next = it.next();
                        VideoSliceBean videoSliceBean = new VideoSliceBean();
                        // Slices are copied field by field in reply order; no sorting or merging
                        // happens here.
                        videoSliceBean.setEndTime(next.endTime);
                        videoSliceBean.setStartTime(next.startTime);
                        sdcardPlaybackResponse.getData().getVideoSlices().add(videoSliceBean);
                    }
                }
            }
        }
        TimeSlice earliestSlice = null;
        if (videoSliceList != null) {
            earliestSlice = videoSliceList.earliestSlice;
        }
        // When the reply has no earliest slice, the response's earliest slice is left as
        // SdcardPlaybackData created it.
        if (earliestSlice != null) {
            sdcardPlaybackResponse.getData().setEarliestVideoSlice(new VideoSliceBean());
            sdcardPlaybackResponse.getData().getEarliestVideoSlice().setStartTime(videoSliceList.earliestSlice.startTime);
            sdcardPlaybackResponse.getData().getEarliestVideoSlice().setEndTime(videoSliceList.earliestSlice.endTime);
        }
        // The subscriber is removed before the callback entry. Both use the same start time as
        // key, so a request is found only if it was registered under exactly that value.
        Observer observer = (Subscriber) this.videoView.getGetSdVideoListEmitterMap().remove(Long.valueOf(this.entry.getStartTime()));
        if (observer != null) {
            observer.onNext(sdcardPlaybackResponse);
        }
        this.videoView.getGetSdVideoListCallBackMap().remove(Long.valueOf(this.entry.getStartTime()));
    }

    @Override
    public void onError(int i, String errMsg) {
        // A null errMsg throws here, before either map is touched, so the request's entries would
        // stay registered.
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        LogUtils.d("SdcardAddxVideoView", "====getVideoList---SdcardAddxVideoView--error");
        Observer observer = (Subscriber) this.videoView.getGetSdVideoListEmitterMap().remove(Long.valueOf(this.entry.getStartTime()));
        if (observer != null) {
            // Null is the failure signal; the code and message are not passed on.
            observer.onNext(null);
        }
        this.videoView.getGetSdVideoListCallBackMap().remove(Long.valueOf(this.entry.getStartTime()));
    }
}
