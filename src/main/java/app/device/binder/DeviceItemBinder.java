/*
 * Defines the per-model binder that fills one device-list row. bindData stores the device, the
 * enabled flag and the row's view holder. setContent then walks every view in the shared item
 * layout and hands each to an abstract or default hook. Subclasses decide visibility and content
 * per model; the defaults here hide the CO, temperature/humidity, SC07, update-time and
 * light-status views. Because device and holder are instance fields, each bind overwrites the
 * previous row's state, so bindData must come right before setContent.
 */
package app.device.binder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.log.AppLog;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

public abstract class DeviceItemBinder {

    /**
     * Holder and device stay null until bindData runs, and every hook dereferences them.
     */
    public BaseViewHolder holder;
    public DeviceBean device;
    /**
     * isAvailable combines this with the online value.
     */
    public boolean enabled = true;
    /**
     * Both hide flags persist across binds because bindData does not reset them.
     */
    public boolean hideDot = false;
    public boolean hideSettingsIcon = false;
    public void bindData(DeviceBean bean, boolean isEnable, BaseViewHolder baseViewHolder) {
        device = bean;
        enabled = isEnable;
        holder = baseViewHolder;
    }

    public void setHideDot(boolean hideDot) {
        this.hideDot = hideDot;
    }

    public void setHideSettingsIcon(boolean hideSettingsIcon) {
        this.hideSettingsIcon = hideSettingsIcon;
    }

    public final boolean isOnline(){
        // The device counts as online only when getOnline returns exactly 1.
        return 1 ==  device.getOnline();
    }

    /**
     * 在线（设备）
     */
    public final boolean isAvailable() {
        return enabled && isOnline();
    }

    public void setContent(boolean isAlarm) {
        // An exception from a missing view or a failing hook is logged and swallowed, and the
        // hooks after it are not applied for this row.
        try {
            // When hideDot is set, the dot is hidden here and the subclass setHotIcon is skipped.
            if (hideDot) {
                holder.getView(R.id.sub_device_dot_iv).setVisibility(View.GONE);
            } else {
                setHotIcon((ImageView) holder.getView(R.id.sub_device_dot_iv));
            }
            setDeviceIcon((ImageView) holder.getView(R.id.device_icon_iv));
            setName((TextView) holder.getView(R.id.device_name_tv));
            setRoom((TextView) holder.getView(R.id.device_room_tv));
            setStatus((TextView) holder.getView(R.id.device_status_tv));
            setUpdateTime((TextView) holder.getView(R.id.device_time_tv));
            setElectricityIcon((ImageView) holder.getView(R.id.device_electricity_iv));
            setSignalIcon((ImageView) holder.getView(R.id.device_signal_iv));
            // Order matters: updateSettingIcon(true) and setShareIcon run before setSilenceIcon.
            // For an alarming device, setSilenceIcon may hide the settings, share, signal and
            // battery icons again, so the alarm state wins.
            updateSettingIcon(true);
            setShareIcon((ImageView) holder.getView(R.id.device_share));
            setSilenceIcon((ImageView) holder.getView(R.id.silence_tv));
            setAlarmIcon((ImageView) holder.getView(R.id.ivAlarmAnim));
            setCoPPM((RelativeLayout) holder.getView(R.id.corf_smoke_ll));
            setSTH51((ViewGroup) holder.getView(R.id.temp_humidity_contain));
            setSC07((RelativeLayout) holder.getView(R.id.sc07_rl));
            // Hides the IPC container and shows the regular device area unconditionally, for every
            // binder.
            LinearLayout ipcContainer = holder.getView(R.id.item_ipc_contain_rl);
            RelativeLayout ipcShow = holder.getView(R.id.item_device_show_rl);
            ipcContainer.setVisibility(View.GONE);
            ipcShow.setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.ipc_pre_img)).setVisibility(View.GONE);//预览图片隐藏
            ((TextView) holder.getView(R.id.item_device_name)).setVisibility(View.GONE);//设备名称文本隐藏
            hideLightStatus((LinearLayout) holder.getView(R.id.light_status_icon_ll),
                    (ImageView) holder.getView(R.id.light_status_tv));
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.w("主页面 设置Adapter数据异常: " + e);
        }
    }


    public abstract void setAlarmIcon(ImageView image);

    public void setCoPPM(RelativeLayout view) {
        view.setVisibility(View.GONE);
    }

    public abstract void setDeviceIcon(ImageView image);

    public abstract void setElectricityIcon(ImageView image);

    public abstract void setHotIcon(ImageView image);

    public abstract void setName(TextView text);

    public abstract void setRoom(TextView text);

    public void setSC07(RelativeLayout view) {
        view.setVisibility(View.GONE);
    }

    public void setSTH51(ViewGroup view) {
        view.setVisibility(View.GONE);
    }

    public abstract void setShareIcon(ImageView image);

    public abstract void setSignalIcon(ImageView image);

    public abstract void setSilenceIcon(ImageView text);

    public abstract void setStatus(TextView text);

    /**
     * Hides the light status row and its icon.
     */
    public void hideLightStatus(LinearLayout layout, ImageView imageView) {
        layout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    public final void updateSettingIcon(boolean show) {
        ImageView imageView = (ImageView) holder.getView(R.id.device_setting_iv);
        // hideSettingsIcon overrides show: when it is set, the icon stays hidden even if show is
        // true.
        if (hideSettingsIcon) {
            imageView.setVisibility(View.GONE);
        } else {
            if (show) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    public void setUpdateTime(TextView view) {
        view.setVisibility(View.GONE);
    }
}
