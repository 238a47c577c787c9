/*
 * The members that only the custom WebRTC build the player was made with offers: encoded-frame
 * sinks on a video track, the hook that hands out the audio a remote track plays, the hardware
 * decode switch and flush of the decoder factory, the audio test of a remote track and the
 * first-frame event of a renderer. The served WebRTC (io.github.webrtc-sdk:android) has none of
 * them, so each is reached by name: it runs when the linked build has it, and is logged otherwise.
 */
package com.a4x.player.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

final class VendorWebRtc {
    private static final String TAG = "VendorWebRtc";

    /** The audio hook of the custom build's WebRtcAudioTrack. */
    interface AudioRecordCallback {
        void onWebRtcAudioTrackInit(int audioformat, int sampleRate, int channels);

        void onWebRtcAudioTracking(ByteBuffer buffer, int sizeInBytes, boolean isDirect);
    }

    private VendorWebRtc() {
    }

    static void call(Object target, String name, Object... args) {
        invoke(target.getClass(), target, name, args);
    }

    static void callStatic(String className, String name, Object... args) {
        try {
            invoke(Class.forName(className), null, name, args);
        } catch (ClassNotFoundException e) {
            AppLog.d(TAG, name + " not available: " + e);
        }
    }

    static void setField(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getField(name);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            AppLog.d(TAG, name + " not available: " + e);
        }
    }

    private static void invoke(Class<?> type, Object target, String name, Object[] args) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    method.invoke(target, args);
                    return;
                } catch (IllegalArgumentException e) {
                    // another overload; keep looking
                } catch (ReflectiveOperationException e) {
                    AppLog.d(TAG, name + " failed: " + e);
                    return;
                }
            }
        }
        AppLog.d(TAG, name + " not available in the linked WebRTC");
    }
}
