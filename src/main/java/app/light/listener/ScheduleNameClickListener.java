/*
 * Handles the room-name picker of the light schedule flow. The right button returns to the group
 * or the single-light schedule list. A tapped room either renames an existing schedule or
 * continues creating a new one, with the activity's booleanFlag choosing between the two, and
 * fromType "from_group" selects the group screens on both paths.
 */
package app.light.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.light.content.SBS50GroupScheduleDeviceActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleSelectNameActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleSetTimeActivity;

import java.util.ArrayList;

public final class ScheduleNameClickListener implements OnRightClickListener, OnItemClickListener {
    public final SBS50LightScheduleSelectNameActivity activity;

    public ScheduleNameClickListener(SBS50LightScheduleSelectNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        if ("from_group".equals(activity.fromType)) {
            SBS50LightGroupScheduleActivity.goBackSchedulePage(activity);
        } else {
            SBS50LightScheduleActivity.goBackSchedulePage(activity);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rename works on a clone that carries the room name and hands it to the presenter,
        // leaving scheduleItem itself unchanged.
        if (activity.booleanFlag) {
            // 修改名称流程
            RoomBean roomBean = activity.rooms.get(position);
            String roomName = roomBean.getRoomName();
            LightScheduleItem clone = activity.scheduleItem.clone();
            clone.setSchedName(roomName);
            activity.presenter.changeName(clone);
        } else {
            // 添加日程的流程
            ArrayList<RoomBean> roomBeans = activity.rooms;
            // Every room is unselected before the tapped one is marked, so exactly one stays
            // selected; the full adapter refresh redraws both the old and the new mark.
            for (RoomBean roomBean : roomBeans) {
                roomBean.setSelect(false);
            }
            RoomBean roomBean = roomBeans.get(position);
            roomBean.setSelect(true);
            activity.roomAdapter.notifyDataSetChanged();
            // Unlike the rename path, the create path writes the name into scheduleItem itself, so
            // it keeps that name if the user comes back and taps again.
            activity.scheduleItem.setSchedName(roomBean.getRoomName());
            Intent intent2;
            if ("from_group".equals(activity.fromType)) {
                intent2 = new Intent(activity.activity, SBS50GroupScheduleDeviceActivity.class);
            } else {
                intent2 = new Intent(activity.activity, SBS50LightScheduleSetTimeActivity.class);
            }
            // The incoming extras are copied forward before schedule_item is set, so the next
            // screen sees the same inputs plus the named schedule.
            intent2.putExtras(activity.getIntent().getExtras());
            intent2.putExtra("schedule_item", activity.scheduleItem);
            activity.startActivity(intent2);
        }
    }
}
