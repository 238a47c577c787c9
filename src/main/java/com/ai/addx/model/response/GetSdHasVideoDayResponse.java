/*
 * Holds a reply listing which days have video, kept as a list of entries that each pair a hasVideo
 * flag with an int startTime. Every level overrides toString, so printing the response prints the
 * whole nested list.
 */
package com.ai.addx.model.response;

import java.util.List;

public class GetSdHasVideoDayResponse extends BaseResponse {
    @Override
    public String toString() {
        // Appending data calls SdHasVideoDayData.toString, which in turn prints each entry; a null
        // data prints as "null".
        return "GetSdHasVideoDayResponse{" + "data=" + data + '}';
    }

    private SdHasVideoDayData data;

    public SdHasVideoDayData getData() {
        return data;
    }

    public void setData(SdHasVideoDayData data) {
        this.data = data;
    }

    public static final class SdHasVideoDayData {
        @Override
        public String toString() {
            // The output label reads DataBean, not the class name, so look for that label in logs.
            return "DataBean{" + "videoInfo=" + videoInfo + '}';
        }

        /**
         * Null until set; getVideoInfo returns this same list object.
         */
        public List<VideoInfoEntry> videoInfo;

        public List<VideoInfoEntry> getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(List<VideoInfoEntry> videoInfo) {
            this.videoInfo = videoInfo;
        }

        public static final class VideoInfoEntry {
            @Override
            public String toString() {
                // The output label reads VideoInfoEntity, not the class name.
                return "VideoInfoEntity{" + "hasVideo=" + hasVideo + ", startTime=" + startTime + '}';
            }

            public boolean hasVideo;
            /**
             * An int that reads 0 when unset; no code here converts or checks it.
             */
            public int startTime;

            public int getStartTime() {
                return startTime;
            }

            public boolean isHasVideo() {
                return hasVideo;
            }

            public void setHasVideo(boolean hasVideo) {
                this.hasVideo = hasVideo;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }
        }
    }
}
