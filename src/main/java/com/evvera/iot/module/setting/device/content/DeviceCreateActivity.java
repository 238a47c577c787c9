/*
 * Collects a name, room and base station for a new device in the current house, then hands them to
 * the next screen in the add-device flow. onInitExtra reads the current house and the intent's
 * name, type and serial, and sends a keypad-code query whose results go to KeypadCodeQueryConsumer
 * or ResponseConsumer. onIdle asks the repositories for stations and rooms, and the pickers read
 * those lists from the per-house maps. The Next button checks name, room and station, then sends
 * keypads to KeypadCreateCodeActivity when useKeypadFlow is set and every other case to
 * DeviceConnectActivity2. Callbacks, listeners, the presenter and the dialogs all receive this
 * activity and work through its public fields.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.event.CloseDeviceCheckEventbus;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.view.ClearInputView;
import com.evvera.iot.view.CommonPopupWindow;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.SimpleRoomAdapter;
import app.ui.adapter.BaseStationAdapter;

import app.device.station.ResponseConsumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.device.listener.CreateFocusChangeListener;
import app.device.listener.DeviceSelectItemClickListener;
import app.device.listener.DeviceCreateDialogListener;
import app.device.listener.DeviceCreateNameWatcher;
import app.device.listener.DeviceCreateRoomCallback;
import app.device.listener.DeviceCreateStationCallback;
import app.device.listener.KeypadCodeQueryConsumer;

import app.device.SmokeRfContract;
import app.device.SmokeRfView;
import app.device.SmokeRFPresenter;

import app.remote.KeypadCodeApi;

import io.reactivex.disposables.Disposable;

import app.house.RoomRepository;
import app.house.DeviceRepository;

import io.reactivex.schedulers.Schedulers;

import app.util.ResourceUtils;
import app.util.EditTextUtils;
import app.util.ToastUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;

import app.account.AccountManager;
import app.account.DeviceTypes;

import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;

import app.net.CloudApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.network2.RetrofitManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter checks a serial's status and calls back through the SmokeRfView methods below,
 * which either show a blocking dialog or leave the screen as it is.
 */
public class DeviceCreateActivity extends BaseExitActivity<SmokeRfContract> implements SmokeRfView {
    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;
    @BindView(R.id.name_clearView)
    public ClearInputView mNameClearView;
    @BindView(R.id.select_station_contain_rl)
    public RelativeLayout mSelectStationContain;
    @BindView(R.id.station_name_tv)
    public TextView mStationNameTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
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

    /**
     * Set from the current house in onInitExtra; houseId is also the key for both lookup maps, so
     * an empty id disables both pickers.
     */
    public String houseId;
    public String houseRegion;
    public String mqttServer;
    /**
     * deviceType and deviceSn start as intent extras; onActivityResult can replace deviceSn with a
     * newly returned serial.
     */
    public String deviceType;
    public String deviceSn;
    public String stationSn;
    public String deviceName;
    /**
     * roomId, stationId and stationSn are not assigned in this class; stationId must be non-empty
     * before Next goes on.
     */
    public String roomId;
    public String stationId;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read only when Next is tapped for a keypad type; while false, keypads take the same
     * DeviceConnectActivity2 path as every other type.
     */
    public boolean useKeypadFlow = false;


    /**
     * Raw maps keyed by house id that hold the lists for the room and station pop-ups; this class
     * only reads them, using the list stored under houseId.
     */
    public HashMap roomsByHouse = new HashMap<>();
    public HashMap stationsByHouse = new HashMap<>();
    /**
     * Kept so onDestroy can dispose the keypad-code subscription; it stays null when there is no
     * house id or no network.
     */
    public Disposable requestDisposable;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_create;
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mNameClearView};
    }

    /**
     * The station query always runs, while the room query and its loading indicator run only for a
     * non-empty houseId; last, mNextTv's enabled state is tied to the name field's text.
     */
    @Override
    public final void onIdle() {
        DeviceRepository deviceRepository = new DeviceRepository();
        deviceRepository.queryStationsByHouseId(houseId, new DeviceCreateStationCallback(this));
        if (!CheckUtils.isEmpty(houseId)) {
            onShowLoading();
            RoomRepository roomRepository = new RoomRepository();
            roomRepository.queryByHouseId(houseId, new DeviceCreateRoomCallback(this));

        }
        EditTextUtils.setViewEnableOnTextChange(mEnterNameEt, mNextTv);
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // The clear button starts hidden; only the watcher and focus listener attached at the end
        // of this method can bring it back.
        mNameClearView.setVisibility(View.GONE);
        HouseBean currentHouseBean = AccountDataStore.getInstance().getCurrentHouse();
        // With no current house, nothing below can work, so the screen closes; the return also
        // keeps the name listeners from being attached.
        if (currentHouseBean == null){
            finish();
            return;
        }

        houseId = currentHouseBean.getHouseId();
        houseRegion = currentHouseBean.getMqttRegion();
        mqttServer = currentHouseBean.getMqttServer();
        currentHouseBean.getLoraBand();
        mHouseNameTv.setText(currentHouseBean.getHouseName());

        mTopTitleTv.setText(getString(R.string.title_add_device));
        // An empty house id gets a prompt that back cannot dismiss, confirmed through listener
        // mode 2; no intent data is read and no query is sent.
        if (CheckUtils.isEmpty(houseId)) {
            new TipDialog(activity)
                    .setTipText(getString(R.string.des_please_select_a_home))
                    .setBackPressed(false)
                    .setOnConfirmClickListener(new DeviceCreateDialogListener(this,2))
                    .show();
        } else {
            if (getIntent() != null) {
                deviceName = getIntent().getStringExtra("device_name");
                // Replaced with an empty string because onActivityResult appends to deviceName and
                // would throw on null.
                if (deviceName == null) {
                    deviceName = "";
                }
                deviceType = getIntent().getStringExtra("device_type");
                deviceSn = getIntent().getStringExtra("device_sn");
                mEnterNameEt.setText(deviceName);
            }
            // Offline, only the network error is shown and requestDisposable stays null.
            if (!NetworkUtils.isNetworkConnected()) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
            } else {
                onShowLoading();
                //查询键盘密码列表
                String accessToken = AccountManager.getInstance().getToken();
                // A LinkedHashMap keeps its insertion order when RequestSigner builds the header
                // map from it.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("houseId", houseId);
                String reJson = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "105002"));
                com.google.android.gms.internal.measurement.a_2.C("查询键盘密码列表json: ", reJson);
                RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, reJson);
                // retry(1) subscribes once more after the first error, so ResponseConsumer sees an
                // error only if both tries fail; the work runs on the io scheduler and results
                // come back on the main thread.
                requestDisposable = RetrofitManager.getRetrofit().create(KeypadCodeApi.class)
                        .queryCodes(accessToken, requestBody)
                        .retry(1L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new KeypadCodeQueryConsumer(this), new ResponseConsumer(this, 10));
            }
        }
        // These listeners are attached on both the empty-house and the normal path, but never
        // after the early finish.
        mEnterNameEt.addTextChangedListener(new DeviceCreateNameWatcher(this));
        mEnterNameEt.setOnFocusChangeListener(new CreateFocusChangeListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // Disposing stops the keypad-code result from reaching this activity after it is
        // destroyed.
        super.onDestroy();
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
    }

    @Override
    public SmokeRfContract setPresenter() {
        return new SmokeRFPresenter(this);
    }

    @Override
    public void onCheckSmokeRFStatusSuccess(String deviceSn) {
        if (presenter != null) {
            ((SmokeRfContract) presenter).queryDeviceSnStatus(deviceSn,deviceType);
        }

    }

    @Override
    public void onCheckSmokeRFStatusFailed(String code) {
        if("00003".equals(code)){
            showTipDialog(getString(R.string.tip_version_low));
        }else if ("00004".equals(code)){
            showTipDialog(getString(R.string.tip_version_mismatch));
        }else {
            androidx.fragment.app.c_2.t(R.string.sever_connection_error);
        }

    }

    @Override
    public void onQueryDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean dataBean) {
        String deviceState = dataBean.getDeviceState();
        // 1：已添加
        if ("1".equals(deviceState)) {
            showDeviceAddedTip(getString(R.string.tip_device_is_added));
        }
    }

    @Override
    public void onQueryDeviceSnFailure(String code) {
        showDeviceAddedTip(code);
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.select_house_contain_rl, R.id.name_clearView, R.id.select_room_contain_rl, R.id.select_station_contain_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_tv:
                // Each guarded branch goes on only when isFastClick returns true; otherwise the
                // tap is ignored.
                if (!CheckUtils.isFastClick()) {
                    return;
                }
                // Checks run in order (name, room label, stationId), and the first failure shows
                // its toast and stops. For example, with a name and room but a null stationId,
                // only the select-a-station toast appears.
                if (CheckUtils.isEmpty(mEnterNameEt)) {
                    ToastUtils.showLongToast(getString(R.string.hint_enter_device_name));
                    return;
                }
                if (CheckUtils.isEmpty(mRoomNameTv.getText().toString())) {
                    ToastUtils.showLongToast(getString(R.string.des_please_select_a_room));
                    return;
                }
                if (CheckUtils.isEmpty(stationId)) {
                    ToastUtils.showLongToast(getString(R.string.des_please_select_a_station));
                    return;
                }
                if (DeviceTypes.isKeypad(deviceType)) {
                    if (useKeypadFlow) {
                        Intent intent = new Intent(activity, KeypadCreateCodeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("device_name", mEnterNameEt.getText().toString().trim());
                        bundle.putString("device_type", deviceType);
                        bundle.putString("device_sn", deviceSn);
                        bundle.putString("station_sn", stationSn);
                        bundle.putString("station_id", stationId);
                        bundle.putString("house_region", houseRegion);
                        bundle.putString("mqtt_server", mqttServer);
                        bundle.putString("house_id", houseId);
                        bundle.putString("room_id", roomId);

                        // Only the keypad path adds these two extras; all other keys match what
                        // goToConnectActivity sends.
                        bundle.putString("key_key_pad_pwd_type", "Owner");
                        bundle.putString("key_key_pad_business_type", "key_key_pad_business_type_add");

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else  {
                        goToConnectActivity();
                    }
                } else {
                    goToConnectActivity();
                }
                break;
            case R.id.close_view:
                finish();
                break;
            case R.id.name_clearView:
                mEnterNameEt.setText("");
                break;
            case R.id.select_room_contain_rl:
                if (!CheckUtils.isFastClick()) {
                    return;
                }
                View anchorView = mSelectRoomContain;
                if (CheckUtils.isEmpty(houseId)) {
                    return;
                }
                // The pop-up opens only if houseId is set and its room list is non-empty;
                // otherwise the tap does nothing.
                List roomList = (List) roomsByHouse.get(houseId);
                if (CheckUtils.isEmpty(roomList)) {
                    return;
                }
                // More than four entries caps the pop-up at 200dp, converted to pixels, so the
                // list scrolls; for example, 6 rooms get dip2px(200) and 3 rooms get WRAP_CONTENT.
                int popWindowHeight = roomList.size() > 4 ? ResourceUtils.dip2px(200.0f) : WindowManager.LayoutParams.WRAP_CONTENT;
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(activity)
                        .setView(R.layout.window_select_house)
                        .setBackGroundLevel(1.0f)
                        .setWidthAndHeight(anchorView.getWidth(), popWindowHeight)
                        .create();
                // The pop-up matches the anchor row's width and drops below it, and the list is
                // looked up only after it is shown.
                popupWindow.showAsDropDown(anchorView);
                ListView listView = (ListView) popupWindow.getContentView().findViewById(R.id.content_lv);
                listView.setAdapter(new SimpleRoomAdapter(activity, roomList));
                // The shared item listener gets the pop-up so it can close it, the same list the
                // adapter shows, and 0 here against 1 for stations.
                listView.setOnItemClickListener(new DeviceSelectItemClickListener(this, popupWindow, roomList, 0));

                break;
            case R.id.select_station_contain_rl:
                if (!CheckUtils.isFastClick()) {
                    return;
                }
                View infoContainer = mSelectStationContain;
                if (CheckUtils.isEmpty(houseId)) {
                    return;
                }
                // Same flow as the room picker, but it reads stationsByHouse and uses
                // BaseStationAdapter.
                List beanList = (List) stationsByHouse.get(houseId);
                if (CheckUtils.isEmpty(beanList)) {
                    return;
                }
                int height = beanList.size() > 4 ? ResourceUtils.dip2px(200.0f) : WindowManager.LayoutParams.WRAP_CONTENT;
                int[] array = new int[2];
                infoContainer.getLocationOnScreen(array);
                CommonPopupWindow popupWindow2 = new CommonPopupWindow.Builder(activity)
                        .setView(R.layout.window_select_house)
                        .setBackGroundLevel(1.0f)
                        .setWidthAndHeight(infoContainer.getWidth(), height)
                        .create();
                popupWindow2.showAsDropDown(infoContainer);
                ListView listView2 = (ListView) popupWindow2.getContentView().findViewById(R.id.content_lv);
                listView2.setAdapter(new BaseStationAdapter(activity, beanList));
                listView2.setOnItemClickListener(new DeviceSelectItemClickListener(this, popupWindow2, beanList, 1));
                break;
        }
    }



    /**
     * 无图标提示框
     *
     * @param message 提示消息
     */
    public final void showDeviceAddedTip(String message) {
        // Back cannot dismiss it; confirming goes through DeviceCreateDialogListener mode 1, which
        // the status-query results share.
        new TipNoIconDialog(activity)
                .setTipText(message)
                .setBackPressed(false)
                .setOnConfirmClickListener(new DeviceCreateDialogListener(this,1))
                .show();
    }

    /**
     * Same dialog style but with an icon, confirmed through mode 0; used for the two firmware-code
     * failures.
     */
    public final void showTipDialog(String message) {
        new TipDialog(activity)
                .setTipText(message)
                .setBackPressed(false)
                .setOnConfirmClickListener(new DeviceCreateDialogListener(this,0))
                .show();
    }

    public final void goToConnectActivity() {
        // Carries the trimmed name, so spaces typed around it are not passed on, along with every
        // house, station and room value as a string extra.
        Intent intent = new Intent(activity, DeviceConnectActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", mEnterNameEt.getText().toString().trim());
        bundle.putString("device_type", deviceType);
        bundle.putString("device_sn", deviceSn);
        bundle.putString("station_sn", stationSn);
        bundle.putString("station_id", stationId);
        bundle.putString("house_region", houseRegion);
        bundle.putString("mqtt_server", mqttServer);
        bundle.putString("house_id", houseId);
        bundle.putString("room_id", roomId);

        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void finish() {
        // Every close, including the early ones from onInitExtra and onActivityResult, posts
        // CloseDeviceCheckEventbus before the activity finishes.
        EventBus.getDefault().post(new CloseDeviceCheckEventbus());
        super.finish();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et};
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 69 is handled; result 99 with data supplies a serial, and any other result
        // closes the screen.
        if (requestCode == 69) {
            if (resultCode == 99 && data != null) {
                deviceSn = data.getStringExtra("device_sn");
                // The name becomes deviceName, a space, then the serial; for example "Smoke" and
                // "A1" give "Smoke A1".
                mEnterNameEt.setText(deviceName.concat(" ").concat(deviceSn));
                String stationSn = deviceSn;
                if (presenter != null) {
                    ((SmokeRfContract) presenter).queryDeviceSnStatus(stationSn, deviceType);
                }
            } else {
                finish();
            }
        }
    }
}
