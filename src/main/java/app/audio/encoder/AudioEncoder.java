/*
 * Encodes raw PCM audio to AAC or AMR-NB with MediaCodec on a dedicated thread. Callers build it
 * from an AudioEncodeConfig, set a callback and call start(), then feed frames through
 * putAudioData, which queues them. The thread takes each frame, submits it to the codec and drains
 * every ready output buffer to the callback. encodeLoopEnabled is the shared switch: start sets
 * it, stop and release clear it, and putAudioData and encodeAudioData drop work while it is false.
 * addADTStoPacket wraps raw AAC frames in an ADTS header using the sample-rate index found in the
 * constructor.
 */
package app.audio.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public final class AudioEncoder {

    /**
     * Written by callers and read by the encoder thread. Only start() sets it to true.
     */
    public boolean encodeLoopEnabled;

    /**
     * Holds frames between putAudioData and the encoder thread. It is cleared by start, clear and
     * release.
     */
    public LinkedBlockingQueue<byte[]> inputQueue;

    public MediaCodec codec;

    public MediaCodec.BufferInfo bufferInfo;

    public Thread encoderThread;

    public final AudioEncodeConfig config;

    public AudioFrameCallback callback;

    /**
     * Index of config.sampleRate in sampleRates, written into the ADTS header. It stays 0 when the
     * rate is not in the table.
     */
    public int sampleRateIndex;

    /**
     * Sampling-frequency table of the ADTS header, in index order. For example, 8000 is found at
     * index 11 and 44100 at index 4; the trailing -1 entries fill the reserved indexes.
     */
    public int[] sampleRates = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350, -1, -1, -1};

    public AudioEncoder(AudioEncodeConfig config) {
        this.config = config;
        this.inputQueue = new LinkedBlockingQueue<byte[]>();
        int sampleRate = 0;
        while (sampleRate < sampleRates.length) {
            if (sampleRates[sampleRate] == config.sampleRate) {
                break;
            }
            sampleRate++;
        }
        // unknown sample rate: keep the default index
        if (sampleRate >= sampleRates.length) {
            return;
        }
        LogUtils.e("sampleId", sampleRate + "");
        this.sampleRateIndex = sampleRate;
    }

    /**
     * Create an audio encoder
     *
     * @return audio encoder
     */
    public static AudioEncoder newInstance(AudioEncodeConfig config) {
        return new AudioEncoder(config);
    }

    /**
     * 添加编码数据的回调
     *
     * @param listener listener
     */
    public void setCallback(AudioFrameCallback listener) {
        this.callback = listener;
    }

    /**
     * 使用此方法每次存入新的原始数据
     *
     * @param input 原始数据
     */
    public void putAudioData(byte[] input) {
        // Frames that arrive before start() or after stop() or release() are dropped, with a log
        // line.
        if (!encodeLoopEnabled) {
            LogUtils.d("MediaEncoder", "putAudioData not invoke dur to audioEncodeLoop=false");
            return;
        }
        try {
            // The queue is created without a capacity, so put does not wait for space. If the
            // calling thread is interrupted, the frame is lost.
            inputQueue.put(input);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化编码器
     */
    public void start() {
        // stop the thread if exist
        if (encoderThread != null) {
            encoderThread.interrupt();
        }
        LogUtils.d("MediaEncoder", "initAudioEncoder");
        // 12 is AudioFormat.CHANNEL_IN_STEREO, the builder default, so the stereo mask gives 2
        // channels and any other mask gives 1.
        int channel = config.channelCount == 12 ? 2 : 1;
        int sampleRate = config.sampleRate;
        String mime;
        // Any output format other than AAC, including null, selects AMR-NB.
        if (config.outputAudioFormat == AudioMimeType.AAC) {
            mime = MediaFormat.MIMETYPE_AUDIO_AAC;
        } else {
            mime = MediaFormat.MIMETYPE_AUDIO_AMR_NB;
        }
        try {
            // If creation throws, codec keeps its earlier value, which is null on a first start;
            // in that case the check below raises the RuntimeException.
            MediaCodec previousCodec = this.codec;
            this.codec = MediaCodec.createEncoderByType(mime);
            if (previousCodec != null) {
                previousCodec.release();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bit rate is fixed at 12200, whatever the format or sample rate.
        int bitrate = 12200;
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(mime, sampleRate, channel);
        mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 102400);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        if (codec != null) {
            this.codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
        // Frames queued before this start are discarded, so the new codec sees only fresh input.
        this.inputQueue.clear();
        this.bufferInfo = new MediaCodec.BufferInfo();
        LogUtils.d("MediaEncoder", "onStart");
        if (codec == null) {
            throw new RuntimeException("请初始化音频编码器");
        }
        // The flag is set before the thread starts, so both the loop condition and putAudioData
        // accept frames at once.
        encodeLoopEnabled = true;
        final MediaCodec sessionCodec = codec;
        encoderThread = new Thread() {
            @Override
            public void run() {
                // The codec is started here on the encoder thread and stopped on the same thread
                // when the loop ends.
                AudioEncoder.this.codec.start();
                // The flag is checked only between frames. After stop(), the thread leaves once
                // its current take() returns or it is interrupted, as start() and release() do.
                while (encodeLoopEnabled) {
                    try {
                        byte[] takePcmData = inputQueue.take();
                        encodeAudioData(AudioEncoder.this, takePcmData);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                if (sessionCodec != null) {
                    try {
                        // Exceptions from stop are printed and ignored. For example, stop throws
                        // after release() has already freed the codec.
                        sessionCodec.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        encoderThread.setName("audioEncoderThread");
        encoderThread.start();

    }

    public static void encodeAudioData(AudioEncoder encoder, byte[] input) {
        if (!encoder.encodeLoopEnabled) {
            LogUtils.d("MediaEncoder", "encodeAudioData not invoke dur to audioEncodeLoop=false");
            return;
        }
        // A timeout of -1 waits until an input buffer is free, so every frame that reaches this
        // point is queued before output is drained.
        int inputBufferIndex = encoder.codec.dequeueInputBuffer(-1);
        if (inputBufferIndex >= 0) {
            ByteBuffer inputBuffer = encoder.codec.getInputBuffers()[inputBufferIndex];
            inputBuffer.clear();
            inputBuffer.put(input);
            inputBuffer.limit(input.length);
            // Dividing the monotonic nanosecond clock by 1000 gives the microsecond timestamps
            // that queueInputBuffer expects.
            long presentationTimeUs = System.nanoTime() / 1000;
            encoder.codec.queueInputBuffer(inputBufferIndex, 0, input.length, presentationTimeUs, 0);
        }
        // A zero timeout only polls. The loop drains every output buffer already available and
        // ends on the first negative result, such as no buffer ready or a format or buffer change.
        int outputBufferIndex = encoder.codec.dequeueOutputBuffer(encoder.bufferInfo, 0);
        while (outputBufferIndex >= 0) {
            ByteBuffer outputBuffer = encoder.codec.getOutputBuffers()[outputBufferIndex];
            // Position and limit bound the bytes that bufferInfo reports as valid, so the copy
            // below takes exactly size bytes.
            outputBuffer.position(encoder.bufferInfo.offset);
            outputBuffer.limit(encoder.bufferInfo.offset + encoder.bufferInfo.size);
            if (encoder.callback != null) {
                byte[] chunkPCM = new byte[encoder.bufferInfo.size];
                outputBuffer.get(chunkPCM);
                encoder.callback.onOutputFrame(chunkPCM, encoder.bufferInfo.presentationTimeUs);
            }
            // Buffers are returned even when there is no callback; otherwise the codec would run
            // out of output buffers.
            encoder.codec.releaseOutputBuffer(outputBufferIndex, false);
            outputBufferIndex = encoder.codec.dequeueOutputBuffer(encoder.bufferInfo, 0);
        }

    }

    // 给编码出的aac裸流添加adts头字段
    public byte[] addADTStoPacket(byte[] frame, int length) {
        // Prepends a 7-byte ADTS header for AAC LC without CRC; the frame length field counts the
        // header too. Example: stereo at 8000 Hz with length 32 gives packetLen 39 and header
        // bytes 0xFF, 0xF1, 108, 128, 4, 255, 0xFC.
        byte[] new_bytes = new byte[length + 7];
        //fill in ADTS data
        new_bytes[0] = (byte) 0xFF;
        new_bytes[1] = (byte) 0xF1;
        int audioObjectType = 2;
        int chanCfg = config.channelCount == 12 ? 2 : 1;
        int packetLen = length + 7;
        // The profile is stored as the object type minus 1, followed by the 4-bit sample index and
        // the top bit of the channel config.
        new_bytes[2] = (byte) (((audioObjectType - 1) << 6) + (sampleRateIndex << 2) + (chanCfg >> 2));
        new_bytes[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        // The 13-bit frame length is split across bytes 3 to 5. The 0x1F and 0xFC bits set buffer
        // fullness to all ones and mark a single raw block.
        new_bytes[4] = (byte) ((packetLen & 0x7FF) >> 3);
        new_bytes[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        new_bytes[6] = (byte) 0xFC;
        System.arraycopy(frame, 0, new_bytes, 7, length);
        return new_bytes;
    }

    /**
     * 清空输入队列的缓存
     */
    public void clear() {
        LogUtils.d("MediaEncoder", "clear buffer");
        if (inputQueue != null) inputQueue.clear();
    }

    /**
     * 结束编码线程，停止编码器
     */
    public void release() {
        LogUtils.d("MediaEncoder", "onRelease");
        // Clearing the flag first makes putAudioData and encodeAudioData drop further frames
        // before the codec is freed; the interrupt ends a thread waiting in take().
        encodeLoopEnabled = false;
        inputQueue.clear();
        if (encoderThread != null) {
            encoderThread.interrupt();
        }
        if (codec != null) {
            codec.release();
        }

    }

    /**
     * 停止编码任务，但线程还存活
     */
    public void stop() {
        // Only clears the flag. The encoder thread stops the codec itself when its loop exits, and
        // release() is still needed to free it.
        encodeLoopEnabled = false;
    }

    public interface AudioFrameCallback {

        /**
         * Called on the encoder thread with one encoded frame, without an ADTS header, and its
         * presentation time in microseconds.
         */
        void onOutputFrame(byte[] frame, long timestamp);

    }


}
