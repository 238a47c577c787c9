/*
 * A SourceInfoStorage that keeps nothing: put and release do nothing, and get always returns null,
 * so every lookup misses.
 */
package app.source;

import config.AppResConfig;

/**
 * @Title: NullSourceInfoStorage
 */
public final class NullSourceInfoStorage implements SourceInfoStorage {
    @Override // app.source.SourceInfoStorage
    public void put(String key, AppResConfig info) {
    }

    @Override // app.source.SourceInfoStorage
    public AppResConfig get(String key) {
        return null;
    }

    @Override // app.source.SourceInfoStorage
    public void release() {
    }
}
