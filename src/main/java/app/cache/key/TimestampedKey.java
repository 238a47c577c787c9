/*
 * Key made of a string, a timestamp and a version. Equality and hashing compare all three, and the
 * disk cache digest is fed the same three values.
 */
package app.cache.key;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import transform.Key;

public final class TimestampedKey implements Key {
  public final long timestamp;
  public final String key;
  public final int version;

  public TimestampedKey(String key, long timestamp, int version) {
    this.key = key;
    this.timestamp = timestamp;
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TimestampedKey that = (TimestampedKey) o;

    if (timestamp != that.timestamp) {
      return false;
    }
    if (version != that.version) {
      return false;
    }
    return key != null ? key.equals(that.key) : that.key == null;
  }

  @Override
  public int hashCode() {
    int result = key != null ? key.hashCode() : 0;
    // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves. For timestamp
    // 2^32 + 5, the halves are 1 and 5, giving 5 ^ 1 = 4.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + version;
    return result;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
    // Writes exactly 12 bytes, the 8-byte timestamp and then the 4-byte version in big-endian
    // order, before the key's UTF-8 bytes. The fixed-width prefix keeps the field boundaries
    // apart.
    messageDigest.update(ByteBuffer.allocate(12).putLong(timestamp).putInt(version).array());
    messageDigest.update(key.getBytes("UTF-8"));
  }
}
