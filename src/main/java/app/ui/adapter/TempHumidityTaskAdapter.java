/*
 * Displays timer entries, each showing a time, a repeat description, the names of its devices and
 * an enable switch. onBindViewHolder formats the "HHmm" time and builds the repeat text from
 * expType: daily, a weekday, or a day of the month. It joins device names by matching the timer's
 * device ids against deviceList. setDeleteStatus flips a mode that, in every row, replaces the
 * switch with icon_img and rebinds all rows. Clicks on three views are registered through
 * holder.addOnClickListener with the row position.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.TempHumidityTaskListBean;
import com.evvera.iot.view.SwitchButton;
import com.xsense.security.R;

import java.util.List;

public final class TempHumidityTaskAdapter extends BaseRecyclerAdapter {

    public final Context context;

    /**
     * Held by reference; getItemCount and every bind index into it directly.
     */
    public final List<TempHumidityTaskListBean.TimerList> timerList;

    /**
     * Used only as a lookup table to turn a timer's device ids into display names.
     */
    public final List<DeviceBean> deviceList;

    /**
     * When true, each row hides the enable switch and shows icon_img; it is changed only through
     * setDeleteStatus.
     */
    public boolean deleteMode;

    public static final class TaskViewHolder extends CustomViewHolder {

        public TaskViewHolder(View view) {
            super(view);
        }
    }

    public TempHumidityTaskAdapter(Context context,
                                   List<TempHumidityTaskListBean.TimerList> timerList,
                                   List<DeviceBean> deviceList) {
        this.context = context;
        this.timerList = timerList;
        this.deviceList = deviceList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_temp_humidity_task, parent,
                false);
        return new TaskViewHolder(view);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDeleteStatus(boolean mode) {
        deleteMode = mode;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // A 4-character time such as "0730" becomes "07:30"; any other length is shown as is.
        String time = timerList.get(position).getTimerTime();
        // HHmm -> HH:mm
        if (time.length() == 4) {
            StringBuilder sb = new StringBuilder();
            sb.append(time, 0, 2);
            sb.append(":");
            sb.append(time,2,4);
            time = sb.toString();
        }
        holder.setText(R.id.time_tv, time);
        // expType "1" means daily, "2" a weekday and "3" a day of the month. Any other value
        // leaves exp_tv not set by this bind.
        if (TextUtils.equals("1", timerList.get(position).getExpType())) {
            holder.setText(R.id.exp_tv, context.getString(R.string.text_export_daily));
        } else {
            if (TextUtils.equals("2", timerList.get(position).getExpType())) {
                String weekDay = timerList.get(position).getWeekDay();
                // This default is overwritten for "1" through "7". Any other weekDay shows the
                // bare Sunday label without the text_week_day wrapper.
                String tmp = context.getString(R.string.week_list_sun_export);
                if (TextUtils.equals("1", weekDay)) {
                    tmp = context.getString(R.string.week_list_sun_export);
                    tmp = String.format(context.getString(R.string.text_week_day), tmp);
                } else if (TextUtils.equals("2", weekDay)) {
                    tmp = context.getString(R.string.week_list_mon_export);
                    tmp = String.format(context.getString(R.string.text_week_day), tmp);
                } else if (TextUtils.equals("3", weekDay)) {
                    tmp = context.getString(R.string.week_list_tue_export);
                    tmp = String.format(context.getString(R.string.text_week_day), tmp);
                } else if (TextUtils.equals("4", weekDay)) {
                    tmp = context.getString(R.string.week_list_wed_export);
                    tmp = String.format(context.getString(R.string.text_week_day), tmp);
                } else if (TextUtils.equals("5", weekDay)) {
                    tmp = context.getString(R.string.week_list_thu_export);
                    tmp = String.format(context.getString(R.string.text_week_day), tmp);
                } else if (TextUtils.equals("6", weekDay)) {
                    tmp = context.getString(R.string.week_list_fri_export);
                    tmp = String.format(context.getString(R.string.text_week_day), tmp);
                } else if (TextUtils.equals("7", weekDay)) {
                    tmp = context.getString(R.string.week_list_sat_export);
                    tmp = String.format(context.getString(R.string.text_week_day), tmp);
                }
                holder.setText(R.id.exp_tv, tmp);
            } else if (TextUtils.equals("3", timerList.get(position).getExpType())) {
                // The month day is inserted with String.format, which uses the default locale.
                String str = String.format(context.getString(R.string.text_month_day), timerList.get(position).getMonthDay());
                holder.setText(R.id.exp_tv, str);
            }
        }

        // For each device id in the timer's order, the first device with an equal id adds its name
        // and a comma, and the inner loop stops there. Ids with no matching device add nothing.
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < timerList.get(position).getDeviceIds().size(); i++) {
            for (int j = 0; j < deviceList.size(); j++) {
                if (TextUtils.equals(timerList.get(position).getDeviceIds().get(i), deviceList.get(j).getDeviceId())) {
                    nameBuilder.append(deviceList.get(j).getDeviceName());
                    nameBuilder.append(",");
                    break;
                }
            }
        }
        // Drops the trailing comma, so "Hall,Bedroom," becomes "Hall,Bedroom". If no id matched,
        // device_name_tv is cleared.
        if (!TextUtils.isEmpty(nameBuilder)) {
            String str = nameBuilder.subSequence(0, nameBuilder.length() - 1).toString();
            holder.setText(R.id.device_name_tv, str);
        } else {
            holder.setText(R.id.device_name_tv, "");
        }

        // Registered with the row position, which is how clicks on the icon, the row body and the
        // delete text are told apart and located.
        holder.addOnClickListener(R.id.icon_img, position);
        holder.addOnClickListener(R.id.item_rl, position);
        holder.addOnClickListener(R.id.item_delete_tv, position);

        // enable
        SwitchButton switchButton = (SwitchButton) holder.getView(R.id.swi_enable);
        // The switch is checked only when isEnable is exactly "1"; null or any other value shows
        // it unchecked.
        switchButton.setChecked(TextUtils.equals(timerList.get(position).getIsEnable(), "1"));

        // Delete mode swaps the enable switch for icon_img; both visibilities are set on every
        // bind.
        if (deleteMode) {
            switchButton.setVisibility(View.GONE);
            holder.getView(R.id.icon_img).setVisibility(View.VISIBLE);
        } else {
            switchButton.setVisibility(View.VISIBLE);
            holder.getView(R.id.icon_img).setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Sized from timerList alone; deviceList does not affect the row count.
        return timerList.size();
    }
}
