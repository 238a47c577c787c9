/*
 * Callback for getRecordFileList, giving either the parsed VideoSliceList or an error code and
 * message.
 */
package media.player.bridge;

public interface RecordListCallback {
    void onComplete(VideoSliceList videoSliceList);

    void onError(int code, String message);
}
