/*
 * A Runnable that calls safeClose on the stored SafeCloseImageReaderProxy; the kind is stored, but
 * every value takes that same path.
 */
package androidx.camera.core;

public final class SafeCloseTask implements Runnable {
    public final int c;
    public final SafeCloseImageReaderProxy d;

    public SafeCloseTask(final SafeCloseImageReaderProxy proxy, final int kind) {
        this.c = kind;
        this.d = proxy;
    }

    @Override public final void run() {
        switch(c) {
            default:
                d.safeClose();
                break;
        }
    }
}
