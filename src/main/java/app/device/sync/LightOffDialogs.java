/*
 * Builds the light-on, light-off and paused-schedule messages for a light device or group, and
 * shows them either as a two-action bottom dialog or as a snackbar-style view added to the bottom
 * of the activity. The onLightOffResult entry points branch on the desired state's task-stopped
 * flag. "1" shows a standby-paused dialog. "2" formats the first schedule's time range through
 * buildPauseInstruction and shows it with showPauseDialog. Any other value falls back to the plain
 * light-off bar built by showLightOffCommon. All members are static and share no state between
 * calls.
 */
package app.device.sync;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.Bottom2ActionIconDialog;
import com.evvera.iot.module.light.content.SBS50LightEditStopScheduleActivity;
import com.xsense.security.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.activation.SelectSingleTimeDialog;
import app.light.listener.GroupSettingItemSelectListener;
import app.mvp.DisposableHolder;
import app.mvp.FinishWithResultListener;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import util.ViewUtils;

public final class LightOffDialogs extends DisposableHolder {

    /**
     * Only the first schedule entry is read. Its start and end "HHmm" strings go through
     * DateUtils2.convertTimeZoneWithDST and are then split into two-digit hour and minute. When
     * LightScheduleRepository.isNextDayTime returns true, the localized next-day word goes before
     * the end time: start "2200" and end "0630" give "22:00-", then that word, then " 06:30". An
     * empty list or any exception leaves the range empty, so the instruction is still formatted,
     * just without times.
     */
    public static String buildPauseInstruction(LightStatusDesiredBean desiredBean) {
        String taskTime = "";
        try {
            List<LightStatusDesiredBean.ScheduleBean> scheduleList = desiredBean.getSchedule();
            if (CheckUtils.isNotEmpty(scheduleList)) {

                SimpleDateFormat sdf = new SimpleDateFormat("HHmm", Locale.US);
                SimpleDateFormat targetSdf = new SimpleDateFormat("HHmm", Locale.US);
                String startTime = scheduleList.get(0).getStartTime();
                String endTime = scheduleList.get(0).getEndTime();

                startTime = DateUtils2.convertTimeZoneWithDST(startTime, sdf, targetSdf);
                endTime = DateUtils2.convertTimeZoneWithDST(endTime, sdf, targetSdf);

                String startHour = startTime.substring(0, 2);
                String startMin = startTime.substring(2, 4);

                String endHour = endTime.substring(0, 2);
                String endMin = endTime.substring(2, 4);

                boolean isNextDay = LightScheduleRepository.isNextDayTime(startHour, startMin, endHour, endMin);

                if (isNextDay) {
                    taskTime = startHour + ":" + startMin + "-" + ResourceUtils.getStringById(R.string.text_next_day) + " " + endHour + ":" + endMin;
                } else {
                    taskTime = startHour + ":" + startMin + "-" + endHour + ":" + endMin;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ResourceUtils.formatByStringId(R.string.text_schedule_pause_instruction, taskTime);
    }

    public static void showAutoTimePicker(Activity act, String timeStr, FinishWithResultListener<WaterLaterTimeItem> listener) {
        // Marks the first item whose time equals timeStr, so the picker opens with the current
        // value highlighted. A null or unmatched timeStr leaves nothing selected.
        List<WaterLaterTimeItem> autoTimeList = LightGroupUtils.getAutoTimeList();
        for (WaterLaterTimeItem item : autoTimeList) {
            if (TextUtils.equals(timeStr, item.getTime())) {
                item.setSelect(true);
                break;
            }
        }
        SelectSingleTimeDialog singleDialog = new SelectSingleTimeDialog(
                act, autoTimeList);
        // The item listener gets the same list the dialog displays, together with the caller's
        // listener that receives the chosen item.
        singleDialog.title(ResourceUtils.getStringById(R.string.text_light_on_time))
                .setTipContentText(ResourceUtils.getStringById(R.string.text_set_app_time))
                .setOnItemSelectListener(new GroupSettingItemSelectListener(autoTimeList, listener))
                .show();
    }

    public static void showPauseDialog(Activity act, String contentText, OnRightClickListener listener) {
        // Only the first action gets text and the caller's listener; its label offers to change
        // the schedule.
        Bottom2ActionIconDialog bottom2ActionIconDialog = new Bottom2ActionIconDialog(act);
        bottom2ActionIconDialog.setTipIconRes(R.drawable.pop_icon_history)
                .setTipTitleText(ResourceUtils.getStringById(R.string.text_schedule_pause))
                .setTipContentText(contentText)
                .setAction1Text(ResourceUtils.getStringById(R.string.text_change_schedule))
                .setOnAction1ClickListener(listener)
                .show();

    }

    public static void openStopScheduleEditor(Activity activity,
                                              LightStatusDesiredBean desiredBean,
                                              DeviceBean deviceBean) {
        // With no schedule nothing is opened. Otherwise only the first entry's id is copied into a
        // fresh LightScheduleItem, so the editor receives just that id plus the device.
        List<LightStatusDesiredBean.ScheduleBean> checkScheduleList = desiredBean.getSchedule();
        if (CheckUtils.isEmpty(checkScheduleList)) {
            return;
        }
        LightScheduleItem oldItem = new LightScheduleItem();
        oldItem.setSchedId(checkScheduleList.get(0).getScheId());

        // The extra keys and request code 58 are what tie this launch to the editor and to the
        // caller's onActivityResult, so changing either must be done on both sides.
        Intent intent = new Intent(activity, SBS50LightEditStopScheduleActivity.class);
        intent.putExtra("schedule_item", oldItem);
        intent.putExtra("device_bean", deviceBean);
        activity.startActivityForResult(intent, 58);
    }

    /**
     * Returns the list entry whose device id equals clickBean's, or null when the list is empty or
     * nothing matches. The loop does not stop at a match, so with duplicate ids the last entry
     * wins. clickBean must be non-null whenever the list has items.
     */
    public static DeviceBean getClickBean(DeviceBean clickBean,
                                          List<DeviceBean> dataList) {
        DeviceBean beanInList = null;
        if (CheckUtils.isEmpty(dataList)) {
            return beanInList;
        }

        for (DeviceBean itemInList : dataList) {
            if (TextUtils.equals(itemInList.getDeviceId(),
                    clickBean.getDeviceId())) {
                beanInList = itemInList;
            }

        }
        return beanInList;
    }

    public static void onLightOffResult(Activity act,
                                        LightStatusDesiredBean desiredBean,
                                        DeviceBean deviceBean, int marginDp) {

        // The flag is compared as a string, so a null flag falls through to the plain light-off
        // bar. Here "1" offers a change-standby action handled by CallbackDispatcher with 0, and
        // "2" passes 1 to RightClickStatusListener.
        if ("1".equals(desiredBean.getTaskStoped())) {

            String action1Text = ResourceUtils.getStringById(R.string.text_change_standby);
            Bottom2ActionIconDialog bottom2ActionIconDialog = new Bottom2ActionIconDialog(act);
            bottom2ActionIconDialog.setTipTitleText(ResourceUtils.getStringById(R.string.text_standby_pause))
                    .setTipContentText(ResourceUtils.getStringById(R.string.text_standby_pause_instruction))
                    .setAction1Text(action1Text)
                    .setOnAction1ClickListener(new CallbackDispatcher(act, deviceBean, 0))
                    .show();

        } else if ("2".equals(desiredBean.getTaskStoped())) {
            String info = LightOffDialogs.buildPauseInstruction(desiredBean);
            LightOffDialogs.showPauseDialog(act, info, new RightClickStatusListener(act, desiredBean, deviceBean, 1));
        } else {
            showLightOffDialog(act, deviceBean, marginDp);
        }
    }

    /**
     * Same branching as onLightOffResult, with two differences. The standby case shows a single OK
     * button, with the second button hidden and no click listener. The schedule-pause listener
     * gets 0 instead of 1.
     */
    public static void onLightOffResultSettingsPage(Activity act,
                                        LightStatusDesiredBean desiredBean,
                                        DeviceBean deviceBean, int marginDp) {

        if ("1".equals(desiredBean.getTaskStoped())) {
            String action1Text = ResourceUtils.getStringById(R.string.text_ok);
            Bottom2ActionIconDialog bottom2ActionIconDialog = new Bottom2ActionIconDialog(act);
            bottom2ActionIconDialog.setTipTitleText(ResourceUtils.getStringById(R.string.text_standby_pause))
                    .setTipContentText(ResourceUtils.getStringById(R.string.text_standby_pause_instruction))
                    .setAction1Text(action1Text)
                    .hideAction2Btn(true)
                    .show();
        } else if ("2".equals(desiredBean.getTaskStoped())) {
            String info = LightOffDialogs.buildPauseInstruction(desiredBean);
            LightOffDialogs.showPauseDialog(act, info, new RightClickStatusListener(act, desiredBean, deviceBean, 0));
        } else {
            showLightOffDialog(act, deviceBean, marginDp);
        }
    }


    public static void showGroupLightOffDialog(Activity activity, DeviceBean groupBean,
                                               int marginDp) {
        // Uses the group name in the message; the bar layout itself is shared with the
        // single-device version.
        String info = ResourceUtils.formatByStringId(R.string.text_group_light_off, groupBean.getGroupName());
        showLightOffCommon(activity, marginDp, info);
    }

    public static void showGroupLightOnDialog(Activity activity, DeviceBean groupBean,
                                              int marginDp, FinishWithResultListener<WaterLaterTimeItem> resultListener) {
        // The dp margin is converted to pixels up front and later becomes the height of the bottom
        // spacer view.
        int marginPx = ResourceUtils.dip2px(marginDp);
        View view = ViewUtils.addViewBottomSnackBar(activity);
        // A null view means no bar was added, so nothing else happens. Each lookup below is
        // null-checked, so a layout missing one view still shows the rest.
        if (view == null) {
            return;
        }

        TextView infoTv = view.findViewById(R.id.content_tv);
        if (infoTv != null) {
            // The group's app time is turned into display text with a null second argument, then
            // inserted with the group name.
            String timeStr = LightGroupUtils.getAutoTimeText(groupBean.getAppTime(), null);
            String info = ResourceUtils.formatByStringId(R.string.text_group_light_on, groupBean.getGroupName(), timeStr);
            infoTv.setText(info);
        }

        TextView changeTimeTv = (TextView) view.findViewById(R.id.action_1_tv);
        if (changeTimeTv != null) {
            changeTimeTv.setVisibility(View.VISIBLE);

            // Passing 1 marks the group variant; showLightOnDialog passes 0 for a single device.
            changeTimeTv.setOnClickListener(new DeviceTimeClickListener(activity, groupBean, resultListener, 1));
        }

        View zeroMarginLatout = view.findViewById(R.id.bottom_margin_view);
        if (zeroMarginLatout != null) {
            // Only the height field of the spacer's existing layout params is changed.
            zeroMarginLatout.getLayoutParams().height = marginPx;
        }

    }

    /**
     * Shared by the device and group light-off bars. It sets the given text, removes the action
     * button and sizes the bottom spacer from marginDp.
     */
    public static void showLightOffCommon(Activity activity, int marginDp, String info) {

        int marginPx = ResourceUtils.dip2px(marginDp);
        View view = ViewUtils.addViewBottomSnackBar(activity);
        if (view == null) {
            return;
        }

        TextView infoTv = view.findViewById(R.id.content_tv);
        if (infoTv != null) {
            infoTv.setText(info);
        }

        TextView ignoreTv = (TextView) view.findViewById(R.id.action_1_tv);
        if (ignoreTv != null) {
            // GONE rather than INVISIBLE, so the hidden action takes up no space in the bar.
            ignoreTv.setVisibility(View.GONE);

        }

        View zeroMarginLatout = view.findViewById(R.id.bottom_margin_view);
        if (zeroMarginLatout != null) {
            zeroMarginLatout.getLayoutParams().height = marginPx;
        }
    }

    public static void showLightOffDialog(Activity activity, DeviceBean deviceBean, int marginDp) {
        String info = ResourceUtils.formatByStringId(R.string.text_device_light_off, deviceBean.getDeviceName());
        showLightOffCommon(activity, marginDp, info);
    }

    /**
     * Single-device counterpart of showGroupLightOnDialog, using the device's name and app time
     * and passing 0 to DeviceTimeClickListener.
     */
    public static void showLightOnDialog(Activity activity, DeviceBean deviceBean,
                                         int marginDp, FinishWithResultListener<WaterLaterTimeItem> resultListener) {

        int marginPx = ResourceUtils.dip2px(marginDp);
        View view = ViewUtils.addViewBottomSnackBar(activity);
        if (view == null) {
            return;
        }

        TextView infoTv = view.findViewById(R.id.content_tv);
        if (infoTv != null) {
            String timeStr = LightGroupUtils.getAutoTimeText(deviceBean.getAppTime(), null);
            String info = ResourceUtils.formatByStringId(R.string.text_device_light_on, deviceBean.getDeviceName(), timeStr);
            infoTv.setText(info);
        }

        TextView changeTimeTv = (TextView) view.findViewById(R.id.action_1_tv);
        if (changeTimeTv != null) {
            changeTimeTv.setVisibility(View.VISIBLE);

            changeTimeTv.setOnClickListener(new DeviceTimeClickListener(activity, deviceBean, resultListener, 0));
        }

        View zeroMarginLatout = view.findViewById(R.id.bottom_margin_view);
        if (zeroMarginLatout != null) {
            zeroMarginLatout.getLayoutParams().height = marginPx;
        }


    }


}
