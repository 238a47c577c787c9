/*
 * Callback for dayHasRecord, giving either the parsed VideoInfoList or an error code and message.
 */
package media.player.bridge;

public interface VideoInfoCallback {
    void onComplete(VideoInfoList videoInfoList);

    void onError(int code, String message);
}
