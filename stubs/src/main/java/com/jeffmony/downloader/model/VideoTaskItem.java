/*
 * Stand-in for JeffMony's VideoDownloader VideoTaskItem (com.jeffmony.downloader, published by no
 * registry): one video to download and its progress: the folder it goes to, the file it ends in,
 * the percentage, and for an M3U8 stream the segments done and in total.
 */
package com.jeffmony.downloader.model;

import com.jeffmony.downloader.utils.VideoDownloadUtils;

import java.util.Locale;

public class VideoTaskItem {
    private final String url;
    volatile String downloadPath;
    volatile String filePath;
    volatile float percent;
    volatile int curTs;
    volatile int totalTs;
    private String finalUrl;
    private String coverUrl;
    private String coverPath;
    private String mimeType;
    private long totalSize;

    public VideoTaskItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The URL after redirects; the requested URL until a probe has followed them. */
    public String getFinalUrl() {
        return finalUrl != null ? finalUrl : url;
    }

    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }

    /** The folder the task saves into. */
    public void setSaveDir(String saveDir) {
        this.downloadPath = saveDir;
    }

    public String getFileHash() {
        return VideoDownloadUtils.computeMD5(url);
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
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
