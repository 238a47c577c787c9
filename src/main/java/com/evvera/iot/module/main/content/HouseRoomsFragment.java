/*
 * Shows the current house's devices grouped by room, in one of two RecyclerViews, and turns taps
 * on device rows into settings screens, mute commands, sharing screens and light switching. Device
 * data arrives as an UpdateDeviceEvent, both from the cached master list in initView and later
 * over EventBus; it is written back to AccountDataStore, and refreshDeviceContent then rebuilds
 * the flat deviceList and the per-room groupedDeviceList. Light and mute commands go through the
 * presenter, and its DeviceControlView callbacks show toasts or dialogs and clear the device's
 * loading mark in the host MainActivity. They then post DeviceLoadingEvent, which this fragment
 * also receives and turns into a coalesced delayed refresh on mainHandler. EventBus registration
 * happens in initView and is undone in onDestroyView.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.DeviceTypes;
import app.alarm.DeviceListManager;
import app.alarm.callback.HouseRoomsDelayCallback;
import app.alarm.callback.HouseRoomsListener;
import app.alarm.callback.HouseRoomsRefreshTask;
import app.alarm3.AccountDataStore;
import app.cache2.FunJumpHelper;
import app.device.sync.LightOffDialogs;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.ipc.IpcHelper;
import app.log.AppLog;
import app.mvp.BaseFragment;
import app.security2.DeviceControlPresenter;
import app.security2.DeviceControlContract;
import app.security2.DeviceControlView;
import app.ui.adapter.DeviceListAdapter;
import app.ui.adapter.RoomDeviceAdapter2;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.ToastUtils;
import util.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.event.DeviceLoadingEvent;
import com.evvera.iot.bean.event.RefreshDoubleViewStatusEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.event.RefreshIPCCoverEvent;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;
import com.evvera.iot.module.setting.room.content.RoomManagementActivity;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the SwipeRefreshLayout listener and the view handed to its
 * DeviceControlPresenter, so presenter results come back through the callback methods below.
 */
@SuppressLint("NonConstantResourceId")
public class HouseRoomsFragment extends BaseFragment<DeviceControlContract> implements SwipeRefreshLayout.OnRefreshListener, DeviceControlView {

    public static final int initialIndex = 0;
    @BindView(R.id.room_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.room_swipeRefresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.double_room_recyclerView)
    public RecyclerView double_room_recyclerView;
    @BindView(R.id.add_home_manager_rl)
    public RelativeLayout add_home_manager_rl;
    @BindView(R.id.house_title_tv)
    public TextView house_title_tv;
    @BindView(R.id.ivSwitch)
    public ImageView ivSwitch;
    /**
     * Built once on first need and reused afterwards, so repeated mute results never stack a
     * second copy of this dialog.
     */
    public TipDialog silenceDialog;
    /**
     * Gate for scheduleDelayedRefresh: while true, further calls post nothing, so a burst of
     * loading events yields one posted task; onRefresh sets it back to false.
     */
    public boolean refreshPending;
    /**
     * Replaced by a new task on every showRefresh call, so hideRefresh can only remove the most
     * recently posted one.
     */
    public HouseRoomsRefreshTask refreshTimeoutTask;
    /**
     * Created lazily once and reposted on each scheduling, instead of allocating a task per
     * refresh.
     */
    public HouseRoomsRefreshTask delayedRefreshTask;
    /**
     * Bound to the main looper so posted refresh tasks run on the UI thread, like the MAIN-mode
     * event handlers.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public List<BaseStationBean> stationList = new ArrayList<>();
    /**
     * Flat list of room header rows (itemType 1) and device rows; this instance is cleared and
     * refilled in place, never replaced.
     */
    public final ArrayList deviceList = new ArrayList<>();
    /**
     * Each element is a single-entry map: key "IPC01" holds a room's cameras, and the room name
     * holds that room's remaining devices.
     */
    public ArrayList groupedDeviceList = new ArrayList<>();
    public DeviceListAdapter roomAdapter;
    public RoomDeviceAdapter2 doubleRoomAdapter;

    /**
     * BaseFragment takes the presenter from here; passing this makes the fragment the target of
     * every presenter callback.
     */
    @Override
    public DeviceControlContract setPresenter() {
        return new DeviceControlPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_house_rooms;
    }

    @Override
    public final void initView(View rootView) {
        // When the page check reports a recreate, the method stops before EventBus registration
        // and the first render, so this instance then receives no events.
        if (DeviceListManager.checkPageErrorRecreate(context, mRecyclerView)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        disableLoadingBackPress(false);
        EventBus.getDefault().register(this);

        mSwipeRefresh.setColorSchemeResources(R.color.red_theme);
        mSwipeRefresh.setOnRefreshListener(this);
        ViewUtils.setBackgroundRadius(mRecyclerView, 10);

        // Renders at once from the cached master list by calling the event handler directly,
        // without waiting for a posted UpdateDeviceEvent.
        List<BaseStationBean> stationList = AccountDataStore.getInstance().getMasterList();
        UpdateDeviceEvent event = new UpdateDeviceEvent(stationList);
        onUpdateDeviceEvent(event);
    }

    @Override
    public void onRefresh() {
        // Cleared first so the next scheduleDelayedRefresh is accepted even if an earlier delayed
        // task is still being held back by the flag.
        refreshPending = false;
        EventBus.getDefault().post(new RefreshHouseEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same page check as initView; when it triggers, the pending camera query below is skipped
        // for this resume.
        if (DeviceListManager.checkPageErrorRecreate(context, mRecyclerView)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        if (AppState.ipcSettingPending) {
            // The flag is reset before the null check, so a missing pending device does not make
            // every later resume try again.
            AppState.ipcSettingPending = false;
            com.ai.addx.model.DeviceBean ipc = AppState.currentDevice;
            if (ipc == null) {
                return;
            }
            // Set by the item_setting click before leaving for camera settings, so this query runs
            // once on returning to the page.
            IpcHelper.queryMotionIpc(ipc.getSerialNumber(), new HouseRoomsListener(this));
        }
    }

    public void refreshDeviceContent(List<BaseStationBean> deviceList) {
        // House origin 1 hides the add/manage room entry; any other origin, or no current house,
        // shows it.
        if (AccountDataStore.getInstance().getCurrentHouse() != null
                && AccountDataStore.getInstance().getCurrentHouse().getHouseOrigin() == 1) {
            add_home_manager_rl.setVisibility(View.GONE);
        } else {
            add_home_manager_rl.setVisibility(View.VISIBLE);
        }

        try {
            this.stationList = deviceList;
            // Iteration below follows the key order of the map this returns, so room order on
            // screen is whatever that map yields.
            Map<String, List<DeviceBean>> listMap = RoomRepository.findDeviceByRoom(deviceList);
            this.deviceList.clear();
            groupedDeviceList.clear();
            Iterator<String> iterator = listMap.keySet().iterator();
            // Starts at 1 so the first non-empty room puts its name in house_title_tv instead of
            // adding a header row; it becomes 0 after each room. Example: rooms A (2 devices) and
            // B (1) give title "A" and deviceList [A1, A2, headerB, B1].
            int i = 1;
            while (iterator.hasNext()) {
                String roomName = iterator.next();
                ArrayList device = new ArrayList();
                List<DeviceBean> beanList = listMap.get(roomName);
                // Shared houses pass each room's device list through checkDeviceActivate before
                // listing; with no current house this step is skipped.
                if (AccountDataStore.getInstance().getCurrentHouse() != null
                        && HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse().getHouseOrigin())) {
                    if (CheckUtils.isNotEmpty(beanList)) {
                        DeviceRepository.checkDeviceActivate(beanList);
                    }
                }
                // Empty or null rooms are skipped before i changes, so they never claim the title
                // slot or add an empty header.
                if (CheckUtils.isEmpty(beanList)) {
                    continue;
                }
                DeviceBean room = new DeviceBean();
                room.setItemType(1);
                room.setRoomName(beanList.get(0).getRoomName());
                if (i == 0) {
                    this.deviceList.add(room);
                } else {
                    house_title_tv.setText(room.getRoomName());
                }

                for (int j = 0; j < beanList.size(); j++) {
                    // A camera without an entry in any ipcStateMaps map keeps the default state
                    // "0"; the first map holding its stationId wins.
                    String s = "0";
                    if (DeviceTypes.isDeviceIpc(beanList.get(j).getDeviceType())) {
                        for (int k = 0; k < AppState.ipcStatusMaps.size(); k++) {
                            if (AppState.ipcStatusMaps.get(k).containsKey(beanList.get(j).getStationId())) {
                                s = AppState.ipcStatusMaps.get(k).get(beanList.get(j).getStationId());
                                break;
                            }
                        }
                        // Cameras are converted twice, giving the flat list and the camera group
                        // separate objects; other devices go into the flat list unchanged.
                        this.deviceList.add(IpcHelper.convertIpc(beanList.get(j), s));
                        device.add(IpcHelper.convertIpc(beanList.get(j), s));
                    } else {
                        this.deviceList.add(beanList.get(j));
                    }
                }

                // Rooms that have cameras get their own "IPC01" group, placed before the group of
                // that room's other devices.
                if (CheckUtils.isNotEmpty(device)) {
                    Map<String, List<DeviceBean>> deviceMap = new HashMap<>();
                    deviceMap.put("IPC01", device);
                    groupedDeviceList.add(deviceMap);
                }

                // This edits the list taken from the map in place; whatever stays in beanList
                // after removeAll becomes the room's own group.
                beanList.removeAll(device);
                if (CheckUtils.isNotEmpty(beanList)) {
                    Map<String, List<DeviceBean>> deviceMap = new HashMap<>();
                    deviceMap.put(roomName, beanList);
                    groupedDeviceList.add(deviceMap);
                }
                i = 0;
            }
            // Runs only when no delayed refresh is already pending; otherwise this 500 ms request
            // is dropped.
            scheduleDelayedRefresh(500);
            updateDoubleRoomView();
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the lists can stay partly rebuilt until
            // the next update event.
            e.printStackTrace();
        }
    }

    /**
     * Posts delayedRefreshTask after delay ms unless one is pending: 0 from DeviceLoadingEvent,
     * 500 from refreshDeviceContent. Until onRefresh clears refreshPending, every further call
     * returns at once.
     */
    public final void scheduleDelayedRefresh(long delay) {
        if (refreshPending) {
            return;
        }
        refreshPending = true;
        if (delayedRefreshTask == null) {
            delayedRefreshTask = new HouseRoomsRefreshTask(this, 1);
        }
        mainHandler.postDelayed(delayedRefreshTask, delay);
    }

    /**
     * Turns the spinner on and posts a task 60000 ms later; hideRefresh cancels it if it comes
     * first.
     */
    public void showRefresh() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(true);
            refreshTimeoutTask = new HouseRoomsRefreshTask(this, 0);
            mainHandler.postDelayed(refreshTimeoutTask, 60000);
        }
    }

    /**
     * Also works when no timeout task was ever posted or the swipe layout is null.
     */
    public void hideRefresh() {
        if (refreshTimeoutTask != null) {
            mainHandler.removeCallbacks(refreshTimeoutTask);
        }
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDeviceEvent(UpdateDeviceEvent event) {
        // Serializes the whole station list to JSON for the log on every event, before the
        // destroyed-view check.
        AppLog.d("HouseRooms resoure" + event.source + new Gson().toJson(event.getResult()));
        try {
            // Events can still arrive after the view is torn down; touching bound views then would
            // fail, so they are ignored.
            if (viewDestroyed) return;

            List<BaseStationBean> deviceList = event.getResult();
            // A null result is treated as an empty list, so the screen and the stored master list
            // are cleared instead of kept stale.
            if (deviceList == null) {
                deviceList = new ArrayList<>();
            }

            // Stored first so AccountDataStore and the rendered list always describe the same
            // stations.
            AccountDataStore.getInstance().setMasterList(deviceList);

            stationList = deviceList;
            refreshDeviceContent(deviceList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrivewayActivateEvent(DrivewayActivateBean bean) {
        try {
            AppLog.i("收到车道激活消息:" + bean.getActivate());
            // Only the activate value "2" re-posts as AddDeviceEvent; every other value is just
            // logged.
            if ("2".equals(bean.getActivate()))
                EventBus.getDefault().post(new AddDeviceEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(RefreshDoubleViewStatusEvent event) {
        // Posted by the ivSwitch click after it stores the new mode, and re-applies that stored
        // mode for the current house.
        updateDoubleRoomView();
    }

    public final void updateDoubleRoomView() {
        if (AccountDataStore.getInstance().getCurrentHouse() == null) return;
        // Mode is a per-house string: missing, empty or "false" shows the single list; any other
        // value shows the double list. Without a current house nothing changes.
        String state = AccountDataStore.getInstance().getCacheDoubleRoomState().get(AccountDataStore.getInstance().getCurrentHouseId());
        if (CheckUtils.isEmpty(state) || state.equals("false")) {
            mRecyclerView.setVisibility(View.VISIBLE);
            ivSwitch.setImageResource(R.drawable.icon_room_vertical);
            double_room_recyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            ivSwitch.setImageResource(R.drawable.icon_room_grid);
            double_room_recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the spinner, its timeout and the loading view before the view goes away, then
        // unregisters so no MAIN events reach the destroyed view.
        hideRefresh();
        onHideLoading();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLoadingEvent(DeviceLoadingEvent event) {
        try {
            // Every DeviceLoadingEvent, including those this fragment posts itself, asks for an
            // immediate refresh; refreshPending coalesces them.
            scheduleDelayedRefresh(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIPCCoverChangeEvent(RefreshIPCCoverEvent event) {
        // A cover change can affect any camera row, so both adapters are fully redrawn.
        roomAdapter.notifyDataSetChanged();
        doubleRoomAdapter.notifyDataSetChanged();
    }

    //-----------
    //Device View
    //-----------

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean deviceShadowBean, String deviceType, String deviceSn) {

    }

    @Override
    public void onGetDeviceInfoFailure(String error) {
    }

    @Override
    public void onSmokeMuteSuccess(String deviceType) {
        AppLog.d("HouseRoomsFragment onSmokeMuteSuccess deviceType:" + deviceType);
        // The SBS50 listener type gets the reusable dialog, shown only if not already visible;
        // every other type gets a long toast.
        if (DeviceTypes.isSbs50Listener100(deviceType)) {
            if (silenceDialog == null) {
                silenceDialog = new TipDialog(context);
                silenceDialog.setTipText(getString(R.string.text_bs_silence_listener));
                silenceDialog.setTipIconRes(R.drawable.icon_tip_error);
            }
            if (silenceDialog != null && !silenceDialog.isShowing()) {
                silenceDialog.show();
            }
        } else {
            ToastUtils.showLongToast(getString(R.string.tip_mute_success));
        }
    }


    @Override
    public void onSmokeMuteFailure(String error, boolean showError) {
        // With showError false only a toast appears; the error code "00001" selects the network
        // message, anything else the server message.
        if (!showError) {//显示Toast框即可
            if ("00001".equals(error)) {
                ToastUtils.showShortToast(getString(R.string.hint_network_error));
            } else {
                ToastUtils.showShortToast(getString(R.string.sever_connection_error));
            }
            return;
        }
        // With showError true a titled dialog is shown instead, closable with back and dimmed at
        // 0.65.
        String message = getString(R.string.tip_check_device);
        TipTitleIconDialog dialog = new TipTitleIconDialog(context);
        dialog.setTipIconRes(R.drawable.tip_settings_failed)
                .setBackPressed(true)
                .dimAmount(0.65f)
                .title(getString(R.string.tip_mute_failed))
                .setTipText(message)
                .show();
    }

    @Override
    public void onDrivewayInfoSuccess(String s) {

    }

    /**
     * Shows the raw error string; showError and code are not consulted.
     */
    @Override
    public void onDrivewayInfoFailure(String error, boolean showError, String code) {
        //显示Toast框即可
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onWaterInfoSuccess(String s) {
        ToastUtils.showLongToast(getString(R.string.tip_mute_success));
    }

    @Override
    public void onTempHumidityMuteSuccess() {
        ToastUtils.showLongToast(getString(R.string.tip_mute_success));
    }

    @Override
    public void onWaterInfoFailure(String error, boolean showError, String deviceType) {
    }

    /**
     * Clears the loading mark of every returned device, then posts one DeviceLoadingEvent for the
     * whole batch.
     */
    @Override
    public void onMainPageUpdate(List<DeviceBean> deviceBeans) {
        for (DeviceBean bean : deviceBeans) {
            removeLoadingDevice(bean);
        }
        postDeviceLoadingEvent();
    }

    @Override
    public void onDrivewayActivateSuccess(String event) {
    }

    @Override
    public void onDrivewayActivateFailure(String error) {
    }

    @Override
    public void onChangeLightInfoSuccess(LightShadowBean lightShadowBean, DeviceBean lastClickDeviceBean) {
        // Maps the clicked bean to the matching instance in deviceList; when none is found,
        // nothing is shown.
        DeviceBean lightDeviceBean = LightOffDialogs.getClickBean(lastClickDeviceBean, deviceList);
        if (lightDeviceBean == null) return;
        // The light-on dialog appears only when the shadow carries a non-empty appTime, which is
        // copied onto the list row first.
        if (CheckUtils.isNotEmpty(lightShadowBean.getAppTime())) {

            //显示打开灯的弹窗
            lightDeviceBean.setAppTime(lightShadowBean.getAppTime());
            LightOffDialogs.showLightOnDialog(getActivity(), lightDeviceBean, 76, new HouseRoomsDelayCallback(this, lightDeviceBean, 1));
        }
    }

    @Override
    public void onChangeLightOnOffSuccess(LightStatusDesiredBean event, DeviceBean deviceBean) {
        // Loading mark is cleared first, then every row whose serial equals the event's dev gets
        // the new on state before the refresh event.
        removeLoadingDevice(deviceBean);
        for (DeviceBean device : (ArrayList<DeviceBean>) deviceList) {
            if (TextUtils.equals(device.getDeviceSn(), event.getDev())) {
                device.setOn(event.getIsOn());
            }
        }
        postDeviceLoadingEvent();
        // "1" copies appTime onto the clicked bean and shows the light-on dialog; any other value
        // goes to the light-off result handling.
        if ("1".equals(event.getIsOn())) {
            deviceBean.setAppTime(event.getAppTime());
            LightOffDialogs.showLightOnDialog(getActivity(), deviceBean, 76, new HouseRoomsDelayCallback(this, deviceBean, 3));
        } else {
            LightOffDialogs.onLightOffResult(getActivity(), event, deviceBean, 76);
        }
    }

    @Override
    public void onChangeLightOnOffFailed(String error, DeviceBean deviceBean) {
        //关闭加载 和 取消 加载的灯
        ToastUtils.showShortToast(error);
        // On failure the loading mark is still removed, so the row stops showing as loading.
        removeLoadingDevice(deviceBean);
        postDeviceLoadingEvent();
    }

    @Override
    public void onChangeGroupInfoSuccess(LightGroupDesiredBean groupDesiredBean, DeviceBean lastClickDeviceBean) {
        // Group counterpart of onChangeLightInfoSuccess: same lookup and appTime check, with the
        // group dialog and callback kind 2.
        DeviceBean lightDeviceBean = LightOffDialogs.getClickBean(lastClickDeviceBean, deviceList);
        if (lightDeviceBean == null) return;
        if (CheckUtils.isNotEmpty(groupDesiredBean.getAppTime())) {
            //显示打开灯的弹窗
            lightDeviceBean.setAppTime(groupDesiredBean.getAppTime());
            LightOffDialogs.showGroupLightOnDialog(getActivity(), lightDeviceBean, 76, new HouseRoomsDelayCallback(this, lightDeviceBean, 2));
        }
    }

    @Override
    public void onChangeGroupLightSuccess(LightStatusDesiredBean lightStatusBean, DeviceBean deviceBean) {
        // Loading marks are not touched here; onChangeGroupLightFinish clears them.
        if ("1".equals(lightStatusBean.getIsOn())) {
            LightOffDialogs.showGroupLightOnDialog(getActivity(), deviceBean, 76, new HouseRoomsDelayCallback(this, deviceBean, 0));
        } else {
            LightOffDialogs.showGroupLightOffDialog(getActivity(), deviceBean, 76);
        }
    }

    @Override
    public void onChangeGroupLightFinish(DeviceBean deviceBean) {
        //关闭加载 和 取消 加载的灯
        removeLoadingDevice(deviceBean);
        // Posting after removal makes the refresh redraw the group row without its loading state.
        postDeviceLoadingEvent();
    }

    //按选择的时长修改灯的信息
    public final void changeLightTime(WaterLaterTimeItem item, DeviceBean deviceBean) {
        // Builds the shadow from the chosen time plus the device and station serials; the
        // presenter answers through onChangeLightInfoSuccess with this deviceBean as the clicked
        // bean.
        LightShadowBean lightShadowBean = LightShadowBean.getBeanAppTime(item.getTime());
        lightShadowBean.setDeviceSN(deviceBean.getDeviceSn());
        lightShadowBean.setStationSN(deviceBean.getStationSn());
        presenter.changeLightInfo(lightShadowBean, deviceBean);
    }

    public final void postDeviceLoadingEvent() {
        // This fragment also receives the event, so every post ends in a scheduled refresh.
        DeviceLoadingEvent event = new DeviceLoadingEvent();
        EventBus.getDefault().post(event);
    }

    public final void removeLoadingDevice(DeviceBean deviceBean) {
        // Loading marks live in the host MainActivity's alarmDedupTracker; when the fragment is
        // detached the call does nothing.
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).alarmDedupTracker.removeLoadingDevice(deviceBean);
    }

    public final boolean isDeviceLoading(DeviceBean deviceBean) {
        // A detached fragment reports no device as loading.
        if (getActivity() == null) return false;
        return ((MainActivity) getActivity()).alarmDedupTracker.isLoading(deviceBean);
    }

    @OnClick({R.id.add_home_manager_rl, R.id.ivSwitch})
    public void onViewClicked(View view) {
        // Dispatches the two ButterKnife-bound views; any other id is ignored.
        switch (view.getId()) {
            case R.id.add_home_manager_rl:
                startRoomManager();
                break;
            case R.id.ivSwitch:
                HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
                if (house != null) {
                    Map<String, String> roomMap = AccountDataStore.getInstance().getCacheDoubleRoomState();
                    // Toggles from what is shown now: a visible single list stores "true" for the
                    // house, otherwise "false"; the event then re-applies the mode. Without a
                    // current house nothing is stored.
                    if (mRecyclerView.getVisibility() == View.VISIBLE) {
                        roomMap.put(house.getHouseId(), "true");
                    } else {
                        roomMap.put(house.getHouseId(), "false");
                    }
                    EventBus.getDefault().post(new RefreshDoubleViewStatusEvent());
                }
                break;
            default:
                break;
        }
    }

    public void startRoomManager() {
        // Both outcomes open room management for the current house; only a non-empty room list
        // from the query is passed along.
        RoomRepository repository = new RoomRepository();
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        if (currentHouse == null) {
            return;
        }

        repository.queryByHouseId(currentHouse.getHouseId(), new IRoomCallBack() {
            @Override
            public void onSuccess(List<RoomBean> data) {
                // Only the success path hides the loading view; the failure path opens the screen
                // without calling onHideLoading.
                onHideLoading();
                Intent intent = new Intent(context, RoomManagementActivity.class);
                if (CheckUtils.isNotEmpty(data)) {
                    intent.putExtra("house_room_list", (Serializable) data);
                }
                intent.putExtra("house_id", currentHouse.getHouseId());
                startActivity(intent);
            }

            @Override
            public void onFailure(String message) {
                Intent intent = new Intent(context, RoomManagementActivity.class);
                intent.putExtra("house_id", currentHouse.getHouseId());
                startActivity(intent);
            }
        });

    }

    public final void onDeviceItemClick(View view, DeviceBean deviceBean) {
        // When the debounce check returns false the click is dropped before any work.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        if (presenter != null) {
            // The MQTT listener is added on every accepted click, before the branch on the clicked
            // view.
            presenter.addMQTTListener();
        }
        // Header rows carry itemType 1 and open nothing.
        if (view.getId() == R.id.item_device_contain_rl || view.getId() == R.id.item_ipc_contain_rl) {
            //设备项
            if (deviceBean.getItemType() == 1) {
                return;
            }
            Intent intent = DeviceTypes.getSettingsIntent(context, deviceBean.getDeviceType());
            if (DeviceTypes.isDeviceIpc(deviceBean.getDeviceType())) {
                // Cameras need the matching entry from the IPC list, matched by serial number
                // against stationId; an empty list triggers a fetch and no navigation.
                List<com.ai.addx.model.DeviceBean> list = AccountDataStore.getInstance().getIpcList();
                if (CheckUtils.isEmpty(list)) {
                    IpcHelper.getIpcDevice(context, null);
                    return;
                }
                com.ai.addx.model.DeviceBean inserIpcDevice = new com.ai.addx.model.DeviceBean();
                boolean hasIpc = false;
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getSerialNumber(), deviceBean.getStationId())) {
                        inserIpcDevice = list.get(i);
                        hasIpc = true;
                        break;
                    }
                }
                // With no matching camera the settings screen still opens, without device_bean.
                if (hasIpc) {
                    intent.putExtra("device_bean", inserIpcDevice);
                    intent.putExtra("ipc_category", deviceBean.getDeviceType());
                }
            } else {
                intent.putExtra("device_bean", deviceBean);
            }

            // For these sensor types device_online is forced to 0 when the device's own station in
            // the store reports onLine 0; otherwise the device's own value is sent.
            if (DeviceTypes.isSmokeRF(deviceBean.getDeviceType())
                    || DeviceTypes.isMotionSensor(deviceBean.getDeviceType())
                    || DeviceTypes.isEntrySensor(deviceBean.getDeviceType())
                    || DeviceTypes.isSmartDrop(deviceBean.getDeviceType())
                    || DeviceTypes.isWaterSensor(deviceBean.getDeviceType())
                    || DeviceTypes.isSbs50Smoke(deviceBean.getDeviceType())
                    || DeviceTypes.isSbs50DrivewayAlarm(deviceBean.getDeviceType())
                    || DeviceTypes.isSbs50Listener(deviceBean.getDeviceType())
                    || DeviceTypes.isSbs50Light(deviceBean.getDeviceType())
                    || DeviceTypes.isCoSmokeRF(deviceBean.getDeviceType())
                    || DeviceTypes.isSbs50TempHumidity(deviceBean.getDeviceType()))
            {
                List<BaseStationBean> deviceList = AccountDataStore.getInstance().getStationList();
                BaseStationBean ownStation = null;
                if (CheckUtils.isNotEmpty(deviceList)) {
                    for (BaseStationBean station : deviceList) {
                        if (TextUtils.equals(station.getStationSn(), deviceBean.getStationSn())) {
                            ownStation = station;
                            break;
                        }
                    }
                }
                if (ownStation != null) {
                    if (ownStation.getOnLine() == 0
                    ) {//离线
                        intent.putExtra("device_online", 0);
                    } else {
                        intent.putExtra("device_online", deviceBean.getOnline());
                    }
                } else {
                    intent.putExtra("device_online", deviceBean.getOnline());
                }
            }

            HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
            if (houseBean != null) {
                // A clone is put into the intent, not the stored house instance.
                HouseBean clone = houseBean.clone();
                intent.putExtra("house_bean", clone);
            }
            startActivity(intent);

        } else if (view.getId() == R.id.silence_tv) {
            //关闭某设备静音
            if (DeviceTypes.isWaterSensor(deviceBean.getDeviceType())) {
                // Water sensors: a set silence time with mute status "0" asks for confirmation
                // first; an alarm with mute status "1" sends waterMute with "0"; any other state
                // does nothing.
                if (deviceBean.getItemType() == 1) {
                    return;
                }
                HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                if (houseBean != null && presenter != null) {
                    if (deviceBean.getSilenceTime() != null && !deviceBean.getSilenceTime().equals("0")
                            && deviceBean.getMuteStatus() != null && deviceBean.getMuteStatus().equals("0")) {
                        showCloseLaterHintDialog(houseBean, deviceBean);
                    } else if (deviceBean.getAlarmStatus() != null && deviceBean.getAlarmStatus().equals("1")
                            && "1".equals(deviceBean.getMuteStatus())) {
                        presenter.waterMute(houseBean, deviceBean, "0");
                    }
                }
            } else if (DeviceTypes.isSbs50DrivewayAlarm(deviceBean.getDeviceType())) {//sbs50 车道
                //关闭某设备静音
                if (deviceBean.getItemType() == 1) {
                    return;
                }
                HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                // Driveway alarms always send mute value "1" through the presenter cast to
                // DeviceControlContract.
                if (houseBean != null && presenter != null) {
                    ((DeviceControlContract) presenter).drivewayMute(houseBean, deviceBean, "1");
                }
            } else if (DeviceTypes.isSbs50Mailbox(deviceBean.getDeviceType())) {//sbs50 邮箱提醒
                if (deviceBean.getItemType() == 1) {
                    return;
                }
                HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                if (houseBean != null && presenter != null) {
                    // Mailbox rows send "1" when mail notice is "1" and "2" otherwise.
                    if ("1".equals(deviceBean.getMailNotice())) {//邮件提醒开启,要执行关闭
                        presenter.mailboxMute(houseBean, deviceBean, "1");
                    } else {
                        presenter.mailboxMute(houseBean, deviceBean, "2");
                    }
                }
            } else if (DeviceTypes.isSbs50XH02M(deviceBean.getDeviceType())) {//sbs50 XH02M
                if (deviceBean.getItemType() == 1) {
                    return;
                }
                HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                if (houseBean != null && presenter != null) {
                    ((DeviceControlContract) presenter).xh02mMute(houseBean, deviceBean);
                }
            } else if (DeviceTypes.isSbs50TempHumidity(deviceBean.getDeviceType())) {
                if (deviceBean.getItemType() == 1) {
                    return;
                }
                HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                if (houseBean != null && presenter != null) {
                    ((DeviceControlContract) presenter).tempHumidityMute(houseBean, deviceBean);
                }
            } else {
                //关闭某设备静音
                if (deviceBean.getItemType() == 1) {
                    return;
                }
                HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                if (houseBean != null && presenter != null) {
                    ((DeviceControlContract) presenter).smokeMute(houseBean, deviceBean);
                }
            }
        } else if (view.getId() == R.id.device_share) {
            // Opens the invite screen with the station matching this device preselected.
            shareDevice(deviceBean);
        } else if (view.getId() == R.id.item_share) {
            // In a shared house this button does nothing; otherwise the first camera whose serial
            // equals the row's stationId opens user management.
            if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
                return;
            }
            List<com.ai.addx.model.DeviceBean> ipcBeans = AccountDataStore.getInstance().getIpcList();
            for (int i = 0; i < ipcBeans.size(); i++) {
                if (TextUtils.equals(ipcBeans.get(i).getSerialNumber(), deviceBean.getStationId())) {
                    Intent intent = new Intent(context, IpcUserManageActivity.class);
                    intent.putExtra("ipc_sn", ipcBeans.get(i).getSerialNumber());
                    startActivity(intent);
                    break;
                }
            }
        } else if (view.getId() == R.id.item_setting) {
            List<com.ai.addx.model.DeviceBean> ipcBeans = AccountDataStore.getInstance().getIpcList();
            for (int i = 0; i < ipcBeans.size(); i++) {
                if (TextUtils.equals(ipcBeans.get(i).getSerialNumber(), deviceBean.getStationId())) {
                    // These AppState fields are set before the jump so onResume queries the
                    // camera's motion state on return.
                    AppState.ipcSettingPending = true;
                    AppState.currentDevice = (ipcBeans.get(i));
                    AppState.currentDeviceId = (deviceBean.getDeviceType());
                    FunJumpHelper.deviceSettings(context, ipcBeans.get(i));
                    break;
                }
            }

        } else if (view.getId() == R.id.light_status_tv) {
            // The device is marked loading and the event posted before the command, so the refresh
            // shows the row as loading.
            if (getActivity() != null)
                ((MainActivity) getActivity()).alarmDedupTracker.addLoadingDevice(deviceBean);
            postDeviceLoadingEvent();
            // The presenter receives a clone, not the instance stored in deviceList; group types
            // go to the group call.
            DeviceBean finalDevice = deviceBean.clone();
            if (DeviceTypes.isSbs50LightGroup(deviceBean.getDeviceType())) {
                presenter.changeGroupLightOnOff(finalDevice);
            } else {
                presenter.changeLightOnOff(finalDevice);
            }
        }
    }

    //关闭静音xx分钟弹窗
    public void showCloseLaterHintDialog(HouseBean houseBean, DeviceBean deviceBean) {
        // Back press and outside touch are disabled; only the right button sends waterMute with
        // "1", and cancel just closes.
        TipTitleDialog dialog = new TipTitleDialog(context);
        ((TipTitleDialog) dialog.title(getString(R.string.title_windows_close_not_disturb))
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_confirm))
                .setContentText(getString(R.string.text_windows_close_not_disturb))
                .setBackPressed(false)
                .setOnTouchOutCancel(false))
                .setOnRightClickListener(() -> {
                    presenter.waterMute(houseBean, deviceBean, "1");
                })
                .setGravityLeft()
                .show();
    }

    public void shareDevice(DeviceBean deviceBean) {
        // Every station in the master list is cloned; the one whose stationSn equals the device's
        // serial is marked selected. A null master list sends an empty list.
        List<BaseStationBean> shareList = new ArrayList<>();
        List<BaseStationBean> list = AccountDataStore.getInstance().getMasterList();
        if (list != null) {
            for (BaseStationBean bean : list) {
                BaseStationBean clone = bean.clone();
                if (bean.getStationSn().equals(deviceBean.getDeviceSn())) {
                    clone.setSelect(true);
                }
                shareList.add(clone);
            }
        }

        Intent intent = new Intent(context, UserInviteActivity.class);
        HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
        if (houseBean != null) {
            HouseBean clone = houseBean.clone();
            intent.putExtra("house_bean", clone);
        }
        // The list goes into the intent as Serializable, holding clones, so edits on the invite
        // screen do not reach the stored stations.
        intent.putExtra("station_list", (Serializable) shareList);
        startActivity(intent);

    }


}
