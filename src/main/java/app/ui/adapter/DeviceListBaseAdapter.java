/*
 * Serves as a base for device-list recyclers, with static helpers that turn a device's battery and
 * signal strings into icons. It also has shared methods that bind a row and shape its background.
 * bindDevice fills a map from device type to DeviceItemBinder on first use, then delegates the row
 * to the binder found for the device. setItemBackground rounds a row's corners according to
 * whether the rows next to it are of item type 1.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.account.DeviceTypes;
import app.device.binder.DeviceBinderRegistry;
import app.device.binder.DeviceItemBinder;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.util.ResourceUtils;

import com.ai.addxbase.view.BatteryView;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.HashMap;
import java.util.List;

public abstract class DeviceListBaseAdapter extends BaseRecyclerAdapter {
    /**
     * Passed to binders as a boolean, and only the value 1 gives true.
     */
    public int mode = 1;
    /**
     * Keyed by device type and filled by DeviceBinderRegistry whenever it is found empty; it is a
     * raw map, so values are cast on lookup.
     */
    public final HashMap holderMap;

    public DeviceListBaseAdapter() {
        this.holderMap = new HashMap();
    }
    /**
     * 设置报警设备设备电量
     */
    public static void setElectricityIcon(DeviceBean deviceBean, ImageView ivDeviceElectricity) {
        // 3 is kept when the battery string is not a number, null included.
        int deviceElectricity = 3;
        try {
            deviceElectricity = Integer.parseInt(deviceBean.getBatInfo());
        } catch (NumberFormatException ignored) {
        }
        // Remote controls always show the level-3 icon whatever their battery value.
        if (DeviceTypes.isRemoteControl(deviceBean.getDeviceType())) {
            ivDeviceElectricity.setBackgroundResource(R.drawable.device_electricity_3);
        } else if (deviceElectricity <= 1) {
            ivDeviceElectricity.setBackgroundResource(R.drawable.device_electricity_1);
        } else if (deviceElectricity == 2) {
            ivDeviceElectricity.setBackgroundResource(R.drawable.device_electricity_2);
        } else if (deviceElectricity == 3) {
            ivDeviceElectricity.setBackgroundResource(R.drawable.device_electricity_3);
        } else {
            ivDeviceElectricity.setBackgroundResource(R.drawable.device_electricity_4);
        }
    }

    /**
     * 设置报警设备IPC设备电量
     */
    public static void setElectricityIpc(DeviceBean deviceBean, BatteryView ivDeviceElectricity) {
        // Only an online value of 1 is fully opaque; every other value dims the view.
        if (deviceBean.getOnline() == 1) {
            ivDeviceElectricity.setAlpha(1f);
        } else {
            ivDeviceElectricity.setAlpha(0.4f);
        }
        ivDeviceElectricity.setCharging(deviceBean.getIsCharging(), ResourceUtils.parseInt(deviceBean.getBatInfo()));
    }

    /**
     * 设置报警设备信号强度
     */
    public static void setSignalIcon(DeviceBean deviceBean, ImageView ivDeviceSignal) {
        // Defaults to 3, the strongest icon, when the level can't be parsed.
        int signalIntensity = 3;
        try {
            signalIntensity = Integer.parseInt(deviceBean.getRfLevel());
        } catch (Exception ignored) {

        }
        // 1 or below gives the weakest icon, 2 the middle one, and 3 or above the strongest.
        if (signalIntensity <= 1) {
            ivDeviceSignal.setBackgroundResource(R.drawable.device_signal_1);
        } else if (signalIntensity == 2) {
            ivDeviceSignal.setBackgroundResource(R.drawable.device_signal_2);
        } else {
            ivDeviceSignal.setBackgroundResource(R.drawable.device_signal_3);
        }
    }

    /**
     * 设置Ipc报警设备信号强度
     */
    public static void setSignalIconIpc(DeviceBean deviceBean, ImageView ivDeviceSignal) {
        int signalIntensity = 3;
        try {
            signalIntensity = Integer.parseInt(deviceBean.getRfLevel());
        } catch (Exception ignored) {

        }
        // Only two icons here: 1 or below is weak, and anything else, including the unparsed
        // default of 3, is strong.
        if (signalIntensity <= 1) {
            ivDeviceSignal.setBackgroundResource(R.mipmap.wifi_weak);
        } else {
            ivDeviceSignal.setBackgroundResource(R.mipmap.wifi_strong);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindDevice(CustomViewHolder holder, DeviceBean deviceBean, boolean hide) {
        // The registry fills the map only while it is empty, so registration normally happens once
        // per adapter instance.
        if (this.holderMap.size() <= 0) {
            DeviceBinderRegistry.initSingleManager(this.holderMap);
        }

        DeviceItemBinder itemViewBinder = (DeviceItemBinder) this.holderMap.get(deviceBean.getDeviceType());
        // Device types with no binder leave the holder as it was.
        if (itemViewBinder != null) {
            itemViewBinder.bindData(deviceBean, this.mode == 1, holder);
            itemViewBinder.setHideDot(hide);
            itemViewBinder.setContent(true);
        }

    }

    public final void setItemBackground(@NonNull CustomViewHolder holder, int position, List<DeviceBean> data) {
        RelativeLayout device_contain_rl = holder.getView(R.id.item_device_contain_rl);
        // Rows next to an item of type 1 get rounded edges on that side. For [type 1, A, B], A has
        // type 1 above and a non-type-1 row below, so it gets top rounding. B is last with A
        // above, so it gets bottom rounding.
        if (position == data.size() - 1) {
            if (position > 0 && 1 == data.get(position - 1).getItemType()) {
                device_contain_rl.setBackgroundResource(R.drawable.bg_white_r10);
            } else {
                device_contain_rl.setBackgroundResource(R.drawable.bg_white_bottom_radius10);
            }
        } else if (data.size() > position && 1 == data.get(position + 1).getItemType()) {
            if (position > 0 && 1 == data.get(position - 1).getItemType()) {
                device_contain_rl.setBackgroundResource(R.drawable.bg_white_r10);
            } else {
                device_contain_rl.setBackgroundResource(R.drawable.bg_white_bottom_radius10);
            }
        } else {
            // A row whose next row is not type 1 gets top rounding only when the row above is type
            // 1; otherwise it gets a plain white background.
            if (position > 0 && 1 == data.get(position - 1).getItemType()) {
                device_contain_rl.setBackgroundResource(R.drawable.bg_white_top_radius10);
            } else {
                device_contain_rl.setBackgroundResource(R.color.white);
            }
        }
    }
}
