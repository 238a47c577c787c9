/*
 * Stores and looks up AppResConfig entries by string key, with a release step.
 */
package app.source;

import config.AppResConfig;

/**
 * @Title: SourceInfoStorage
 */
public interface SourceInfoStorage {
    AppResConfig get(String key);

    void put(String key, AppResConfig info);

    void release();
}
