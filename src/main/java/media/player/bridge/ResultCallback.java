/*
 * Generic async callback: an untyped result on success, or an error code and message.
 */
package media.player.bridge;

public interface ResultCallback {
    void onComplete(Object result);

    void onError(int code, String message);
}
