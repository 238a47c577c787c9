/*
 * Holds a reply for SD card playback: SdcardPlaybackData carries one earliest VideoSliceBean and a
 * list of slices, and toString is overridden at both levels so printing the response shows both.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;
import com.ai.addx.model.VideoSliceBean;

import java.util.List;

public class SdcardPlaybackResponse extends BaseResponse {
    @Override
    public String toString() {
        // Appending data calls SdcardPlaybackData.toString; a null data prints as "null".
        return "SdcardPlaybackResponse{" + "data=" + data + '}';
    }

    private SdcardPlaybackData data;

    public SdcardPlaybackData getData() {
        return data;
    }

    public void setData(SdcardPlaybackData data) {
        this.data = data;
    }

    public static final class SdcardPlaybackData implements JsonBean {
        @Override
        public String toString() {
            // The output label reads DataBean rather than the class name; each slice prints
            // through VideoSliceBean's own toString.
            return "DataBean{" + "earliestVideoSlice=" + earliestVideoSlice + ", videoSlices=" + videoSlices + '}';
        }

        /**
         * Held apart from videoSlices; no code here checks that it is also in that list or that it
         * is the earliest.
         */
        private VideoSliceBean earliestVideoSlice;
        private List<VideoSliceBean> videoSlices;

        public VideoSliceBean getEarliestVideoSlice() {
            return earliestVideoSlice;
        }

        public List<VideoSliceBean> getVideoSlices() {
            return videoSlices;
        }

        public void setEarliestVideoSlice(VideoSliceBean earliestVideoSlice) {
            this.earliestVideoSlice = earliestVideoSlice;
        }

        public void setVideoSlices(List<VideoSliceBean> videoSlices) {
            this.videoSlices = videoSlices;
        }
    }
}
