/*
 * Shows alarm sound settings as a recycler list that mixes title rows and switch rows.
 * getItemViewType returns each entry's title value. onCreateViewHolder turns 1 into a TitleHolder
 * and anything else into a SoundSwitchHolder with its data binding, and onBindViewHolder fills
 * whichever it gets. Taps on switch rows go to an ItemClickListener built with this adapter, the
 * position, the row binding and the value 2.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import app.alarm.DeviceIconMapper;
import app.callback.OnAlarmSoundSelectListener;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.security.binding.ItemPushVoiceSwitchBinding;
import ui.click.ItemClickListener;

import com.evvera.iot.bean.result.AlarmSoundListResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

public final class AlarmSoundAdapter extends BaseRecyclerAdapter {
    public final OnAlarmSoundSelectListener selectListener;
    /**
     * Never null after construction, since a null list is replaced with an empty one.
     */
    public List<AlarmSoundListResult> sounds;

    public AlarmSoundAdapter(List<AlarmSoundListResult> sounds, OnAlarmSoundSelectListener onSelectListener) {
        this.sounds = sounds;
        if (sounds == null) {
            this.sounds = new ArrayList<>();
        }
        this.selectListener = onSelectListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_device_title, parent, false);
            return new TitleHolder(view);
        } else {
            ItemPushVoiceSwitchBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_push_voice_switch, parent, false);
            return new SoundSwitchHolder(binding);
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Title rows only get the entry's name and no click handling.
        if (holder instanceof TitleHolder) {
            TextView title = holder.getView(R.id.item_space_tv);
            title.setText("" + sounds.get(position).getName());
        } else {
            if (sounds.get(position).getTitle() == 1) {
                return;
            } else {
                SoundSwitchHolder soundSwitchHolder = (SoundSwitchHolder) holder;
                ItemPushVoiceSwitchBinding itemBinding = soundSwitchHolder.binding;
                String type = sounds.get(position).getType();
                itemBinding.label.setText(sounds.get(position).getName());
                itemBinding.icon.setImageDrawable(AppCompatResources.getDrawable(itemBinding.icon.getContext(), DeviceIconMapper.getIconResId(type)));
                // The switch is on only when isCheck is exactly "1"; null or any other string
                // leaves it off.
                itemBinding.voiceSwitch.setChecked(TextUtils.equals("1", sounds.get(position).getIsCheck()));
                // Disabled entries turn off both the row and the switch and dim the switch to 0.3.
                // Enabled ones restore both, which recycled holders need.
                if (sounds.get(position).isEnable()) {
                    itemBinding.getRoot().setEnabled(true);
                    itemBinding.voiceSwitch.setEnabled(true);
                    itemBinding.voiceSwitch.setAlpha(1.0f);
                } else {
                    itemBinding.getRoot().setEnabled(false);
                    itemBinding.voiceSwitch.setEnabled(false);
                    itemBinding.voiceSwitch.setAlpha(0.3f);
                }
                //条目点击
                itemBinding.getRoot().setOnClickListener(new ItemClickListener(
                        this, position, itemBinding, 2));


            }
        }
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }

    @Override
    public int getItemViewType(int position) {
        return sounds.get(position).getTitle();
    }


    public static final class SoundSwitchHolder extends CustomViewHolder {
        public ItemPushVoiceSwitchBinding binding;

        /**
         * Keeps the binding so bind code can reach the row's views without lookups.
         */
        public SoundSwitchHolder(ItemPushVoiceSwitchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class TitleHolder extends CustomViewHolder {
        public TitleHolder(View itemView) {
            super(itemView);
        }
    }

}
