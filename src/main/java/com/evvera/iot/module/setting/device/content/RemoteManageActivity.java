/*
 * Shows the remotes attached to one gateway, which arrives as the "device_bean" extra together
 * with "house_bean". On start it either refreshes from the server and then reads the local store
 * (when from_type is "from_scan"), or reads the local store directly. The presenter answers
 * through onQueryRemoteControlSuccess or onQueryRemoteControlFailure, and a success fills
 * deviceList and redraws it. Results from child screens patch deviceList in place: under request
 * 65, 801 is a deletion and 91 a rename. Result 802 under request 66 triggers a server refresh.
 * Closing after a scan first opens StationSettingActivity.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.adapter.RemoteListAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.view.SpaceItemDecoration;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.device.RemoteControlView;
import app.device.RemoteLocalPresenter;
import app.device.IRemoteLocalPresenter;
import app.light.listener.CallbackDispatcher;
import app.house.DeviceRepository;
import app.alarm3.LimitChecker;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

import java.util.List;

/**
 * 遥控管理界面
 */
public class RemoteManageActivity extends BaseActivity<IRemoteLocalPresenter> implements
        RemoteControlView{

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.empty_contain_ll)
    public LinearLayout mEmptyContain;
    @BindView(R.id.add_device_tv)
    public TextView mAddDeviceTv;

    /**
     * Set only by onQueryRemoteControlSuccess. Deletions and renames from child screens change
     * this same list before it is redrawn.
     */
    public List<DeviceBean> deviceList;
    public String fromType;
    public DeviceBean deviceBean;
    public HouseBean houseBean;
    public String deviceId; // 网关 => 子设备的网关deviceId
    public String deviceSn; // 当前选中网关的deviceSn
    public String roomId; // 网关所在的房间场景

    @Override
    public final int getLayoutId() {
        return R.layout.activity_remote_manage;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        setLoadingBackPressed(true);
        // All three views start hidden. refreshRemoteList later shows either the list or the empty
        // state, and mAddDeviceTv is touched again only through ViewUtils.checkSharedHideContent
        // in the query callbacks.
        mAddDeviceTv.setVisibility(View.GONE);
        mEmptyContain.setVisibility(View.GONE);
        mRecyclerview.setVisibility(View.GONE);

        mTopTitleTv.setText(getString(R.string.title_remote_manage));
        if (getIntent() == null){
            finish();
            return;
        }
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        fromType = getIntent().getStringExtra("from_type");
        // Both beans are required, because loadLocalRemotes and onCloseClick dereference them
        // without further checks.
        if (deviceBean == null || houseBean == null){
            finish();
            return;
        }
        // These gateway values are copied once so they can be stamped onto every remote that a
        // query returns.
        deviceId = deviceBean.getDeviceId();
        deviceSn = deviceBean.getDeviceSn();
        roomId = deviceBean.getRoomId();

        // 从扫描进入，强制去请求下接口
        if ("from_scan".equals(fromType)){
            loadRemotesFromServer();
        } else {
            // 否则获取本地缓存的遥控器列表。
            loadLocalRemotes();
        }
    }

    @Override
    public IRemoteLocalPresenter setPresenter() {
        return new RemoteLocalPresenter(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request 65 carry "device_id". Code 801 means that remote was removed, and 91
        // means it was renamed to "device_name".
        if (requestCode == 65) {
            if (resultCode == 801) {
                if (data == null) return;
                // With no list in memory there is nothing to patch, so the whole list is read
                // again from the local store.
                if (CheckUtils.isEmpty(deviceList)){
                    loadLocalRemotes();
                    return;
                }
                String deviceId = data.getStringExtra("device_id");
                // 需要找到当前删除的数据在列表中的索引，然后移除该数据，再刷新控件
                int position = -1;
                for (int i = 0; i < deviceList.size(); i++) {
                    if (deviceList.get(i).getDeviceId().equals(deviceId)) {
                        position = i;
                        break;
                    }
                }
                if (position >= 0){
                    deviceList.remove(position);
                }
                refreshRemoteList();
            } else if (resultCode == 91 && data != null) {
                if (CheckUtils.isEmpty(deviceList)){
                    loadLocalRemotes();
                    return;
                }
                String deviceName = data.getStringExtra("device_name");
                String deviceId = data.getStringExtra("device_id");
                // Only the first remote whose id matches is renamed. An unknown id changes nothing
                // but still redraws the list.
                for (DeviceBean deviceBean : deviceList) {
                    if (deviceBean.getDeviceId().equals(deviceId)){
                        deviceBean.setDeviceName(deviceName);
                        break;
                    }
                }
                refreshRemoteList();
            }
        } else if (requestCode == 66){
            // 刷新本地的遥控器列表
            if (resultCode != 802) return;
            // A newly created remote is picked up by a server refresh, whose success callback then
            // reloads the local list.
            loadRemotesFromServer();
        }
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public final void onCloseClick() {
        // After a scan, closing hands the gateway and a clone of houseBean to
        // StationSettingActivity before finishing. Otherwise it simply finishes.
        if ("from_scan".equals(fromType)){
            Intent intent = new Intent(activity, StationSettingActivity.class);
            intent.putExtra("device_bean", deviceBean);
            intent.putExtra("house_bean", houseBean.clone());
            startActivityForResult(intent, 52);

            finish();

        } else {
            finish();
        }
    }

    @Override
    public void onQueryRemoteControlFailure(String error) {
        // The failure path only toasts. deviceList and the list views stay as they were.
        ViewUtils.checkSharedHideContent(houseBean, mAddDeviceTv);
        ToastUtils.showLongToast(error);
    }

    @Override
    public void onQueryRemoteControlSuccess(List<DeviceBean> deviceList) {
        ViewUtils.checkSharedHideContent(houseBean, mAddDeviceTv);
        this.deviceList = deviceList;

        // Each remote gets the gateway's room, serial and id. RemoteSettingActivity, for example,
        // reads getStationSn() from the bean it receives.
        for (DeviceBean deviceBean : deviceList) {
            deviceBean.setRoomId(roomId); // 给遥控列表复制上网关的房间信息
            deviceBean.setStationSn(deviceSn); // 给控件所属的网关deviceSn
            deviceBean.setStationId(deviceId);
        }

        refreshRemoteList();
    }

    @OnClick({R.id.close_view, R.id.add_device_tv})
    public void onViewClicked(View view) {
        // Clicks for which CheckUtils.isFastClick() returns false are dropped.
        if (!CheckUtils.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.close_view:
                onCloseClick();
                break;

            case R.id.add_device_tv:
                // The limit is checked against the list currently shown. When it is reached, only
                // a tip dialog appears and the creation screen is not opened.
                if (LimitChecker.isLimitRemoteControl(deviceList)){
                    new TipDialog(activity)
                            .setTipText(getString(R.string.tip_limit_remote))
                            .setTipIconRes(R.drawable.tip_limit_exceeded)
                            .show();
                    return;
                }

                Intent intent = new Intent(activity, RemoteCreateActivity.class);
                Bundle bundle = new Bundle();
                // The creation screen receives type "SKF01" and both beans. Its 802 result is
                // handled under request 66 above.
                bundle.putString("device_type", "SKF01");
                bundle.putSerializable("device_bean", deviceBean);
                bundle.putSerializable("house_bean", houseBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 66);
                break;

            default:
                break;
        }
    }

    /**
     * 从本地数据库查询遥控列表
     */
    public final void loadLocalRemotes(){
        // With no presenter nothing happens. The query uses the house id and the gateway's device
        // id, and its answer arrives later in the onQueryRemoteControl callbacks.
        if (presenter != null) {
            presenter.queryRemoteLocal(houseBean.getHouseId(), deviceBean.getDeviceId());
        }
    }

    /**
     * 从服务端刷新一次当前房间的设备列表
     */
    public DeviceRepository deviceServerQuery;
    /**
     * The repository is created on the first call and reused. The server result itself is not
     * used: success just rereads the local store, and failure hides the loading and shows a toast.
     */
    public final void loadRemotesFromServer() {
        onShowLoading();
        if (deviceServerQuery == null) {
            deviceServerQuery = new DeviceRepository();
        }
        deviceServerQuery.queryDeviceServer(houseBean, false, false, new IStationCallBack() {
            @Override
            public void onSuccess(List<BaseStationBean> result) {
                loadLocalRemotes();
            }

            @Override
            public void onFailure(String error) {
                onHideLoading();
                ToastUtils.showLongToast(WeApplication.getContext().getString(R.string.sever_connection_error));
            }
        });
    }

    /**
     * 更新遥控列表
     */
    public final void refreshRemoteList() {
        // A null or empty list shows the empty container instead of the list.
        if (CheckUtils.isEmpty(deviceList)){
            mRecyclerview.setVisibility(View.GONE);
            mEmptyContain.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerview.setVisibility(View.VISIBLE);
        mEmptyContain.setVisibility(View.GONE);

        // The layout manager and adapter are rebuilt on every refresh. The decoration is guarded
        // because each addItemDecoration call adds another one.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        BaseQuickAdapter<DeviceBean, BaseViewHolder> adapter = new RemoteListAdapter(deviceList);
        // 列表会多次刷新，间距只添加一次
        if (mRecyclerview.getItemDecorationCount() == 0) {
            mRecyclerview.addItemDecoration(new SpaceItemDecoration(ResourceUtils.dip2px(6.0F)));
        }
        mRecyclerview.setAdapter(adapter);
        // Item clicks go to a CallbackDispatcher built with this activity and the code 29.
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 29));
    }

}
