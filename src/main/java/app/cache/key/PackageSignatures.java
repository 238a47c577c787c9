/*
 * Builds one Key per package name from the installed version code, so the key changes whenever the
 * version code changes. The key is built lazily on first request and then kept in a shared map.
 */
package app.cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import transform.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PackageSignatures {
  /**
   * Shared across threads. obtain fills it lazily and never removes entries, so a package's key,
   * random one included, stays fixed for the life of the process.
   */
  public static final ConcurrentHashMap<String, Key> signatures =
      new ConcurrentHashMap<>();

  public static Key obtain(Context context) {
    String packageName = context.getPackageName();
    Key signature = signatures.get(packageName);

    if (signature == null) {
      PackageInfo packageInfo = null;
      try {
        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }

      // Without package info a random signature is used instead of the version code.
      String versionCode = packageInfo != null
          ? String.valueOf(packageInfo.versionCode)
          : UUID.randomUUID().toString();

      signature = new StringSignature(versionCode);

      // Two threads can both miss the lookup and build keys. putIfAbsent stores only the first
      // one, and the other thread returns that stored key, so every caller gets the same instance.
      Key existingSignature = signatures.putIfAbsent(packageName, signature);
      if (existingSignature != null) {
        signature = existingSignature;
      }
    }

    return signature;
  }
}
