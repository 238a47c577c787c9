/*
 * Collects a name, room, house and base station for a device that is being added, checks them, and
 * then opens the next setup screen in a Bundle. Which screen opens depends on the device type.
 * House and station values come from AccountDataStore in onInitExtra, and device values come from
 * the launching Intent. onIdle starts the station and room queries. The room popup and the screens
 * it launches report back through onActivityResult, which stores the room id. For spoken devices,
 * onActivityResult also stores a spoken key name. The next button is enabled only while a name,
 * and a visible room text, are both present.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.DeviceCreateClickListener;
import app.listener.DeviceCreateTextWatcher;
import app.listener.DeviceCreateRoomCallback;
import app.listener.DeviceCreateStationCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.adapter.SBS50RoomTextAdapter;
import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.event.CloseDeviceCheckEventbus;
import com.evvera.iot.bean.item.MultipleItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.module.light.content.AddLightSelectGroupActivity;
import com.evvera.iot.module.setting.device.content.DeviceInstallActivity;
import com.evvera.iot.module.setting.device.content.DeviceInstallSDA51Activity;
import com.evvera.iot.module.setting.device.content.SBS50ListenerSpokenLocalActivity;
import com.evvera.iot.module.setting.device.content.Video1BatterySTH51Activity;
import com.evvera.iot.module.xh02m.content.AddXH02MSwitchOnActivity;
import com.evvera.iot.view.ClearInputView;
import com.evvera.iot.view.CommonPopupWindow;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.devicesetup.SmokeRfPresenter;
import app.devicesetup.SmokeRfPresenterContract;
import app.devicesetup.SmokeRfView;

import java.util.ArrayList;
import java.util.List;

import app.device.listener.CreateFocusChangeListener;

import app.house.RoomRepository;
import app.house.DeviceRepository;
import app.house.SpokenRoomUtils;

import app.account.DeviceTypes;

import app.alarm3.AccountDataStore;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Also implements SmokeRfView, so the presenter reports device-status and serial-number checks
 * through the callback methods below.
 */
@SuppressLint("NonConstantResourceId")
public class SBS50DeviceCreateActivity extends BaseExitActivity<SmokeRfPresenterContract> implements SmokeRfView {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;
    @BindView(R.id.name_clearView)
    public ClearInputView mNameClearView;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.room_key_name_tv)
    public TextView mRoomKeyNameTv;
    @BindView(R.id.select_room_des_tv)
    public TextView mSelectRoomDesTv;

    @BindView(R.id.select_room_contain_rl)
    public RelativeLayout mSelectRoomContain;
    @BindView(R.id.select_house_contain_rl)
    public RelativeLayout mSelectHouseContain;
    @BindView(R.id.room_tip_tv)
    public TextView mRoomTipTv;

    @BindView(R.id.house_name_tv)
    public TextView mHouseNameTv;
    @BindView(R.id.select_station_contain_rl)
    public RelativeLayout mSelectStationContain;
    @BindView(R.id.station_name_tv)
    public TextView mStationNameTv;

    /**
     * Both are read from the launching Intent in onInitExtra and passed unchanged to whichever
     * screen is opened next.
     */
    public String deviceSn;
    public String deviceType;

    //房间id和房间名
    public String roomId;
    /**
     * roomName holds the spoken key name, not the shown room. The shown room is mRoomNameTv, and
     * the Bundle sends the two separately as room_name and room_key_name.
     */
    public String roomName;

    //指定房间列表
    public List<RoomBean> spokenRooms;
    /**
     * House values are copied from the current house in onInitExtra and forwarded in the Bundle.
     */
    public String houseRegion;
    public String mqttServer;
    public String houseId;
    /**
     * Station values always come from the first entry of the stored station list.
     */
    public String stationSn;
    public String stationId;

    /**
     * Used only as the index of that first station.
     */
    public static final int DEFAULT_INT = 0;
    //房间PopupWindow
    public CommonPopupWindow roomPopupWindow;
    //所有房间
    public final ArrayList<RoomBean> existingRooms = new ArrayList<>();
    //房间
    public final ArrayList<MultipleItem> popupItems = new ArrayList<>();

    /**
     * The close event is posted on every finish, including the early finish when there is no
     * current house.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new CloseDeviceCheckEventbus());//事件发送
        super.finish();
    }

    @Override
    public void onCheckSmokeRFStatusSuccess(String status) {
    }

    @Override
    public void onQueryDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean status) {
        // Only state "1" shows a tip. Any other state leaves the screen as it is.
        if ("1".equals(status.getDeviceState())) {
            showTipNoIcon(getString(R.string.tip_device_is_added));
        }
    }

    @Override
    public void onQueryDeviceSnFailure(String msg) {
        showTipNoIcon(msg);
    }

    @Override
    public void onCheckSmokeRFStatusFailed(String error) {
        // These two codes show a TipDialog with a version message. Every other code takes the last
        // branch.
        if ("00003".equals(error)) {
            showTip(getString(R.string.tip_version_low));
        } else if ("00004".equals(error)) {
            showTip(getString(R.string.tip_version_mismatch));
        } else {
            androidx.fragment.app.c_2.t(R.string.sever_connection_error);
        }
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mNameClearView};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et};
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_device_create;
    }

    @Override
    public SmokeRfPresenterContract setPresenter() {
        // The declared return type is SmokeRfPresenterContract, so SmokeRfPresenter must be a subtype of
        // it.
        return new SmokeRfPresenter(this);
    }

    @Override
    public final void onIdle() {
        // The station query runs whatever houseId holds. The room query below runs only when
        // houseId is non-empty.
        new DeviceRepository().queryStationsByHouseId(houseId, new DeviceCreateStationCallback(this));

        if (!CheckUtils.isEmpty(houseId)) {
            new RoomRepository().queryByHouseId(houseId, new DeviceCreateRoomCallback(this));//房间
        }
        // Driveway alarms, mailboxes and lights have no room choice, so the room label and
        // selector are removed from the layout.
        if (DeviceTypes.isSbs50DrivewayAlarm(deviceType) || DeviceTypes.isSbs50Mailbox(deviceType) || DeviceTypes.isSbs50Light(deviceType)) {
            mSelectRoomDesTv.setVisibility(View.GONE);
            mSelectRoomContain.setVisibility(View.GONE);
        }


        // Only spoken devices show the location tip, and the XP02SMR type gets its own wording.
        if (SpokenRoomUtils.isSpokenDevice(deviceType)) {
            if (DeviceTypes.isSBS50XP02SMR(deviceType)) {
                mRoomTipTv.setText(getString(R.string.text_installation_location_tips_xp02s));
            } else {
                mRoomTipTv.setText(getString(R.string.text_installation_location_tips));
            }
            mRoomTipTv.setVisibility(View.VISIBLE);
        } else {
            mRoomTipTv.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onInitExtra() {
        // Sets up the screen in a fixed order: status bar, house, station, device type, spoken
        // rooms, title, Intent values, then listeners.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mNameClearView.setVisibility(View.GONE);
        HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();//当前房子
        if (houseBean == null) {
            finish();
            return;
        }
        // The next button starts disabled and is re-enabled only by updateNextButtonState.
        mNextTv.setEnabled(false);
        houseId = houseBean.getHouseId();//房子id
        houseRegion = houseBean.getMqttRegion();//房子区域码
        mqttServer = houseBean.getMqttServer();//房子mqtt服务器
        mHouseNameTv.setText(houseBean.getHouseName());//房子名字
        //基站信息
        List<BaseStationBean> baseStationBeanList = AccountDataStore.getInstance().getStationList();
        // With no stations, the method returns here. stationId then stays null, and the title,
        // name and listeners below are never set.
        if (CheckUtils.isEmpty(baseStationBeanList)) {
            return;
        }
        stationId = baseStationBeanList.get(DEFAULT_INT).getStationId();//基站id
        stationSn = baseStationBeanList.get(DEFAULT_INT).getStationSn();//基站sn编号
        if (getIntent() != null) {
            deviceType = getIntent().getStringExtra("device_type");
        }
        //指定房间列表
        spokenRooms = SpokenRoomUtils.getSpokenRoomList(deviceType);//获取设置的房间
        updateRoomKeyName();//更新房间名字
        mTopTitleTv.setText(getString(R.string.title_add_device));

        if (CheckUtils.isEmpty(houseId)) {
            // setBackPressed(false) means the dialog can only be left through its confirm
            // listener.
            new TipDialog(activity)
                    .setTipText(getString(R.string.des_please_select_a_home))
                    .setBackPressed(false)
                    .setOnConfirmClickListener(new DeviceCreateClickListener(this, 3))
                    .show();

        } else {
            if (getIntent() != null) {
                String name = getIntent().getStringExtra("device_name");
                if (name == null) {
                    // A missing extra becomes "" so setText always gets a non-null value.
                    name = "";
                }
                deviceType = getIntent().getStringExtra("device_type");
                deviceSn = getIntent().getStringExtra("device_sn");

                mEnterNameEt.setText(name);//设置名字
            }
        }
        // The watcher is added after the initial setText, so filling the name from the Intent does
        // not trigger it.
        mEnterNameEt.addTextChangedListener(new DeviceCreateTextWatcher(this));//文本变化监听
        mEnterNameEt.setOnFocusChangeListener(new CreateFocusChangeListener(this, 6));//焦点改变监听
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.select_room_contain_rl, R.id.name_clearView, R.id.select_station_contain_rl, R.id.select_house_contain_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.select_room_contain_rl: {
                // The body runs only when CheckUtils.isFastClick returns true, so a rejected tap
                // does nothing.
                if (CheckUtils.isFastClick()) {
                    RelativeLayout selectRoomLayout;
                    selectRoomLayout = mSelectRoomContain;
                    // Without a house there are no rooms to list, so the popup is not opened.
                    if (CheckUtils.isEmpty(houseId)) {
                        return;
                    }

                    // Cleared first so that reopening does not repeat entries. For example, two
                    // existing rooms give four items: a header, the two rooms and the create
                    // entry.
                    popupItems.clear();
                    if (!CheckUtils.isEmpty(existingRooms)) {
                        popupItems.add(new MultipleItem(1, new RoomBean(getString(R.string.text_room_exists))));
                        for (int m = 0; m < existingRooms.size(); m++) {
                            popupItems.add(new MultipleItem(2, existingRooms.get(m)));
                        }
                    }
                    //放入创建房间
                    popupItems.add(new MultipleItem(3, new RoomBean(ResourceUtils.getStringById(R.string.create_new_room))));

                    int[] locationScreen = new int[2];
                    selectRoomLayout.getLocationOnScreen(locationScreen);
                    // The popup is as wide as the room row and is shown directly under it.
                    roomPopupWindow = new CommonPopupWindow.Builder(activity)
                            .setView(R.layout.sbs50_window_select_house)
                            .setBackGroundLevel(1f)
                            .setWidthAndHeight(selectRoomLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .create();

                    roomPopupWindow.showAsDropDown(selectRoomLayout);//显示
                    RecyclerView roomListView = roomPopupWindow.getContentView().findViewById(R.id.content_lv);
                    roomListView.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter<MultipleItem, BaseViewHolder> adapter = new SBS50RoomTextAdapter(popupItems);
                    roomListView.setAdapter(adapter);
                    // The adapter is attached after the popup is shown. Item taps go to the
                    // listener built with code 2.
                    adapter.setOnItemClickListener(new DeviceCreateClickListener(this, 2));
                }
                break;
            }
            case R.id.name_clearView:
                mEnterNameEt.setText("");
                break;
            case R.id.next_tv: {
                if (CheckUtils.isFastClick()) {
                    // Checks run in order: name, shown room text, then station. The first one that
                    // fails shows a toast and stops the launch.
                    if (CheckUtils.isEmpty(mEnterNameEt)) {
                        ToastUtils.showLongToast(getString(R.string.hint_enter_device_name));
                        return;
                    }
                    if (mSelectRoomContain.getVisibility() == View.VISIBLE && CheckUtils.isEmpty(mRoomNameTv.getText().toString())) {
                        ToastUtils.showLongToast(getString(R.string.des_please_select_a_room));
                        return;
                    }


                    if (CheckUtils.isEmpty(stationId)) {
                        ToastUtils.showLongToast(getString(R.string.des_please_select_a_station));
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("room_name", mRoomNameTv.getText().toString());
                    bundle.putString("room_key_name", roomName);
                    Intent intent = null;
                    // The first matching type wins, so a type that matches several checks goes to
                    // the earliest branch. Smoke, CO, listener, XP02SMR and Wi-Fi types all share
                    // DeviceInstallActivity. Any type not listed goes to
                    // SBS50DeviceConfirmActivity.
                    if (DeviceTypes.isSbs50DrivewayAlarm(deviceType)) {//车道
                        intent = new Intent(activity, DeviceInstallSDA51Activity.class);
                    } else if (DeviceTypes.isSbs50TempHumidity(deviceType)) {//温度
                        intent = new Intent(activity, Video1BatterySTH51Activity.class);
                    } else if (DeviceTypes.isSbs50Light(deviceType)) {//灯泡
                        intent = new Intent(activity, AddLightSelectGroupActivity.class);
                    } else if (DeviceTypes.isSbs50XH02M(deviceType)) {//开关
                        intent = new Intent(activity, AddXH02MSwitchOnActivity.class);
                    } else if (DeviceTypes.isSbs50Smoke(deviceType) || DeviceTypes.isCoSmokeRF(deviceType) || DeviceTypes.isSbs50Listener(deviceType) || DeviceTypes.isSBS50XP02SMR(deviceType)) {
                        intent = new Intent(activity, DeviceInstallActivity.class);//烟雾
                    } else if (DeviceTypes.isWifiDevice(deviceType)) {//wifi
                        intent = new Intent(activity, DeviceInstallActivity.class);
                    } else {
                        intent = new Intent(activity, SBS50DeviceConfirmActivity.class);//默认
                    }

                    // Driveway alarms and mailboxes have their room selector hidden. Putting
                    // room_name again replaces the shown room with "".
                    if (DeviceTypes.isSbs50DrivewayAlarm(deviceType) || DeviceTypes.isSbs50Mailbox(deviceType)) {
                        bundle.putString("room_name", "");
                    }
                    // The name is trimmed before it is sent, so the next screen never gets leading
                    // or trailing spaces.
                    bundle.putString("device_name", mEnterNameEt.getText().toString().trim());
                    bundle.putString("device_type", deviceType);
                    bundle.putString("device_sn", deviceSn);
                    bundle.putString("station_sn", stationSn);
                    bundle.putString("station_id", stationId);
                    bundle.putString("house_region", houseRegion);
                    bundle.putString("mqtt_server", mqttServer);
                    bundle.putString("house_id", houseId);
                    // roomId may be null, "" or a real id, depending on which result last set it.
                    bundle.putString("room_id", roomId);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 55 updates the room only when a non-empty name comes back. It takes the id from
        // the same result, closes the popup and re-checks the next button.
        if (requestCode == 55) {
            if (data != null) {
                String name = data.getStringExtra("room_name");
                if (!TextUtils.isEmpty(name)) {
                    roomId = data.getStringExtra("room_id");
                    mRoomNameTv.setText(name);//房间
                    dismissRoomPopup();
                    updateNextButtonState();
                }
            }
        } else if (requestCode == 305) {
            // Result 305 comes from SBS50ListenerSpokenLocalActivity, which is opened by
            // selectRoomByName.
            String name = null;
            String id = null;
            if (data != null) {
                name = data.getStringExtra("room_name");
                id = data.getStringExtra("room_id");
            }
            // With no name back, the shown room is cleared and the button is re-checked. The id
            // and key name below are still overwritten, even with null.
            if (CheckUtils.isEmpty(name)) {
                mRoomNameTv.setText("");
                updateNextButtonState();
            }
            roomId = id;
            roomName = name;
            // A null or empty key name hides the "say" label in updateRoomKeyName.
            updateRoomKeyName();
        } else if (requestCode == 41) {
            // This local variable hides the roomName field, so the field changes only inside
            // selectRoomByName.
            String roomName = null;
            if (data != null) {
                roomName = data.getStringExtra("room_name");
            }
            if (!CheckUtils.isEmpty(roomName)) {
                dismissRoomPopup();
                // A name arrives here without an id, so roomId becomes "" until selectRoomByName
                // finds a matching spoken room.
                roomId = "";
                mRoomNameTv.setText(roomName);
                updateNextButtonState();
                selectRoomByName(roomName);
            }
        }
    }

    /**
     * 更新确认按钮的的状态
     */
    public final void updateNextButtonState() {
        // The room check applies only while the room row and mRoomNameTv are visible. A hidden
        // room never blocks the button.
        if (CheckUtils.isEmpty(mEnterNameEt)) {
            mNextTv.setEnabled(false);
            return;
        }
        if (mSelectRoomContain.getVisibility() == View.VISIBLE && mRoomNameTv.getVisibility() == View.VISIBLE && CheckUtils.isEmpty(mRoomNameTv.getText())) {
            mNextTv.setEnabled(false);
            return;
        }
        mNextTv.setEnabled(true);
    }

    /**
     * Finds the first spoken room whose name exactly matches roomName. spokenRooms must be
     * non-null at this point, or the loop throws.
     */
    public final void selectRoomByName(String roomName) {
        RoomBean selectedRoom = null;
        for (RoomBean room : spokenRooms) {
            if (TextUtils.equals(roomName, room.getRoomName())) {
                selectedRoom = room;
                break;
            }
        }

        //指定语音房间设置界面
        if (selectedRoom == null) {
            // For example, "Garage" missing from the spoken list opens the spoken-location screen
            // with request 305, and its answer is handled in onActivityResult.
            dismissRoomPopup();
            Intent intent = new Intent(activity, SBS50ListenerSpokenLocalActivity.class);
            intent.putExtra("device_type", deviceType);
            startActivityForResult(intent, 305);
        } else {
            // On a match, both the id and the key name come from the spoken entry rather than from
            // the result screen.
            roomId = selectedRoom.getRoomId();
            this.roomName = selectedRoom.getRoomName();
            updateRoomKeyName();
        }
    }

    public final void updateRoomKeyName() {
        // Non-spoken devices hide the label and return without re-checking the next button.
        if (!SpokenRoomUtils.isSpokenDevice(deviceType)) {
            mRoomKeyNameTv.setVisibility(View.GONE);
            return;
        }

        // The label is hidden when the key name is empty or equals the shown room. For example,
        // shown room "Den" with key "Living Room" shows "Living Room" formatted through text_say.
        if (CheckUtils.isEmpty(roomName) || roomName.equals(mRoomNameTv.getText().toString())) {
            mRoomKeyNameTv.setVisibility(View.GONE);
        } else {
            mRoomKeyNameTv.setVisibility(View.VISIBLE);
            mRoomKeyNameTv.setText(ResourceUtils.formatByStringId(R.string.text_say, roomName));
        }

        updateNextButtonState();
    }

    public final void showTipNoIcon(String msg) {
        // Back press is disabled, so only confirm closes the dialog. That routes the confirm to
        // listener code 0.
        new TipNoIconDialog(activity)
                .setTipText(msg)
                .setBackPressed(false)
                .setOnConfirmClickListener(new DeviceCreateClickListener(this, 0))
                .show();
    }

    public final void showTip(String msg) {
        // Same as showTipNoIcon, but it uses TipDialog and listener code 1.
        new TipDialog(activity)
                .setTipText(msg)
                .setBackPressed(false)
                .setOnConfirmClickListener(new DeviceCreateClickListener(this, 1))
                .show();
    }

    public final void dismissRoomPopup() {
        // roomPopupWindow is null until the room row is first tapped, so callers may call this
        // before any popup exists.
        if (roomPopupWindow != null) {
            roomPopupWindow.dismiss();
        }
    }
}
