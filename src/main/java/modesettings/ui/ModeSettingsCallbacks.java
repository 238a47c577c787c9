/*
 * Routes user actions on the mode settings screen back into the owning ModeSettingsActivity, which
 * holds all the state. A child click on a row's delay entry opens a picker, and ItemSelectHandler
 * with kind 0 applies the choice. Switch toggles write "1" or "0" flags into the row's deviceItems
 * entry and mark the screen modified. The left button closes the screen and the right button
 * saves.
 */
package modesettings.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.adapter.ModeSettingsAdapter;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.PickerViewDialog;
import com.evvera.iot.module.setting.mode.content.ModeSettingsActivity;
import com.xsense.security.R;

import java.util.Objects;

/**
 * 布防设置界面触发各种回调事件，弹窗，开关等
 * */
public final class ModeSettingsCallbacks implements OnItemChildClickListener, ModeSettingsAdapter.SwitchChangeListener, OnRightClickListener, OnLeftClickListener {
    /**
     * The screen whose deviceItems, adapter and RecyclerView every callback reads or updates.
     */
    public final ModeSettingsActivity activity;

    public ModeSettingsCallbacks(ModeSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * 延时进入
     * */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ModeSettingsActivity activity = this.activity;
        int defaultPosition = ModeSettingsActivity.DEFAULT_POSITION;
        // Throws NullPointerException before any row is read if the handler was built with a null
        // activity.
        Objects.requireNonNull(activity);
        if (view.getId() == R.id.alarm_delay_rl) {
            // The adapter position indexes deviceItems directly. The row's stored
            // entryDelayPosition preselects the picker, so reopening it shows the last choice.
            int entryDelayPosition = activity.deviceItems.get(position).getEntryDelayPosition();
            new PickerViewDialog(activity.activity).setPickerList(activity.delayTimes).setSelectPosition(entryDelayPosition).setOnItemSelectListener(new ItemSelectHandler(activity, position, 0)).show();
        }
    }

    /**
     * Each switch id maps to one string flag on the row: checked stores "1" and unchecked stores
     * "0". Unknown ids change nothing and do not mark the screen modified, but they still refresh
     * the list.
     */
    @Override
    public final void onSwitchChanged(int viewId, int position, boolean checked) {
        ModeSettingsActivity activity = this.activity;
        int defaultPosition = ModeSettingsActivity.DEFAULT_POSITION;
        if (viewId == R.id.push_switch) {
            activity.markModified();
            if (checked) {
                activity.deviceItems.get(position).setPushNotice("1");
            } else {
                activity.deviceItems.get(position).setPushNotice("0");
            }
        } else if (viewId == R.id.alarm_switch) {
            activity.markModified();
            if (checked) {
                activity.deviceItems.get(position).setBaseAlarm("1");
            } else {
                activity.deviceItems.get(position).setBaseAlarm("0");
            }
        } else if (viewId == R.id.exit_delay_switch) {
            activity.markModified();
            if (checked) {
                activity.deviceItems.get(position).setExitEnable("1");
            } else {
                activity.deviceItems.get(position).setExitEnable("0");
            }
        }
        // RecyclerView throws IllegalStateException if notified while it is computing layout, so
        // the refresh is posted with ModeSettingsTask kind 1 to run after the current pass.
        if (activity.mRecyclerView.isComputingLayout()) {
            activity.mRecyclerView.post(new ModeSettingsTask(activity, 1));
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }


    /**
     * Finishes the screen without calling saveModeDetails, so edits already written into
     * deviceItems are not saved.
     */
    @Override
    public final void onLeftClick() {
        activity.finish();
    }


    /**
     * 保存模式配置
     * */
    @Override
    public final void onRightClick() {
        ModeSettingsActivity activity = this.activity;
        int defaultPosition = ModeSettingsActivity.DEFAULT_POSITION;
        activity.saveModeDetails();
    }
}
