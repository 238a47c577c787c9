/*
 * Wraps a non-null string as a Key whose equality, hash and disk cache digest all come from that
 * string alone.
 */
package app.cache.key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Objects;

import transform.Key;

/**
 * A {@link Key} built from a string signature.
 */
public final class StringSignature implements Key {
  public final String signature;

  public StringSignature(String signature) {
    // Rejecting null here lets equals, hashCode and updateDiskCacheKey use the field without null
    // checks.
    this.signature = Objects.requireNonNull(signature, "Signature cannot be null!");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    StringSignature signature1 = (StringSignature) o;
    return signature.equals(signature1.signature);
  }

  @Override
  public String toString() {
    return "StringSignature{" + "signature='" + signature + '\'' + '}';
  }

  @Override
  public int hashCode() {
    return signature.hashCode();
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest)
      throws UnsupportedEncodingException {
    // Only the string's UTF-8 bytes go into the digest, so two instances that are equal feed
    // identical bytes.
    messageDigest.update(signature.getBytes("UTF-8"));
  }
}
