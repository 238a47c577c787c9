/*
 * Mixes 16-bit PCM streams for the recorder. createAudioMixer returns a handle (greater than 0)
 * for a mixer with the given number of inputs; each input is fed with feedAudioSamples, and
 * getMixedAudioSamples takes one chunk of CHUNK_BYTES bytes in which the inputs' samples are added
 * up (clipped to 16 bits). It returns 0 when a chunk was written and -1 while not every input has
 * a chunk's worth of samples.
 */
package com.a4x.player.internal;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class A4xAudioMixer {

    public static final int CHUNK_BYTES = 960;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Mixer> MIXERS = new ConcurrentHashMap<>();

    private static final class Mixer {
        final ByteArrayOutputStream[] inputs;

        Mixer(int inputCount) {
            inputs = new ByteArrayOutputStream[Math.max(1, inputCount)];
            for (int i = 0; i < inputs.length; i++) {
                inputs[i] = new ByteArrayOutputStream();
            }
        }
    }

    public static long createAudioMixer(int channels, int inputCount, int sampleRate, int bitsPerSample) {
        if (bitsPerSample != 16) {
            AppLog.e("A4xAudioMixer", "only 16-bit samples are mixed, got " + bitsPerSample);
            return 0;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        MIXERS.put(handle, new Mixer(inputCount));
        return handle;
    }

    public static void destroy(long handle) {
        MIXERS.remove(handle);
    }

    public void feedAudioSamples(long handle, int input, ByteBuffer samples, int length) {
        Mixer mixer = MIXERS.get(handle);
        if (mixer == null || input < 0 || input >= mixer.inputs.length || samples == null) {
            return;
        }
        ByteBuffer source = samples.duplicate();
        source.position(0);
        int count = Math.min(length, source.limit());
        byte[] bytes = new byte[count];
        source.get(bytes, 0, count);
        synchronized (mixer) {
            mixer.inputs[input].write(bytes, 0, count);
        }
    }

    public int getMixedAudioSamples(long handle, ByteBuffer out, int capacity) {
        Mixer mixer = MIXERS.get(handle);
        if (mixer == null || out == null || capacity < CHUNK_BYTES) {
            return -1;
        }
        synchronized (mixer) {
            for (ByteArrayOutputStream input : mixer.inputs) {
                if (input.size() < CHUNK_BYTES) {
                    return -1;
                }
            }
            int[] sums = new int[CHUNK_BYTES / 2];
            for (int i = 0; i < mixer.inputs.length; i++) {
                byte[] data = mixer.inputs[i].toByteArray();
                for (int s = 0; s < sums.length; s++) {
                    sums[s] += (short) ((data[2 * s] & 0xff) | (data[2 * s + 1] << 8));
                }
                mixer.inputs[i].reset();
                mixer.inputs[i].write(data, CHUNK_BYTES, data.length - CHUNK_BYTES);
            }
            out.clear();
            for (int sum : sums) {
                int clipped = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sum));
                out.put((byte) clipped);
                out.put((byte) (clipped >> 8));
            }
            out.flip();
        }
        return 0;
    }
}
