/*
 * Dialog cancel listener that reports a failed pre-location outcome to the adapter, passing the
 * player's current full-screen state and a fixed cancel-by-user reason string.
 */
package app.audio;

import android.content.DialogInterface;

import com.ai.addxvideo.addxvideoplay.PreLocationAdapter;

// Reports a pre-location dialog cancelled by the user
public final class PreLocationCancelListener implements DialogInterface.OnCancelListener {

    public final PreLocationAdapter adapter;
    public final VideoPlayer player;

    public PreLocationCancelListener(PreLocationAdapter adapter, VideoPlayer player) {
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        adapter.reportPreLocationOutcome(player.isFullScreen(), false, "cancel by user:");
    }
}
