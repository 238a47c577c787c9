/*
 * Captures PCM from the microphone with AudioRecord on its own thread and hands each buffer to
 * the callback. initAudioDevice opens the recorder once (null when it cannot be opened), start and
 * stop switch capture on and off, and release frees the recorder.
 */
package app.audio.encoder;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.belvovia.common.utils.LogUtils;

/**
 * Keeps at most one opened recorder per instance: initAudioDevice creates and caches it, start
 * needs that cached device and spawns a named capture thread, and stop clears the volatile running
 * flag, which ends that thread's read loop. Each read is copied into a new array before the
 * callback, which runs on the capture thread. Calling release after stop leaves the instance ready
 * for another initAudioDevice call.
 */
public final class AudioGatherer {
    private static final String TAG = "AudioGatherer";

    /** Receives captured PCM buffers. */
    public interface GathererCallback {
        void onGathererData(byte[] data);
    }

    /** An opened recorder and the size of the buffers it fills. */
    public static final class AudioDevice {
        public final AudioRecord audioRecord;
        public final int bufferSize;

        public AudioDevice(AudioRecord audioRecord, int bufferSize) {
            this.audioRecord = audioRecord;
            this.bufferSize = bufferSize;
        }
    }

    private GathererCallback callback;
    private AudioDevice audioDevice;
    /**
     * Volatile because stop writes it on the caller's thread while the capture loop reads it.
     */
    private volatile boolean running;
    private Thread thread;

    public static AudioGatherer newInstance() {
        return new AudioGatherer();
    }

    public void setCallback(GathererCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("MissingPermission")
    public AudioDevice initAudioDevice(int sampleRate, int audioFormat, int channelConfig) {
        // A cached device is returned as is, so later sample rate, format or channel arguments are
        // ignored.
        if (audioDevice != null) {
            return audioDevice;
        }
        int minSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // getMinBufferSize reports unsupported parameters as a negative error code, so anything
        // not above zero fails.
        if (minSize <= 0) {
            LogUtils.e(TAG, "unsupported recorder parameters " + sampleRate + "/" + channelConfig + "/" + audioFormat);
            return null;
        }
        try {
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, minSize);
            // A recorder that did not initialize is freed here, so nothing is cached and a later
            // call can try again.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return null;
            }
            audioDevice = new AudioDevice(record, minSize);
            return audioDevice;
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "cannot open recorder", e);
            return null;
        }
    }

    public synchronized void start() {
        // A second start while running does nothing, and start before a successful initAudioDevice
        // does nothing.
        if (running || audioDevice == null) {
            return;
        }
        running = true;
        final AudioDevice device = audioDevice;
        thread = new Thread(() -> {
            device.audioRecord.startRecording();
            byte[] buffer = new byte[device.bufferSize];
            while (running) {
                int read = device.audioRecord.read(buffer, 0, buffer.length);
                if (read > 0 && callback != null) {
                    // The read buffer is reused, so the callback gets its own copy sized to the
                    // bytes read; a read of 640 into a 1280-byte buffer yields a 640-byte array.
                    byte[] data = new byte[read];
                    System.arraycopy(buffer, 0, data, 0, read);
                    callback.onGathererData(data);
                }
            }
            device.audioRecord.stop();
        }, TAG);
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        if (thread != null) {
            try {
                // Waits at most 500 ms, then drops the thread reference either way.
                thread.join(500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the caught exception cleared.
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    public synchronized void release() {
        // Capture is stopped first, then the recorder is freed.
        stop();
        if (audioDevice != null) {
            audioDevice.audioRecord.release();
            audioDevice = null;
        }
    }
}
