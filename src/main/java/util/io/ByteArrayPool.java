/*
 * Hands out reusable 64 KB scratch buffers. getBytes takes one from a shared queue or allocates a
 * new one. releaseBytes puts a buffer back only if it has exactly that size and the queue holds
 * fewer than 32, so at most 32 × 64 KB = 2 MB is kept. Every access to the queue locks on the
 * queue itself.
 */
package util.io;

import com.bumptech.glide.util.Util;

import android.util.Log;

import java.util.Queue;

/**
 * Pool of temporary byte arrays
 */
public final class ByteArrayPool {

  private static final String TAG = "ByteArrayPool";

  private static final int TEMP_BYTES_SIZE = 64 * 1024; // 64KB

  public static final ByteArrayPool instance = new ByteArrayPool();

  public final Queue<byte[]> pool;

  public ByteArrayPool() {
    pool = Util.createQueue(0);
  }

  /**
   * Removes all temporary byte arrays that exist in pool.
   */
  public void clear() {
    synchronized (pool) {
      pool.clear();
    }
  }

  /**
   * Acquires a temporary byte array.
   *
   * @return A temporary byte array
   */
  public byte[] getBytes() {
    byte[] result;
    synchronized (pool) {
      result = pool.poll();
    }

    // The allocation happens outside the lock, and an empty pool always yields a fresh array
    // rather than null.
    if (result == null) {
      result = new byte[TEMP_BYTES_SIZE];
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Created temp bytes");
      }
    }

    return result;
  }

  /**
   * Releases a temporary byte array.
   *
   * @param bytes
   *            The released temporary byte array
   * @return True if this array is allow to be released.
   */
  public boolean releaseBytes(byte[] bytes) {
    // An array of any other length, such as 4096 bytes, is refused with false and stays with the
    // caller.
    if (bytes.length != TEMP_BYTES_SIZE) {
      return false;
    }
    synchronized (pool) {
      if (pool.size() < 32) {
        pool.offer(bytes);
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the singleton instance of {@code ByteArrayPool}.
   */
  public static ByteArrayPool get() {
    return instance;
  }

}
