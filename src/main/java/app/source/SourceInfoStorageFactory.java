/*
 * Creates SourceInfoStorage instances: a no-op NullSourceInfoStorage that never stores, or a
 * PersistentSourceInfoStorage built from an Android Context.
 */
package app.source;

import android.content.Context;

/**
 * @Title: SourceInfoStorageFactory
 */
public final class SourceInfoStorageFactory {
    public static SourceInfoStorage newEmptySourceInfoStorage() {
        return new NullSourceInfoStorage();
    }

    public static SourceInfoStorage newSourceInfoStorage(Context context) {
        return new PersistentSourceInfoStorage(context);
    }
}
