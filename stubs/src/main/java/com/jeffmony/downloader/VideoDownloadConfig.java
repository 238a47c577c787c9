/*
 * Stand-in for JeffMony's VideoDownloader VideoDownloadConfig (com.jeffmony.downloader, published
 * by no registry): where downloads go, the timeouts, how many run at once, and whether an M3U8
 * stream's segments are merged into one file.
 */
package com.jeffmony.downloader;

public class VideoDownloadConfig {
    final String cacheRoot;
    final int readTimeout;
    final int connTimeout;
    final int concurrentCount;
    final boolean ignoreCertErrors;
    final boolean shouldM3U8Merged;

    VideoDownloadConfig(String cacheRoot, int readTimeout, int connTimeout, int concurrentCount,
                        boolean ignoreCertErrors, boolean shouldM3U8Merged) {
        this.cacheRoot = cacheRoot;
        this.readTimeout = readTimeout;
        this.connTimeout = connTimeout;
        this.concurrentCount = concurrentCount;
        this.ignoreCertErrors = ignoreCertErrors;
        this.shouldM3U8Merged = shouldM3U8Merged;
    }

    public String getCacheRoot() {
        return cacheRoot;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnTimeout() {
        return connTimeout;
    }

    public boolean shouldIgnoreCertErrors() {
        return ignoreCertErrors;
    }
}
