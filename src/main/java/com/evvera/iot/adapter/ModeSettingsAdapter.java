/*
 * Builds one settings row per device for a security mode: a title, alarm switch, entry-delay tip,
 * push switch and exit-delay switch. Every tip string comes in an SES or an SMS variant, picked by
 * whether the device type is exactly "SES01". Item values are string flags, where "1" means on and
 * "0" means off or zero delay. exitDelayTime and modeType are shared by all rows and are set
 * through setters before binding. Each switch gets a ModeSwitchClickListener built with this
 * adapter, the item, the view and a type code 0, 1 or 2 matching SwitchChangeListener's
 * switchType. notifySwitchChanged forwards to the registered listener when there is one.
 */
package com.evvera.iot.adapter;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.ModeDeviceItem;
import com.evvera.iot.bean.type.ModeType;
import com.xsense.security.R;

import app.ui.adapter.ModeSwitchClickListener;

import java.util.List;

import app.util.ResourceUtils;

public class ModeSettingsAdapter extends BaseQuickAdapter<ModeDeviceItem, BaseViewHolder> {

    public static final int defaultValue;
    /**
     * Shared by every row. A null value does not count as zero, so the exit-delay option stays
     * visible until a "0" is set.
     */
    public String exitDelayTime;
    /**
     * Holds the converted mode text from setModeType, which is inserted into the exit-delay tips.
     */
    public String modeType;
    /**
     * A single listener; setOnSwitchChangeListener replaces any earlier one, and null turns
     * notifications off.
     */
    public SwitchChangeListener switchChangeListener;

    static {
        defaultValue = 0;
    }

    public interface SwitchChangeListener {
        /**
         * @param position   当前点击的位置
         * @param switchType 点击按钮类型：0-开关按钮 1-推送开关 2-外部延时
         * @param isChecked  是否开状态
         */
        void onSwitchChanged(int position, int switchType, boolean isChecked);
    }

    public ModeSettingsAdapter(List<ModeDeviceItem> data) {
        super(R.layout.item_mode_settings, data);
        // Only the alarm-delay row is registered for child clicks; the switches get their own
        // click listeners during binding.
        addChildClickViewIds(R.id.alarm_delay_rl);
    }

    @Override
    public final void convert(BaseViewHolder helper, ModeDeviceItem item) {
        // The delay time text is set for every device before the SES/SMS split, from
        // ModeDeviceItem's static formatter.
        helper.setText(R.id.alarm_delay_time_tv, ModeDeviceItem.getDelayTextByTime(item.getEntryDelay()));
        // The SES and SMS branches run the same steps in the same order and differ only in string
        // ids, so a change to one branch should be mirrored in the other.
        if (isSesDevice(item)) {
            helper.setText(R.id.title_name_tv,
                    ResourceUtils.formatByStringId(R.string.mode_device_title_ses, item.getDeviceName()));
            // 处理警报延时
            bindAlarmDelayTip(helper, item);
            // 绑定推送
            bindPushSwitch(helper, item);
            // 绑定警报开关
            bindAlarmSwitch(helper, item);
            // 绑定外部延时
            bindExitDelaySwitch(helper, item);

            // 退出延时为 0， 隐藏外部延时选项
            if (isExitDelayZero()) {
                // Both branches set visibility so a recycled row never keeps the other device's
                // exit-delay state.
                helper.setGone(R.id.exit_delay_rl, true);
            } else {
                helper.setGone(R.id.exit_delay_rl, false);
            }

            // 推送提示
            if ("1".equals(item.getPushNotice())) {
                helper.setText(R.id.push_tip_tv, getContext().getString(R.string.mode_push_ses));
            } else {
                helper.setText(R.id.push_tip_tv, getContext().getString(R.string.mode_push_close_ses));
            }

            // 警报开关显示影响警报延时的选项，关闭警报时隐藏警报延时选项，添加关闭警报的提示
            if ("1".equals(item.getBaseAlarm())) {
                // bindAlarmDelay shows the delay row again and hides the alarm-off tip, undoing
                // the else branch for recycled views.
                bindAlarmDelay(helper, item);
            } else {
                // 关闭警报
                helper.setText(R.id.alarm_tip_tv, getContext().getString(R.string.mode_close_alarm_ses));
                helper.setGone(R.id.alarm_delay_rl, true);
                helper.setGone(R.id.alarm_tip_tv, false);
            }

            // The enabled tip is formatted with the adapter-wide exitDelayTime and modeType, so
            // both setters should run before rows are bound.
            if (isEnabledValue(item.getExitEnable())) {
                helper.setText(R.id.exit_delay_tip_tv,
                        ResourceUtils.formatByStringId(R.string.mode_device_delay_ses, exitDelayTime, modeType));
            } else {
                helper.setText(R.id.exit_delay_tip_tv,
                        ResourceUtils.formatByStringId(R.string.mode_device_close_ses, modeType));
            }
        } else {
            helper.setText(R.id.title_name_tv,
                    ResourceUtils.formatByStringId(R.string.mode_device_title_sms, item.getDeviceName()));

            if (isDisabledValue(item.getEntryDelay())) {
                helper.setText(R.id.alarm_delay_tip_tv, getContext().getString(R.string.mode_alarm_close_sms));
            } else {
                helper.setText(R.id.alarm_delay_tip_tv,
                        ResourceUtils.formatByStringId(R.string.mode_alarm_delay_sms, item.getEntryDelay()));
            }

            // 处理警报延时
            bindAlarmDelayTip(helper, item);
            // 绑定推送
            bindPushSwitch(helper, item);
            // 绑定警报开关
            bindAlarmSwitch(helper, item);
            // 绑定外部延时
            bindExitDelaySwitch(helper, item);

            // 退出延时为 0， 隐藏外部延时选项
            if (isExitDelayZero()) {
                helper.setGone(R.id.exit_delay_rl, true);
            } else {
                helper.setGone(R.id.exit_delay_rl, false);
            }

            // 推送提示
            if ("1".equals(item.getPushNotice())) {
                helper.setText(R.id.push_tip_tv, getContext().getString(R.string.mode_push_sms));
            } else {
                helper.setText(R.id.push_tip_tv, getContext().getString(R.string.mode_push_close_sms));
            }

            // 警报开关显示影响警报延时的选项，关闭警报时隐藏警报延时选项，添加关闭警报的提示
            if ("1".equals(item.getBaseAlarm())) {
                bindAlarmDelay(helper, item);
            } else {
                // 关闭警报
                helper.setText(R.id.alarm_tip_tv, getContext().getString(R.string.mode_close_alarm_sms));
                helper.setGone(R.id.alarm_delay_rl, true);
                helper.setGone(R.id.alarm_tip_tv, false);
            }

            if (isEnabledValue(item.getExitEnable())) {
                helper.setText(R.id.exit_delay_tip_tv,
                        ResourceUtils.formatByStringId(R.string.mode_device_delay_sms, exitDelayTime, modeType));
            } else {
                helper.setText(R.id.exit_delay_tip_tv,
                        ResourceUtils.formatByStringId(R.string.mode_device_close_sms, modeType));
            }
        }
    }

    /**
     * An entryDelay of exactly "0" shows the alarm-off tip. Any other value, including null, is
     * formatted into the delay tip. For example, "30" becomes the mode_alarm_delay text with 30.
     */
    public final void bindAlarmDelayTip(BaseViewHolder helper, ModeDeviceItem item) {
        if (isDisabledValue(item.getEntryDelay())) {
            String tip = isSesDevice(item) ? getContext().getString(R.string.mode_alarm_close_ses)
                    : getContext().getString(R.string.mode_alarm_close_sms);
            helper.setText(R.id.alarm_delay_tip_tv, tip);
        } else {
            String tip = isSesDevice(item)
                    ? ResourceUtils.formatByStringId(R.string.mode_alarm_delay_ses, item.getEntryDelay())
                    : ResourceUtils.formatByStringId(R.string.mode_alarm_delay_sms, item.getEntryDelay());
            helper.setText(R.id.alarm_delay_tip_tv, tip);
        }
    }

    /**
     * The tip is chosen in this order. If the exit delay is zero, the plain entry-delay tip is
     * used. If exit delay is enabled, entry "0" gives the has-exit-delay tip and any other entry
     * value gives the no-exit-delay tip with that value. Otherwise the plain tip is used. For
     * example, exitDelayTime "60", exitEnable "1" and entryDelay "0" give mode_has_exit_delay.
     */
    public final void bindAlarmDelay(BaseViewHolder helper, ModeDeviceItem item) {
        // The delay row is shown and the alarm tip is hidden here, because the alarm-off branch of
        // convert may have swapped them on this recycled view.
        helper.setGone(R.id.alarm_delay_rl, false);
        helper.setGone(R.id.alarm_tip_tv, true);
        if (isExitDelayZero()) { // 退出延时为 0
            bindAlarmDelayTip(helper, item);
        } else {
            if (isEnabledValue(item.getExitEnable())) {
                // 开启外部延时，显示警报为 0 和等其它时间两种情况
                if (isDisabledValue(item.getEntryDelay())) {
                    String tip = isSesDevice(item) ? getContext().getString(R.string.mode_has_exit_delay_ses)
                            : getContext().getString(R.string.mode_has_exit_delay_sms);
                    helper.setText(R.id.alarm_delay_tip_tv, tip);
                } else {
                    String tip = isSesDevice(item)
                            ? ResourceUtils.formatByStringId(R.string.mode_no_exit_delay_ses, item.getEntryDelay())
                            : ResourceUtils.formatByStringId(R.string.mode_no_exit_delay_sms, item.getEntryDelay());
                    helper.setText(R.id.alarm_delay_tip_tv, tip);
                }
            } else {
                bindAlarmDelayTip(helper, item);
            }
        }
    }

    /**
     * position： 当前点击位置 switchType类型，0-开关按钮 1-推送开关 2-外部延时
     */
    public final void notifySwitchChanged(int position, int switchType, boolean isChecked) {
        // The listener is copied to a local before the null check, so the call uses the same
        // reference that was checked.
        SwitchChangeListener switchChangeListener = this.switchChangeListener;
        if (switchChangeListener != null) {
            switchChangeListener.onSwitchChanged(position, switchType, isChecked);
        }
    }

    public final void bindAlarmSwitch(BaseViewHolder helper, ModeDeviceItem item) {
        // A click listener is used rather than a checked-change listener, so the setChecked call
        // made while binding never reports a change.
        SwitchCompat view = helper.getView(R.id.alarm_switch);
        view.setChecked("1".equals(item.getBaseAlarm()));
        // Type 0 marks the alarm switch, matching the listener's switchType codes.
        view.setOnClickListener(new ModeSwitchClickListener(this, item, view, 0));
    }

    public final void bindExitDelaySwitch(BaseViewHolder helper, ModeDeviceItem item) {
        SwitchCompat view = helper.getView(R.id.exit_delay_switch);
        view.setChecked(isEnabledValue(item.getExitEnable()));
        // Type 2 marks the exit-delay switch.
        view.setOnClickListener(new ModeSwitchClickListener(this, item, view, 2));
    }

    public final void bindPushSwitch(BaseViewHolder helper, ModeDeviceItem item) {
        SwitchCompat view = helper.getView(R.id.push_switch);
        view.setChecked("1".equals(item.getPushNotice()));
        // Type 1 marks the push switch.
        view.setOnClickListener(new ModeSwitchClickListener(this, item, view, 1));
    }

    public final boolean isSesDevice(ModeDeviceItem item) {
        // Only an exact "SES01" match selects the SES strings; any other type, including null,
        // uses the SMS strings.
        return "SES01".equals(item.getDeviceType());
    }

    public final boolean isEnabledValue(String value) {
        return "1".equals(value);
    }

    public final boolean isDisabledValue(String value) {
        return "0".equals(value);
    }

    public final boolean isExitDelayZero() {
        // Calling equals on the literal keeps a null exitDelayTime from throwing, and null returns
        // false.
        return "0".equals(this.exitDelayTime);
    }

    public void setExitDelayTime(String exitDelayTime) {
        this.exitDelayTime = exitDelayTime;
    }

    public void setModeType(String modeType) {
        // The converted value is stored rather than the raw one, and it is what the exit-delay
        // tips display.
        this.modeType = ModeType.convertModeType(modeType);
    }

    public void setOnSwitchChangeListener(SwitchChangeListener listener) {
        this.switchChangeListener = listener;
    }
}
