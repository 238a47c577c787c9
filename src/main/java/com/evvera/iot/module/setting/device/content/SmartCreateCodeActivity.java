/*
 * Lets the user enter a six-character smart code twice, then adds, modifies or sets it on a device
 * depending on businessType from the launching intent. init reads the extras and sets the title,
 * onIdle fetches the existing code list through the presenter, and the next button calls
 * changePwdInfo once both entries match and that list has arrived. changePwdInfo records the
 * business type in SmartArkSettingActivity.detailState, posts a 60-second delayed task and sends
 * the code. A SmartChangeInfoPwdEvent then cancels that task and picks the server call from
 * detailState. Presenter callbacks hide the loading view and either show the message as a toast or
 * open the result screen.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.SmartChangeInfoPwdEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.view.VerifyCodeView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.List;

import app.device.listener.DelayedActionRunnable;
import app.device.listener.SmartCreateCodeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device.SmartCodePresenter;
import app.device.SmartCodePresenterImpl;
import app.device.SmartCodeView;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public class SmartCreateCodeActivity extends BaseActivity<SmartCodePresenter> implements SmartCodeView {

    /**
     * Delayed task posted by changePwdInfo; it is cancelled when a new attempt starts, when the
     * change event arrives, and in onDestroy.
     */
    public DelayedActionRunnable pwdTimeoutTask;

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.top_title_tv) public TextView mTopTitleTv;
    @BindView(R.id.next_tv) public TextView mNextTv;
    @BindView(R.id.code_rl) public VerifyCodeView mCodeView;
    @BindView(R.id.confirm_code_rl) public VerifyCodeView mConfirmCodeView;

    /**
     * Both types stay 0 when the intent has no extras; businessType 2, 1 and 0 select add, modify
     * and set in init and changePwdInfo.
     */
    public int pwdType = DEFAULT_VALUE;
    public int businessType = DEFAULT_VALUE;
    public DeviceBean device;

    public HouseBean house;
    public String pwdName;

    public Handler handler = new Handler();
    public boolean timeoutFlag = false;
    public boolean waitingResult = false;
    /**
     * Set by the first SmartChangeInfoPwdEvent so that repeats are ignored; cleared on each
     * accepted press of next.
     */
    public boolean pwdHandled = false;
    /**
     * True after next was pressed before the code list arrived, so queryPwdListInfoSuccess
     * continues straight into changePwdInfo.
     */
    public boolean waitingQuery = false;
    /**
     * Null until queryPwdListInfoSuccess stores the list; whether it is null alone decides if next
     * sends a query first.
     */
    public List<QuerySmartCodeResult> queryResults;


    @Override
    public final void init() {
        // Guarded so that running init again does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        Bundle bundle = getIntent().getExtras();
        setLoadingBackPressed(false);
        if (bundle != null) {
            pwdType = bundle.getInt("smart_pwd_type");
            businessType = bundle.getInt("smart_pwd_business_type");
            device = (DeviceBean) bundle.getSerializable("device_bean");
            device.getStationSn();
            device.getDeviceSn();
            house = (HouseBean) bundle.getSerializable("house_bean");
            pwdName = bundle.getString("smart_pwd_name");
        }

        switch (businessType) {
            case 2:
                //新增
                mTopTitleTv.setText(getString(R.string.title_set_smart_code));
                break;
            case 1:
                //修改
                mTopTitleTv.setText(getString(R.string.title_modify_smart_code));
                break;
            case 0:
                //设置
                mTopTitleTv.setText(getString(R.string.title_set_smart_code));
                break;
        }
        // Index 0 marks the first entry and 1 the confirmation; both use the same listener class.
        mCodeView.setOnChangeListener(new SmartCreateCodeListener(this, 0));
        mConfirmCodeView.setOnChangeListener(new SmartCreateCodeListener(this, 1));
        // Next starts disabled unless both views already hold six characters.
        updateNextButtonState();
    }



    @Override
    public final void onIdle() {
        // Only the set flow (businessType 0) opens the MQTT connection; every flow queries the
        // existing codes here.
        if (businessType == 0) {
           //如果设置的，直接就连接mqtt连接
            presenter.connectMQTTAndSubscribe(house, device);
        }
        presenter.querySmartCode(device, pwdType, pwdName, businessType);
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.random_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.random_code_tv:
                // Fills only the first entry with a six-character value and clears the
                // confirmation, so the user must retype it before the two can match.
                String randomPwd = ResourceUtils.getRandomNum(6);
                mCodeView.setEditContent(randomPwd);
                mConfirmCodeView.clearContent();
                break;
            case R.id.next_tv:
                if (CheckUtils.isFastClick()) {
                    pwdHandled = false;
                    // Compares the full strings; for example, 123456 against 123465 shows the
                    // mismatch toast and sends nothing.
                    if (!mCodeView.getEditContent().equals(mConfirmCodeView.getEditContent())) {
                        ToastUtils.showShortToast(getString(R.string.tip_smart_code_not_match));
                    } else {
                        // If onIdle's query has not answered yet, a new query is sent, and
                        // waitingQuery makes its result trigger changePwdInfo.
                        if (queryResults == null) {
                            waitingQuery = true;
                            presenter.querySmartCode(device, pwdType, pwdName, businessType);
                        } else {
                            changePwdInfo();
                        }
                    }
                }
            default:
                break;
        }
    }

    public void changePwdInfo() {
        onShowLoading();
        // Resets the result and timeout flags and replaces any earlier timeout task so that only
        // one is pending; the new task runs after 60000 ms unless the change event cancels it.
        waitingResult = false;
        if (pwdTimeoutTask != null) {
            handler.removeCallbacks(pwdTimeoutTask);
        }
        timeoutFlag = false;
        pwdTimeoutTask = new DelayedActionRunnable(this, 3);
        handler.postDelayed(pwdTimeoutTask, 60000);
        // detailState is written before the request so that notifySmartPwdInfo later knows which
        // server call to make; the confirmation view's text is the code sent.
        switch (businessType) {
            case 2:
                //新增
                SmartArkSettingActivity.detailState = 2;
                presenter.addSmartCode(mConfirmCodeView.getEditContent());
                break;
            case 1:
                //修改
                SmartArkSettingActivity.detailState = 1;
                presenter.modifySmartCode(mConfirmCodeView.getEditContent());
                break;
            case 0:
                //设置
                SmartArkSettingActivity.detailState = 0;
                presenter.setSmartPwdCode(device, mConfirmCodeView.getEditContent(), pwdType, pwdName, businessType);
                break;
        }
    }

    /**
     * 设置按钮状态
     */
    public final void updateNextButtonState() {
        // Next is enabled only when both entries have at least six characters; with 6 and 5
        // characters it stays disabled.
        if (mCodeView.getEditContent().length() < 6 || mConfirmCodeView.getEditContent().length() < 6) {
            mNextTv.setEnabled(false);
        } else {
            mNextTv.setEnabled(true);
        }
    }

    @Override
    public void setPwdSuccess() {
        onHideLoading();
        // Every success callback in this class passes status 1.
        startSmartMasterResultActivity(1);
    }

    @Override
    public void setPwdFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    //跳转添加成功
    public void startSmartMasterResultActivity(int status) {
        // Passes on the status, the device, the house and both type values, so the result screen
        // has the same context.
        Intent intent = new Intent(this, SmartCreateMasterResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("smart_result_status", status);
        bundle.putInt("smart_pwd_business_type", businessType);
        bundle.putSerializable("device_bean", device);
        bundle.putSerializable("house_bean", house);
        bundle.putInt("smart_pwd_type", pwdType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_create_code;
    }

    @Override
    public SmartCodePresenter setPresenter() {
        return new SmartCodePresenterImpl(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops a pending timeout so it cannot run after the activity is gone; unregistering
        // matches the register call in init.
        handler.removeCallbacks(pwdTimeoutTask);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void addDevicePwdFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void addDevicePwdSuccess() {
        onHideLoading();
        startSmartMasterResultActivity(1);
    }

    @Override
    public void modifyPwdSuccess() {
        onHideLoading();
        startSmartMasterResultActivity(1);
    }

    @Override
    public void modifyPwdFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void queryPwdListInfoSuccess(List<QuerySmartCodeResult> reData) {
        // Stored even when no press is waiting, so a later press of next skips the query.
        queryResults = reData;
        if (waitingQuery) {
            waitingQuery = false;
            changePwdInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySmartPwdInfo(SmartChangeInfoPwdEvent event) {
        // Only the first event after a press of next is acted on; duplicates return here.
        if (pwdHandled) {
            return;
        }
        pwdHandled = true;
        waitingResult = true;
        if (pwdTimeoutTask != null) {
            handler.removeCallbacks(pwdTimeoutTask);
        }
        // Set (0) and add (2) both call addSmartCodeToServer, and modify (1) calls
        // modifySmartCodeServer, each with the confirmed code.
        switch (SmartArkSettingActivity.detailState) {
            case 0:
            case 2:
                presenter.addSmartCodeToServer(mConfirmCodeView.getEditContent());
                break;
            case 1:
                presenter.modifySmartCodeServer(mConfirmCodeView.getEditContent());
                break;
        }
    }
}
