/*
 * Stand-in for JeffMony's VideoDownloader VideoTaskItem (com.jeffmony.downloader, published by no
 * registry): one video to download and its progress: the folder it goes to, the file it ends in,
 * the percentage, and for an M3U8 stream the segments done and in total.
 */
package com.jeffmony.downloader.model;

import java.util.Locale;

public class VideoTaskItem {
    private final String url;
    volatile String downloadPath;
    volatile String filePath;
    volatile float percent;
    volatile int curTs;
    volatile int totalTs;

    public VideoTaskItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPercentString() {
        return String.format(Locale.US, "%.2f%%", percent);
    }

    public int getCurTs() {
        return curTs;
    }

    public int getTotalTs() {
        return totalTs;
    }

    /** Progress updates from the download manager. */
    public void setProgress(String downloadPath, String filePath, float percent, int curTs, int totalTs) {
        this.downloadPath = downloadPath;
        this.filePath = filePath;
        this.percent = percent;
        this.curTs = curTs;
        this.totalTs = totalTs;
    }
}
