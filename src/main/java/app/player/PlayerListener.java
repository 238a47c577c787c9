/*
 * Callbacks a Player2 uses to report state and errors, microphone frames, video size, download
 * speed, device pushes and report data back to its owner.
 */
package app.player;

import com.a4x.player.A4xCommonEntity;

import media.player.bridge.ReportListener;

public interface PlayerListener {
    void onPlayerState(int playerState, A4xCommonEntity.ErrorMessage errorMessage);
    void onMicFrame(byte[] frame);
    void onVideoSizeChanged(Player2 player, String videoSize);
    void onDownloadSpeedUpdate(long downloadFlow);
    void onDeviceMsgPush(String id, Object msg);
    void onReport(String serialNumber, ReportListener.ReportData reportData);
}
