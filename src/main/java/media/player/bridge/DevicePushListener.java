/*
 * Listener that receives pushed device data as a key and an untyped value.
 */
package media.player.bridge;

public interface DevicePushListener {
    void onDevicePush(String key, Object value);
}
