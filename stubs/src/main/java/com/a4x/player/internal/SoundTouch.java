/*
 * Stand-in for the native SoundTouch pitch/tempo processor that changes the voice of the phone's
 * talk-back audio. It keeps the audio format, output file, pitch and tempo it is given; without
 * the native library the talk-back audio is sent unchanged.
 */
package com.a4x.player.internal;

public final class SoundTouch {

    public int sampleRate;
    public int bitsPerSample;
    public int channels;
    public String outputPath;
    public float pitchSemiTones;
    public float tempo = 1.0f;
    public boolean closed;

    public void setAudioParam(int sampleRate, int bitsPerSample, int channels, String outputPath) {
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
        this.channels = channels;
        this.outputPath = outputPath;
        this.closed = false;
    }

    public void setPitchSemiTones(float pitchSemiTones) {
        this.pitchSemiTones = pitchSemiTones;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void close() {
        closed = true;
    }
}
