/*
 * Body of the device audio update call.
 */
package com.ai.addx.model.request;

/**
 * The four settings use Boolean and Integer wrappers rather than primitives, so each can stay null
 * when only some are set; a primitive would default to false or 0 instead.
 */
public class UpdateVoiceReiceverEntry extends BaseEntry {
    private String serialNumber;
    private Boolean liveAudioToggleOn;
    private Boolean recordingAudioToggleOn;
    /**
     * No range check is made on the volume here; any Integer, negatives included, is stored as
     * given.
     */
    private Integer liveSpeakerVolume;
    /**
     * An Integer here, while the reply's DeviceAudio holds doorBellRingKey as a primitive int.
     */
    private Integer doorBellRingKey;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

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

    public Integer getDoorBellRingKey() {
        return doorBellRingKey;
    }

    public void setDoorBellRingKey(Integer doorBellRingKey) {
        this.doorBellRingKey = doorBellRingKey;
    }
}
