/*
 * Renders each DeviceBean as a row in item_bypass_device through BaseListAdapter's convert hook,
 * filling in the name, a status text and an icon. Status and icon are chosen from the device type
 * string, and the status also depends on whether the device is online.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.List;

@SuppressLint("SetTextI18n")
public final class BypassDeviceAdapter extends BaseListAdapter {

    public BypassDeviceAdapter(Context context, List<DeviceBean> data) {
        super(R.layout.item_bypass_device, context, data);
    }

    @Override
    public final void convert(QuickViewHolder helper, Object item, int position) {

        // Items must be DeviceBean; any other type throws ClassCastException.
        DeviceBean device = (DeviceBean) item;

        helper.setText(R.id.device_name_tv, device.getDeviceName());

        TextView statusView = helper.getView(R.id.status_tv);

        // Any online value other than 1 shows text_offline whatever the type; e.g. online 0 with
        // type "SMS01" shows offline, while the icon below still follows the type.
        if (device.getOnline() != 1) {
            statusView.setText(WeApplication.getContext().getString(R.string.text_offline));
        } else {
            if ("SES01".equals(device.getDeviceType())) {
                statusView.setText(WeApplication.getContext().getString(R.string.text_open));
            } else if ("SMS01".equals(device.getDeviceType())) {
                statusView.setText(WeApplication.getContext().getString(R.string.text_motion_detected));
            } else {
                statusView.setText(WeApplication.getContext().getString(R.string.text_unknown));
            }
        }

        ImageView iconView = helper.getView(R.id.device_icon_iv);

        // The icon ignores online state, and every type other than the two listed falls back to
        // device_entry_sensor.
        if ("SMS01".equals(device.getDeviceType())) {
            iconView.setBackgroundResource(R.drawable.device_motion_sensor);
        } else if ("SKP01".equals(device.getDeviceType())) {
            iconView.setBackgroundResource(R.drawable.device_keypad);
        } else {
            iconView.setBackgroundResource(R.drawable.device_entry_sensor);
        }

    }
}
