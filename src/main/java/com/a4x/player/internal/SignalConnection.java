/*
 * Wraps a native signalling connection, reached through A4xSignal, behind a long handle, where 0
 * means no live connection. init must run first; setListener, connect and send act only while the
 * handle is non-zero, and close returns the handle to 0. In that state later calls do nothing or
 * return fixed codes instead of reaching native code.
 */
package com.a4x.player.internal;

public final class SignalConnection {
    /**
     * 0 before init, after a failed init and after close.
     */
    public long nativeHandle;

    public SignalConnection() {
        nativeHandle = 0;
    }

    public void setLogLevel(int level, String path) {
        A4xSignal.setLogLevel(level, path);
    }

    /**
     * Returns -1 when the native init gives a zero handle, otherwise 0.
     */
    public int init(String host, String wsPath, int timeout, String stun, int flag) {
        nativeHandle = A4xSignal.init(host, wsPath, timeout, stun, flag);
        if (nativeHandle == 0) {
            AppLog.e("SignalConnection", "SignalConnection, init failed");
            return -1;
        }
        return 0;
    }

    public void close() {
        if (nativeHandle != 0) {
            AppLog.w("SignalConnection", "SignalConnection close, mNative=" + nativeHandle);
            A4xSignal.close(nativeHandle);
        } else {
            AppLog.e("SignalConnection", "SignalConnection have closed, mNative=" + nativeHandle);
        }
        // Clearing the handle makes later calls no-ops; a second close only logs an error.
        nativeHandle = 0;
    }

    /**
     * Returns -1 without calling native code when there is no handle; otherwise returns the native
     * result.
     */
    public int send(byte[] data, int len, boolean isFrame) {
        int ret = -1;
        if (nativeHandle != 0) {
            ret = A4xSignal.send(nativeHandle, data, len, isFrame);
        }
        return ret;
    }

    /**
     * With no handle this returns 0 without calling native code; otherwise it returns the native
     * connect result.
     */
    public int connect() {
        if (nativeHandle == 0) {
            AppLog.w("SignalConnection", "signal connection have destoryed");
            return 0;
        }
        int ret = A4xSignal.connect(nativeHandle);
        return ret;
    }

    /**
     * A listener passed before init, or after close, is dropped without notice.
     */
    public void setListener(A4xSignal.SignalStateListener listener) {
        if (nativeHandle != 0) {
            A4xSignal.setListener(nativeHandle, listener);
        }
    }
}
