/*
 * Records a remote video track and mixed audio into an MP4 file through native handles. start()
 * checks the path, creates the parent directory, opens a writer at 15 fps and 48000 Hz, requires a
 * reachable video track, creates a mixer, attaches encodeListener to the track and only then sets
 * recording. Video is written as H.264 from the first key frame on. Each encoded audio callback
 * feeds mixer index 0, LocalAudioListener feeds index 1, and the audio callback then pulls one
 * mixed chunk to write as PCM. stop() clears the flags, detaches the listener and releases the
 * handles.
 */
package com.a4x.player.internal;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import media.player.bridge.EncodeFrameListener;

import org.webrtc.EncodedImage;
import org.webrtc.VideoTrack;

public final class MediaFileRecorder {

    private static final String TAG = "MediaFileRecord";

    /**
     * Zero means no native writer; the video path writes only while it is nonzero.
     */
    public long mp4WriterHandle=0;

    /**
     * Once true, every later frame is written whatever its type; start and stop reset it so each
     * file begins at a key frame.
     */
    public boolean keyFrameWritten=false;


    public WeakReference<VideoTrack> videoTrackRef;

    public final ReentrantLock lock = new ReentrantLock();
    private final Condition condition = lock.newCondition();

    public A4xAudioMixer audioMixer;
    public long audioMixerHandle;
    /**
     * Direct 2048-byte buffer allocated on the first mixed read, then reused and cleared before
     * each pull.
     */
    public ByteBuffer mixBuffer;

    public boolean audioMixEnabled;


    public MediaFileRecorder() {
        this.localAudioListener = new LocalAudioListener(this);
        this.audioFrameQueue = new LinkedList<Object>();
        this.frameBuffers = new LinkedList<Object>();
        this.audioMixer=new A4xAudioMixer();
        audioMixEnabled=false;
        recording=false;
    }

    /**
     * The flag ends true only when enable is true and it was false before; every other call leaves
     * it false.
     */
    public void enableAudioMixed(boolean enable){
        AppLog.d(TAG,"enableAudioMixed, enable:"+enable);
        if(enable && !audioMixEnabled){
            audioMixEnabled=true;
        }else {
            audioMixEnabled=false;
        }
    }

    public final EncodeFrameListener encodeListener=new EncodeFrameListener() {

        @Override
        public void onEncodedFrame(EncodedImage encodedImage) {
            AppLog.d(TAG, "====onEncodeImage, bytelen=" + encodedImage.buffer.remaining()
                    + ", frameType=" + encodedImage.frameType);

            // Writing starts with the first key frame.
            if(keyFrameWritten || encodedImage.frameType== EncodedImage.FrameType.VideoFrameKey) {
                keyFrameWritten=true;
                if(mp4WriterHandle!=0){
                    // The length passed is the buffer's limit, not its remaining bytes.
                    A4xMediaKit.writeH264(mp4WriterHandle,encodedImage.buffer,encodedImage.buffer.limit());
                }
            }

        }

        @Override
        public void OnEncodeAudio(EncodeSinkCallback.AudioFormat audioFormat, ByteBuffer byteBuffer, int bytesWritten) {
            AppLog.d(TAG, "OnEncodeAudio, bytesWritten=" + bytesWritten
                    + ", format.sampleRate="+audioFormat.sampleRate+", channels="+audioFormat.channels
                    +", bytelen="+byteBuffer.limit());
            lock.lock();
            try {
                if(!recording){
                    return;
                }
                audioMixer.feedAudioSamples(audioMixerHandle,0,byteBuffer,byteBuffer.limit());
                if(audioMixerHandle>0){
                    if(mixBuffer==null){
                        mixBuffer=ByteBuffer.allocateDirect(2048);
                    }
                    mixBuffer.clear();
                    // A return of 0 means a mixed chunk is ready; exactly 960 bytes are written then,
                    // whatever the 2048-byte capacity.
                    int ret=audioMixer.getMixedAudioSamples(audioMixerHandle,mixBuffer,mixBuffer.capacity());
                    if(ret==0){
                        AppLog.d(TAG,"mixed audio sample len:"+960);
                        A4xMediaKit.writePCM(mp4WriterHandle,mixBuffer,960);
                    }
                }
            } finally {
                lock.unlock();
            }

        }

        // Copies bytes from index 0 up to the original's limit into a heap buffer of equal
        // capacity, flipped for reading; the original's position is left at 0.
        public ByteBuffer cloneByteBuffer(ByteBuffer original) {
            // Create a new byte buffer of same size.
            ByteBuffer clone = ByteBuffer.allocate(original.capacity());
            original.rewind();//copy from the beginning
            clone.put(original);
            original.rewind();
            clone.flip();
            return clone;
        }
    };

    public LocalAudioListener localAudioListener;

    private final Queue<Object> audioFrameQueue;
    private final Queue<Object> frameBuffers;

    public boolean recording;

    /**
     * Returns 0 on success, -1 for a path without '/', a failed writer or a missing track, and -2
     * when the directory cannot be created.
     */
    public int start(String filePath) {
        AppLog.d(TAG, "=====startRecord, path=" + filePath);


        // Only '/' splits the directory: "/x/rec/a.mp4" gives "/x/rec", while "a.mp4" returns -1.
        final int index = filePath.lastIndexOf("/");
        if (index < 0) {
            AppLog.e(TAG,"MediaFileRecord start fail, invalid filePath");
            return -1;
        }

        final String dir = filePath.substring(0, index);
        final File file = new File(dir);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                AppLog.e(TAG, "mkdirs fail, dir=" + dir);
                return -2;
            }
        }
        int videoFrameRate=15;
        int audioSampleRate=48000;
        mp4WriterHandle=A4xMediaKit.createMp4Writer(filePath,videoFrameRate,audioSampleRate);
        if(mp4WriterHandle==0){
            AppLog.e(TAG,"createMp4Writer failed");
            return -1;
        }

        if(videoTrackRef==null || videoTrackRef.get()==null){
            AppLog.e(TAG,"remote videotrack is null");
            A4xMediaKit.destory(mp4WriterHandle);
            mp4WriterHandle=0;
            return -1;
        }

        // mixer init
        int channels=2;
        int bitsPerSample=16;
        audioMixerHandle=A4xAudioMixer.createAudioMixer(channels,1,audioSampleRate,bitsPerSample);
        keyFrameWritten=false;
        encodeListener.start(videoTrackRef.get());

        // Set last, so the audio callbacks stay inert until writer, mixer and listener are in
        // place.
        recording=true;

        return 0;
    }

    public int stop() {
        AppLog.d(TAG, "=====stopRecord");
        keyFrameWritten=false;
        // Cleared first so later audio callbacks return before reaching the mixer destroyed below.
        lock.lock();
        try {
            recording=false;
        } finally {
            lock.unlock();
        }
        if(videoTrackRef!=null &&  videoTrackRef.get()!=null){
            encodeListener.stop(videoTrackRef.get());
        }

        if(mp4WriterHandle!=0){
            A4xMediaKit.destory(mp4WriterHandle);
            mp4WriterHandle=0;
        }
        if(audioMixerHandle!=0) {
            A4xAudioMixer.destroy(audioMixerHandle);
            audioMixerHandle=0;
        }
        return 0;
    }

}
