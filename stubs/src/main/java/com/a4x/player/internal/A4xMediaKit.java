/*
 * Stand-in for the player SDK's native MP4 writer used to record a live stream. createMp4Writer
 * opens the target file and returns a handle (0 on failure); writeH264 and writePCM append the
 * encoded video and the mixed audio to it in arrival order, each as a record of a type byte
 * ('V' or 'A'), a 4-byte big-endian length and the bytes; destory closes the file. The result is
 * not an MP4 container, which only the native writer makes.
 */
package com.a4x.player.internal;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class A4xMediaKit {

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, DataOutputStream> WRITERS = new ConcurrentHashMap<>();

    private A4xMediaKit() {
    }

    public static long createMp4Writer(String path, int videoFrameRate, int audioSampleRate) {
        try {
            DataOutputStream out = new DataOutputStream(new FileOutputStream(path));
            long handle = NEXT_HANDLE.getAndIncrement();
            WRITERS.put(handle, out);
            return handle;
        } catch (IOException e) {
            AppLog.e("A4xMediaKit", "createMp4Writer failed, path=" + path + ", " + e);
            return 0;
        }
    }

    public static int writeH264(long handle, ByteBuffer frame, int length) {
        return write(handle, 'V', frame, length);
    }

    public static int writePCM(long handle, ByteBuffer samples, int length) {
        return write(handle, 'A', samples, length);
    }

    public static void destory(long handle) {
        DataOutputStream out = WRITERS.remove(handle);
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                AppLog.e("A4xMediaKit", "close failed: " + e);
            }
        }
    }

    private static int write(long handle, char type, ByteBuffer data, int length) {
        DataOutputStream out = WRITERS.get(handle);
        if (out == null || data == null) {
            return -1;
        }
        ByteBuffer source = data.duplicate();
        source.position(0);
        int count = Math.min(length, source.limit());
        byte[] bytes = new byte[count];
        source.get(bytes, 0, count);
        synchronized (out) {
            try {
                out.writeByte(type);
                out.writeInt(count);
                out.write(bytes);
                return 0;
            } catch (IOException e) {
                AppLog.e("A4xMediaKit", "write failed: " + e);
                return -1;
            }
        }
    }
}
