/*
 * Drives a create-house screen: the user names a house, picks a region and selects rooms, and the
 * presenter sends the request. The house list comes from onIdle, country details from
 * onQueryCountrysSuccess, and the region list from onQueryRegionsSuccess, which also fills the
 * room labels with RoomRepository defaults. mqttRegion, mqttServer and loraBand are shared state
 * set by those callbacks and by RegionActivity's result, and applyDefaults fills any blanks.
 * updateCreateButton recomputes the button after each change. onCreateClick checks the limits
 * again before calling createHouse, and on success an AddHouseEvent is posted and the house is
 * returned to the caller.
 */
package com.evvera.iot.module.setting.house.content;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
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

import com.evvera.iot.adapter.RoomLabelAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.AddHouseEvent;
import com.evvera.iot.bean.item.RoomLabelItem;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.CreateHouseResult;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryRegionResult;
import com.evvera.iot.bean.result.RegionsBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.dialog.TestBasestationDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.module.setting.room.content.RoomCreateNewActivity;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.automation.geofence.MultiCallback;
import app.config.AppConfig;
import app.country.CreateHousePresenter;
import app.country.ICreateHousePresenter;
import app.country.CreateHouseView;
import app.device.listener.MultiClickListener;
import app.house.HouseRepository;
import app.house.RegionRequester;
import app.house.RoomRepository;
import app.house.ui.HouseListCallBack;
import app.house.ui.NameTextWatcher;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.SpanUtil;
import app.util.ToastUtils;

/**
 * des: creating a house
 */
@SuppressLint("NonConstantResourceId")
public class HouseCreateActivity extends BaseActivity<ICreateHousePresenter> implements CreateHouseView {

    /**
     * Request code for RegionActivity; its result carries a CountryBean under "country".
     */
    private static final int REQUEST_CODE_REGION = 14;

    /**
     * Request code for RoomCreateNewActivity; its result carries the new name under "room_name".
     */
    private static final int REQUEST_CODE_ADD_ROOM = 41;

    /**
     * Whether create enabled
     */
    public boolean canCreate;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.error_tip_tv)
    public TextView mErrorTipTv;

    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;

    @BindView(R.id.clear_iv)
    public ImageView mClearIv;

    @BindView(R.id.clear_view)
    public View mClearView;

    @BindView(R.id.select_region_contain_rl)
    public RelativeLayout mRegionContain;

    @BindView(R.id.region_arrow_iv)
    public ImageView mRegionArrowIv;

    @BindView(R.id.room_des_tv)
    public TextView mRoomDesTv;

    @BindView(R.id.region_name_tv)
    public TextView mRegionNameTv;

    @BindView(R.id.room_label_recyclerview)
    public RecyclerView mRoomRecyclerview;

    @BindView(R.id.create_house_tv)
    public TextView mCreateTv;

    /**
     * MQTT settings of the selected region
     */
    public String mqttRegion;

    /**
     * Broker address stored on the new house. applyDefaults puts in the fallback when it is blank,
     * and onCreateHouseSuccess repeats that check before saving.
     */
    public String mqttServer;

    /**
     * Radio band copied from the chosen country's rfBand; a blank value becomes "915" in
     * applyDefaults.
     */
    public String loraBand;

    /**
     * Null until onQueryRegionsSuccess runs. While it is null, a country returned from
     * RegionActivity is ignored completely, including its display name.
     */
    public List<RegionsBean> regions;

    /**
     * Created once by refreshRoomList; after that it only receives new lists through setList.
     */
    public RoomLabelAdapter roomLabelAdapter;

    /**
     * Backing list for the room labels. Each item's select flag decides the button state and which
     * names are sent to createHouse. onQueryRegionsSuccess replaces it with a new list.
     */
    public ArrayList<RoomLabelItem> roomLabels = new ArrayList<>();

    public static final int ZERO_VALUE = 0;

    /**
     * Currently selected country
     */
    public CountryBean country;

    /**
     * Existing houses. While this is non-empty the region can no longer be changed, and five or
     * more houses make onCreateClick show the limit dialog instead of creating.
     */
    public List<HouseBean> houses;

    @Override
    public ICreateHousePresenter setPresenter() {
        // The presenter receives this activity as its view.
        return new CreateHousePresenter(this);
    }

    public static void start(Context context) {
        // A null context makes this a no-op.
        if (context != null) {
            Intent intent = new Intent(context, HouseCreateActivity.class);
            context.startActivity(intent);

        }
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{
                mClearView
        };
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{
                R.id.enter_name_et,
        };
    }

    @Override
    public final void onIdle() {
        //Query house list
        new HouseRepository().queryHousesByCreate(new HouseListCallBack(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_house_create;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarCompat.setFitsSystemWindows(getWindow(), true);
        setLoadingBackPressed(false);
        // The error tip starts hidden. This class shows it only when no room is selected or when a
        // house with that name already exists.
        hideErrorTip();
        mTopTitleTv.setText(getString(R.string.text_create_house));
        // Builds "<tip1> <tip2>", so tip1 begins at index 0. first and last mark its span; for
        // example, a 5-character tip1 gives the range 0 to 5, which SpanUtil colors red.
        String tips_create_home = String.format("%s " + getString(R.string.tips_create_home_2), getString(R.string.tips_create_home_1));
        int first = tips_create_home.indexOf(getString(R.string.tips_create_home_1));
        int last = first + getString(R.string.tips_create_home_1).length();
        SpannableStringBuilder builder = SpanUtil.getBuilder(tips_create_home, first, last, R.color.red_ea2819);
        mRoomDesTv.setText(builder);


        // Release builds and non-China accounts start with an empty CountryBean, which
        // onQueryCountrysSuccess fills from the device locale. Otherwise the default country from
        // RegionRequester is used and its name is shown at once.
        if (AppConfig.isRelease() || !RegionRequester.isChinaAccount()) {
            country = new CountryBean();
        } else {
            country = RegionRequester.getDefaultCountry();
            mRegionNameTv.setText(country.getCountryNameEn());
        }

        mEnterNameEt.addTextChangedListener(new NameTextWatcher(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_ROOM) {
            //Add the created room to the room choices
            if (resultCode == Activity.RESULT_OK && data != null) {
                String roomName = data.getStringExtra("room_name");
                if (!CheckUtils.isEmpty(roomName)) {
                    //Select the room if it is already listed, else add it
                    int size = roomLabels.size();
                    // A label with the same name is selected instead of being duplicated;
                    // otherwise the name is appended already selected. For example, adding
                    // "Garage" to [Kitchen, Hall] gives [Kitchen, Hall, Garage*].
                    if (size > 0) {
                        boolean hasChange = false;
                        for (RoomLabelItem item : roomLabels) {
                            if (roomName.equals(item.getName())) {
                                item.setSelect(true);
                                hasChange = true;
                                // Stops at the first match, so any later duplicate keeps its
                                // current state.
                                break;
                            }
                        }

                        if (!hasChange) {
                            int position = roomLabels.size();
                            roomLabels.add(position, new RoomLabelItem(roomName, true));
                        }
                    } else {
                        // With no labels yet, index 0 is also the end, so this matches the append
                        // above.
                        roomLabels.add(0, new RoomLabelItem(roomName, true));
                    }
                    // Both steps are needed: the button reads the select flags, and the adapter
                    // must be given the changed list.
                    updateCreateButton();
                    refreshRoomList();

                }
            }

        } else if (requestCode == REQUEST_CODE_REGION) {
            //Update the region display of the current screen
            if (resultCode == Activity.RESULT_OK) {
                CountryBean countryBean = (CountryBean) data.getSerializableExtra("country");
                if (countryBean != null) {
                    if (regions != null) {
                        // There is no break, so if several regions share the mqtt region the last
                        // one's server wins. With no match, the earlier values stay.
                        for (RegionsBean regionsBean : regions) {
                            //Locate according to the regional mqtt region value
                            if (regionsBean.getMqttRegion().equals(countryBean.getMqttRegion())) {
                                mqttRegion = regionsBean.getMqttRegion();
                                mqttServer = regionsBean.getMqttServer();
                            }
                        }
                        // The band comes from the picked country itself, not from the region
                        // entry.
                        loraBand = countryBean.getRfBand();
                        applyDefaults();
                        // Only the number code is copied into country. Its other fields keep their
                        // earlier values, and the shown name is taken from countryBean directly.
                        country.setNumberCode(countryBean.getNumberCode());
                        androidx.fragment.app.c_2.z(new StringBuilder().append("\u9009\u4e2d\u56fd\u5bb6 MqttRegion: ")
                                .append(mqttRegion).append(" , MqttServer: ").append(mqttServer).append(" , rfBand: "), loraBand);
                        mRegionNameTv.setText(countryBean.getCountryNameEn());
                        // The region text may have just become non-empty, so the button state is
                        // recomputed.
                        updateCreateButton();
                    }
                }
            }
        }
    }

    /**
     * Region query result callback
     *
     * @param result return result
     */
    @Override
    public void onQueryRegionsSuccess(QueryRegionResult result) {
        regions = result.getReData().getRegions();

        // Matched against whatever mqttRegion country holds at this moment; as in
        // onActivityResult, the last match wins.
        for (RegionsBean regionsBean : regions) {
            //Locate according to the locally obtained regional value
            if (regionsBean.getMqttRegion().equals(country.getMqttRegion())) {
                mqttRegion = regionsBean.getMqttRegion();
                mqttServer = regionsBean.getMqttServer();
            }
        }

        AppLog.d("regionList:" + new Gson().toJson(result));
        // The band and fallbacks follow the same steps as a region pick in onActivityResult.
        loraBand = country.getRfBand();
        AppLog.d("\u9009\u4e2d\u56fd\u5bb6 MqttRegion: " + mqttRegion + " , MqttServer: " + mqttServer + " , rfBand: " + loraBand + "," + country.getCountryNameEn());
        applyDefaults();
        List<String> defRoomNameList = RoomRepository.getDefRoomNameList();

        // Unselected default names replace roomLabels, so rooms added or selected before this call
        // are dropped. refreshRoomList then hands the new list to an existing adapter.
        roomLabels = new ArrayList<>();
        if (CheckUtils.isNotEmpty(defRoomNameList)) {
            for (String name : defRoomNameList) {
                roomLabels.add(new RoomLabelItem(name, false));
            }
        }

        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(activity);
        mLayoutManager.setAlignItems(AlignItems.CENTER);
        mLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        mRoomRecyclerview.setLayoutManager(mLayoutManager);
        refreshRoomList();
    }

    @Override
    public void onQueryRegionsFailure(String msg) {
        // Only the message is shown; regions stays null, so region picks from RegionActivity are
        // not applied.
        ToastUtils.showLongToast(msg);
        AppLog.d("\u5730\u533a\u67e5\u8be2\u5931\u8d25.");

    }

    @Override
    public void onQueryCountrysSuccess(List<CountryBean> list) {
        AppLog.d("onQueryCountrysSuccess" + new Gson().toJson(list));
        AppLog.d("\u672c\u5730\u8bed\u8a00" + WeApplication.getContext().getResources().getConfiguration().locale.getCountry());

        // Only this path adjusts country; otherwise it keeps the default set in init.
        if (AppConfig.isRelease() || !RegionRequester.isChinaAccount()) {
            for (int i = 0; i < list.size(); i++) {

                // With no houses, the entry whose two-letter code equals the locale's country code
                // is copied in and shown. For example, locale country "DE" picks the entry with
                // letter2Code "DE".
                if (CheckUtils.isEmpty(houses)) {
                    //Local default location
                    if (list.get(i).getLetter2Code().equals(WeApplication.getContext().getResources().getConfiguration().locale.getCountry())) {
                        country.setCountryNameEn(list.get(i).getCountryNameEn());
                        country.setRfBand(list.get(i).getRfBand());
                        country.setRfBand2nd(list.get(i).getRfBand2nd());
                        country.setMqttRegion(list.get(i).getMqttRegion());
                        country.setNumberCode(list.get(i).getNumberCode());
                        mRegionNameTv.setText(country.getCountryNameEn());
                        break;
                    }

                } else {
                    //Improve some attributes according to existing countries and regions
                    if (country.getCountryNameEn().equals(list.get(i).getCountryNameEn())) {
                        // With houses, the entry is found by English name and its bands, number
                        // code and mqtt region are copied; the name is left unchanged.
                        country.setRfBand(list.get(i).getRfBand());
                        country.setRfBand2nd(list.get(i).getRfBand2nd());
                        country.setNumberCode(list.get(i).getNumberCode());
                        country.setMqttRegion(list.get(i).getMqttRegion());
                        break;
                    }
                }
            }

        }
    }

    @Override
    public void onQueryCountrysFailure() {
    }

    @OnClick({
            R.id.clear_view,
            R.id.close_view,
            R.id.create_room_tv,
            R.id.create_house_tv,
            R.id.select_region_contain_rl,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_region_contain_rl:
                //Select house region
                if (AppConfig.isRelease() || !RegionRequester.isChinaAccount()) {
                    // The region can be picked only while houses is empty, and the current name is
                    // passed along; afterwards only a toast is shown.
                    if (CheckUtils.isEmpty(houses)) {
                        Intent intent = new Intent(activity, RegionActivity.class);
                        intent.putExtra("country_name", mRegionNameTv.getText().toString());
                        startActivityForResult(intent, REQUEST_CODE_REGION);
                    } else {
                        ToastUtils.showShortToast(getString(R.string.add_toast_home_region));
                    }
                } else {
                    // Non-release builds with a China account pick from TestBasestationDialog
                    // instead; the selection goes to a MultiCallback built with this activity.
                    TestBasestationDialog dialog = new TestBasestationDialog(activity);
                    dialog.setOnItemSelectListener(new MultiCallback(this, 5)).show();

                }


                break;
            case R.id.create_room_tv:
                Intent addRoomIntent = new Intent(activity, RoomCreateNewActivity.class);
                // The new room name comes back through onActivityResult under
                // REQUEST_CODE_ADD_ROOM.
                startActivityForResult(addRoomIntent, REQUEST_CODE_ADD_ROOM);
                break;
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.create_house_tv:
                onCreateClick();
                break;
            case R.id.clear_view:
                //Clear the name input
                mEnterNameEt.setText("");
                break;
            default:
                break;
        }
    }

    public void onCloseClick() {
        finish();
    }

    public void onCreateClick() {
        // The guards run in order: the enabled flag, the house limit, missing broker values,
        // missing region text, no selected room, then more than 50 rooms. Only the last three give
        // the user feedback.
        if (!canCreate) {
            return;
        }
        hideErrorTip();
        // For example, 5 existing houses make isFull true and show the dialog, while 4 let
        // creation continue.
        boolean isFull = !CheckUtils.isEmpty(houses) && houses.size() >= 5;
        if (isFull) {
            showHouseLimitDialog();
            return;
        }

        // Missing broker values mean no region callback has set them, and the method returns
        // without any message.
        if (CheckUtils.isEmpty(mqttRegion) || CheckUtils.isEmpty(mqttServer)) {
            return;
        }
        if (CheckUtils.isEmpty(mRegionNameTv.getText().toString())) {
            return;
        }

        ArrayList<String> roomNames = new ArrayList<>();
        for (RoomLabelItem item : roomLabels) {
            if (item.isSelect()) {
                roomNames.add(item.getName());
            }
        }

        if (CheckUtils.isEmpty(roomNames)) {
            String tip = getString(R.string.des_please_select_a_room);
            mErrorTipTv.setText(tip);
            mErrorTipTv.setVisibility(View.VISIBLE);
            return;
        }

        // 51 selected rooms show the limit dialog; 50 are still allowed.
        if (roomNames.size() > 50) {
            showRoomLimitDialog();
            return;
        }
        String log = "\u521b\u5efaHouse, MqttRegion: " + mqttRegion + " , MqttServe: " + mqttServer + "mHouseLoraBand" + loraBand + ", region" + country.getCountryNameEn();
        AppLog.d(log);
        String name = mEnterNameEt.getText().toString();
        String region = mRegionNameTv.getText().toString();

        String mqttRegion = this.mqttRegion;
        String mqttServer = this.mqttServer;

        String rfBand = this.loraBand;

        // With a null presenter, the click does nothing after all the checks pass.
        if (presenter != null) {
            //Request house creation
            presenter.createHouse(name, region, mqttRegion, mqttServer, rfBand, roomNames, country.getNumberCode());
        }
    }

    /**
     * House created successfully
     *
     * @param houseBean result of creating the house
     */
    @Override
    public void onCreateHouseSuccess(CreateHouseResult houseBean) {
        ToastUtils.showShortToast(activity.getString(R.string.tip_saved_successfully));
        Intent intent = new Intent();
        // The house is built from the server's reData plus the broker and band values chosen on
        // this screen.
        CreateHouseResult.ReDataBean reData = houseBean.getReData();
        HouseBean house = new HouseBean();
        house.setHouseRegion(reData.getHouseRegion());
        house.setHouseId(reData.getHouseId());
        house.setHouseName(reData.getHouseName());
        house.setSelectStatus(1);

        // Falls back to the same placeholder server that applyDefaults uses when the value is
        // still blank.
        if (CheckUtils.isEmpty(mqttServer)) {
            mqttServer = "mqtt-broker.example";
        }
        house.setMqttRegion(mqttRegion);
        house.setMqttServer(mqttServer);
        house.setLoraBand(loraBand);

        List<RoomBean> rooms = reData.getHouseRooms();
        intent.putExtra("house_bean", house);
        // The room list is cast to Serializable for the extra, and the same list is passed to the
        // event.
        intent.putExtra("house_room_list", (Serializable) rooms);
        //Post event
        AddHouseEvent event = new AddHouseEvent(house, rooms);
        EventBus.getDefault().post(event);
        // The caller receives house_bean and house_room_list together with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    public void onCreateHouseFailure(String msg, String code) {
        // Each known failure is matched on msg against a fixed string; for example, msg "10200107"
        // shows the house limit dialog. Anything unmatched reaches the last line.
        if ("10200108".equals(msg)) {
            // This case alone uses the inline error tip; the other known failures use dialogs.
            String tip = getString(R.string.tip_home_already_exists);
            mErrorTipTv.setText(tip);
            mErrorTipTv.setVisibility(View.VISIBLE);
            return;
        }
        if ("10200107".equals(msg)) {
            showHouseLimitDialog();
            return;
        }

        if ("10200109".equals(msg)) {
            showRoomLimitDialog();
            return;
        }

        if ("10200111".equals(msg)) {
            // A rejected region gets a titled dialog whose only button uses the cancel text.
            TipTitleIconDialog tipDialog = new TipTitleIconDialog(activity);
            tipDialog.setTipTitle(getString(R.string.text_create_house_failure))
                    .setTipText(getString(R.string.text_house_region_nope))
                    .setConfirmText(getString(R.string.text_cancel))
                    .show();
            return;
        }
        androidx.fragment.app.c_2.t(R.string.sever_connection_error);

    }

    /**
     * Shared by onCreateClick's house-count check and the "10200107" failure.
     */
    public final void showHouseLimitDialog() {
        TipDialog tipDialog = new TipDialog(activity);
        String tip = getString(R.string.tip_limit_home);
        tipDialog.setTipText(tip).setTipIconRes(R.drawable.tip_limit_exceeded).show();
    }

    /**
     * Shared by the over-50 room check and the "10200109" failure.
     */
    public final void showRoomLimitDialog() {
        TipDialog tipDialog = new TipDialog(activity);
        String tip = getString(R.string.tip_limit_home_rooms);
        tipDialog.setTipText(tip)
                .setTipIconRes(R.drawable.tip_limit_exceeded)
                .show();
    }


    /**
     * Fills each blank broker or band value with a fixed fallback and leaves values that are
     * already set alone. Every region update calls it before logging and showing the values.
     */
    public final void applyDefaults() {
        if (CheckUtils.isEmpty(mqttRegion)) {
            mqttRegion = "us-east-1";
        }

        if (CheckUtils.isEmpty(mqttServer)) {
            mqttServer = "mqtt-broker.example";
        }

        if (CheckUtils.isEmpty(loraBand)) {
            loraBand = "915";
        }

    }

    /**
     * Enables the create button when a name, a region and a room are set
     */
    public final void updateCreateButton() {
        // Any change first clears a stale error tip.
        hideErrorTip();
        boolean isEmpty = CheckUtils.isEmpty(mEnterNameEt);
        if (isEmpty) {
            mCreateTv.setEnabled(false);
            return;
        }
        // The region needs both an mqtt region and visible name text, so a picked country with no
        // matching region entry can still leave the button disabled.
        if (CheckUtils.isEmpty(mqttRegion) || CheckUtils.isEmpty(mRegionNameTv.getText().toString())) {
            mCreateTv.setEnabled(false);
            return;
        }

        boolean roomSelected = false;
        // For example, three labels with only the second selected enable the button; with none
        // selected it stays disabled.
        for (RoomLabelItem item : roomLabels) {
            if (item.isSelect()) {
                roomSelected = true;
                break;
            }

        }
        mCreateTv.setEnabled(roomSelected);

    }


    @SuppressLint("NotifyDataSetChanged")
    public final void refreshRoomList() {

        // The first call builds the adapter and its click listener. Later calls only swap in the
        // list, which is needed because onQueryRegionsSuccess assigns a new list object.
        if (roomLabelAdapter == null) {
            roomLabelAdapter = new RoomLabelAdapter(roomLabels);
            mRoomRecyclerview.setAdapter(roomLabelAdapter);
            mRoomRecyclerview.setHasFixedSize(true);
            mRoomRecyclerview.setNestedScrollingEnabled(false);
            roomLabelAdapter.setOnItemClickListener(new MultiClickListener(this, 14));
        } else {
            roomLabelAdapter.setList(roomLabels);

        }
    }

    public final void hideErrorTip() {
        // GONE collapses the tip's layout space instead of leaving an empty gap.
        mErrorTipTv.setVisibility(View.GONE);

    }

}
