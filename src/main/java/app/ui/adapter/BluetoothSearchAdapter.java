/*
 * Shows Bluetooth LE scan results as recycler rows, picking the title, icon and subtitle from the
 * advertised device name. Every row is a BluetoothResultHolder carrying its data binding. A tap on
 * a row goes to a PositionClickListener built with this adapter, the position and the value 3. The
 * scan list is held by reference, so the caller adds results to it and then notifies the adapter.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanResult;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.callback.HouseItemActionListener;
import app.listener.PositionClickListener;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.security.binding.ItemWifismokeBluetoothSearchBinding;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.List;

public final class BluetoothSearchAdapter extends BaseRecyclerAdapter{

    /**
     * Set by the constructor and replaceable later through setOnItemClickListener.
     */
    public HouseItemActionListener clickListener;
    public final List<ScanResult> scanResults;

    public BluetoothSearchAdapter(List<ScanResult> scanResults, HouseItemActionListener onItemActionListener) {
        this.scanResults = scanResults;
        this.clickListener = onItemActionListener;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BluetoothResultHolder resultHolder = (BluetoothResultHolder) holder;
        ItemWifismokeBluetoothSearchBinding binding = resultHolder.binding;
        // The name's prefix picks the row's look. The first matching branch wins, and any
        // unmatched name falls into the last one.
        String name = scanResults.get(position).getDevice().getName();
        if(name.startsWith("XC04-WX")){
            binding.titleText.setText(WeApplication.getContext().getString(R.string.name_co_detector_xc04wx));
            binding.iconImage.setImageResource(R.drawable.icon_add_device_two_xc04_wx);
            // The prefix and its dash are cut from the subtitle, so "XC04-WX-1234" shows "1234".
            binding.subtitleText.setText(name.replace("XC04-WX-",""));
        }else if(name.startsWith("SC07-WX")){
            binding.titleText.setText(WeApplication.getContext().getString(R.string.name_combination_sc07wx));
            binding.iconImage.setImageResource(R.drawable.home_default_xc07wx);
            binding.subtitleText.setText(name.replace("SC07-WX-",""));
        }else if(name.startsWith("XS01-WX")){
            binding.titleText.setText(WeApplication.getContext().getString(R.string.tip_smoke_wifi));
            binding.iconImage.setImageResource(R.drawable.icon_add_device_two_smoke);
            // Underscores are removed and the whole name is wrapped in parentheses, so
            // "XS01-WX_AB" shows "(XS01-WXAB)".
            name = name.replace("_","");
            binding.subtitleText.setText("("+name+")");
        }else {
            binding.titleText.setText(WeApplication.getContext().getString(R.string.tip_smoke_wifi));
            binding.iconImage.setImageResource(R.drawable.icon_add_device_two_xs03);
            name = name.replace("_","");
            binding.subtitleText.setText("("+name+")");
        }
        //条目点击
        binding.getRoot().setOnClickListener(new PositionClickListener(
                BluetoothSearchAdapter.this, position, 3)
        );
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWifismokeBluetoothSearchBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_wifismoke_bluetooth_search, parent, false);
        return new BluetoothResultHolder(binding);
    }

    @Override
    public int getItemCount() {
        return scanResults.size();
    }

    /**
     * Returns the same count as getItemCount, under a name outside the RecyclerView contract.
     */
    public int getListCount() {
        return scanResults.size();
    }

    public static final class BluetoothResultHolder extends CustomViewHolder {
        public ItemWifismokeBluetoothSearchBinding binding;

        public BluetoothResultHolder(ItemWifismokeBluetoothSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 设置setOnItemClickListener
     *
     * @param clickListener 条目点击事件监听
     */
    public void setOnItemClickListener(HouseItemActionListener clickListener) {
        this.clickListener = clickListener;
    }
}
