/*
 * Shows camera devices as cards in item_ipc_main_device. onBindViewHolder reads the DeviceBean at
 * the position and sets the card opacity from online state, the share button from whether the
 * current house is shared, then the motion, battery and signal icons, the name, the type icon and
 * a preview thumbnail. The thumbnail arrives through a ThumbnailCallback that writes into this
 * row's image and time views. Clicks on the container, share and setting views are registered
 * through addOnClickListener with the row position.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.alarm3.AccountDataStore;
import app.alarm.DeviceIconMapper;
import app.house.HouseRepository;
import app.ipc.IpcDeviceFacade;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;

import com.ai.addxbase.view.BatteryView;
import com.evvera.iot.bean.result.DeviceBean;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.List;

public final class IpcDeviceAdapter extends BaseRecyclerAdapter {

    public List<DeviceBean> devices;

    public IpcDeviceAdapter(List<DeviceBean> devices) {
        this.devices = devices;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = a_2.b(parent, R.layout.item_ipc_main_device, parent, false);

        return new IpcViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<DeviceBean> devices) {
        // Replaces the reference, not the contents, and redraws every card; later binds read the
        // new list directly.
        this.devices = devices;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        TextView nameView = holder.getView(R.id.item_device_name);
        ImageView iconView = holder.getView(R.id.camera_type_icon);
        ImageView preView = holder.getView(R.id.ipc_pre_img);
        ImageView electricityView = holder.getView(R.id.device_electricity_iv);
        ImageView signalView = holder.getView(R.id.device_signal_iv);
        TextView timeView = holder.getView(R.id.time_tv);

        BatteryView batteryView = holder.getView(R.id.item_battery);

        ImageView shareView = holder.getView(R.id.item_share);
        CardView cardView = holder.getView(R.id.cardview);


        // An online value of 1 shows the card fully opaque, and any other value dims it to half
        // opacity.
        if (devices.get(position).getOnline() == 1) {
            cardView.setAlpha(1.0f);
        } else {
            cardView.setAlpha(0.5f);
        }

        // When the current house is a share house the share button is hidden; otherwise it is
        // shown with its icon.
        if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
            shareView.setVisibility(View.GONE);
        } else {
            shareView.setVisibility(View.VISIBLE);
            shareView.setImageResource(R.drawable.icon_main_device_share);
        }

        // The motion icon is hidden unless getNeedMotion returns exactly 1.
        holder.setGone(R.id.device_motion_iv, devices.get(position).getNeedMotion() != 1);

        // signalView is passed to both setSignalIcon and setSignalIconIpc, so the later call runs
        // last on the same view.
        DeviceListBaseAdapter.setElectricityIcon(devices.get(position), electricityView);
        DeviceListBaseAdapter.setSignalIcon(devices.get(position), signalView);
        DeviceListBaseAdapter.setElectricityIpc(devices.get(position), batteryView);
        DeviceListBaseAdapter.setSignalIconIpc(devices.get(position), signalView);

        nameView.setText(devices.get(position).getDeviceName());

        iconView.setBackgroundResource(DeviceIconMapper.getIconResId(devices.get(position).getDeviceType()));

        // Mode 0 is passed here; every ThumbnailCallback branch updates the preview image and time
        // label the same way.
        IpcDeviceFacade.getInstance().updateThumbImageSource(devices.get(position),
                new ThumbnailCallback(preView, timeView, 0));

        holder.addOnClickListener(R.id.item_ipc_contain_rl, position);
        holder.addOnClickListener(R.id.item_share, position);
        holder.addOnClickListener(R.id.item_setting, position);

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; after setList(null) this throws NullPointerException.
        return devices.size();
    }

    public static final class IpcViewHolder extends CustomViewHolder {

        public IpcViewHolder(View itemView) {
            super(itemView);
        }
    }
}
