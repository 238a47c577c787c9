/*
 * Handles the two actions on the light group picker screen: tapping a row of the activity's group
 * list and the right-click callback. A tap keeps exactly one entry of displayGroupList selected
 * and stores it as selectedGroup. It then redraws the list and refreshes the next button. The
 * right-click path is fixed by mode at construction. Mode 0 returns to the schedule page. Any
 * other mode builds a group item for the current device alone and passes it to the presenter's
 * notAddGroup.
 */
package app.light.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.light.content.SBS50LightScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightSelectGroupActivity;

import java.util.ArrayList;

import app.util.CheckUtils;

public final class LightGroupSelectListener implements OnRightClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    // selects which right-click action is run
    public final int mode;
    public final SBS50LightSelectGroupActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SBS50LightSelectGroupActivity selectGroupActivity = activity;
        // A position outside displayGroupList returns at once, so no flag, selection or refresh
        // changes.
        if (CheckUtils.isOutOfBounds(selectGroupActivity.displayGroupList, position)) {
            return;
        }
        // Every flag is cleared first so the selection stays single: tapping index 2 after index 0
        // leaves only index 2 set.
        for (LightGroupItem item : selectGroupActivity.displayGroupList) {
            item.setSelect(false);
        }
        LightGroupItem item = selectGroupActivity.displayGroupList.get(position);
        item.setSelect(true);
        selectGroupActivity.selectedGroup = item;
        // The redraw must come after the flag updates so the rows show the new state, and
        // updateNextButton then sees the newly stored selectedGroup.
        selectGroupActivity.refreshRecyclerView();
        selectGroupActivity.updateNextButton();
    }

    @Override
    public void onRightClick() {
        switch (mode) {
            case 0: {
                SBS50LightSelectGroupActivity selectGroupActivity = activity;
                int defaultCode = SBS50LightSelectGroupActivity.defaultCode;
                SBS50LightScheduleActivity.goBackSchedulePage(selectGroupActivity);
                break;
            }
            default: {
                SBS50LightSelectGroupActivity selectGroupActivity = activity;
                int defaultCode = SBS50LightSelectGroupActivity.defaultCode;
                // The new item holds the device's station id, a one-element device id list and the
                // activity's no-add-group label as its group name.
                LightGroupItem item = new LightGroupItem();
                item.setStationId(selectGroupActivity.device.getStationId());
                ArrayList<String> deviceIds = new ArrayList<>();
                deviceIds.add(selectGroupActivity.device.getDeviceId());
                item.setDeviceIds(deviceIds);
                item.setGroupName(selectGroupActivity.getNoAddGroupText());
                selectGroupActivity.presenter.notAddGroup(item);
            }
        }
    }

    public LightGroupSelectListener(SBS50LightSelectGroupActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
