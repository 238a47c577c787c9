/*
 * Two-column grid of one room's non-camera devices inside the room lists. Each cell shows the
 * device icon and name; in display mode 1 it also shows whether the device is offline. Taps on a
 * cell reach the child-click listener with the cell's position.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.alarm.DeviceIconMapper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.List;

public final class DoubleRoomAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    /** 1 shows the online state under each name; other modes show name and icon only. */
    public int displayMode = 1;

    public DoubleRoomAdapter(List<DeviceBean> data) {
        super(R.layout.item_device, data);
        addChildClickViewIds(R.id.device_rl);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceBean device) {
        holder.setText(R.id.device_name_tv, device.getDeviceName());
        holder.setImageResource(R.id.device_icon_iv, DeviceIconMapper.getIconResId(device.getDeviceType()));
        if (displayMode == 1) {
            holder.setVisible(R.id.status_tv, true);
            holder.setText(R.id.status_tv, WeApplication.getContext().getString(
                    device.getOnline() == 1 ? R.string.text_online : R.string.text_offline));
        } else {
            holder.getView(R.id.status_tv).setVisibility(View.GONE);
        }
    }
}
