/*
 * Applies a choice from a popup list to a creation screen and dismisses the popup. Mode 0 picks a
 * room and mode 1 a base station on DeviceCreateActivity; mode 2 and any other value pick a room
 * on BaseStationCreateActivity. items must hold RoomBean or BaseStationBean entries to match the
 * mode, in the order the list shows them.
 */
package app.device.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.module.setting.device.content.BaseStationCreateActivity;
import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;
import com.evvera.iot.view.CommonPopupWindow;

import java.util.List;

public final class DeviceSelectItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final BaseExitActivity activity;
    public final CommonPopupWindow popupWindow;
    /**
     * Raw List whose element type depends on mode; each access casts the element, and the click
     * position is its index.
     */
    public final List items;

    public DeviceSelectItemClickListener(BaseExitActivity activity, CommonPopupWindow popupWindow,
                                         List items, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                DeviceCreateActivity activity = (DeviceCreateActivity) this.activity;
                popupWindow.dismiss();
                // TextUtils.equals treats two nulls as equal, so fields and label change only when
                // the id differs; with roomId "r1", tapping the "r1" row only dismisses the popup.
                if (!TextUtils.equals(activity.roomId, ((RoomBean) items.get(position)).getRoomId())) {
                    activity.roomId = ((RoomBean) items.get(position)).getRoomId();
                    activity.mRoomNameTv.setText(((RoomBean) items.get(position)).getRoomName());
                }
                break;
            case 1:
                activity = (DeviceCreateActivity) this.activity;
                popupWindow.dismiss();
                // stationId, stationSn and the shown name are updated together, so they always
                // describe the same station.
                if (!TextUtils.equals(activity.stationId, ((BaseStationBean) items.get(position)).getStationId())) {
                    activity.stationId = ((BaseStationBean) items.get(position)).getStationId();
                    activity.stationSn = ((BaseStationBean) items.get(position)).getStationSn();
                    activity.mStationNameTv.setText(((BaseStationBean) items.get(position)).getStationName());
                }
                break;
            case 2:
            default:
                // Mode 2 and any unlisted mode both cast to BaseStationCreateActivity, so an
                // unlisted mode on any other screen throws a ClassCastException.
                BaseStationCreateActivity activity2 = (BaseStationCreateActivity) this.activity;
                popupWindow.dismiss();
                if (!TextUtils.equals(activity2.roomId, ((RoomBean) items.get(position)).getRoomId())) {
                    activity2.roomId = ((RoomBean) items.get(position)).getRoomId();
                    activity2.mRoomNameTv.setText(((RoomBean) items.get(position)).getRoomName());
                }
                break;
        }
    }
}
