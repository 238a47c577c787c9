/*
 * Click handler for the add-location confirm button. It fills in a default name when the input is
 * empty, disables the button, and asks the player to add a pre-location point for the device's
 * serial number. Only a WebrtcPlayerWrap player gets that request, with a ListenerAdapter as its
 * callback; any other player type gets a failure toast and an immediate failed outcome report
 * instead. The dialog is dismissed on both paths, and in full screen the navigation is hidden on a
 * later pass of the UI queue.
 */
package app.audio;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.ToastUtils;
import app.listener2.ListenerAdapter;
import app.player.WebrtcPlayerWrap;

import com.ai.addx.model.DeviceBean;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter;
import com.google.android.material.textfield.TextInputEditText;

public final class AddLocationClickListener implements View.OnClickListener {
    public final PreLocationAdapter adapter;
    public final TextInputEditText nameInput;
    public final TextView addButton;
    public final VideoPlayer player;
    public final DeviceBean device;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // fall back to the default name when nothing was typed
        if (TextUtils.isEmpty(nameInput.getText())) {
            nameInput.setText(R.string.preset_location);
        }
        // Disabled before the request is sent so repeated taps cannot send duplicate add requests;
        // nothing in this class turns it back on.
        addButton.setEnabled(false);
        String name = nameInput.getText().toString();
        String serialNumber = device.getSerialNumber();
        if (player.getAddxPlayer() instanceof WebrtcPlayerWrap) {
            player.getAddxPlayer().addPreLocationPoint(name, serialNumber, (com.ai.addxbase.IDeviceClient.Callback2) new ListenerAdapter(adapter, player, 0));
        } else {
            ToastUtils.showShort(R.string.failed_to_add_location);
            // Reports false right away because no request was sent, so no callback will arrive for
            // this attempt.
            adapter.reportPreLocationOutcome(player.isFullScreen(), false, "get_point_failure_from_camera:iAddxPlayer is not WebRtc");
        }
        dialog.dismiss();
        // This checks the adapter's own player rather than the player field, and hideNav is posted
        // to that view's queue so it runs after the dismiss call has been handled.
        if (adapter.player.isFullScreen()) {
            ((View) adapter.player).post(new HideNavRunnable(adapter));
        }
    }

    /**
     * @param adapter    PreLocationAdapter
     * @param nameInput  输入框
     * @param addButton  确定
     * @param player     VideoPlayer
     * @param device     DeviceBean
     * @param dialog     AlertDialog
     */
    public AddLocationClickListener(
            PreLocationAdapter adapter,
            TextInputEditText nameInput,
            TextView addButton,
            VideoPlayer player,
            DeviceBean device,
            AlertDialog dialog
    ) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.addButton = addButton;
        this.player = player;
        this.device = device;
        this.dialog = dialog;
    }
}
