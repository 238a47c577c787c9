/*
 * Holds a reply to a live request: LiveData2 carries three URL strings behind getters and setters
 * plus a public liveId with no accessor.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class LiveResponse extends BaseResponse {

    private LiveData2 data;

    public LiveData2 getData() {
        return data;
    }

    public void setData(LiveData2 data) {
        this.data = data;
    }

    public static final class LiveData2 implements JsonBean {
        /**
         * audioUrl, liveUrl and url are three separate strings; none is derived from another here.
         */
        private String audioUrl;
        private String liveUrl;
        private String url;
        /**
         * Public and without an accessor, so it is read and written directly; null until set.
         */
        public String liveId;

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
