/*
 * Relays a tap on one of a mode item's switches to ModeSettingsAdapter.notifySwitchChanged. It
 * names the switch by view id and passes the item's current position and the switch's checked
 * state.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.evvera.iot.adapter.ModeSettingsAdapter;
import com.evvera.iot.bean.item.ModeDeviceItem;
import com.xsense.security.R;

public final class ModeSwitchClickListener implements View.OnClickListener{
    public final int mode;
    public final ModeSettingsAdapter adapter;
    public final ModeDeviceItem modeItem;
    public final SwitchCompat switchView;

    public ModeSwitchClickListener(ModeSettingsAdapter adapter, ModeDeviceItem modeItem, SwitchCompat switchView, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.modeItem = modeItem;
        this.switchView = switchView;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 maps to the alarm switch, 1 to the push switch, and any other value to the
        // exit-delay switch.
        switch (mode){
            case 0:
                // The position is looked up at click time rather than fixed at bind time.
                // isChecked already holds the toggled state, because a compound button toggles
                // before its click listener runs.
                adapter.notifySwitchChanged(R.id.alarm_switch, adapter.getItemPosition(modeItem), switchView.isChecked());
                break;
            case 1:
                adapter.notifySwitchChanged(R.id.push_switch, adapter.getItemPosition(modeItem), switchView.isChecked());
                break;
            default:
                adapter.notifySwitchChanged(R.id.exit_delay_switch, adapter.getItemPosition(modeItem), switchView.isChecked());
        }

    }
}
