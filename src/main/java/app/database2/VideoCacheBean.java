/*
 * One cached video file (table VIDEO_CACHE_BEAN), keyed by its key: where it is, its size, and how
 * often and when it was last played.
 */
package app.database2;

/**
 * Fields are public, so code can change them without going through the setters; the getters and
 * setters only read and write the same fields.
 */
public class VideoCacheBean {
    public String key;
    public long playTime;
    public int playCount;
    public String videoPath;
    public long fileSize;

    /**
     * Leaves key and videoPath null and the numbers at zero.
     */
    public VideoCacheBean() {
    }

    /**
     * Arguments run key, playTime, playCount, videoPath, fileSize. playTime and fileSize are both
     * long, so passing them in swapped order still compiles.
     */
    public VideoCacheBean(String key, long playTime, int playCount, String videoPath, long fileSize) {
        this.key = key;
        this.playTime = playTime;
        this.playCount = playCount;
        this.videoPath = videoPath;
        this.fileSize = fileSize;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
