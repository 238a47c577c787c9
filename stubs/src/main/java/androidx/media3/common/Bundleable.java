/*
 * Stand-in for media3's Bundleable, which the served media3 (1.4.1 and later) no longer has: a
 * type that can be rebuilt from a Bundle by its Creator. The app's code implements only Creator.
 */
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {

    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
