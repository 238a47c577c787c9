/*
 * Told when a video conversion command (m3u8 to mp4) ends, with the command's execution id and its
 * return code (0 on success).
 */
package app.video;

public interface ConvertCallback {
    void apply(long executionId, int returnCode);
}
