/*
 * Wraps another InputStream so that read and skip never throw: an IOException is stored, and the
 * call returns -1 (or 0 for skip). The caller must check getException afterwards to tell end of
 * data from failure, and must do so before release, which clears it. Wrappers are recycled through
 * a shared queue: obtain takes or creates one and binds the given stream, and release unbinds it
 * and queues it again.
 */
package util.io;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * {@link InputStream} that catches {@link IOException} when reading bytes. Instances of
 * {@link ExceptionCatchingInputStream} can be retrieved from a pool to help prevent potentially lots
 * of allocations when handling multiple streams over time.
 */
public final class ExceptionCatchingInputStream extends InputStream {
  public static final Queue<ExceptionCatchingInputStream> pool = Util.createQueue(0);

  public InputStream stream;
  /**
   * Holds only the most recent failure, and a later successful read does not clear it.
   */
  public IOException exception;

  public ExceptionCatchingInputStream() {}

  public IOException getException() {
    return exception;
  }

  /**
   * Obtain an instance of this class from a pool and allocate a new one if the pool is empty.
   */
  public static ExceptionCatchingInputStream obtain(InputStream other) {
    ExceptionCatchingInputStream result;
    synchronized (pool) {
      result = pool.poll();
    }
    if (result == null) {
      result = new ExceptionCatchingInputStream();
    }
    // A recycled instance carries nothing over from earlier use, because release nulled both
    // fields.
    result.stream = other;
    return result;
  }

  /**
   * Release the current instance back into the pool.
   */
  public void release() {
    // After release the instance has no stream, so any further call on it throws
    // NullPointerException until obtain binds a new one.
    stream = null;
    exception = null;
    synchronized (pool) {
      pool.offer(this);
    }
  }

  @Override
  public int read(byte[] bytes) {
    int result = -1;
    try {
      result = stream.read(bytes);
    } catch (IOException e) {
      exception = e;
    }
    return result;
  }

  @Override
  public int read(byte[] bytes, int offset, int x) {
    int result = -1;
    try {
      result = stream.read(bytes, offset, x);
    } catch (IOException e) {
      exception = e;
    }
    return result;
  }

  @Override
  public int read() {
    int result = -1;
    try {
      result = stream.read();
    } catch (IOException e) {
      exception = e;
    }
    return result;
  }

  @Override
  public long skip(long byteCount) {
    long result = 0;
    try {
      result = stream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
    }
    return result;
  }

  /**
   * These pass-through methods still throw any IOException from the wrapped stream.
   */
  @Override
  public int available() throws IOException {
    return stream.available();
  }

  @Override
  public void close() throws IOException {
    stream.close();
  }

  @Override
  public void mark(int readlimit) {
    stream.mark(readlimit);
  }

  @Override
  public synchronized void reset() throws IOException {
    stream.reset();
  }

  @Override
  public boolean markSupported() {
    return stream.markSupported();
  }
}
