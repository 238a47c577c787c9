/*
 * Supplies a single shared Key that adds no bytes to a disk cache digest, for callers that need a
 * Key but no extra distinction.
 */
package app.cache.key;

import java.security.MessageDigest;

import transform.Key;

/**
 * A constant empty signature that does not modify the id used to identify any loaded data.
 */
public final class EmptySignature implements Key {
  public static final EmptySignature instance = new EmptySignature();

  public static EmptySignature obtain() {
    return instance;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // 不进行导致缓存失效的 key 添加
  }
}
