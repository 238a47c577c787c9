/*
 * Collects a name, house and room for a new smoke device before handing off to the install screen.
 * The extras read in onIdle (serial, QR code, type and a suggested name) land in shared fields.
 * The house chosen by loadHouses and the room chosen by loadRooms or a popup land there too, and
 * updateNextButtonState re-checks them whenever one changes. loadHouses picks a house, clears the
 * room and then calls loadRooms, so the room always belongs to houseId. The next button runs a
 * device query through SmokeStationCallback, and startDeviceInstall packs the same fields into the
 * intent for DeviceInstallActivity.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.device.listener.CreateFocusChangeListener;
import app.device.listener.MultiClickListener;
import app.device.listener.SmokeCreateNameWatcher;
import app.device.listener.SmokeStationCallback;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.ipc.callback.ListItemClickListener;
import app.mvp.Presenter;
import app.room.CreateRoomPresenter;
import app.ui.adapter.SimpleRoomAdapter;
import app.util.CheckUtils;
import app.util.InstallCache;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.SBS50RoomTextAdapter;
import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.item.MultipleItem;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IHouseCallBack;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.view.ClearInputView;
import com.evvera.iot.view.CommonPopupWindow;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SmokeCreateActivity extends BaseExitActivity<Presenter> {
    public String qrCode;
    public HouseRepository houseService;
    public RoomRepository roomService;
    /**
     * Replaced wholesale by each successful loadHouses; an empty list makes the house row open
     * house creation instead.
     */
    public List<HouseBean> houses = new ArrayList<>();
    /**
     * Kept as one instance and refilled in place, so the adapters built from it in onViewClicked
     * see the latest rooms.
     */
    public final ArrayList<RoomBean> rooms = new ArrayList<>();
    /**
     * Held so onActivityResult can dismiss the room popup once a room comes back.
     */
    public CommonPopupWindow roomPopupWindow;
    /**
     * Index of the room auto-selected after a room load: the first one.
     */
    public static final int defaultPosition = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.house_name_tv)
    public TextView mHouseNameTv;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.select_house_contain_rl)
    public RelativeLayout mSelectHouseContain;
    @BindView(R.id.select_room_contain_rl)
    public RelativeLayout mSelectRoomContain;
    @BindView(R.id.name_clearView)
    public ClearInputView mNameClearView;
    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.select_img)
    public ImageView mSelectImg;
    public String stationSn;
    public String houseId;
    public String roomId;
    public String houseRegion;
    public String mqttServer;
    public String deviceType;
    /**
     * Cleared before every device query started from the next button.
     */
    public boolean isQuerying = false;
    /**
     * Rebuilt each time the Wi-Fi room popup opens, so rows never pile up across openings.
     */
    public final ArrayList<MultipleItem> roomItems = new ArrayList<>();
    public String mqttRfBand;
    /**
     * Static and given the activity explicitly; it reads the trimmed name field and the room label
     * straight from the views, so it must run while those views are bound.
     */
    public static void startDeviceInstall(SmokeCreateActivity thisActivity) {
        Intent intent = new Intent(thisActivity.activity, DeviceInstallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("station_name", thisActivity.mEnterNameEt.getText().toString().trim());
        bundle.putString("device_type", thisActivity.deviceType);//type
        bundle.putString("station_sn", thisActivity.stationSn);//stationSn
        bundle.putString("house_region", thisActivity.houseRegion);
        bundle.putString("mqtt_server", thisActivity.mqttServer);
        bundle.putString("house_id", thisActivity.houseId);
        bundle.putString("room_id", thisActivity.roomId);
        bundle.putString("mqtt_rfBand", thisActivity.mqttRfBand);
        bundle.putString("room_name", thisActivity.mRoomNameTv.getText().toString());
        bundle.putString("qr_code", thisActivity.qrCode);
        intent.putExtras(bundle);
        InstallCache.roomName = thisActivity.mRoomNameTv.getText().toString();
        thisActivity.startActivity(intent);
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        // No presenter: all loading goes through the repositories created lazily below.
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_create;
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_add_device));
        //house info
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        if (currentHouse != null) {
            houseId = currentHouse.getHouseId();
            houseRegion = currentHouse.getMqttRegion();
            mqttServer = currentHouse.getMqttServer();
            mqttRfBand = currentHouse.getLoraBand();
            mHouseNameTv.setText(currentHouse.getHouseName());
        }
        // Stays disabled until a call to updateNextButtonState finds name, house and room all set.
        mNextTv.setEnabled(false);
        mEnterNameEt.addTextChangedListener(new SmokeCreateNameWatcher(this));
        mEnterNameEt.setOnFocusChangeListener(new CreateFocusChangeListener(this, 4));
    }

    /**
     * 刷新下一步按钮的状态
     */
    public final void updateNextButtonState() {
        // Any one missing value disables the button; e.g. a typed name and a house but roomId ""
        // after a house with no rooms keeps it off.
        if (CheckUtils.isEmpty(mEnterNameEt)) {
            mNextTv.setEnabled(false);
            return;
        }
        if (CheckUtils.isEmpty(houseId)) {
            mNextTv.setEnabled(false);
            return;
        }
        if (CheckUtils.isEmpty(roomId)) {
            mNextTv.setEnabled(false);
            return;
        }
        mNextTv.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 31 is the house-creation screen started from the house row; a successful result
        // reloads houses, which then picks a house and reloads its rooms.
        if (requestCode == 31) {
            // 创建房屋
            if (resultCode == Activity.RESULT_OK) {
                loadHouses();
            }
        } else if (requestCode == 55) {
            // For code 55 a result with no data or an empty room_name leaves the current room
            // untouched; otherwise roomId comes from the same result.
            if (data == null) {
                return;
            }
            String roomName = data.getStringExtra("room_name");
            if (TextUtils.isEmpty(roomName)) {
                return;
            }
            roomId = data.getStringExtra("room_id");
            mRoomNameTv.setText(roomName);
            // Null when no room popup has been shown yet.
            if (roomPopupWindow != null) {
                roomPopupWindow.dismiss();
            }
        }
    }

    public final void loadHouses() {
        // Created on first use and reused, so onDestroy has a single task to cancel.
        if (houseService == null) {
            houseService = new HouseRepository();
        }
        houseService.queryHousesByCreate(new IHouseCallBack() {
            @Override
            public void onSuccess(List<HouseBean> houses) {
                SmokeCreateActivity.this.houses = houses;
                HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                if (CheckUtils.isNotEmpty(SmokeCreateActivity.this.houses)) {
                    // Picks the house whose id matches the current house, else index 0; e.g.
                    // houses [A, B, C] with current B gives 1, and a null current house skips
                    // every comparison so A is taken.
                    int index = 0;
                    for (int i = 0; i < SmokeCreateActivity.this.houses.size(); i++) {
                        if (currentHouse == null) {
                            continue;
                        }
                        HouseBean info = SmokeCreateActivity.this.houses.get(i);
                        if (currentHouse.getHouseId().equals(info.getHouseId())) {
                            index = i;
                        }
                    }
                    //default select first
                    HouseBean info = SmokeCreateActivity.this.houses.get(index);
                    mHouseNameTv.setText(info.getHouseName());
                    SmokeCreateActivity.this.houseId = info.getHouseId();
                    SmokeCreateActivity.this.houseRegion = info.getMqttRegion();
                    SmokeCreateActivity.this.mqttServer = info.getMqttServer();
                    SmokeCreateActivity.this.mqttRfBand = info.getLoraBand();
                    // Clearing first means that if the room query fails, the button stays disabled
                    // instead of keeping a room from the earlier house.
                    SmokeCreateActivity.this.roomId = "";
                    mRoomNameTv.setText("");
                    // Runs after roomId is cleared; loadRooms re-evaluates once the new house's
                    // rooms arrive.
                    updateNextButtonState();
                    SmokeCreateActivity.this.loadRooms();
                    // mSelectImg is hidden when houses exist and shown when the list is empty.
                    SmokeCreateActivity.this.mSelectImg.setVisibility(View.GONE);
                } else {
                    SmokeCreateActivity.this.mSelectImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    public final void loadRooms() {
        // No house yet means nothing to query; loadHouses calls this again after it sets houseId.
        if (CheckUtils.isEmpty(houseId))
            return;
        if (roomService == null) {
            roomService = new RoomRepository();
        }
        roomService.queryByHouseId(houseId, new IRoomCallBack() {
            @Override
            public void onSuccess(List<RoomBean> roomInfoList) {
                // Clear then add so the list instance shared with the adapters is kept.
                rooms.clear();
                rooms.addAll(roomInfoList);
                onHideLoading();
                // 默认选中第一个房间
                if (CheckUtils.isNotEmpty(roomInfoList)) {
                    roomId = roomInfoList.get(defaultPosition).getRoomId();
                    mRoomNameTv.setText(roomInfoList.get(defaultPosition).getRoomName());
                } else {
                    roomId = "";
                    mRoomNameTv.setText("");
                }
                updateNextButtonState();
            }

            @Override
            public void onFailure(String errorMsg) {
                onHideLoading();
            }
        });
    }

    @OnClick({R.id.close_view, R.id.name_clearView, R.id.next_tv,
            R.id.select_house_contain_rl, R.id.select_room_contain_rl})
    public void onViewClicked(View view) {
        // Proceeds only when isFastClick(500) returns true, then dispatches by view id.
        if (!CheckUtils.isFastClick(500))
            return;
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.name_clearView:
                mEnterNameEt.setText("");
                break;
            case R.id.next_tv:
                // Checks run in order and stop at the first failure with a toast; the room is
                // judged by its label text, not by roomId.
                if (CheckUtils.isEmpty(mEnterNameEt)) {// 名字为空
                    ToastUtils.showLongToast(getString(R.string.hint_enter_device_name));
                    break;
                }
                if (CheckUtils.isEmpty(houseId)) {// 房屋id为空
                    ToastUtils.showLongToast(getString(R.string.des_please_select_a_home));
                    break;
                }
                if (CheckUtils.isEmpty(mRoomNameTv.getText().toString())) {// 房间名为空
                    ToastUtils.showLongToast(getString(R.string.des_please_select_a_room));
                    break;
                }
                isQuerying = false;
                // A new repository on each tap; its result is handled by SmokeStationCallback
                // holding this activity.
                DeviceRepository deviceService = new DeviceRepository();
                deviceService.queryDeviceLocal(houseId, new SmokeStationCallback(SmokeCreateActivity.this));
                break;
            case R.id.select_house_contain_rl:
                // Only an empty house list does anything here: it opens house creation with code
                // 31, otherwise the tap is ignored.
                if (houses.size() == 0) {
                    // 创建第一个房屋
                    startActivityForResult(new Intent(activity, HouseCreateActivity.class), 31);
                }
                break;
            case R.id.select_room_contain_rl:
                // The two Wi-Fi types get a mixed list that always ends with a create-room row, so
                // the popup opens even with no rooms; e.g. two rooms give four rows: a kind-1 row
                // with the room-exists text, two kind-2 room rows and the kind-3 create row.
                if (DeviceTypes.isCoSmokeWiFi(deviceType) || DeviceTypes.isDeviceWifiSC07(deviceType)) {
                    View target = mSelectRoomContain;
                    roomItems.clear();
                    if (!CheckUtils.isEmpty(rooms)) {
                        roomItems.add(new MultipleItem(1, new RoomBean(getString(R.string.text_room_exists))));
                        for (int i = 0; i < rooms.size(); i++) {
                            roomItems.add(new MultipleItem(2, rooms.get(i)));
                        }
                    }
                    roomItems.add(new MultipleItem(3, new RoomBean(ResourceUtils.getStringById(R.string.create_new_room))));
                    int[] location = new int[2];
                    target.getLocationOnScreen(location);
                    // The popup is as wide as the room row and drops down below it.
                    roomPopupWindow = new CommonPopupWindow.Builder(activity)
                            .setView(R.layout.sbs50_window_select_house)
                            .setBackGroundLevel(1.0f)
                            .setWidthAndHeight(target.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .create();
                    roomPopupWindow.showAsDropDown(target);
                    RecyclerView listView = roomPopupWindow.getContentView().findViewById(R.id.content_lv);
                    listView.setLayoutManager(new LinearLayoutManager(this));
                    SBS50RoomTextAdapter sbs50RoomTextAdapter = new SBS50RoomTextAdapter(roomItems);
                    listView.setAdapter(sbs50RoomTextAdapter);
                    sbs50RoomTextAdapter.setOnItemClickListener(new MultiClickListener(this, 5));

                } else {
                    // Other types show a plain room list and open nothing when there are no rooms.
                    if (rooms.size() == 0) {
                        break;
                    }
                    View target = mSelectRoomContain;
                    int[] location = new int[2];
                    target.getLocationOnScreen(location);
                    roomPopupWindow = new CommonPopupWindow.Builder(activity)
                            .setView(R.layout.window_select_house)
                            .setBackGroundLevel(1.0f)
                            .setWidthAndHeight(target.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .create();
                    roomPopupWindow.showAsDropDown(target);
                    ListView listView = roomPopupWindow.getContentView().findViewById(R.id.content_lv);
                    listView.setAdapter(new SimpleRoomAdapter(activity, rooms));
                    listView.setOnItemClickListener(new ListItemClickListener(this, 2));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et,};
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mNameClearView};
    }

    /**
     * Reads the extras and fills the name field, then loads rooms for the seeded houseId and loads
     * houses, which picks a house and loads rooms again.
     */
    @Override
    public final void onIdle() {
        if (getIntent() != null) {
            String deviceName = getIntent().getStringExtra("device_name");
            stationSn = getIntent().getStringExtra("station_sn");
            qrCode = getIntent().getStringExtra("qr_code");
            deviceType = getIntent().getStringExtra("device_type");
            mEnterNameEt.setText(deviceName);
        }
        loadRooms();
        loadHouses();
        mNameClearView.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Repositories are created lazily, so either may be null if its load never ran.
        if (houseService != null) {
            houseService.cancelTask();
        }
        if (roomService != null) {
            roomService.cancelTask();
        }
    }
}
