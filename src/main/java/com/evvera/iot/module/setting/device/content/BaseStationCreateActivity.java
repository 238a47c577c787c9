/*
 * Collects a name, house and room for a new base station, then passes them to the Bluetooth step.
 * onInitExtra takes the account's current house as the starting selection. onIdle reads the name
 * and serial from the intent, then calls queryRooms and queryHouses. Rooms are cached per house in
 * roomsByHouseId, and showRooms selects the first one. updateNextButtonState enables Next only
 * when a name, a house and a room are all set. Every finish posts CloseDeviceCheckEventbus, and
 * onDestroy cancels any repository work that is still running.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.event.CloseDeviceCheckEventbus;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IHouseCallBack;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.module.scan.content.BluetoothTipActivity;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.view.CommonPopupWindow;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.SimpleRoomAdapter;
import app.alarm3.AccountDataStore;
import app.house.HouseRepository;
import app.house.RegionRequester;
import app.house.RoomRepository;
import app.device.listener.BaseStationCreateTextWatcher;
import app.device.listener.DeviceSelectItemClickListener;
import app.room.CreateRoomPresenter;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加device中，设备添加部位信息Activity
 * <p>
 */
public class BaseStationCreateActivity extends BaseExitActivity {
    /**
     * These views are assigned by BaseStationCreateActivity_ViewBinding before use and set back to
     * null by its unbind, so nothing may touch them after unbinding.
     */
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
    @BindView(R.id.clear_iv)
    public ImageView mClearIv;
    @BindView(R.id.clear_view)
    public View mClearView;
    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.select_img)
    public ImageView mSelectImg;
    /**
     * houseId and roomId hold the current selection; an empty value means nothing is selected, and
     * roomId is reset to empty whenever the house changes or has no rooms.
     */
    public String houseId;
    public String roomId;
    /**
     * Read from the "station_sn" extra in onIdle and forwarded unchanged as "station_sn" to the
     * next screen.
     */
    public String stationSn;
    /**
     * Replaced by the repository list on each successful house query; its size alone decides
     * whether tapping the house row opens house creation.
     */
    public List<HouseBean> houses = new ArrayList<>();
    /**
     * House names in the same order as houses, followed by one extra "create new home" entry;
     * cleared at the start of every queryHouses so names are not duplicated.
     */
    public ArrayList houseNames = new ArrayList();

    public HouseRepository houseRepository;
    public RoomRepository roomRepository;
    /**
     * Cache from houseId to List<RoomBean>; an empty or missing list counts as a miss, so
     * queryRooms fetches again in that case.
     */
    public HashMap roomsByHouseId = new HashMap();

    /**
     * Index zero, used both for the default house when the current one is not in the list and for
     * the default room.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * houseRegion, mqttServer and loraBand are copied from the selected house and forwarded as
     * "house_region", "mqtt_server" and "mqtt_rfBand".
     */
    public String houseRegion;
    public String mqttServer;
    public String loraBand;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_base_station_create;
    }
    @Override
    public void finish() {
        // The event is posted before super.finish so that every path out of this screen sends it,
        // including the close button and the system back action.
        EventBus.getDefault().post(new CloseDeviceCheckEventbus());
        super.finish();
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_add_device));
        new RegionRequester();

        // Seeding from the current house lets queryRooms start at once in onIdle; queryHouses
        // later overwrites these fields with the house it selects.
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        if (currentHouse != null) {
            houseId = currentHouse.getHouseId();
            houseRegion = currentHouse.getMqttRegion();
            mqttServer = currentHouse.getMqttServer();
            loraBand = currentHouse.getLoraBand();
            mHouseNameTv.setText(currentHouse.getHouseName());
        }
        // Next stays disabled until updateNextButtonState finds name, house and room all filled.
        mNextTv.setEnabled(false);
        mEnterNameEt.addTextChangedListener(new BaseStationCreateTextWatcher(this));
    }

    @Override
    public final void onIdle() {
        if (getIntent() != null) {
            String deviceName = getIntent().getStringExtra("device_name");
            stationSn = getIntent().getStringExtra("station_sn");
            androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("stationSn: "), stationSn);
            mEnterNameEt.setText(deviceName);
        }
        // queryRooms runs first with the seeded houseId; queryHouses may then change houseId,
        // clear roomId and call queryRooms again.
        queryRooms();
        queryHouses();
    }

    public final void queryHouses() {
        houseNames.clear();
        if (houseRepository == null) {
            houseRepository = new HouseRepository();
        }
        houseRepository.queryHousesByCreate(new IHouseCallBack() {
            @Override
            public void onSuccess(List<HouseBean> houseBeans) {
                houses = houseBeans;
                AccountDataStore instance = AccountDataStore.getInstance();
                HouseBean currentHouse = instance.getCurrentHouse();
                // Picks the current house's position in the list, else index 0. For example, with
                // houses [A, B, C] and current house B, the index becomes 1 and B's fields are
                // used; if the current house is absent, A is used.
                int initialIndex = INITIAL_INDEX; // 初始化房屋索引值
                if (CheckUtils.isNotEmpty(houses)) {
                    for (int i = 0; i < houses.size(); i++) {
                        houseNames.add(houses.get(i).getHouseName());
                        if (currentHouse != null && currentHouse.getHouseId().equals(houses.get(i).getHouseId())) {
                            initialIndex = i;
                        }
                    }
                    // 设置选中房屋的HouseId等信息
                    HouseBean houseBean = houses.get(initialIndex);
                    mHouseNameTv.setText(houseBean.getHouseName());
                    houseId = houseBean.getHouseId();
                    houseRegion = houseBean.getMqttRegion();
                    mqttServer = houseBean.getMqttServer();
                    loraBand = houseBean.getLoraBand();
                    // Clearing roomId keeps a room from the previous house from being carried
                    // over; queryRooms then fills it from the cache or the network.
                    roomId = "";
                    // The button is checked again once queryRooms reaches showRooms with the new
                    // house's rooms.
                    updateNextButtonState();
                    queryRooms(); // 重新加载数据
                    // The arrow is hidden when houses exist and shown when there are none,
                    // matching the click handler, which opens house creation only for an empty
                    // list.
                    mSelectImg.setVisibility(View.GONE);
                } else {
                    mSelectImg.setVisibility(View.VISIBLE);
                }
                // 末尾添加新建房屋选项
                houseNames.add(getString(R.string.hint_create_new_home));
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * 根据房屋ID查询房间列表
     */
    public final void queryRooms() {
        // Without a house there is nothing to load, and the current room selection is left
        // unchanged.
        if (CheckUtils.isEmpty(houseId)) {
            return;
        }
        final List<RoomBean> roomBeans = (List<RoomBean>) roomsByHouseId.get(houseId);
        // A cache hit selects the first room at once, with no network call and no loading
        // indicator.
        if (CheckUtils.isNotEmpty(roomBeans)) {
            showRooms(roomBeans);
            return;
        }

        // The loading indicator is shown only on the network path, and both callbacks hide it
        // again.
        onShowLoading();
        if (roomRepository == null) {
            roomRepository = new RoomRepository();
        }
        final String requestHouseId = houseId;
        roomRepository.queryByHouseId(requestHouseId, new IRoomCallBack() {
            @Override
            public void onSuccess(List<RoomBean> roomBeans) {
                // Caching the result lets later calls to queryRooms and the room popup reuse it
                // without another request.
                roomsByHouseId.put(requestHouseId, roomBeans);
                onHideLoading();
                if (requestHouseId.equals(houseId)) {
                    showRooms(roomBeans);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                onHideLoading();
            }
        });
    }

    /**
     * 选中并展示列表中的第一个房间
     *
     * @param rooms 房间列表
     */
    public final void showRooms(List<RoomBean> rooms) {
        if (CheckUtils.isNotEmpty(rooms)) {
            // The first room becomes the selection; for rooms [Kitchen, Hall], roomId becomes
            // Kitchen's id and its name is shown.
            roomId = rooms.get(INITIAL_INDEX).getRoomId();
            mRoomNameTv.setText(rooms.get(INITIAL_INDEX).getRoomName());
        } else {
            //房间不存在的情况
            roomId = "";
            mRoomNameTv.setText("");
        }
        updateNextButtonState();
    }

    //选择房屋之后，刷新Next按钮，基本信息未填写完整时，不可点击.
    public final void updateNextButtonState() {
        // The checks run in a fixed order (name, house, room); any one that is empty disables
        // Next.
        if (CheckUtils.isEmpty(mEnterNameEt)) {
            mNextTv.setEnabled(false);
        } else if (CheckUtils.isEmpty(houseId)) {
            mNextTv.setEnabled(false);
        } else if (CheckUtils.isEmpty(roomId)) {
            mNextTv.setEnabled(false);
        } else {
            mNextTv.setEnabled(true);
        }
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.select_room_contain_rl, R.id.clear_view, R.id.select_house_contain_rl})
    public void onViewClicked(View view) {
        // A tap that comes within 500 ms of the previous one is dropped; this is in addition to
        // the debouncing click listeners.
        if (!CheckUtils.isFastClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                //设备名称为空
                if (CheckUtils.isEmpty(mEnterNameEt)) {
                    ToastUtils.showLongToast(getString(R.string.hint_enter_device_name));
                } else if (CheckUtils.isEmpty(houseId)) {
                    //未选择房屋
                    ToastUtils.showLongToast(getString(R.string.des_please_select_a_home));
                } else if (CheckUtils.isEmpty(roomId)) {
                    //未选择房间位置
                    ToastUtils.showLongToast(getString(R.string.des_please_select_a_room));
                } else {
                    //符合条件，进入下一步蓝牙页面
                    Intent intent;
                    // These bundle keys are what the Bluetooth step receives; the name is trimmed,
                    // and the device type is always "SBS50".
                    intent = new Intent(activity, BluetoothTipActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("station_name", mEnterNameEt.getText().toString().trim());
                    bundle.putString("house_region", houseRegion);
                    bundle.putString("mqtt_server", mqttServer);
                    bundle.putString("mqtt_rfBand", loraBand);
                    bundle.putString("house_id", houseId);
                    bundle.putString("room_id", roomId);
                    bundle.putString("room_name", mRoomNameTv.getText().toString());
                    bundle.putString("station_sn", stationSn);
                    bundle.putString("device_type", "SBS50");
                    intent.putExtras(bundle);
                    AppState.emptyValue = mRoomNameTv.getText().toString();
                    startActivity(intent);
                }
                break;
            case R.id.select_room_contain_rl:
                //选择房间位置
                final View anchorView = mSelectRoomContain;
                // The popup opens only when a house is selected and its rooms are already cached,
                // so the tap does nothing until queryRooms has succeeded for that house.
                if (CheckUtils.isEmpty(houseId)) {
                    return;
                }
                final List<RoomBean> roomBeans = (List<RoomBean>) roomsByHouseId.get(houseId);
                if (CheckUtils.isEmpty(roomBeans)) {
                    return;
                }
                // With more than four rooms the popup gets a fixed height of 200 dp, converted to
                // pixels, so the list scrolls; otherwise -2 (WRAP_CONTENT) fits it to the content.
                // Five rooms give 200 dp, three give wrap.
                int i = roomBeans.size() > 4 ? ResourceUtils.dip2px(200.0f) : -2;                // 弹出选择房间位置的弹窗
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                CommonPopupWindow popupWindow = new CommonPopupWindow
                        .Builder(activity)
                        .setView(R.layout.window_select_house)
                        .setBackGroundLevel(1.0f)
                        .setWidthAndHeight(anchorView.getWidth(), i)
                        .create();
                popupWindow.showAsDropDown(anchorView);

                ListView listView = popupWindow.getContentView().findViewById
                        (R.id.content_lv);
                SimpleRoomAdapter roomAdapter = new SimpleRoomAdapter(activity, roomBeans);
                listView.setAdapter(roomAdapter);
                listView.setOnItemClickListener(new DeviceSelectItemClickListener(this, popupWindow, roomBeans, 2));
                break;
            case R.id.clear_view:
                mEnterNameEt.setText("");
                break;
            case R.id.select_house_contain_rl:
                // House creation opens only when no houses exist; request code 31 must match the
                // check in onActivityResult.
                if (houses.size() == 0) {
                    Intent intent = new Intent(activity, HouseCreateActivity.class);
                    startActivityForResult(intent, 31);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a house is created, houses are reloaded, which selects a house and reloads its
        // rooms.
        if (requestCode == 31 && resultCode == RESULT_OK) {
            queryHouses();
        }
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return null;
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mClearView};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et};
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each repository exists only after its first query, hence the null checks before
        // cancelling.
        if (houseRepository != null) {
            houseRepository.cancelTask();
        }
        if (roomRepository != null) {
            roomRepository.cancelTask();
        }
    }
}
