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

    private final java.io.ByteArrayOutputStream pending = new java.io.ByteArrayOutputStream();

    /** Takes size bytes of samples from in; without the native processor they pass unchanged. */
    public synchronized void processAudio(java.nio.ByteBuffer in, int size) {
        byte[] samples = new byte[Math.min(size, in.remaining())];
        in.duplicate().get(samples);
        pending.write(samples, 0, samples.length);
    }

    /** Moves up to max processed bytes into out and returns how many were moved. */
    public synchronized int getProcessedAudio(java.nio.ByteBuffer out, int max) {
        byte[] all = pending.toByteArray();
        int n = Math.min(Math.min(max, out.remaining()), all.length);
        out.put(all, 0, n);
        out.flip();
        pending.reset();
        pending.write(all, n, all.length - n);
        return n;
    }
}
