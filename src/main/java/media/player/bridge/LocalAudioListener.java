/*
 * Listener that receives local audio as a raw byte array.
 */
package media.player.bridge;

public interface LocalAudioListener {
    void OnLocalAudio(byte[] data);
}
