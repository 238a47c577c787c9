/*
 * Screen for naming a new SBS50 base station and choosing its home and room before Bluetooth
 * setup. Setup reads the current house and loads the country list, either from the local table or
 * from the server. It then loads the user's houses, and the selected house's rooms default the
 * room field. The shared fields houseId, roomId and the name text decide whether the next button
 * is enabled. On next, the station's RF band is checked against the house region's band, and the
 * result is either navigation to SBS50BluetoothTipActivity with the collected values or a mismatch
 * dialog.
 */
package com.evvera.iot.module.setting.sbs50.content;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.adapter.SBS50RoomTextAdapter;
import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.event.CloseDeviceCheckEventbus;
import com.evvera.iot.bean.item.MultipleItem;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryAllCountryResult;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IHouseCallBack;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.dialog.VerticalTipNoIconDialog2;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.view.CommonPopupWindow;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.alarm3.AccountDataStore;
import app.account.AccountManager;
import app.blufi.DeviceStatusService;
import app.config.AppConfig;
import app.device.listener.MultiClickListener;
import app.house.CountryHelper;
import app.house.HouseRepository;
import app.house.RegionRequester;
import app.house.RoomRepository;
import app.listener.BaseStationCreateListener;
import app.listener.BaseStationNameWatcher;
import app.listener.CountryQueryConsumer;
import app.listener.StationCountryConsumer;
import app.mvp.ResultCallback;
import app.mvp.BasePresenter;
import app.user.UserRepository;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public class SBS50BaseStationCreateActivity extends BaseExitActivity {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.clear_view)
    public View mClearView;
    @BindView(R.id.clear_iv)
    public ImageView mClearIv;
    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;
    @BindView(R.id.select_room_contain_rl)
    public RelativeLayout mSelectRoomContain;
    @BindView(R.id.house_name_tv)
    public TextView mHouseNameTv;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.select_img)
    public ImageView mSelectImg;

    /**
     * Created in onInitExtra before queryAllCountrys runs, because the server path of that query
     * uses it.
     */
    public RegionRequester regionRequester;
    public List<HouseBean> houses = new ArrayList<>();
    public ArrayList houseNames = new ArrayList<>();

    /**
     * Starts as the account's current house. queryHouses refreshes it, and rfBandMatch reads its
     * region to find the matching country.
     */
    public HouseBean currentHouse;
    /**
     * The selected house's id. queryRooms does nothing while it is empty, and both next checks
     * need it.
     */
    public String houseId;
    /**
     * The first room of the loaded list, or "" when there are none. It gates the next button in
     * updateNextButtonState and is forwarded in the bundle.
     */
    public String roomId;

    public HouseRepository houseRepository;
    public RoomRepository roomRepository;
    /**
     * Kept after the room dropdown is shown, so a room picked in the activity started for request
     * 55 can dismiss it.
     */
    public CommonPopupWindow roomPopup;
    /**
     * Read by house id when a room query fails, as a fallback list.
     */
    public HashMap roomCache = new HashMap<>();

    /**
     * Rebuilt from roomList every time the room dropdown opens, then handed to the adapter.
     */
    public ArrayList roomOptions = new ArrayList();
    /**
     * Holds the rooms of the current house. It is replaced as a whole on each successful query and
     * left unchanged on failure.
     */
    public ArrayList roomList = new ArrayList();
    public ArrayList presetRooms = new ArrayList();

    public String stationSn;
    /**
     * Country rows filled by QueryCountrysSuccess. While this is empty rfBandMatch only queries
     * the countries again.
     */
    public ArrayList countries = new ArrayList();
    /**
     * mqttRegion, mqttServer and loraBand are copied from whichever house is selected and passed
     * on unchanged in the setup bundle.
     */
    public String mqttRegion;
    public String mqttServer;
    public String loraBand;

    /**
     * The latest country-loading subscription, overwritten by each load and disposed in onDestroy.
     */
    public Disposable subscription;
    /**
     * Passed as the flag value to the consumers, alongside 1, so the two instances tell their
     * roles apart.
     */
    public static final int ZERO = 0;

    /**
     * Posts CloseDeviceCheckEventbus before finishing, so every exit, including close_view, sends
     * the event.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new CloseDeviceCheckEventbus());
        super.finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_base_station_create;
    }

    @Override
    public final void onIdle() {
        // station_sn later picks the RF band in rfBandMatch and is forwarded to the setup screen.
        // The name field is given a default so the user can proceed without typing.
        if (getIntent() != null) {
            stationSn = getIntent().getStringExtra("station_sn");
            androidx.fragment.app.c_2.z(new StringBuilder("stationSn: "), stationSn);
            mEnterNameEt.setText(getString(R.string.name_base_station));
        }
        // queryRooms returns at once unless houseId is already set, for example from the current
        // house. queryHouses calls it again after it picks a house.
        queryRooms();//查询
        queryHouses();

        // Type 1 marks the header row and type 2 the selectable rooms, the same item types the
        // room dropdown builds.
        presetRooms.add(new MultipleItem(1, new RoomBean(getString(R.string.text_room_preset))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_living_room))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_bedroom))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_dining_room))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_kitchen))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_study))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_toilet))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_bathroom))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_closet))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_master_bedroom))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_spare_bedroom))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.kid_room))));
        presetRooms.add(new MultipleItem(2, new RoomBean(getString(R.string.def_no_location))));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 31 is the one used to start HouseCreateActivity when there are no houses, so a
        // successful result reloads the list. Request 55 only accepts a non-empty room_name.
        switch (requestCode) {
            case 31:
                if (resultCode == RESULT_OK) queryHouses(); //创建home
                break;
            case 55://选择room
                if (data == null) return;
                String roomName = data.getStringExtra("room_name");
                if (TextUtils.isEmpty(roomName)) return;

                // Only the displayed room name changes here; roomId keeps its earlier value.
                mRoomNameTv.setText(roomName);
                if (roomPopup != null) {
                    roomPopup.dismiss(); //关闭popupwindow
                }
                break;
            case 304:
            case 305:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the pending queries and disposing the subscription stops callbacks from
        // touching views after destroy.
        if (houseRepository != null) houseRepository.cancelTask();
        if (roomRepository != null) roomRepository.cancelTask();
        if (subscription != null) subscription.dispose();
    }

    @OnClick({R.id.clear_view, R.id.select_house_contain_rl, R.id.select_room_contain_rl, R.id.next_tv, R.id.close_view})
    public void onViewClicked(View view) {
        // Any click within 500 ms of the last accepted one is ignored, across all five views.
        if (!CheckUtils.isFastClick(500)) return;
        switch (view.getId()) {
            case R.id.clear_view:
                mEnterNameEt.setText("");
                break;
            case R.id.select_house_contain_rl: //home下拉
                // The home row only reacts when no houses are loaded. In that case it opens house
                // creation instead of a list.
                if (houses.size() == 0) {
                    startActivityForResult(new Intent(mContext, HouseCreateActivity.class), 31);
                }
                break;
            case R.id.select_room_contain_rl: //room下拉
                View roomBg = mSelectRoomContain; //下方显示
                // Options are built as an "existing rooms" header plus one type 2 item per room,
                // then a type 3 create entry that is always added. For example, 2 rooms give 4
                // items, and 0 rooms give only the create entry.
                roomOptions.clear();//清除

                if (!CheckUtils.isEmpty(roomList)) { //当前房间列表，刚创建的是空的，后续查询后有list内容
                    MultipleItem roomTop = new MultipleItem(1, new RoomBean(getString(R.string.text_room_exists)));
                    roomOptions.add(roomTop);//root节点
                    for (int i = 0; i < roomList.size(); i++) {
                        MultipleItem roomItem = new MultipleItem(2, (RoomBean) roomList.get(i));//将房间添加
                        roomOptions.add(roomItem);
                    }
                }

                MultipleItem create = new MultipleItem(3, new RoomBean(ResourceUtils.getStringById(R.string.create_new_room)));
                roomOptions.add(create);

                int[] location = new int[2];
                roomBg.getLocationOnScreen(location);

                // The popup is as wide as the room row and drops down beneath it. Item clicks go
                // to BaseStationCreateListener with this activity.
                roomPopup = new CommonPopupWindow.Builder(mContext)
                        .setView(R.layout.sbs50_window_select_house)
                        .setBackGroundLevel(1.0f)
                        .setWidthAndHeight(roomBg.getWidth(), -2)
                        .create();
                roomPopup.showAsDropDown(roomBg);
                RecyclerView roomRecyclerView = roomPopup.getContentView().findViewById(R.id.content_lv);
                roomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                BaseQuickAdapter<MultipleItem, BaseViewHolder> roomAdapter = new SBS50RoomTextAdapter(roomOptions);
                roomRecyclerView.setAdapter(roomAdapter);
                roomAdapter.setOnItemClickListener(new BaseStationCreateListener(this));
                break;
            case R.id.next_tv: //注册按钮
                // Unlike updateNextButtonState, this checks the displayed room name rather than
                // roomId, so a name set by request 55 is accepted.
                if (CheckUtils.isEmpty(mEnterNameEt)) {
                    ToastUtils.showLongToast(getString(R.string.hint_enter_device_name));
                    return;
                }
                if (CheckUtils.isEmpty(houseId)) {
                    ToastUtils.showLongToast(getString(R.string.des_please_select_a_home));
                    return;
                }
                if (CheckUtils.isEmpty(mRoomNameTv.getText().toString())) {
                    ToastUtils.showLongToast(getString(R.string.des_please_select_a_room));
                    return;
                }

                rfBandMatch();
                break;
            case R.id.close_view: //返回
                finish();
                break;
        }
    }

    @Override
    public final void onInitExtra() {
        // The next button stays disabled until the name watcher or a house or room load calls
        // updateNextButtonState and all three values are present.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_add_device));
        regionRequester = new RegionRequester();
        queryAllCountrys();
        currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        if (currentHouse != null) {
            houseId = currentHouse.getHouseId();
            mqttRegion = currentHouse.getMqttRegion();
            mqttServer = currentHouse.getMqttServer();
            loraBand = currentHouse.getLoraBand();
            mHouseNameTv.setText(currentHouse.getHouseName());
        }
        mNextTv.setEnabled(false);
        mEnterNameEt.addTextChangedListener(new BaseStationNameWatcher(this));
    }

    /**
     * Replaces the list rather than appending, so repeated loads do not create duplicate
     * countries.
     */
    public void QueryCountrysSuccess(List<CountryBean> queryCode) {
        countries.clear();
        countries.addAll(queryCode);

    }

    public void onQueryCountrysFailure() {
    }

    public List<CountryBean> asynQueryCountrysLocal() {
        return new CountryHelper().queryAll();
    }




    public void queryAllCountrys() {
        // 本地国家表版本足够新时从本地加载，否则从服务器查询
        try {
            // Both stored values default to "0" when missing. Any value that is not a number lands
            // in the catch, which returns without a server query.
            String countryVersion_Host = PreferenceStore.getInstance().getString(AppState.countryName, "0");
            String versionString = PreferenceStore.getInstance().getString(AppState.localDbVersionKey, "0");
            // The local table is used only when AppState.mqttRegion is at most the stored
            // countryName value and the local version is at least 45. For example, stored "3",
            // version "45" and mqttRegion "2" take the local path, while version "44" falls
            // through to the server.
            if(Integer.parseInt(AppState.mqttRegion)<=Integer.parseInt(countryVersion_Host)&&Integer.parseInt(versionString)>=45) {
                subscription = Observable.create(new BaseStationCreateListener(this)).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new CountryQueryConsumer(this,ZERO), new CountryQueryConsumer(this, 1));
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Runs only when the local conditions fail. On success, loading again goes through a
        // subscription whose result reaches StationCountryConsumer, and a failure shows its message.
        regionRequester.queryAllCountryServer(new ResultCallback<QueryAllCountryResult>() {
            @Override
            public void onSuccess(QueryAllCountryResult bean) {
                subscription = Observable.create(new MultiClickListener(SBS50BaseStationCreateActivity.this, 22)).
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new StationCountryConsumer(SBS50BaseStationCreateActivity.this,ZERO),
                                        new StationCountryConsumer(SBS50BaseStationCreateActivity.this, 1));
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showLongToast(msg);
            }
        });
    }

    /**
     * A station number string of "1" or "3" maps to band "868". Anything else, including null,
     * maps to "915".
     */
    public void rfBandMatch() {
        String stationSBS50withTwoRfBandInt = DeviceStatusService.getStationSBS50NumberStrBySn(stationSn);
        String stationSBS50withRF = null;
        if (TextUtils.equals("1", stationSBS50withTwoRfBandInt)||TextUtils.equals("3", stationSBS50withTwoRfBandInt)) {
            stationSBS50withRF = "868";
        } else {
            stationSBS50withRF = "915";
        }
        if (CheckUtils.isEmpty(countries)) queryAllCountrys();
        if (!CheckUtils.isEmpty(countries)) {
            for (int i = 0; i < countries.size(); i++) {
                // The country is matched by its English name against the house region. If nothing
                // matches, the method returns without navigating or showing a dialog.
                if (((CountryBean) countries.get(i)).getCountryNameEn().equals(currentHouse.getHouseRegion())) {
                    String loraBandTxt = ((CountryBean) countries.get(i)).getRfBand2nd();
                    // The second RF band is used by default. Only a non-release build whose local
                    // user region is "China" compares against the first band instead.
                    if(TextUtils.equals("China",UserRepository.getUserRegionLocal(AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal()))&&!AppConfig.isRelease()){
                        loraBandTxt = ((CountryBean) countries.get(i)).getRfBand();
                    }
                    // "0" accepts any station band. Otherwise the bands must match exactly: a
                    // station "3" (868) passes against "868" and gets the mismatch dialog against
                    // "915".
                    if (TextUtils.equals("0", loraBandTxt) || stationSBS50withRF.equals(loraBandTxt)) {
                        Intent intent = new Intent(mContext, SBS50BluetoothTipActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("station_name", mEnterNameEt.getText().toString().trim());
                        bundle.putString("house_region", mqttRegion);
                        bundle.putString("mqtt_server", mqttServer);
                        bundle.putString("mqtt_rfBand", loraBand);
                        bundle.putString("house_id", houseId);
                        bundle.putString("room_id", roomId);
                        bundle.putString("room_name", mRoomNameTv.getText().toString());
                        bundle.putString("station_sn", stationSn);
                        bundle.putString("device_type", "SBS50");
                        intent.putExtras(bundle);
                        // The room name is also stored globally in AppState before the setup
                        // screen starts.
                        AppState.emptyValue= mRoomNameTv.getText().toString();
                        startActivity(intent);
                    }else {
                        // The mismatch report shows the country's second band and name, even when
                        // the comparison above used the first band.
                        String fskRFbandInfo = "fsk频段不一致  houseLoraBand:" + ((CountryBean) countries.get(i)).getRfBand2nd() + "  houseRegion:" + ((CountryBean) countries.get(i)).getCountryNameEn();
                        EventReporter.INSTANCE.eventAppOptException("300103",fskRFbandInfo);
                        new VerticalTipNoIconDialog2(mContext)
                                .setTipText(getString(R.string.text_add_device_rf))
                                .setBackPressed(false)
                                .setRightText(getString(R.string.text_service))
                                .setLeftText(getString(R.string.text_close))
                                .setOnLeftClickListener(new BaseStationCreateListener(this))
                                .setOnRightClickListener(new BaseStationCreateListener(this))
                                .show();
                    }

                    // Only the first matching country is considered.
                    return;

                }
            }
        }
    }







    /**
     * The checks run in order and stop at the first empty value. The button is enabled only when
     * the name text, houseId and roomId are all non-empty.
     */
    public final void updateNextButtonState() {
        // 需要 name、houseId、roomId 同时满足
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

    public final void queryHouses() {
        // Cleared up front because the success path rebuilds the names and always adds the "create
        // new home" hint last.
        houseNames.clear();
        if (houseRepository == null) houseRepository = new HouseRepository();
        houseRepository.queryHousesByCreate(new IHouseCallBack() {
            @Override
            public void onSuccess(List<HouseBean> result) {
                houses = result;
                // 获取当前家庭
                currentHouse = AccountDataStore.getInstance().getCurrentHouse();
                if (CheckUtils.isNotEmpty(houses)) {
                    // Picks the house whose id matches the current house, falling back to the
                    // first one. For example, houses [A, B] with B current select index 1.
                    int houseIndex = 0; //默认第一个
                    for (int i = 0; i < houses.size(); i++) {
                        houseNames.add(houses.get(i).getHouseName());
                        if (currentHouse != null && currentHouse.getHouseId().equals(houses.get(i).getHouseId())) {
                            houseIndex = i;
                        }
                    }
                    HouseBean house = houses.get(houseIndex);
                    currentHouse = house;
                    mHouseNameTv.setText(house.getHouseName());

                    // update house info
                    houseId = house.getHouseId();
                    mqttRegion = house.getMqttRegion();
                    mqttServer = house.getMqttServer();
                    loraBand = house.getLoraBand();
                    // roomId is cleared before this check and refreshed by queryRooms, whose
                    // applyRoomList runs the check again with the new house's rooms.
                    roomId = "";
                    updateNextButtonState();

                    queryRooms();

                    mSelectImg.setVisibility(View.GONE);
                } else {
                    mSelectImg.setVisibility(View.VISIBLE);
                }
                houseNames.add(getString(R.string.hint_create_new_home));
            }

            @Override
            public void onFailure(String error) {}
        });
    }

    public final void queryRooms() {
        // With no house selected there is nothing to query, so the room field keeps whatever it
        // showed.
        if (CheckUtils.isEmpty(houseId)) return;

        if (roomRepository == null) roomRepository = new RoomRepository();
        roomRepository.queryByHouseId(houseId, new IRoomCallBack() {
            @Override
            public void onSuccess(List<RoomBean> result) {
                roomList.clear();//清楚旧数据
                roomList.addAll(result); //添加新数据
                onHideLoading();
                applyRoomList(SBS50BaseStationCreateActivity.this, result);
            }

            @Override
            public void onFailure(String error) {
                // Falls back to the cached rooms for this house. With no cache, the current roomId
                // and room name stay as they were.
                List<RoomBean> roomBeans = (List<RoomBean>) roomCache.get(houseId);
                if (CheckUtils.isNotEmpty(roomBeans)) applyRoomList(SBS50BaseStationCreateActivity.this, roomBeans);
                onHideLoading();
            }
        });
    }

    /**
     * Defaults the selection to the first room. An empty list clears roomId and the name, which
     * disables next.
     */
    public static void applyRoomList(SBS50BaseStationCreateActivity activity, List<RoomBean> result) {
        if (CheckUtils.isNotEmpty(result)) {
            activity.roomId = result.get(0).getRoomId();
            activity.mRoomNameTv.setText(result.get(0).getRoomName());
        } else {
            activity.roomId = "";
            activity.mRoomNameTv.setText("");
        }
        activity.updateNextButtonState();
    }

    @Override
    public BasePresenter setPresenter() {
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


}
