/*
 * Lists security devices with section headers in one RecyclerView. Each SecurityDeviceItem reports
 * its view type through getTitle: 1 makes a title row showing the item's name, and any other value
 * makes a device row with icon, name and type text. onCreateViewHolder picks the layout from that
 * type, and onBindViewHolder picks how to fill it by holder class.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.alarm.DeviceIconMapper;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;

import com.evvera.iot.bean.item.SecurityDeviceItem;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.List;

public final class SecurityDeviceAdapter extends BaseRecyclerAdapter {

    public final List<SecurityDeviceItem> items;

    public SecurityDeviceAdapter(List<SecurityDeviceItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the exact value 1 gives a title row; e.g. getTitle values 0 and 2 both give a
        // DeviceViewHolder.
        if (viewType == 1) {

            View view = a_2.b(parent, R.layout.item_device_title, parent, false);

            return new TitleViewHolder(view);
        }

        View view = a_2.b(parent, R.layout.item_device_security_dialog, parent, false);

        return new DeviceViewHolder(view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof TitleViewHolder) {

            TextView view = holder.getView(R.id.item_space_tv);
            view.setText(items.get(position).getName());

        } else {

            ImageView icon = holder.getView(R.id.device_icon_iv);
            TextView name = holder.getView(R.id.device_name_tv);
            TextView type = holder.getView(R.id.device_type_tv);

            // DeviceIconMapper turns the device type into a drawable resource id, which is used as
            // the icon background.
            icon.setBackgroundResource(DeviceIconMapper.getIconResId(items.get(position).getDeviceType()));
            name.setText(items.get(position).getName());
            type.setText(items.get(position).getType());

        }

    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType passed to onCreateViewHolder.
        return items.get(position).getTitle();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here.
        return items.size();
    }

    public static final class TitleViewHolder extends CustomViewHolder {

        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class DeviceViewHolder extends CustomViewHolder {

        public DeviceViewHolder(View itemView) {
            super(itemView);
        }
    }

}
