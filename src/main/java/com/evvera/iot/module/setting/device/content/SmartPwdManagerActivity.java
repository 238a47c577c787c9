/*
 * Lists a device's smart passwords in two sections, main codes and temporary codes, and lets the
 * user add a password or leave the screen. init reads the device and house from the intent extras,
 * asks the presenter for the list, and sets up one adapter for each section over lists this
 * activity owns. The presenter replies through onQuerySmartPwdListSuccess or
 * onQuerySmartPwdListFailed, which hide the loading view. The list is fetched again after a
 * SmartPwdManageRefreshData EventBus event or a new intent. Leaving by close, back or finish
 * always opens the device settings screen first.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.SmartPwdManageListAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.SmartPwdManageRefreshData;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.device.SmartPwdListPresenterImpl;
import app.device.SmartPwdListContract;
import app.device.SmokePwdListView;
import app.device.listener.SmartPwdItemClickListener;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartPwdManagerActivity extends BaseActivity<SmartPwdListContract> implements SmokePwdListView {

    @BindView(R.id.recycleMain)
    public RecyclerView recycleMain;
    @BindView(R.id.recycleTemp)
    public RecyclerView recycleTemp;
    @BindView(R.id.llMainCode)
    public LinearLayout llMainCode;
    @BindView(R.id.llTempCode)
    public LinearLayout llTempCode;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.addPwd)
    public TextView addPwd;
    @BindView(R.id.ivNodata)
    public ImageView ivNodata;

    /**
     * Read from the "device_bean" extra. init, the refresh handler and onNewIntent all call
     * getDeviceId on it, so that extra is required.
     */
    public DeviceBean deviceBean;
    public HouseBean houseBean;
    /**
     * Emptied and refilled in place on every successful query, and then the adapter built over
     * each list in init is notified.
     */
    public ArrayList<QuerySmartCodeResult> mainCodes;
    public ArrayList<QuerySmartCodeResult> tempCodes;
    public SmartPwdManageListAdapter mainAdapter;
    public SmartPwdManageListAdapter tempAdapter;

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_smart_pwd_manager));
        // The check prevents a duplicate register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceBean = (DeviceBean) bundle.getSerializable("device_bean");
            houseBean = (HouseBean) bundle.getSerializable("house_bean");
        }
        // The loading view stays up until one of the two presenter callbacks hides it.
        onShowLoading();
        presenter.onQuerySmartPwdListInfo(deviceBean.getDeviceId());

        mainCodes = new ArrayList<>();
        tempCodes = new ArrayList<>();
        mainAdapter = new SmartPwdManageListAdapter(mainCodes);
        tempAdapter = new SmartPwdManageListAdapter(tempCodes);
        LinearLayoutManager mainManager = new LinearLayoutManager(activity);
        LinearLayoutManager tempManager = new LinearLayoutManager(activity);
        recycleMain.setLayoutManager(mainManager);
        recycleTemp.setLayoutManager(tempManager);
        recycleMain.setAdapter(mainAdapter);
        recycleTemp.setAdapter(tempAdapter);

        // The second argument tells the listener which section was tapped: 0 is the main list and
        // 1 is the temporary list.
        mainAdapter.setOnItemClickListener(new SmartPwdItemClickListener(this, 0));
        tempAdapter.setOnItemClickListener(new SmartPwdItemClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_pwd_manager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySmartPwdInfo(SmartPwdManageRefreshData data) {
        onShowLoading();
        presenter.onQuerySmartPwdListInfo(deviceBean.getDeviceId());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in init so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // The new intent's extras are not read. The query reuses the deviceBean that init stored.
        super.onNewIntent(intent);
        onShowLoading();
        presenter.onQuerySmartPwdListInfo(deviceBean.getDeviceId());
    }

    @Override
    public void onQuerySmartPwdListFailed(String message) {
        onHideLoading();
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onQuerySmartPwdListSuccess(List<QuerySmartCodeResult> mainCodesList, List<QuerySmartCodeResult> tempCodesList) {
        onHideLoading();

        mainCodes.clear();
        tempCodes.clear();

        // If both lists are null or empty, only the no-data image is shown and the method returns
        // without notifying the adapters. For example, 2 main codes and a null temp list shows the
        // main section, hides the temp section and hides the image.
        if((mainCodesList == null || mainCodesList.size() == 0)
                && (tempCodesList == null || tempCodesList.size() == 0)) {
            ivNodata.setVisibility(View.VISIBLE);
            llTempCode.setVisibility(View.GONE);
            llMainCode.setVisibility(View.GONE);
            return;
        }

        if(mainCodesList != null && mainCodesList.size() > 0) {
            mainCodes.addAll(mainCodesList);
            llMainCode.setVisibility(View.VISIBLE);
        } else {
            llMainCode.setVisibility(View.GONE);
        }

        if(tempCodesList != null && tempCodesList.size() > 0) {
            tempCodes.addAll(tempCodesList);
            llTempCode.setVisibility(View.VISIBLE);
        } else {
            llTempCode.setVisibility(View.GONE);
        }

        ivNodata.setVisibility(View.GONE);

        // Both adapters are notified, even when a section is hidden, so each one matches its newly
        // filled list.
        mainAdapter.notifyDataSetChanged();
        tempAdapter.notifyDataSetChanged();
    }

    /**
     * Only addPwd and close_view are handled here. Any other id does nothing.
     */
    @OnClick({R.id.addPwd, R.id.close_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addPwd:
                startSmartAddOpenBoxPwdActivity();
                break;
            case R.id.close_view:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Passes on both the device and the house, so the add screen gets the same context this screen
     * was started with.
     */
    public void startSmartAddOpenBoxPwdActivity() {
        Intent intent = new Intent(this, SmartAddOpenBoxPwdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("device_bean", deviceBean);
        bundle.putSerializable("house_bean", houseBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Passes the chosen entry under "key_smart_pwd_detail" and starts the screen for a result with
     * request code 100.
     */
    public void startSmartPwdDetailActivity(QuerySmartCodeResult pwdInfo) {
        Intent intent = new Intent(this, SmartPwdDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("device_bean", deviceBean);
        bundle.putSerializable("key_smart_pwd_detail", pwdInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
    }

    // Leaving this screen always goes back to the device settings screen
    @Override
    public void finish() {
        // The settings intent is always built for type "SSD01", not from deviceBean. The house
        // extra is added only when one was supplied.
        Intent intent = DeviceTypes.getSettingsIntent(activity, "SSD01");
        intent.putExtra("device_bean", deviceBean);
        if (houseBean != null) {
            intent.putExtra("house_bean", houseBean);
        }
        startActivity(intent);
        // The settings screen is started first and only then is this activity closed, so close and
        // back both lead to settings.
        super.finish();
    }

    @Override
    public SmartPwdListContract setPresenter() {
        // The presenter gets this activity as its view, so its results come back through the two
        // onQuerySmartPwdList callbacks.
        return new SmartPwdListPresenterImpl(this);
    }

    @Override
    public void onBackPressed() {
        // Goes through the overridden finish instead of the default back handling, so back also
        // opens the settings screen.
        finish();
    }
}
