/*
 * Shows the current house's stations and devices either as a single-column list or as a two-column
 * room grid, and rebuilds both from each station list it receives. Station lists come from the
 * shared account store when the view is set up and later through UpdateDeviceEvent.
 * refreshDeviceContent flattens them into deviceItems, groups them into sectionList, schedules a
 * deferred refresh task on the main handler, and restores the per-house layout choice from
 * preferences. Clicks send mute and light commands to the presenter, which answers through the
 * DeviceControlView callbacks. Those callbacks clear per-device loading marks kept on the host
 * MainActivity and post DeviceLoadingEvent, which comes back here as another scheduled refresh.
 * Subscribers run on the main thread; they are registered in initView and unregistered in
 * onDestroyView.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.event.DeviceLoadingEvent;
import com.evvera.iot.bean.event.NewbieGuide2Event;
import com.evvera.iot.bean.event.RefreshDoubleViewStatusEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.event.RefreshIPCCoverEvent;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.ui.adapter.DeviceListAdapter;
import app.ui.adapter.RoomDeviceAdapter;

import app.alarm.callback.DeviceDelayCallback;
import app.alarm.callback.DeviceUpdateCallback;
import app.alarm.callback.HouseDevicesClickHandler;
import app.alarm.callback.HouseDevicesRefreshTask;

import app.cache2.DeviceClientImpl;
import app.cache2.FunJumpHelper;

import app.security2.DeviceControlPresenter;
import app.security2.DeviceControlContract;
import app.security2.DeviceControlView;

import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;

import app.account.DeviceTypes;

import app.house.DeviceRepository;
import app.house.HouseRepository;

import app.ipc.IpcHelper;

import app.device.sync.LightOffDialogs;

import app.log.AppLog;

import app.mvp.BaseFragment;

import app.alarm.DeviceListManager;

import app.util.AppState;
import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ToastUtils;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.media3.common.util.d_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 当前房屋的设备列表页面
 */
@SuppressLint("NonConstantResourceId")
public class HouseDevicesFragment extends BaseFragment<DeviceControlContract> implements SwipeRefreshLayout.OnRefreshListener, DeviceControlView {
    /**
     * Single-column list. Its visibility is also the state that the ivSwitch click flips and that
     * tryShowGuide requires.
     */
    @BindView(R.id.device_recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Two-column room grid. It is shown instead of mRecyclerView whenever the house's cached
     * layout state is neither empty nor "false".
     */
    @BindView(R.id.double_room_recyclerView)
    public RecyclerView double_room_recyclerView;
    /**
     * Pulling down calls onRefresh. showRefresh and hideRefresh drive its spinner.
     */
    @BindView(R.id.device_swipeRefresh)
    public SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.ivSwitch)
    public ImageView ivSwitch;
    @BindView(R.id.add_device_contain_rl)
    public RelativeLayout mAddDeviceContain;
    @BindView(R.id.add_device_iv)
    public ImageView mAddDeviceIv;

    @BindView(R.id.add_device_rl)
    public RelativeLayout add_device_rl;
    /**
     * Created the first time a listener-module mute succeeds and reused afterwards, so repeated
     * successes never stack several dialogs.
     */
    public TipDialog silenceListenerDialog;

    /**
     * Mode passed to the timeout task built in showRefresh. scheduleRefresh builds its own task
     * with mode 1.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Set when scheduleRefresh posts the list task. While it is true, further scheduleRefresh
     * calls are dropped. In the code shown, only onRefresh clears it.
     */
    public boolean refreshPending;

    /**
     * 刷新动画超时计时器
     */
    public HouseDevicesRefreshTask refreshTimeoutTask;
    /**
     * 刷新相关handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 按基站分组的设备列表 */
    public final ArrayList sectionList = new ArrayList<>();
    /**
     * Adapter for the single-column list. onIPCCoverChangeEvent redraws all of its rows.
     */
    public DeviceListAdapter deviceAdapter;
    /** 平级展开的设备列表 */
    public final ArrayList deviceItems = new ArrayList<>();
    /**
     * The latest station list. onUpdateDeviceEvent and refreshDeviceContent replace the reference
     * rather than copy it, and a null result becomes an empty list first.
     */
    public List<BaseStationBean> stationList = new ArrayList<>();
    /**
     * Once true, tryShowGuide never posts the guide again for this fragment instance.
     */
    public boolean guideShown;
    /**
     * Set only by NewbieGuide2Event. Until then tryShowGuide returns without doing anything.
     */
    public boolean newbieGuideReady;
    /**
     * Adapter for the two-column room grid. It is redrawn together with deviceAdapter when camera
     * covers change.
     */
    public RoomDeviceAdapter doubleRoomAdapter;
    /**
     * 延迟刷新列表的任务，未执行前不重复投递
     */
    public HouseDevicesRefreshTask refreshRunnable;

    @Override
    public final void initView(View view) {
        AppLog.d("测试log HouseDevicesFragment 初始化...");
        // If the page check asks for a recreate, this returns before EventBus registration and
        // before the first data load.
        if(DeviceListManager.checkPageErrorRecreate(context, mRecyclerView)){
            AppLog.w("测试页面检查 重新启动..");
            return;
        }

        // Registration happens before the manual load below, so events posted from here on also
        // reach the subscribers.
        EventBus.getDefault().register(this);
        disableLoadingBackPress(false);

        // 房间配置
        mAddDeviceContain.setVisibility(View.GONE);
        mSwipeRefresh.setColorSchemeResources(R.color.red_theme);
        mSwipeRefresh.setOnRefreshListener(this);
        ViewUtils.setBackgroundRadius(mRecyclerView, 10);

        mAddDeviceIv.setVisibility(View.GONE);

        //避免RecyclerView刷新延迟,手动取一次数据
        List<BaseStationBean> result = AccountDataStore.getInstance().getMasterList();
        // Runs the cached master list through the same handler the event bus uses, so the list
        // fills at once instead of waiting for the next UpdateDeviceEvent. A null cache becomes an
        // empty list there.
        onUpdateDeviceEvent(new UpdateDeviceEvent(result));
    }



    @Override
    public final int getLayoutId() {
        return R.layout.fragment_house_devices;
    }

    /**
     * 暂时停止转圈圈
     */
    public void hideRefresh() {
        // Cancels the pending 60-second timeout from showRefresh before stopping the spinner. The
        // null checks allow calls before showRefresh ever ran, and the call from onDestroyView.
        if (refreshTimeoutTask != null) {
            mainHandler.removeCallbacks(refreshTimeoutTask);
        }
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public DeviceControlContract setPresenter() {
        return new DeviceControlPresenter(this);
    }

    @Override
    public void onSmokeMuteFailure(String errorCode, boolean shouldShowDialog) {
        // When no dialog is wanted, error code "00001" shows the network-error toast and every
        // other code shows the server-connection toast. When a dialog is wanted, the icon dialog
        // is shown whatever the code.
        if (!shouldShowDialog) {
            if ("00001".equals(errorCode)) {
                ToastUtils.showShortToast(getString(R.string.hint_network_error));
            } else {
                ToastUtils.showShortToast(getString(R.string.sever_connection_error));
            }
        } else {
            new TipTitleIconDialog(context)
                    .setTipIconRes(R.drawable.tip_settings_failed)
                    .setBackPressed(true)
                    .dimAmount(0.65f)
                    .title(getString(R.string.tip_mute_failed))
                    .setTipText(getString(R.string.tip_check_device))
                    .show();
        }
    }

    @Override
    public void onSmokeMuteSuccess(String deviceId) {
        AppLog.d("HouseDevicesFragment onSmokeMuteSuccess deviceType:" + deviceId);
        // The argument is tested with isSbs50Listener100. A match shows the listener-module
        // dialog; anything else shows a mute-success toast.
        if(DeviceTypes.isSbs50Listener100(deviceId)){
            //监听模块弹框
            if (silenceListenerDialog == null) {
                silenceListenerDialog = new TipDialog(context)
                        .setTipText(getString(R.string.text_bs_silence_listener))
                        .setTipIconRes(R.drawable.icon_tip_error);
            }
            // The isShowing guard keeps the reused dialog from being shown a second time while it
            // is already visible.
            if (silenceListenerDialog != null && !silenceListenerDialog.isShowing()) {
                silenceListenerDialog.show();
            }
        }else{
            //其他
            ToastUtils.showLongToast(getString(R.string.tip_mute_success));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIPCCoverChangeEvent(RefreshIPCCoverEvent event) {
        //刷新ipc缩略图
        deviceAdapter.notifyDataSetChanged();
        doubleRoomAdapter.notifyDataSetChanged();
    }

    /**
     * 当前页面刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDeviceEvent(UpdateDeviceEvent event) {
        // Any exception while logging or rebuilding is printed and swallowed, so a bad payload
        // cannot crash this main-thread subscriber.
        try {
            // viewDestroyed is logged before the check, so events dropped after destruction are still
            // recorded.
            LogWriter.getInstance().addAndSaveLog("HouseDevicesFragment 收到UpdateDeviceEvent消息:" + event.toLogString() + ", mIsDestroy:" + viewDestroyed);
            if(viewDestroyed){
                return;
            }
            AppLog.i("updateData " + event.source + new Gson().toJson(event.getResult()));
            List<BaseStationBean> result = event.getResult();
            if (result == null) {
                result = new ArrayList<>();
            }
            // The result goes back into the shared store first, so other readers such as
            // shareDevice and tryShowGuide see the same list this page renders.
            AccountDataStore.getInstance().setMasterList(result);
            stationList = result;

            refreshDeviceContent(stationList);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Asks the host activity's alarmDedupTracker whether the device has a pending command. Returns
     * false when the fragment is detached, and assumes the host is MainActivity.
     */
    public final boolean isDeviceLoading(DeviceBean deviceData) {
        if (getActivity() == null) {
            return false;
        }
        return ((MainActivity) getActivity()).alarmDedupTracker.isLoading(deviceData);
    }

    /**
     * Builds a light shadow from the chosen time and tags it with the device and station serials
     * before sending it. The reply arrives in onChangeLightInfoSuccess with bean as its tag.
     */
    public final void changeLightTime(WaterLaterTimeItem item, DeviceBean bean) {
        LightShadowBean lightShadowBean = LightShadowBean.getBeanAppTime(item.getTime());
        lightShadowBean.setDeviceSN(bean.getDeviceSn());
        lightShadowBean.setStationSN(bean.getStationSn());
        presenter.changeLightInfo(lightShadowBean, bean);
    }

    /**
     * 设备列表条目及其按钮的点击处理
     */
    public final void onItemClick(View view, DeviceBean bean) {
        // Returns whenever CheckUtils.isFastClick is false, so only clicks that helper accepts go
        // on.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        if (presenter != null) {
            // The MQTT listener is added before every accepted click, whatever view was pressed.
            presenter.addMQTTListener();
        }
        int id = view.getId();
        // Clicks on the device or camera row container fall to the final branch, which opens
        // settings. Every other view id is dispatched below.
        if (id != R.id.item_device_contain_rl && view.getId() != R.id.item_ipc_contain_rl) {
            if (view.getId() == R.id.silence_tv) {
                if (DeviceTypes.isWaterSensor(bean.getDeviceType())) {
                    // Item type 1 marks the placeholder beans that refreshDeviceContent adds for
                    // each station, so mute buttons act only on real device rows.
                    if (bean.getItemType() != 1) {
                        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                        if (currentHouse != null && presenter != null) {
                            // For a water sensor, a silence time other than "0" with mute status
                            // "0" opens the close-not-disturb dialog first. For example,
                            // silenceTime "30" with muteStatus "0" gives the dialog. Alarm status
                            // "1" with mute status "1" sends a water mute with "0", and any other
                            // state does nothing.
                            if (bean.getSilenceTime() != null && !bean.getSilenceTime().equals("0")
                                    && bean.getMuteStatus() != null && bean.getMuteStatus().equals("0")) {
                                showCloseLaterHintDialog(currentHouse, bean);
                            } else if (bean.getAlarmStatus() != null && bean.getAlarmStatus().equals("1")
                                    && "1".equals(bean.getMuteStatus())) {
                                presenter.waterMute(currentHouse, bean, "0");
                            }
                        }
                    }
                } else if (DeviceTypes.isSbs50DrivewayAlarm(bean.getDeviceType())) {
                    //车道防盗报警
                    if (bean.getItemType() != 1) {
                        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                        if (currentHouse != null && presenter != null) {
                            // A driveway alarm is always muted with the value "1".
                            presenter.drivewayMute(currentHouse, bean, "1");
                        }
                    }
                } else if (DeviceTypes.isSbs50Mailbox(bean.getDeviceType())) {
                    //邮箱传感器静音
                    if (bean.getItemType() != 1) {
                        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                        if (currentHouse != null && presenter != null) {
                            // Mail notice "1" sends "1". Any other value, null included, sends
                            // "2".
                            if ("1".equals(bean.getMailNotice())) {
                                presenter.mailboxMute(currentHouse, bean, "1");
                            } else {
                                presenter.mailboxMute(currentHouse, bean, "2");
                            }
                        }
                    }
                } else if (DeviceTypes.isSbs50XH02M(bean.getDeviceType())) {
                    if (bean.getItemType() != 1) {
                        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                        if (currentHouse != null && presenter != null) {
                            presenter.xh02mMute(currentHouse, bean);
                        }
                    }
                } else if (DeviceTypes.isSbs50TempHumidity(bean.getDeviceType())) {
                    if (bean.getItemType() != 1) {
                        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                        if (currentHouse != null && presenter != null) {
                            presenter.tempHumidityMute(currentHouse, bean);
                        }
                    }
                } else if (DeviceTypes.isSBS50XP02SMR(bean.getDeviceType())) {
                    if (bean.getItemType() != 1) {
                        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                        if (currentHouse != null && presenter != null) {
                            presenter.xp02smrMute(currentHouse, bean);
                        }
                    }
                } else if (bean.getItemType() != 1) {
                    //smoke and co mute
                    HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                    if (currentHouse != null && presenter != null) {
                        presenter.smokeMute(currentHouse, bean);
                    }
                }
            } else if (view.getId() == R.id.device_share) {
                shareDevice(bean);
            } else if (view.getId() == R.id.item_share) {
                // Share houses cannot open camera user management. The camera is found by matching
                // its serial to the row's station id, and nothing happens if none matches.
                if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
                    return;
                }
                List<com.ai.addx.model.DeviceBean> ipcList = AccountDataStore.getInstance().getIpcList();
                for (int i = 0; i < ipcList.size(); i++) {
                    if (TextUtils.equals(ipcList.get(i).getSerialNumber(), bean.getStationId())) {
                        Intent intent = new Intent(context, IpcUserManageActivity.class);
                        intent.putExtra("ipc_sn", ipcList.get(i).getSerialNumber());
                        startActivity(intent);
                        return;
                    }
                }
            } else if (view.getId() == R.id.item_setting) {
                List<com.ai.addx.model.DeviceBean> ipcList = AccountDataStore.getInstance().getIpcList();
                for (int i = 0; i < ipcList.size(); i++) {
                    if (TextUtils.equals(ipcList.get(i).getSerialNumber(), bean.getStationId())) {
                        // These flags are set before the settings jump so that onResume re-queries
                        // this camera's info when the user comes back.
                        AppState.deviceSettingsPending = true;
                        AppState.currentDevice = ipcList.get(i);
                        AppState.currentDeviceId = bean.getDeviceType();
                        FunJumpHelper.deviceSettings(context, ipcList.get(i));
                        return;
                    }
                }
            } else if (view.getId() == R.id.light_status_tv) {
                //显示loading
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).alarmDedupTracker.addLoadingDevice(bean);
                }
                postLoadingEvent();
                // The presenter gets a clone of the row bean. Light groups use the group command
                // and everything else uses the single-light command.
                DeviceBean deviceBean = bean.clone();
                if (DeviceTypes.isSbs50LightGroup(bean.getDeviceType())) {
                    presenter.changeGroupLightOnOff(deviceBean);
                } else {
                    presenter.changeLightOnOff(deviceBean);
                }
            }
        } else if (bean.getItemType() != 1) {
            Intent intent = DeviceTypes.getSettingsIntent(context, bean.getDeviceType());
            // For cameras, the matching camera from the store is attached with its category. If
            // the store's camera list is empty, IpcHelper.getIpcDevice is called and the screen
            // opens without a device extra.
            if (DeviceTypes.isDeviceIpc(bean.getDeviceType())) {
                List<com.ai.addx.model.DeviceBean> ipcList = AccountDataStore.getInstance().getIpcList();
                if (!CheckUtils.isEmpty(ipcList)) {
                    com.ai.addx.model.DeviceBean ipcDevice = new com.ai.addx.model.DeviceBean();
                    boolean isFind = false;
                    for (int i = 0; i < ipcList.size(); i++) {
                        if (TextUtils.equals(ipcList.get(i).getSerialNumber(), bean.getStationId())) {
                            isFind = true;
                            ipcDevice = ipcList.get(i);
                            break;
                        }
                    }
                    if (isFind) {
                        intent.putExtra("device_bean", ipcDevice);
                        intent.putExtra("ipc_category", bean.getDeviceType());
                    }
                } else {
                    IpcHelper.getIpcDevice(context, null);
                }
            } else {
                intent.putExtra("device_bean", bean);
            }
            // These sensor types get an online flag. It is 0 whenever the device's own station in
            // the store reports offline, and the device's own value otherwise. For example, a
            // station with getOnLine() == 0 sends 0 even for its device reporting 1.
            if (DeviceTypes.isSmokeRF(bean.getDeviceType())
                    || DeviceTypes.isMotionSensor(bean.getDeviceType())
                    || DeviceTypes.isEntrySensor(bean.getDeviceType())
                    || DeviceTypes.isSmartDrop(bean.getDeviceType())
                    || DeviceTypes.isWaterSensor(bean.getDeviceType())
                    || DeviceTypes.isSbs50Smoke(bean.getDeviceType())
                    || DeviceTypes.isSbs50DrivewayAlarm(bean.getDeviceType())
                    || DeviceTypes.isCoSmokeRF(bean.getDeviceType())
                    || DeviceTypes.isSbs50Listener(bean.getDeviceType())
                    || DeviceTypes.isSbs50Light(bean.getDeviceType())
                    || DeviceTypes.isSbs50TempHumidity(bean.getDeviceType())) {
                // 基站离线时按离线传给设置页
                List<BaseStationBean> stations = AccountDataStore.getInstance().getStationList();
                BaseStationBean ownStation = null;
                if (CheckUtils.isNotEmpty(stations)) {
                    for (BaseStationBean station : stations) {
                        if (TextUtils.equals(station.getStationSn(), bean.getStationSn())) {
                            ownStation = station;
                            break;
                        }
                    }
                }
                if (ownStation != null && ownStation.getOnLine() == 0) {
                    intent.putExtra("device_online", 0);
                } else {
                    intent.putExtra("device_online", bean.getOnline());
                }
            }
            HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse(); // 获取当前房屋
            if (currentHouse != null) {
                intent.putExtra("house_bean", currentHouse.clone()); // 传递深拷贝
            }
            startActivity(intent);
        }
    }

    @Override
    public void onWaterInfoFailure(String failedMsg, boolean didUpdate, String desired) {
    }

    @Override
    public void onWaterInfoSuccess(String deviceId) {
        ToastUtils.showLongToast(getString(R.string.tip_mute_success)  );
    }


    @Override
    public void onDrivewayInfoFailure(String errorMsg, boolean shouldShowDialog, String data) {
        // The error message is shown as-is, whatever the dialog flag says.
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onDrivewayInfoSuccess(String deviceSn) {
    }

    @Override
    public void onTempHumidityMuteSuccess() {
        ToastUtils.showLongToast(getString(R.string.tip_mute_success)  );
    }

    @Override
    public void onDrivewayActivateFailure(String errorMsg) {

    }

    @Override
    public void onDrivewayActivateSuccess(String deviceSn) {

    }

    /**
     * Clears the device's loading mark on the host activity and does nothing when detached.
     * Callers follow it with postLoadingEvent so the list redraws.
     */
    public final void removeLoadingDevice(DeviceBean bean){
        if(getActivity()==null){
            return;
        }
        ((MainActivity) getActivity()).alarmDedupTracker.removeLoadingDevice(bean);
    }

    @Override
    public void onChangeLightInfoSuccess(LightShadowBean result , DeviceBean tag) {
        // Finds the displayed row matching tag in deviceItems. A reply for a row that no longer
        // exists is ignored.
        DeviceBean clickBean = LightOffDialogs.getClickBean(tag, deviceItems);
        if (clickBean == null) {
            return;
        }
        // Only a non-empty app time reopens the light-on dialog, with callback mode 3. The other
        // callers use 0 for single on/off, 1 for group on/off and 2 for group info.
        if (CheckUtils.isNotEmpty(result.getAppTime())){
            clickBean.setAppTime(result.getAppTime());
            LightOffDialogs.showLightOnDialog(getActivity(), clickBean , 76,new DeviceDelayCallback(this,clickBean,3));
        }

    }

    @Override
    public void onChangeLightOnOffSuccess(LightStatusDesiredBean result , DeviceBean bean) {
        removeLoadingDevice(bean);
        // Every row whose serial matches the reported device takes the new on state before the
        // redraw event is posted.
        for (DeviceBean deviceBean : (ArrayList<DeviceBean>) deviceItems) {
            if (TextUtils.equals(deviceBean.getDeviceSn(),result.getDev())){
                deviceBean.setOn(result.getIsOn());
            }
        }
        postLoadingEvent();
        DeviceBean clickBean = bean;
        // An isOn of "1" shows the light-on dialog with the returned app time. Any other value
        // goes to the light-off result handler.
        if (TextUtils.equals(result.getIsOn(),"1")){
            //显示开灯对话框
            clickBean.setAppTime(result.getAppTime());
            LightOffDialogs.showLightOnDialog(getActivity(), clickBean,76, new DeviceDelayCallback(this, clickBean, 0));
        }else{
            //直接关闭
            LightOffDialogs.onLightOffResult(getActivity(), result, clickBean, 76);
        }
    }


    @Override
    public void onChangeLightOnOffFailed(String errorMsg, DeviceBean bean) {
        ToastUtils.showShortToast(errorMsg);
        removeLoadingDevice(bean);
        postLoadingEvent();
    }

    @Override
    public void onChangeGroupLightFinish(DeviceBean bean) {
        removeLoadingDevice(bean);
        postLoadingEvent();
    }

    /**
     * Every removal of a loading mark is followed by this, and onDeviceLoadingEvent turns it into
     * an immediate, coalesced list refresh.
     */
    public final void postLoadingEvent(){
        EventBus.getDefault().post(new DeviceLoadingEvent());
    }

    @Override
    public void onChangeGroupLightSuccess(LightStatusDesiredBean result, DeviceBean bean) {
        // isOn "1" shows the group light-on dialog with callback mode 1. Any other value shows the
        // group light-off dialog.
        if(TextUtils.equals(result.getIsOn(),"1")){
            LightOffDialogs.showGroupLightOnDialog(getActivity(), bean , 76, new DeviceDelayCallback(HouseDevicesFragment.this, bean, 1));
        }else{
            //直接关闭
            LightOffDialogs.showGroupLightOffDialog(getActivity(),bean,76);
        }
    }

    @Override
    public void onChangeGroupInfoSuccess(LightGroupDesiredBean result, DeviceBean tag) {
        // Works like onChangeLightInfoSuccess but uses the group dialog and callback mode 2, and
        // skips rows that are no longer listed.
        DeviceBean clickBean = LightOffDialogs.getClickBean(tag, deviceItems);
        if (clickBean == null) {
            return;
        }
        //group info
        if (CheckUtils.isNotEmpty(result.getAppTime())){
            clickBean.setAppTime(result.getAppTime());
            LightOffDialogs.showGroupLightOnDialog(getActivity(), clickBean , 76, new DeviceDelayCallback(HouseDevicesFragment.this, clickBean, 2));
        }

    }

    /**
     * 刷新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshDeviceContent(List<BaseStationBean> dataList) {
        // Errors are printed and swallowed, which can leave the two lists partly rebuilt.
        try {
            stationList = dataList;
            // Both lists are cleared before the rebuild, so an empty station list leaves both
            // empty.
            deviceItems.clear();
            sectionList.clear();
            List<DeviceBean> wifiDevices = new ArrayList<>();
            List<DeviceBean> wirelessDevices = new ArrayList<>();
            for (BaseStationBean bean : dataList) {
                // Status defaults to "0". For a camera station, the first map in ipcStatusMaps
                // that holds its station id supplies the status.
                String status="0";
                if(DeviceTypes.isDeviceIpc(bean.getDeviceType())){
                    for (int i = 0; i < AppState.ipcStatusMaps.size(); i++) {
                        if(AppState.ipcStatusMaps.get(i).containsKey(bean.getStationId())){
                            status = AppState.ipcStatusMaps.get(i).get(bean.getStationId());
                            break;
                        }
                    }
                }
                // Each station first appends a placeholder bean with item type 1, which
                // onItemClick treats as having no action.
                DeviceBean deviceBean = new DeviceBean();
                deviceBean.setItemType(1);
                deviceItems.add(deviceBean);
                // A camera's bean goes to index 0 while its placeholder was appended at the end.
                // For stations [base A with a1, camera C], the result is [C, hA, A, a1, hC].
                if (DeviceTypes.isDeviceIpc(bean.getDeviceType())) {
                    deviceItems.add(0, IpcHelper.convertIpc(bean, status));
                } else {
                    deviceItems.add(DeviceBean.convertDevice(bean));
                }
                // Child devices are appended right after their station's bean.
                if(bean.getDevices() != null && bean.getDevices().size()>0){
                    deviceItems.addAll(bean.getDevices());
                }
                // One section map is added per station even when it stays empty, which is the case
                // for wifi and camera stations.
                Map<String, List<DeviceBean>> sectionMap = new HashMap<>();

                // A base-station section holds the station bean followed by clones of its child
                // devices.
                if (DeviceTypes.isBaseStation(bean.getDeviceType())) {
                    List<DeviceBean> deviceList = new ArrayList<>();
                    deviceList.add(DeviceBean.convertDevice(bean));
                    if (!CheckUtils.isEmpty(bean.getDevices())) {
                        for (DeviceBean device : bean.getDevices()) {
                            deviceList.add(device.clone());
                        }
                    }
                    sectionMap.put("SBS10", deviceList);
                } else if (DeviceTypes.isWifiDevice(bean.getDeviceType())) {
                    wifiDevices.add(DeviceBean.convertDevice(bean));
                } else if (DeviceTypes.isDeviceIpc(bean.getDeviceType())) {
                    wirelessDevices.add(0, IpcHelper.convertIpc(bean, status));
                }
                sectionList.add(sectionMap);
            }
            // All wifi devices share one section, appended after the per-station maps.
            if (wifiDevices.size() > 0) {
                Map<String, List<DeviceBean>> sectionMap = new HashMap<>();
                sectionMap.put("XS03-WX", wifiDevices);
                sectionList.add(sectionMap);
            }
            // The camera section goes to the front of sectionList.
            if (wirelessDevices.size() > 0) {
                Map<String, List<DeviceBean>> sectionMap = new HashMap<>();
                sectionMap.put("IPC01", wirelessDevices);
                sectionList.add(0, sectionMap);
            }

            // The list redraw is deferred by 500 ms. It is dropped if a refresh is already
            // pending.
            scheduleRefresh(500);

            //双列模式
            String cacheDoubleJson = PreferenceStore.getInstance().getString("cacheDoubleJson");

            Map<String, String> cacheDoubleRoomState = new Gson().fromJson(cacheDoubleJson, new MapTypeToken().getType());
            if(cacheDoubleRoomState==null){
                cacheDoubleRoomState = new HashMap<>();
            }
            AccountDataStore.getInstance().setCacheDoubleRoomState(cacheDoubleRoomState);
            refreshDoubleRoomView();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Coalesces refresh requests. The first call posts the single reused task after delayMillis,
     * and later calls are dropped while refreshPending holds.
     */
    public final void scheduleRefresh(long delayMillis){
        if(refreshPending){
            return;
        }
        refreshPending = true;
        // The task is built once, with mode 1, and the same instance is posted every time.
        if(refreshRunnable==null) {
            refreshRunnable = new HouseDevicesRefreshTask(HouseDevicesFragment.this, 1);
        }
        mainHandler.postDelayed(refreshRunnable, delayMillis);
    }

    @Override
    public void onMainPageUpdate(List<DeviceBean> updatedList) {
        //移除当前动画loading
        for (DeviceBean bean : updatedList) {
            removeLoadingDevice(bean);
        }
        postLoadingEvent();
    }


    public void showRefresh() {

        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(true);
            // Each call replaces the timeout reference. The task runs after 60000 ms (one minute)
            // unless hideRefresh removes it first.
            refreshTimeoutTask = new HouseDevicesRefreshTask(HouseDevicesFragment.this, DEFAULT_MODE);
            mainHandler.postDelayed(refreshTimeoutTask, 60000);
        }
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean deviceShadowBean , String uuid ,String id) {}

    @Override
    public void onGetDeviceInfoFailure(String errorMsg) {
    }

    @Override
    public void onRefresh() {
        // Clearing the flag lets the next scheduleRefresh post again. The house reload is
        // requested by event, and the UpdateDeviceEvent it leads to rebuilds the lists.
        refreshPending = false;
        EventBus.getDefault().post(new RefreshHouseEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        if(DeviceListManager.checkPageErrorRecreate(context, mRecyclerView)){
            AppLog.w("测试页面检查 重新启动..");
            return;
        }

        // Consumes the flag set when camera settings were opened. The flag is cleared even when no
        // device was recorded.
        if (AppState.deviceSettingsPending) {
            AppState.deviceSettingsPending = false;
            if(AppState.currentDevice == null){
                return;
            }
            String sn = AppState.currentDevice.getSerialNumber();
            String name = AppState.currentDevice.getDeviceName();
            String alias = AppState.currentDevice.getLocationName();
            // Re-queries the camera's info, passing the name and alias captured before settings
            // opened, then queries its motion settings.
            DeviceClientImpl.getInstance().queryDeviceInfo(sn, new DeviceUpdateCallback(
                    HouseDevicesFragment.this, name, alias));

            IpcHelper.queryMotionIpc(AppState.currentDevice.getSerialNumber(), new HouseDevicesClickHandler(this));
        }



    }

    public final void refreshDoubleRoomView() {
        try {
            HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
            if (currentHouse == null) {
                return;
            }
            Map<String, String> cacheDoubleRoomState = AccountDataStore.getInstance().getCacheDoubleRoomState();
            String state = "";
            if(cacheDoubleRoomState!=null){
                state = cacheDoubleRoomState.get(currentHouse.getHouseId());
            }
            // Empty or "false" shows the single-column list. Any other value, for example "true",
            // shows the grid.
            if (CheckUtils.isEmpty(state) || state.equals("false")) {
                //竖向recyclerView
                mRecyclerView.setVisibility(View.VISIBLE);
                ivSwitch.setImageResource(R.drawable.icon_room_vertical);
                double_room_recyclerView.setVisibility(View.GONE);
            } else {
                //双列recyclerView
                mRecyclerView.setVisibility(View.GONE);
                ivSwitch.setImageResource(R.drawable.icon_room_grid);
                double_room_recyclerView.setVisibility(View.VISIBLE);
            }

            // The map is written back to preferences and to the store on every call, so a toggle
            // from ivSwitch is persisted here.
            String cacheDoubleJson = new Gson().toJson(cacheDoubleRoomState);
            PreferenceStore.getInstance().put("cacheDoubleJson", cacheDoubleJson);
            AccountDataStore.getInstance().setCacheDoubleRoomState(cacheDoubleRoomState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(RefreshDoubleViewStatusEvent event) {
        // Handles the layout-switch event posted by the ivSwitch click, not a network change.
        refreshDoubleRoomView();
    }


    public void shareDevice(DeviceBean bean) {
        ArrayList<BaseStationBean> shareStationList = new ArrayList<>();
        //首页刷新回来的数据
        List<BaseStationBean> baseStationBeans = AccountDataStore.getInstance().getMasterList();
        if (baseStationBeans != null) {
            // Every station is cloned, and the one whose serial equals the clicked device's serial
            // is marked selected, so the invite screen opens with it chosen.
            for (BaseStationBean stationBean : baseStationBeans) {
                BaseStationBean baseStationBean1 = stationBean.clone();
                if (stationBean.getStationSn().equals(bean.getDeviceSn())) {
                    baseStationBean1.setSelect(true);
                }
                shareStationList.add(baseStationBean1);
            }
        }
        Intent intent = new Intent(context, UserInviteActivity.class);
        // 确保使用深拷贝
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse(); // 获取当前房屋
        if (currentHouse != null) {
            intent.putExtra("house_bean", currentHouse.clone()); // 传递深拷贝
        }
        intent.putExtra("station_list", shareStationList);
        startActivity(intent);
    }

    /**
     * Only the confirm button sends waterMute with "0". Cancel sends nothing.
     */
    public void showCloseLaterHintDialog(HouseBean house, DeviceBean device) {
        ((TipTitleDialog) new TipTitleDialog(context).title(getString(R.string.title_windows_close_not_disturb))
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_confirm))
                .setContentText(getString(R.string.text_windows_close_not_disturb))
                .setBackPressed(false)
                .setOnTouchOutCancel(false))
                .setOnRightClickListener(() -> presenter.waterMute(house, device, "0"))
                .setGravityLeft()
                .show();
    }

    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    @OnClick({2131361934, 2131361936, 2131363279})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_device_iv:
                AppLog.d("数据源刷新完毕后,最新master数据" + new Gson().toJson(AccountDataStore.getInstance().getMasterList()));
                DeviceRepository.startAddDeviceActivity(context);
                break;
            // Flips the current house's stored state based on which list is visible now. The event
            // then makes refreshDoubleRoomView apply and persist it.
            case R.id.ivSwitch:
                HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                if(currentHouse!=null){
                    Map<String, String> cacheDoubleRoomState = AccountDataStore.getInstance().getCacheDoubleRoomState();
                    if(mRecyclerView.getVisibility()== View.VISIBLE) {
                        cacheDoubleRoomState.put(currentHouse.getHouseId(), "true");
                    }else{
                        cacheDoubleRoomState.put(currentHouse.getHouseId(), "false");
                    }
                    EventBus.getDefault().post(new RefreshDoubleViewStatusEvent());
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The spinner timeout and the loading view are stopped before the views are released, and
        // EventBus is unregistered last.
        hideRefresh();
        onHideLoading();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLoadingEvent(DeviceLoadingEvent event) {
        try {
            // An immediate refresh is requested, but it is still dropped while another one is
            // pending.
            scheduleRefresh(0L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrivewayActivateEvent(DrivewayActivateBean bean) {
        try {
            AppLog.i("收到车道激活消息:" + bean.getActivate());
            // Only activate value "2" posts AddDeviceEvent. Other values are just logged.
            if ("2".equals(bean.getActivate())) {
                EventBus.getDefault().post(new AddDeviceEvent());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewbieGuide2Event(NewbieGuide2Event event) {
        try {
            // Marks the guide as ready and tries it at once. If conditions are not met yet,
            // onFragmentSelect retries later.
            newbieGuideReady = true;
            tryShowGuide();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void tryShowGuide(){
        if(getActivity()==null){
            return;
        }
        // The guide is shown only while the home tab is selected in the host MainActivity.
        if(!((MainActivity) getActivity()).isHomeSelect()){
            return;
        }
        if(getActivity()==null){
            return;
        }
        MainActivity houseActivity = (MainActivity) getActivity();
        if(!newbieGuideReady){
            return;
        }
        //此处判断是否有基站,有基站并且是竖向展示再进行引导
        if(mRecyclerView== null || mRecyclerView.getVisibility() != View.VISIBLE || CheckUtils.isEmpty(AccountDataStore.getInstance().getMasterList())){
            return;
        }

        //找到deviceList中的设备
        View view = null;
        // Looks up the view of the first base-station row. The layout manager returns null for
        // positions that are not laid out, and then the guide waits for a later call.
        if(mRecyclerView.getLayoutManager()!=null){
            if(!CheckUtils.isEmpty(deviceItems)) {
                for(int i = 0; i< deviceItems.size(); i++){
                    if(DeviceTypes.isBaseStation(((DeviceBean) deviceItems.get(i)).getDeviceType())){
                        view = mRecyclerView.getLayoutManager().findViewByPosition(i);
                        break;
                    }
                }
            }
        }
        if (view == null) {
            return;
        }

        // guideShown is checked only after an anchor is found, so failed attempts can be retried.
        if(guideShown){
            return;
        }
        guideShown = true;

        View anchor = view;
        try {
            // Shows the guide 300 ms later, anchored to the base-station row.
            new Handler().postDelayed(new d_2(this, houseActivity, anchor, 14), 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onFragmentSelect() {
        // Each time the tab is selected, the guide is retried.
        tryShowGuide();
    }
}
