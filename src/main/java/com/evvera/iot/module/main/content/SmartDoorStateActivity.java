/*
 * A dialog-styled activity that reports a smart drop box door event received by push. start copies
 * the push fields into extras. init leaves for other device types and picks the icon, text and
 * buttons from the door state. State "2" also fetches device details so the Disable button can
 * send them back with safe level "2". That request posts a 60-second timeout task. It ends when
 * onUpdateSmartDetailInfoSuccess or a matching SmartChangeInfoPwdEvent finishes the screen.
 * EventBus registration in init is balanced by onDestroy.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.SmartChangeInfoPwdEvent;
import com.evvera.iot.bean.result.DevicePushTopicBean;
import com.evvera.iot.dialog.CheckDeviceInfoDialog;
import com.evvera.iot.module.setting.device.content.SmartArkSettingActivity;
import com.xsense.security.R;

import app.alarm.callback.SmartDoorStateLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device.DeviceDetailView;
import app.device.SmartDoorPresenter;
import app.device.SmartLockPresenter;

import app.account.DeviceTypes;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import app.log.AppLog;

@SuppressLint({"SetTextI18n, NonConstantResourceId"})
public class SmartDoorStateActivity extends BaseActivity<SmartLockPresenter> implements DeviceDetailView {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.tvStateTitle)
    public TextView mTitleTv;
    @BindView(R.id.tvStateContent)
    public TextView mContentTv;
    @BindView(R.id.ok_tv)
    public TextView tvOK;
    @BindView(R.id.tvDisable)
    public TextView tvDisable;
    @BindView(R.id.cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;

    // mOpenType starts as "0", but init always overwrites it, with "" when the extra is missing.
    public String mTitleArg1, mTitleArg2, mOpenType = "0", mDoorState, mOpenPwdValue;
    public String mDeviceSn, mStationSn;
    public CheckDeviceInfoDialog mCheckDeviceDialog;
    public SmartCodeReportedBean mSmartCodeBean;
    public boolean mUpdateSucceeded = false;
    public Handler mHandler;

    // Declared volatile so that a value written on another thread is seen by onResume on the main
    // thread.
    public volatile boolean mDataLoaded;

    public static void start(Activity activity, DevicePushTopicBean bean) {
        // The screen is skipped only when both the open flag and the open type are empty.
        if (CheckUtils.isEmpty(bean.getIsOpen()) && CheckUtils.isEmpty(bean.getOpenType()))
            return;

        Intent intent = new Intent(activity, SmartDoorStateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("station_sn", bean.getStationSN());
        bundle.putString("device_sn", bean.getDeviceSN());
        bundle.putString("device_type", bean.getType());
        bundle.putString("key_smart_door_state", bean.getIsOpen());
        bundle.putString("key_smart_door_open_type", bean.getOpenType());
        bundle.putString("key_smart_door_open_pwd_value", bean.getPword());
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Pairs with the fade-out in finish, so the dialog fades in and out.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override public final int getLayoutId() {
        return R.layout.activity_smart_door_state_dialog;
    }

    @Override public SmartLockPresenter setPresenter() {
        return new SmartDoorPresenter(this);
    }

    @Override public final void init() {
        EventBus.getDefault().register(this);
        setLoadingBackPressed(false);
        if (getIntent() == null) {
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        mHandler = new Handler();
        mDeviceSn = bundle.getString("device_sn");
        mStationSn = bundle.getString("station_sn");
        String deviceType = bundle.getString("device_type");
        // The "" default keeps the switch below from failing on a missing extra. A state outside
        // "0" to "3" matches no case and leaves the layout as inflated.
        mDoorState = bundle.getString("key_smart_door_state", "");
        mOpenType = bundle.getString("key_smart_door_open_type", "");
        mOpenPwdValue = bundle.getString("key_smart_door_open_pwd_value");
        // 如果不是SmartDrop，直接finish
        if (!DeviceTypes.isSmartDrop(deviceType)) {
            finish();
            return;
        }
        // Each case sets which buttons show: OK alone for informational states, and Cancel plus
        // Disable for state "2".
        switch (mDoorState) {
            case "0":// 门已关上
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_smart_door_close_dialog);
                tvOK.setVisibility(View.VISIBLE);
                mCancelTv.setVisibility(View.GONE);
                tvDisable.setVisibility(View.GONE);
                mContentTv.setText(getString(R.string.text_smart_door_state_close));
                break;
            case "1":// 门已打开
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_smart_door_open_dialog);
                tvOK.setVisibility(View.VISIBLE);
                mCancelTv.setVisibility(View.GONE);
                tvDisable.setVisibility(View.GONE);
                // Only open type "1" sets the text here. onGetPwdTitleInfoSuccess fills the same
                // format string with a received title.
                if (mOpenType.equals("1")) {
                    mContentTv.setText(String.format(getString(R.string.text_smart_door_state_open_pwd),
                            getString(R.string.text_smart_door_state_open_key)));
                }
                break;
            case "2":// 密码多次输入错误
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_smart_door_disenable_dialog);
                tvOK.setVisibility(View.GONE);
                mCancelTv.setVisibility(View.VISIBLE);
                tvDisable.setVisibility(View.VISIBLE);
                mContentTv.setText(getString(R.string.text_smart_door_state_more_pwd_error));
                // Only this state requests the device details that the Disable button later needs.
                presenter.SubscribeSmartDetailInfoTopic(mStationSn, mDeviceSn);
                presenter.getSmartDoorInfo(mStationSn, mDeviceSn);
                break;
            case "3":// 箱门长时间未关闭
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_smart_door_five_minus_close_dialog);
                tvOK.setVisibility(View.VISIBLE);
                mCancelTv.setVisibility(View.GONE);
                tvDisable.setVisibility(View.GONE);
                mContentTv.setText(getString(R.string.text_smart_door_state_long_time_close));
                break;
        }
    }

    @Override public final void onResume() {
        super.onResume();
        // The loader runs on the thread pool with argument 1 until mDataLoaded is set. After that,
        // a resume only reformats the title.
        if (mDataLoaded) {
            refreshTitle();
            AppLog.d("已经查询过本地数据了..");
        } else
            ThreadPoolManager.getInstance().executeTask(new SmartDoorStateLoader(this, 1));
    }

    @OnClick({R.id.ok_tv, R.id.tvDisable, R.id.cancel_tv})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.ok_tv:
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.tvDisable:
                // Disable does nothing until onGetDeviceDetailInfoSuccess has stored the bean.
                if (mSmartCodeBean == null) {
                    AppLog.d("等待获取快递柜上报的信息");
                    return;
                }
                onShowLoading();
                // The timeout is removed by both the failure and the success callback.
                mHandler.postDelayed(mTimeoutTask, 60000);
                // This static field is shared with SmartArkSettingActivity. notifySmartPwdInfo
                // finishes only when it reads 10.
                SmartArkSettingActivity.detailState = 10;
                // The password entry is keyed by the device serial. It is edited in place, so the
                // edited bean is what gets sent.
                SmartCodeReportedBean.PassWordData passWordsBean = mSmartCodeBean.getDevPwords().get(mSmartCodeBean.getDeviceSN());
                if (passWordsBean != null) {
                    passWordsBean.setSafeLevel("2");
                }
                presenter.modifySmartStateInfo(mSmartCodeBean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySmartPwdInfo(SmartChangeInfoPwdEvent event) {
        SmartCodeReportedBean smartCodeBean = event.getSmartCodeReportedBean();
        if (smartCodeBean == null || !TextUtils.equals(smartCodeBean.getDeviceSN(), mDeviceSn))
            return;
        SmartCodeReportedBean.PassWordData pwdBean = smartCodeBean.getDevPwords().get(smartCodeBean.getDeviceSN());
        if (pwdBean != null && pwdBean.getSafeLevel().equals("2")) {
            if (SmartArkSettingActivity.detailState == 10) {
                ToastUtils.showShortToast(getString(R.string.storebox_switch_disable_mode_ok));
                finish();
            }
        }
    }

    // The body is empty, so Back does nothing and only the buttons close the dialog.
    @Override public void onBackPressed() {
    }

    @Override public final void onPause() {
        super.onPause();
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A touch outside the dialog does not close it.
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        //整体背景的透明度
        window.setDimAmount(.65f);
        window.setGravity(Gravity.CENTER);
        int margin = ResourceUtils.dip2px(30f);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        // The dialog keeps a margin on each side. If dip2px(30f) returned 90, a 1080-pixel-wide
        // screen would give a width of 900.
        attributes.width = outMetrics.widthPixels - margin * 2;
        window.setAttributes(attributes);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(mTimeoutTask);
        }
        EventBus.getDefault().unregister(this);
    }

    // Runs as a field initializer, so it exists before init. It is constructed with argument 0,
    // unlike the loader started in onResume.
    public final SmartDoorStateLoader mTimeoutTask = new SmartDoorStateLoader(this, 0);

    @Override public void onUpdateDeviceInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
        mHandler.removeCallbacks(mTimeoutTask);
        onHideLoading();
    }

    @Override public void onUpdateSmartDetailInfoSuccess(SmartCodeReportedBean smartCodeBean) {
        mUpdateSucceeded = true;
        mHandler.removeCallbacks(mTimeoutTask);
        onHideLoading();
        ToastUtils.showShortToast(getString(R.string.storebox_switch_disable_mode_ok));
        finish();
    }

    @Override public void onGetDeviceDetailInfoSuccess(SmartCodeReportedBean smartCodeBean) {
        // The stored bean is later edited and sent by the Disable click.
        mSmartCodeBean = smartCodeBean;
    }

    @Override public void onGetDeviceDetailInfoFailure(String errorMsg) {
    }

    @Override public void onGetPwdTitleInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override public void onGetPwdTitleInfoSuccess(String title) {
        mContentTv.setText(String.format(getString(R.string.text_smart_door_state_open_pwd), title));
    }

    public final void refreshTitle() {
        // Skipped while finishing. The two title arguments are used as they currently stand,
        // whatever they are when this runs.
        if (isFinishing()) return;
        if (!isFinishing()) {
            mTitleTv.setText(ResourceUtils.formatByStringId(R.string.title_smart_door_state, mTitleArg1, mTitleArg2));
        }
    }
}
