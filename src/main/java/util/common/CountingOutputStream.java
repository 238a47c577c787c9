/*
 * Wraps a stream and tallies the bytes written through it.
 */
package util.common;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {
    public long count = 0;

    public CountingOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Overrides FilterOutputStream's array write, which would otherwise write byte by byte. The
     * count grows by length only after the delegate write returns, so a write that throws adds
     * nothing.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
        this.count += (long) length;
    }

    @Override
    public void write(int oneByte) throws IOException {
        this.out.write(oneByte);
        this.count++;
    }

    @Override
    public void close() throws IOException {
        // Closes the delegate directly, so FilterOutputStream's flush-before-close step does not
        // run.
        this.out.close();
    }

    public long getCount() {
        return this.count;
    }
}
