/*
 * Reply of the device audio query: what the device does with sound and its doorbell ring keys.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;
import java.util.List;

/**
 * The reply nests two types: DeviceAudio holds the device's audio settings, and each
 * DoorBellRingKey in its supportDoorBellRingKey list describes one ring key by id, name and url.
 */
public class VoiceReiceverResponse extends BaseResponse {
    private DeviceAudio data;

    public DeviceAudio getData() {
        return data;
    }

    public void setData(DeviceAudio data) {
        this.data = data;
    }

    public static class DeviceAudio implements JsonBean {
        /**
         * Wrapper types let each toggle and the volume be null; unboxing a null one into boolean
         * or int throws NullPointerException.
         */
        private Boolean liveAudioToggleOn;
        private Boolean recordingAudioToggleOn;
        private Integer liveSpeakerVolume;
        /**
         * Unlike the other settings this is a primitive int, so it is 0 when never set, and it is
         * not checked against the ids in supportDoorBellRingKey.
         */
        private int doorBellRingKey;
        /**
         * Null until set; nothing here links doorBellRingKey to an entry of this list, so any
         * lookup by id is left to the reader.
         */
        private List<DoorBellRingKey> supportDoorBellRingKey;

        public Boolean getLiveAudioToggleOn() {
            return liveAudioToggleOn;
        }

        public void setLiveAudioToggleOn(Boolean liveAudioToggleOn) {
            this.liveAudioToggleOn = liveAudioToggleOn;
        }

        public Boolean getRecordingAudioToggleOn() {
            return recordingAudioToggleOn;
        }

        public void setRecordingAudioToggleOn(Boolean recordingAudioToggleOn) {
            this.recordingAudioToggleOn = recordingAudioToggleOn;
        }

        public Integer getLiveSpeakerVolume() {
            return liveSpeakerVolume;
        }

        public void setLiveSpeakerVolume(Integer liveSpeakerVolume) {
            this.liveSpeakerVolume = liveSpeakerVolume;
        }

        public int getDoorBellRingKey() {
            return doorBellRingKey;
        }

        public void setDoorBellRingKey(int doorBellRingKey) {
            this.doorBellRingKey = doorBellRingKey;
        }

        public List<DoorBellRingKey> getSupportDoorBellRingKey() {
            return supportDoorBellRingKey;
        }

        public void setSupportDoorBellRingKey(List<DoorBellRingKey> supportDoorBellRingKey) {
            this.supportDoorBellRingKey = supportDoorBellRingKey;
        }
    }

    public static class DoorBellRingKey implements JsonBean {
        /**
         * An Integer, so comparing it with the int doorBellRingKey unboxes it, and a null id would
         * throw there.
         */
        private Integer id;
        private String name;
        private String url;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
