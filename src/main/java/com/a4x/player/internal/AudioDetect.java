/*
 * Measures how loud a test tone is in a recording: reads a file of 16-bit little-endian mono PCM
 * and returns the amplitude of the given frequency (Goertzel), as a fraction of full scale, or -1
 * when the file cannot be read or holds no samples.
 */
package com.a4x.player.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AudioDetect {

    private AudioDetect() {
    }

    public static double detect(int sampleRate, int frequency, String pcmPath) {
        File file = new File(pcmPath);
        if (!file.isFile()) {
            AppLog.e("AudioDetect", "no pcm file: " + pcmPath);
            return -1;
        }
        double coefficient = 2 * Math.cos(2 * Math.PI * frequency / sampleRate);
        double previous = 0;
        double beforePrevious = 0;
        long count = 0;
        byte[] buffer = new byte[4096];
        int carry = -1;
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) > 0) {
                int i = 0;
                while (i < read) {
                    int sample;
                    if (carry >= 0) {
                        sample = (short) (carry | (buffer[i] << 8));
                        carry = -1;
                        i += 1;
                    } else if (i + 1 < read) {
                        sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
                        i += 2;
                    } else {
                        carry = buffer[i] & 0xff;
                        i += 1;
                        continue;
                    }
                    double current = sample / 32768.0 + coefficient * previous - beforePrevious;
                    beforePrevious = previous;
                    previous = current;
                    count++;
                }
            }
        } catch (IOException e) {
            AppLog.e("AudioDetect", "read failed: " + e);
            return -1;
        }
        if (count == 0) {
            return -1;
        }
        double power = previous * previous + beforePrevious * beforePrevious - coefficient * previous * beforePrevious;
        return 2 * Math.sqrt(Math.max(0, power)) / count;
    }
}
