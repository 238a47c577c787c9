/*
 * Lists base stations for sharing, one row per station with its icon, name, selection box and a
 * nested list of its devices. getView reuses rows through a data-binding object kept in the view
 * tag and refreshes each station's devices. It hands a click on the row to a CarMarkClickListener
 * built with this adapter, the position, the binding and the nested adapter. Selection lives in
 * each BaseStationBean, so getBaseStationSelectDeviceStationId reads back whatever state those
 * beans hold when it is called.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.account.DeviceTypes;
import app.alarm.DeviceIconMapper;
import app.callback.OnSelectListener;
import app.house.DeviceRepository;
import app.security.binding.ItemShareStationBinding;
import app.util.CheckUtils;

import aiassistant.ui.CarMarkClickListener;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ShareStationAdapter extends BaseAdapter {
    public final List<BaseStationBean> stations;

    public final Context context;
    public final OnSelectListener selectListener;

    /**
     * Returns the live station list itself, so changes made through it change what this adapter
     * shows.
     */
    public List<BaseStationBean> getBaseStationSelectDevice(){
        return stations;
    }

    /**
     * Used while binding and, being public, from outside to redraw a box after its bean changes.
     */
    public final void setCheckState(boolean isCheck, CheckBox box) {
        box.setChecked(isCheck);
        Drawable drawable;
        if (isCheck) {
            drawable = ContextCompat.getDrawable(context, R.drawable.checkbox_check_red);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.checkbox_uncheck);
        }
        Objects.requireNonNull(drawable);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the image
        // would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        box.setCompoundDrawables(drawable, null, null, null);
    }
    public ShareStationAdapter(Context context, List<BaseStationBean> stations, OnSelectListener onSelectListener) {
        this.context = context;
        this.stations = stations;
        this.selectListener = onSelectListener;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public BaseStationBean getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Collects station ids in list order for beans that are selected and whose category is not
     * IPC; returns an empty list when nothing qualifies.
     */
    public List<String> getBaseStationSelectDeviceStationId() {
        List<String> stationIds = new ArrayList<>();
        for (int i = 0; i < stations.size(); i++) {
            if (stations.get(i).isSelect() && !DeviceTypes.isDeviceIpc(stations.get(i).getCategory())){
                stationIds.add(stations.get(i).getStationId());
            }
        }
        return stationIds;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemShareStationBinding binding;
        View view;
        // A fresh row keeps its binding in its tag so a recycled convertView can recover it
        // without inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_share_station, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemShareStationBinding) view.getTag();
        }
        List<DeviceBean> deviceBeanList = stations.get(position).getDevices();
        // Activation is checked only for a non-empty device list; the nested adapter is still
        // created for an empty or null one.
        if (CheckUtils.isNotEmpty(deviceBeanList)){
            DeviceRepository.checkDeviceActivate(deviceBeanList);
        }
        // A new nested adapter is made on every bind, so it must be given the station's selection
        // state again just below.
        DeviceSelectAdapter deviceAdapter = new DeviceSelectAdapter(deviceBeanList);
        binding.listView.setAdapter(deviceAdapter);

        int iconRes = DeviceIconMapper.getIconResId(stations.get(position).getCategory(), stations.get(position).getStationSn());
        binding.deviceIcon.setBackgroundResource(iconRes);
        binding.deviceName.setText(stations.get(position).getStationName());
        deviceAdapter.setCheck(stations.get(position).isSelect());
        setCheckState(stations.get(position).isSelect(), binding.selectStatus);
        binding.shareContainer.setOnClickListener(new CarMarkClickListener(this, position, binding, deviceAdapter));
        // Stations whose category is IPC show name and box at 0.4 opacity, and all others are
        // reset to full opacity. The reset matters because recycled rows keep the last alpha set.
        if(!DeviceTypes.isDeviceIpc(stations.get(position).getCategory())){
            binding.deviceName.setAlpha(1.0F);
            binding.selectStatus.setAlpha(1.0F);
        }else {
            binding.deviceName.setAlpha(0.4F);
            binding.selectStatus.setAlpha(0.4F);
        }
        return view;
    }

}
