/*
 * Backs a ListView in which each row is a house with a checkbox and an embedded list of that
 * house's devices. A house's selection lives in its own HouseAllDeviceBean isCheck flag. getView
 * reads that flag to set the checkbox icon and the device rows' markers. A tap on a row is handled
 * by CarMarkClickListener, which receives this adapter, the row binding, the position and the
 * device adapter. getAdapterData then gathers the houses whose flag is set.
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

import aiassistant.ui.CarMarkClickListener;
import app.callback.OnSelectListener;
import app.security.binding.ItemSecuritySelectDeviceBinding;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseAllDeviceBean;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HouseSelectAdapter extends BaseAdapter {
    public final Context context;
    public final List<HouseAllDeviceBean> houses;
    public final OnSelectListener selectCallback;
    public static final int defaultCheckState = 0;


    /**
     * The houses list is used by reference, so changes made to its beans show on the next redraw.
     */
    public HouseSelectAdapter(Context context, List<HouseAllDeviceBean> houses, OnSelectListener selectCallback) {
        this.context = context;
        this.houses = houses;
        this.selectCallback = selectCallback;
    }

    /**
     * Switches both the checked state and the left drawable between the select and unselect icons.
     */
    public final void applyCheckIcon(boolean isCurrentChecked, CheckBox checkBox) {
        checkBox.setChecked(isCurrentChecked);
        Drawable selectDrawable = isCurrentChecked ? ContextCompat.getDrawable(context, R.drawable.icon_geo_fence_devices_select) : ContextCompat.getDrawable(context, R.drawable.icon_geo_fence_devices_unselect);
        // Fails fast with a NullPointerException if the drawable resource cannot be loaded.
        Objects.requireNonNull(selectDrawable);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used as its bounds.
        selectDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
        checkBox.setCompoundDrawables(selectDrawable, null, null, null);
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public HouseAllDeviceBean getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across list changes.
        return position;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSecuritySelectDeviceBinding viewBinding;
        // A fresh row inflates its binding and stores it in the view tag, and a recycled row reads
        // the binding back from that tag.
        if (null == convertView) {
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_security_mylist_selectdevice, parent, false);
            convertView = viewBinding.getRoot();
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (ItemSecuritySelectDeviceBinding) convertView.getTag();
        }

        List<DeviceBean> listDevicebean = houses.get(position).getListDevicebean();

        // A new device adapter is made on every getView, so a recycled row never shows another
        // house's devices.
        DeviceSelectAdapter deviceSelectAdapter = new DeviceSelectAdapter(listDevicebean);
        viewBinding.listView.setAdapter(deviceSelectAdapter);

        //显示
        viewBinding.houseText.setText(houses.get(position).getHouseName());
        // Passes the house selection to every device row of that house at once.
        deviceSelectAdapter.setCheck(houses.get(position).isCheck());


        applyCheckIcon(houses.get(position).isCheck(), viewBinding.statusCheckBox);


        // The listener gets this row's position and device adapter, so it can flip the house flag
        // and refresh that row.
        viewBinding.itemLayout.setOnClickListener(new CarMarkClickListener(this, viewBinding, position, deviceSelectAdapter, 1));

        return convertView;
    }

    public List<HouseAllDeviceBean> getAdapterData() {
        // Returns a new list of checked houses in their original order, or an empty list when none
        // are checked.
        List<HouseAllDeviceBean> houseAllDeviceBeans = new ArrayList<>();
        for (int i = 0; i < houses.size(); i++) {
            if (houses.get(i).isCheck()) {
                houseAllDeviceBeans.add(houses.get(i));
            }
        }
        return houseAllDeviceBeans;

    }

}
