/*
 * A Runnable posted to act on a ModeSettingsActivity later. Kind 0 finishes the activity and any
 * other kind refreshes its adapter, which ModeSettingsCallbacks uses with kind 1 after a layout
 * pass.
 */
package modesettings.ui;

import com.evvera.iot.module.setting.mode.content.ModeSettingsActivity;

public final class ModeSettingsTask implements Runnable {
    public final int kind;
    public final ModeSettingsActivity activity;

    public ModeSettingsTask(ModeSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                activity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
