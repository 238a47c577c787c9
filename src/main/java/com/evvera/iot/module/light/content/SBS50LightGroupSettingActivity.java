/*
 * Shows one light group, received as the "device_bean" intent extra, in two tabs: a list of the
 * group's lights and a settings panel for auto-light time, motion, schedule, name and removal. The
 * activity asks its GroupPresenter for the group's lights and for lights in other groups, and the
 * presenter answers through the GroupView callbacks below, which store the lists and redraw the
 * status header and the list. Clicks either call the presenter or open dialogs whose listeners,
 * built from this activity and an int, call back into its public methods. The fields device,
 * devices and otherGroupDevices are the shared state every callback reads, and device must be
 * non-null, which init enforces.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.LightGroupDeviceAdapter;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.EmptyViewHelper;

import app.light.listener.GroupSettingFinishListener;
import app.light.listener.GroupSettingListener;

import app.device.sync.LightGroupUtils;
import app.device.sync.LightOffDialogs;

import app.light.GroupPresenter;
import app.light.GroupView;
import app.light.LightGroupSettingPresenter;

import java.util.ArrayList;
import java.util.List;

import app.rtc.signal.MessageUtils;

import app.house.DeviceRepository;

import app.activation.SelectMultiDeviceDialog;
import app.activation.SelectSingleTimeDialog;

import app.util.NetworkUtils;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.AnimationUtil;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.light.listener.GroupSettingItemSelectListener;

import app.alarm3.AccountDataStore;

/**
 * Screen controller for a single group: it owns the views bound by ButterKnife and keeps the
 * latest light list in sync with presenter results and main-page updates.
 */
@SuppressLint("NonConstantResourceId")
public class SBS50LightGroupSettingActivity extends BaseActivity<GroupPresenter> implements GroupView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.tab_devices_tv)
    public TextView mTabDevicesTv;
    @BindView(R.id.devices_tag_view)
    public View mDevicesTagView;
    @BindView(R.id.tab_settings_tv)
    public TextView mTabSettingsTv;
    @BindView(R.id.settings_tag_view)
    public View mSettingsTagView;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.group_status_icon_iv)
    public ImageView mGroupStatusIconIv;
    @BindView(R.id.group_status_tv)
    public TextView mGroupStatusTv;
    @BindView(R.id.content_ll)
    public LinearLayout mContentContain;

    @BindView(R.id.devices_contain_ll)
    public LinearLayout mDevicesContain;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.settings_contain_ll)
    public LinearLayout mSettingsContain;
    @BindView(R.id.auto_light_time_tv)
    public TextView mAutoTimeTv;
    /**
     * Created on the first list result by setupDeviceList and reused afterwards, so later results
     * only swap its list.
     */
    public LightGroupDeviceAdapter deviceAdapter;

    /**
     * Ids of the settings rows that are hidden while the group has no lights; filled once in init
     * and walked when the settings tab opens.
     */
    public ArrayList<Integer> settingsRowIds;

    /**
     * Group bean from the intent; rename and time callbacks update it in place, and it is passed
     * on to the motion and schedule screens.
     */
    public DeviceBean device;
    /**
     * Null until onQueryLightListFinish runs; null and empty are both handled as "no lights"
     * through CheckUtils.isEmpty.
     */
    public List<DeviceBean> devices;
    /**
     * Null until the other-group query returns; while it is null the add-to-group click does
     * nothing.
     */
    public List<DeviceBean> otherGroupDevices;

    /**
     * Set only by a successful rename; onCloseClick then reports RESULT_OK and posts a refresh
     * event so the caller reloads.
     */
    public boolean groupNameChanged;
    /**
     * Both dialogs are kept so the success callbacks and onDestroy can dismiss them.
     */
    public SelectMultiDeviceDialog addGroupDialog;
    public ContentDialog nameDialog;

    public final EmptyViewHelper emptyStateHelper = new EmptyViewHelper();

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (getIntent() != null) {
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }

        // Every later step and callback dereferences device, so the screen closes at once when the
        // extra is missing.
        if (device == null) {
            finish();
            return;
        }
        emptyStateHelper.setEmptyText(getString(R.string.text_group_no_lights));
        // Subscribes before the list queries so updates for this group can reach the callbacks.
        presenter.subscribeTopic(device);

        settingsRowIds = new ArrayList<>();
        settingsRowIds.add(R.id.auto_light_rl);
        settingsRowIds.add(R.id.motion_rl);
        settingsRowIds.add(R.id.schedule_rl);

        updateTitle();
        showDevicesTab();

        mAutoTimeTv.setText(LightGroupUtils.getAutoTimeText(device.getPirTime(), null));

        // Runs while devices is still null, so the status header starts hidden until the first
        // list arrives.
        updateGroupStatus();
        queryLights();
    }

    public final void updateTitle() {
        mDeviceNameTv.setText(device.getDeviceName());
        mTopTitleTv.setText(device.getDeviceName());
    }

    /**
     * Picks one of three header states. Offline wins whenever the station is offline or every
     * light is offline; otherwise "on" if any light is on, else "off". Example: three lights,
     * station online, one lit, gives the on icon, enabled so a tap can switch the group off. With
     * no lights the header is hidden and the icon disabled.
     */
    public final void updateGroupStatus() {
        if (CheckUtils.isEmpty(devices)) {
            mGroupStatusTv.setVisibility(View.GONE);
            mGroupStatusIconIv.setVisibility(View.GONE);
            mGroupStatusIconIv.setEnabled(false);
        } else {
            mGroupStatusTv.setVisibility(View.VISIBLE);
            mGroupStatusIconIv.setVisibility(View.VISIBLE);
            if (!isStationOnline() || DeviceRepository.isAllOffline(devices)) {
                mGroupStatusTv.setText(ResourceUtils.getStringById(R.string.text_all_offline));
                mGroupStatusIconIv.setBackgroundResource(R.drawable.big_icon_offline_light);
                mGroupStatusIconIv.setEnabled(false);
            } else if (DeviceRepository.hasLightOn(devices)) {
                mGroupStatusTv.setText(ResourceUtils.getStringById(R.string.text_light_on));
                mGroupStatusIconIv.setBackgroundResource(R.drawable.big_icon_on_light);
                mGroupStatusIconIv.setEnabled(true);
            } else {
                mGroupStatusTv.setText(ResourceUtils.getStringById(R.string.text_light_off));
                mGroupStatusIconIv.setBackgroundResource(R.drawable.big_icon_off_light);
                mGroupStatusIconIv.setEnabled(true);
            }
        }
    }

    /**
     * Fades the device list in over 500 ms and hides settings; the settings branch of
     * onViewClicked mirrors this.
     */
    public final void showDevicesTab() {
        AnimationUtil.setVisibleAnimAlpha(mDevicesContain, 500);
        mSettingsContain.setVisibility(View.GONE);
        setTabSelected(true, mTabDevicesTv, mDevicesTagView);
        setTabSelected(false, mTabSettingsTv, mSettingsTagView);
    }

    public final void setTabSelected(boolean selected, TextView tabTv, View tagView) {
        if (selected) {
            tabTv.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
            tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tagView.setVisibility(View.VISIBLE);
        } else {
            tabTv.setTextColor(ContextCompat.getColor(activity, R.color.text_999999));
            tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tagView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends two independent requests whose results arrive through onQueryLightListFinish and
     * onQueryOtherGroupLightsFinish, in either order.
     */
    public final void queryLights() {
        presenter.queryLightList(device);
        presenter.queryOtherGroupLights(device.getStationId(), device.getGroupId());
    }

    @SuppressLint("InflateParams")
    @Override
    public void onQueryLightListFinish(List<DeviceBean> devices) {
        this.devices = devices;
        updateGroupStatus();
        setupDeviceList();
    }

    /**
     * The first call creates the layout manager and adapter; later calls reuse the adapter and
     * replace its list. The station-online flag and the empty view are applied again on each call,
     * so an offline station is reflected after every refresh.
     */
    public final void setupDeviceList() {
        // 提高RecyclerView的性能
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        if (deviceAdapter == null) {
            // 设置RecyclerView的布局管理器
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            deviceAdapter = new LightGroupDeviceAdapter(devices);
            deviceAdapter.setStationOnline(isStationOnline());
            deviceAdapter.setOnItemChildClickListener(new GroupSettingListener(this, 3));
            emptyStateHelper.setEmptyView(activity, deviceAdapter);
            mRecyclerView.setAdapter(deviceAdapter);
        } else {
            deviceAdapter.setStationOnline(isStationOnline());
            emptyStateHelper.setEmptyView(activity, deviceAdapter);
            deviceAdapter.setList(devices);
        }
    }

    @Override
    public void onChangeGroupResult() {
        queryLights();
    }

    @Override
    public void onQueryOtherGroupLightsFinish(List<DeviceBean> otherGroupDevices) {
        this.otherGroupDevices = otherGroupDevices;
    }

    @OnClick({R.id.tab_devices_ll, R.id.tab_settings_ll, R.id.add_group_ll, R.id.group_status_icon_iv,
            R.id.motion_rl, R.id.auto_light_rl, R.id.schedule_rl, R.id.close_view, R.id.name_rl,
            R.id.remove_group_tv})
    public void onViewClicked(View view) {
        // Renaming and closing work offline; every other click needs a network connection and
        // shows an error otherwise.
        if (view.getId() != R.id.name_rl && view.getId() != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
                return;
            }
        }
        if (device == null || !CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tab_devices_ll:
                showDevicesTab();
                break;
            case R.id.tab_settings_ll:
                AnimationUtil.setVisibleAnimAlpha(mSettingsContain, 500);
                mDevicesContain.setVisibility(View.GONE);
                setTabSelected(true, mTabSettingsTv, mSettingsTagView);
                setTabSelected(false, mTabDevicesTv, mDevicesTagView);
                if (settingsRowIds == null) {
                    return;
                }

                // Example: an empty or unloaded light list sets all three settings rows to GONE;
                // one or more lights shows them.
                int visible = CheckUtils.isEmpty(devices) ? View.GONE : View.VISIBLE;
                for (Integer settingsRowId : settingsRowIds) {
                    findViewById(settingsRowId).setVisibility(visible);
                }
                break;
            case R.id.add_group_ll:
                // The other-group list has not arrived yet, so no dialog is opened.
                if (otherGroupDevices == null) {
                    return;
                }
                addGroupDialog = new SelectMultiDeviceDialog(activity, otherGroupDevices);
                ((SelectMultiDeviceDialog) addGroupDialog.title(getString(R.string.text_add_this_group)))
                        .setEmptyText(getString(R.string.text_no_light))
                        .setEmptyIconRes(R.drawable.empty_region)
                        .setTipContentText(ResourceUtils.formatByStringId(R.string.text_add_this_group_instruction,
                                device.getGroupName()))
                        .setOnConfirmListener(new GroupSettingListener(this, 4))
                        .show();
                break;
            case R.id.group_status_icon_iv:
                // The icon is disabled and spins until onChangeGroupLightFinish clears the
                // animation and redraws the header, which blocks repeated toggles.
                mGroupStatusIconIv.setEnabled(false);
                mGroupStatusIconIv.setBackgroundResource(R.drawable.big_default_icon_loading_light);
                mGroupStatusIconIv.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate_animation));
                boolean isLightOn = DeviceRepository.hasLightOn(devices);
                // If any light is on the request is "0", turning the whole group off; only when
                // all are off is "1" sent.
                presenter.changeGroupLightOnOff(isLightOn ? "0" : "1");
                break;
            case R.id.auto_light_rl:
                List<WaterLaterTimeItem> list = LightGroupUtils.getAutoTimeList();
                // Marks the option whose time equals the group's current value as selected. Only
                // the first match is marked, and when nothing matches no option is preselected.
                for (WaterLaterTimeItem waterLaterTimeItem : list) {
                    if (TextUtils.equals(device.getPirTime(), waterLaterTimeItem.getTime())) {
                        waterLaterTimeItem.setSelect(true);
                        break;
                    }
                }
                new SelectSingleTimeDialog(activity, list)
                        .title(getString(R.string.text_light_on_time))
                        .setOnItemSelectListener(new GroupSettingItemSelectListener(this, list))
                        .show();
                break;
            case R.id.motion_rl:
                Intent motionIntent = new Intent(activity, SBS50LightMotionActivity.class);
                motionIntent.putExtra("device_bean", device);
                startActivity(motionIntent);
                break;
            case R.id.schedule_rl:
                Intent scheduleIntent = new Intent(activity, SBS50LightGroupScheduleActivity.class);
                scheduleIntent.putExtra("device_bean", device);
                startActivity(scheduleIntent);
                break;
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.name_rl:
                nameDialog = new ContentDialog(activity);
                ((ContentDialog) nameDialog.title(getString(R.string.text_custom_group_name)))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.text_enter_group_name))
                        .setContentText(device.getGroupName())
                        .setOnRightClickListener(new GroupSettingListener(this, 2))
                        .setBackPressed(false)
                        .show();
                break;
            case R.id.remove_group_tv:
                // A group is deleted directly only when it has no lights; otherwise only an
                // explanatory dialog is shown and nothing is deleted.
                if (CheckUtils.isEmpty(devices)) {
                    presenter.deleteGroup(device);
                } else {
                    new SmokeNotifyHintDialog(activity)
                            .setTvNotifyTitle(getString(R.string.text_delete_group))
                            .setTvNotifyHint(getString(R.string.text_delete_group_instruction))
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public GroupPresenter setPresenter() {
        // The concrete presenter that BaseActivity uses for every presenter call in this screen.
        return new LightGroupSettingPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_group_setting;
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public final void onCloseClick() {
        if (groupNameChanged) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 73 with RESULT_OK reloads the lists; other results are ignored.
        if (requestCode == 73 && resultCode == RESULT_OK) {
            queryLights();
        }
    }

    @Override
    public void onRefreshAdapter() {
        setupDeviceList();
    }

    @Override
    public void onDeleteGroupFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onDeleteGroupSuccess(DeviceBean groupBean) {
        ToastUtils.showShortToast(getString(R.string.text_group_deleted));
        // Unlike closing, a delete always reports RESULT_OK and posts a RefreshDeviceEvent,
        // whether or not the name changed.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    /**
     * Checks only the first station in the account's list; a null or empty list counts as offline,
     * which makes the header and adapter show every light as unavailable.
     */
    public final boolean isStationOnline() {
        List<BaseStationBean> baseStationBeanList = AccountDataStore.getInstance().getStationList();
        return !CheckUtils.isEmpty(baseStationBeanList) && baseStationBeanList.get(0).getOnLine() == 1;
    }

    @Override
    public void onChangeGroupLightSuccess(LightStatusDesiredBean lightStatusDesiredBean) {
        // "1" is the same on value that the status-icon click sends, so this branch handles a
        // group that was just turned on.
        if ("1".equals(lightStatusDesiredBean.getIsOn())) {
            LightOffDialogs.showGroupLightOnDialog(this, device, 16,
                    new GroupSettingListener(this, 1));
        } else {
            LightOffDialogs.showGroupLightOffDialog(this, device, 16);
        }
    }

    @Override
    public void onChangeGroupLightFinish() {
        // Stops the spinner started on the status-icon click; updateGroupStatus then sets the
        // final icon and enables it again.
        mGroupStatusIconIv.clearAnimation();
        updateGroupStatus();
    }

    @Override
    public void onMainPageUpdate(List<DeviceBean> dataList) {
        // Updates arriving before the first list result are dropped, since there is nothing to
        // merge into.
        if (devices == null || dataList == null) {
            return;
        }
        // Beans are matched by serial number and updated in place, so the adapter keeps the same
        // objects. Entries without a match in this group are ignored, and matched lights lose
        // their selected flag.
        for (DeviceBean newBean : dataList) {
            for (DeviceBean deviceBean : devices) {
                if (TextUtils.equals(newBean.getDeviceSn(), deviceBean.getDeviceSn())) {
                    deviceBean.setOn(newBean.getOn());
                    deviceBean.setSelect(false);
                    deviceBean.setOnline(newBean.getOnline());
                    // 更新电量信息
                    deviceBean.setBatInfo(newBean.getBatInfo());
                    // 更新信号信息
                    deviceBean.setRfLevel(newBean.getRfLevel());

                }
            }
        }
        setupDeviceList();
        updateGroupStatus();
    }

    @Override
    public void onChangeGroupInfoSuccess(LightGroupDesiredBean groupDesiredBean) {
        // Each field is applied only when present, so a single result can update the app time, the
        // auto-light time, or both.
        if (CheckUtils.isNotEmpty(groupDesiredBean.getAppTime())) {
            device.setAppTime(groupDesiredBean.getAppTime());
            LightOffDialogs.showGroupLightOnDialog(this, device, 16,
                    new GroupSettingListener(this, 0));
        }

        if (CheckUtils.isNotEmpty(groupDesiredBean.getPirTime())) {
            device.setPirTime(groupDesiredBean.getPirTime());
            mAutoTimeTv.setText(LightGroupUtils.getAutoTimeText(device.getPirTime(), null));
        }
    }

    @Override
    public void onChangeGroupNameSuccess(DeviceBean deviceBean) {
        groupNameChanged = true;
        device.setGroupName(deviceBean.getGroupName());
        // The group name is also copied into deviceName because updateTitle reads deviceName for
        // both title views.
        device.setDeviceName(deviceBean.getGroupName());
        updateTitle();

        BaseDialog baseDialog = this.nameDialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    public void onChangeGroupNameFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public final void onDestroy() {
        // Open dialogs are dismissed before super.onDestroy so they do not stay attached to a
        // destroyed activity.
        if (addGroupDialog != null) {
            addGroupDialog.dismiss();
        }

        if (nameDialog != null) {
            nameDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBindGroupSuccess(LightGroupItem lightGroupItem) {
        ToastUtils.showShortToast(getString(R.string.text_smart_door_state_start_success));
        // The add-to-group dialog is closed only on success, so after a failure it stays open for
        // another attempt.
        if (addGroupDialog != null) {
            addGroupDialog.dismiss();
        }
    }

    @Override
    public void onChangeInfoResult(LightShadowBean lightShadowBean, DeviceBean deviceBean) {
        // Finds this screen's own bean for the device that changed; if the list no longer holds
        // it, the result is dropped.
        DeviceBean clickBean = LightOffDialogs.getClickBean(deviceBean, devices);
        if (clickBean == null) {
            return;
        }
        if (CheckUtils.isNotEmpty(lightShadowBean.getAppTime())) {
            clickBean.setAppTime(lightShadowBean.getAppTime());
            LightOffDialogs.showLightOnDialog(this, clickBean, 16,
                    new GroupSettingFinishListener(this, clickBean, 0));
        }
    }

    /**
     * Builds a shadow request that carries only the chosen app time and the device serial; the
     * answer returns through onChangeInfoResult.
     */
    public final void changeDeviceAutoTime(WaterLaterTimeItem list, DeviceBean deviceBean) {
        LightShadowBean bean = LightShadowBean.getBeanAppTime(list.getTime());
        bean.setDeviceSN(deviceBean.getDeviceSn());
        presenter.changeInfo(bean, deviceBean);
    }

    @Override
    public void onChangeLightOnOffSuccess(LightStatusDesiredBean desiredBean, DeviceBean deviceBean) {
        // A light turned on gets its app time stored before the dialog opens; the off case is
        // handed to LightOffDialogs as a whole.
        if ("1".equals(desiredBean.getIsOn())) {
            deviceBean.setAppTime(desiredBean.getAppTime());
            LightOffDialogs.showLightOnDialog(this, deviceBean, 16,
                    new GroupSettingFinishListener(this, deviceBean, 1));
        } else {
            LightOffDialogs.onLightOffResult(this, desiredBean, deviceBean, 16);
        }
    }

    @Override
    public void onChangeLightOnOffFailed(String msg, DeviceBean deviceBean) {
        ToastUtils.showShortToast(msg);
        // Clears this device's loading state in the list before redrawing, so its row leaves the
        // waiting state after the failure.
        DeviceRepository.hideDeviceLoading(deviceBean, devices);
        onRefreshAdapter();
    }
}
