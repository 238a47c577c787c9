/*
 * Caps how far the wrapped stream can be read after mark. mark stores its read limit as a
 * remaining byte budget, each read or skip is clamped to that budget and subtracts what it
 * consumed, and reset drops the cap. Integer.MIN_VALUE in remaining means there is no cap.
 */
package util.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

  public int remaining = Integer.MIN_VALUE;

  public LimitedInputStream(InputStream in) {
    super(in);
  }

  @Override
  public void mark(int readLimit) {
    super.mark(readLimit);
    remaining = readLimit;
  }

  @Override
  public void reset() throws IOException {
    super.reset();
    remaining = Integer.MIN_VALUE;
  }

  @Override
  public int available() throws IOException {
    return (remaining == Integer.MIN_VALUE) ? super.available() : Math.min(remaining, super.available());
  }

  @Override
  public int read() throws IOException {
    if (clampToLimit(1) == -1) {
      return -1;
    }

    int result = super.read();

    // This subtracts one even when the wrapped read returned -1.
    consumeLimit(1);

    return result;
  }

  @Override
  public long skip(long n) throws IOException {
    long clamped = clampToLimit(n);
    if (clamped == -1) {
      return -1;
    }

    long result = super.skip(clamped);

    consumeLimit(result);

    return result;
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int clamped = (int) clampToLimit(byteCount);
    if (clamped == -1) {
      return -1;
    }

    int result = super.read(buffer, byteOffset, clamped);

    consumeLimit(result);

    return result;
  }

  /**
   * Once the budget reaches zero this returns -1, which the callers pass back as end of stream.
   * Otherwise a request larger than the budget shrinks to it: after mark(100) and 80 bytes read, a
   * request for 50 becomes 20.
   */
  public final long clampToLimit(long n) {
    if (remaining == 0) {
      return -1;
    }

    return (n > remaining && remaining != Integer.MIN_VALUE) ? remaining : n;
  }

  public final void consumeLimit(long byteCount) {
    if (remaining != Integer.MIN_VALUE && byteCount != -1) {
      remaining -= byteCount;
    }
  }
}
