/*
 * Toggles device selection on the group schedule device screen. The next button is enabled only
 * while the selection differs from the starting state. Each tap flips one entry in adapterItems,
 * redraws the adapter, then compares adapterItems index by index with originalItems. The
 * comparison expects originalItems to be at least as long as adapterItems and in the same order.
 * The right-hand action goes back to the schedule page through SBS50LightGroupScheduleActivity.
 */
package app.light.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.light.content.SBS50GroupScheduleDeviceActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleActivity;

import app.util.CheckUtils;

public final class GroupScheduleDeviceListener implements OnRightClickListener, OnItemChildClickListener {

    public final SBS50GroupScheduleDeviceActivity activity;

    public GroupScheduleDeviceListener(SBS50GroupScheduleDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        SBS50LightGroupScheduleActivity.goBackSchedulePage(activity);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SBS50GroupScheduleDeviceActivity activity = this.activity;
        // Taps outside the list are dropped without touching the next button.
        if (CheckUtils.isOutOfBounds(activity.adapterItems, position)) {
            return;
        }

        activity.adapterItems.get(position).setSelect(!activity.adapterItems.get(position).isSelect());
        activity.adapter.notifyDataSetChanged();

        // With no items there is nothing that could differ, so next stays disabled.
        if (CheckUtils.isEmpty(activity.adapterItems)) {
            activity.mNextTv.setEnabled(false);
            return;
        }

        // 只要有一项的选中状态与原始状态不同，就允许下一步
        for (int i = 0; i < activity.adapterItems.size(); i++) {
            // Example: original [on, off] and current [on, on] differ at index 1, which enables
            // next. Toggling index 1 back restores [on, off], so the loop finishes and next is
            // disabled again.
            boolean isSelect = activity.adapterItems.get(i).isSelect();
            boolean originSelect = activity.originalItems.get(i).isSelect();
            if (isSelect != originSelect) {
                activity.mNextTv.setEnabled(true);
                return;
            }
        }
        activity.mNextTv.setEnabled(false);
    }
}
