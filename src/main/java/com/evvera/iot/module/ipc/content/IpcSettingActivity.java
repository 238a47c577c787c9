/*
 * Shows a device's subscription details from a QueryIpcServiceResult passed in the Intent. From
 * here the user can open purchase history, service info or notification settings, or cancel the
 * subscription. init maps the service type and billing interval to a plan name, trims the start
 * and end dates, and sets the renewal row and unsubscribe button from the renew state. Clicks pass
 * a fast-click check and then a switch on the view id. Cancellation is confirmed in a dialog, and
 * its outcome arrives through the SubscribeCancelView methods.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener2.ListenerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import app.ipc.callback.SecurityUnsubscribeDialogListener;

import com.ai.addx.model.DeviceBean;
import com.ai.addxsettings.ui.NotificationSettingActivity;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.evvera.iot.dialog.SecurityUnsubscribeIconDialog;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ipcservice.SubscribeCancelPresenter;
import app.ipcservice.SubscribeCancelPresenter2;
import app.ipcservice.SubscribeCancelView;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * 订阅设置
 */
@SuppressLint("NonConstantResourceId")
public class IpcSettingActivity extends BaseActivity<SubscribeCancelPresenter> implements SubscribeCancelView {
    public static final int DEFAULT_STATE = 0;
    /**
     * Null when the "ipc_service" extra is missing. In that case init stops after setting the
     * title, and the details stay empty.
     */
    public QueryIpcServiceResult serviceResult;
    /**
     * May be null from the Intent. The push-settings click then tries to restore it from
     * PreferenceStore.
     */
    public DeviceBean deviceBean;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    // 智能服务名称
    @BindView(R.id.service_name_tv)
    public TextView mServiceNameTv;
    // 订阅有效期
    @BindView(R.id.service_valid_time_tv)
    public TextView mServiceValidTimeTv;
    // 付款方式
    @BindView(R.id.payment_method_tv)
    public TextView mPaymentMethodTv;
    // 已订阅时自动更新时间
    @BindView(R.id.auto_renew_rl)
    public RelativeLayout mAutoRenewRl;
    @BindView(R.id.auto_renew_tv)
    public TextView mAutoRenewTv;
    @BindView(R.id.unsubscribe_tv)
    public TextView mUnsubscribeTv;
    // 续费失败后显示
    @BindView(R.id.renewal_fail_iv)
    public ImageView mRenewalFailIv;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_setting;
    }

    /**
     * Passes this activity as both constructor arguments of SubscribeCancelPresenter2.
     */
    @Override
    public SubscribeCancelPresenter setPresenter() {
        return new SubscribeCancelPresenter2(this, this);
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.text_settings));
        if (getIntent() != null) {
            serviceResult = (QueryIpcServiceResult) getIntent().getSerializableExtra("ipc_service");
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("ipc_devicebean");
        }
        if (serviceResult == null) {
            return;
        }
        String serviceType = serviceResult.getServiceType();
        String interval = serviceResult.getInterval();
        // 显示服务版本名称，服务类型，订阅周期
        String serviceName = "";
        // Types "1", "2" and "3" choose the basic, senior or pro label. An interval of exactly
        // "month" picks the monthly label, and any other interval, including null, picks the
        // yearly one. Type "4" is the free plan regardless of interval, and any other type leaves
        // the name empty.
        if (TextUtils.equals("1", serviceType)) {
            serviceName = TextUtils.equals("month", interval) ? getString(R.string.text_basic_version_month) : getString(R.string.text_basic_version_year);
        } else if (TextUtils.equals("2", serviceType)) {
            serviceName = TextUtils.equals("month", interval) ? getString(R.string.text_senior_version_month) : getString(R.string.text_senior_version_year);
        } else if (TextUtils.equals("3", serviceType)) {
            serviceName = TextUtils.equals("month", interval) ? getString(R.string.text_pro_version_month) : getString(R.string.text_pro_version_year);
        } else if (TextUtils.equals("4", serviceType)) {
            serviceName = getString(R.string.text_premium_plan_free);
        }
        mServiceNameTv.setText(serviceName);
        // Both times must be non-null, since length() is called on them. Longer values keep only
        // their first eight characters, so a 14-character value loses its last six.
        String createTime = serviceResult.getCreateTime();
        String expiredTime = serviceResult.getExpiredTime();
        // 去掉时分秒
        if (createTime.length() > 8) {
            createTime = createTime.substring(0, 8);
        }
        if (expiredTime.length() > 8) {
            expiredTime = expiredTime.substring(0, 8);
        }
        String validTime = ResourceUtils.formatByStringId(R.string.text_service_cycle_time, createTime, expiredTime);
        mServiceValidTimeTv.setText(validTime);

        // On the free plan there is no renewal row, and the unsubscribe button is relabelled to
        // offer a subscription. Its click then opens the subscription screen instead of
        // cancelling.
        if (TextUtils.equals("4", serviceType)) {
            // 免费试用
            mPaymentMethodTv.setText(getString(R.string.text_free_trial_month));
            mAutoRenewRl.setVisibility(View.GONE);
            mUnsubscribeTv.setVisibility(View.VISIBLE);
            mUnsubscribeTv.setText(getString(R.string.text_subscription_smart_service));
        } else {
            mAutoRenewRl.setVisibility(View.VISIBLE);
            // 每月付款/每年付款
            String paymentMethod = TextUtils.equals("month", interval) ? getString(R.string.text_service_monthly_payment) : getString(R.string.text_service_annual_payment);
            mPaymentMethodTv.setText(paymentMethod);
            // 已订阅时自动更新时间,格式:yyyy-MM-dd
            String renewTime = DateUtils2.convertTimeZone(serviceResult.getRenewTime());
            String autoTime = renewTime;
            // A value of at least eight characters is rebuilt from characters 0–4, 4–6 and 6–8
            // joined by dashes, so an 8-digit yyyyMMdd string becomes yyyy-MM-dd. Anything past
            // the eighth character is dropped, and shorter values are shown unchanged.
            if (autoTime.length() >= 8) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(autoTime, 0, 4).append("-").append(autoTime, 4, 6).append("-").append(autoTime, 6, 8);
                autoTime = stringBuilder.toString();
            }
            // Defaults for an active renewal: the renewal text is disabled, unsubscribe is shown
            // and the failure icon is hidden. A disabled TextView does not fire its click handler,
            // so the failure dialog is reachable only when renew state "4" enables it.
            mAutoRenewTv.setEnabled(false);
            mUnsubscribeTv.setVisibility(View.VISIBLE);
            mRenewalFailIv.setVisibility(View.GONE);
            // Renew state "2" replaces the date with the cancelled label and hides unsubscribe.
            // State "4" shows the failed label and the failure icon, hides unsubscribe, and makes
            // the text tappable. Any other state keeps the formatted date.
            if ("2".equals(serviceResult.getRenewState())) {
                autoTime = activity.getResources().getString(R.string.text_subscription_status_cancel);
                mUnsubscribeTv.setVisibility(View.GONE);
            } else if ("4".equals(serviceResult.getRenewState())) {
                mAutoRenewTv.setEnabled(true);
                mUnsubscribeTv.setVisibility(View.GONE);
                autoTime = activity.getResources().getString(R.string.text_subscription_status_fail);
                mRenewalFailIv.setVisibility(View.VISIBLE);
            }
            mAutoRenewTv.setText(autoTime);
        }
    }

    @OnClick({R.id.close_view, R.id.push_setting_tv, R.id.purchase_history_tv,
            R.id.service_content_tv, R.id.auto_renew_tv, R.id.unsubscribe_tv})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // 快速点击拦截
        if (!CheckUtils.isFastClick()) {
            // The click goes ahead only when CheckUtils.isFastClick returns true; otherwise it is
            // ignored.
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.purchase_history_tv:
                // 购买记录
                Intent intent = new Intent(activity, IpcSettingPurchaseRecordActivity.class);
                intent.putExtra("ipc_service_id", serviceResult.getServerId());
                startActivity(intent);
                break;
            case R.id.service_content_tv:
                // 智能服务
                Intent intent1 = new Intent(activity, IpcSettingSmartServiceInfoActivity.class);
                intent1.putExtra("ipc_is_setting", true);
                startActivity(intent1);
                break;
            case R.id.push_setting_tv:
                // 推送设置
                // 设备Bean为空，重新从sp中读取设备Bean对象
                if (deviceBean == null) {
                    // Falls back to a Base64 string stored in PreferenceStore under
                    // "ipc_devicebean", decoded with NO_PADDING and read back with Java object
                    // deserialisation. Any exception is printed and leaves deviceBean null.
                    try {
                        String oldString = PreferenceStore.getInstance().getString("ipc_devicebean", "");
                        if (!TextUtils.isEmpty(oldString)) {
                            byte[] bytes = Base64.decode(oldString.getBytes(), Base64.NO_PADDING);
                            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
                            ObjectInputStream ois = new ObjectInputStream(bis);
                            deviceBean = (DeviceBean) ois.readObject();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returns with no feedback when no bean could be found. A restored bean stays in
                // the field, so later clicks skip the preference read.
                if (deviceBean == null) {
                    return;
                }
                Intent intent2 = new Intent(activity, NotificationSettingActivity.class);
                intent2.putExtra("DEVICE_BEAN", deviceBean);
                startActivity(intent2);
                break;
            case R.id.auto_renew_tv:
                // 续订失败
                subscribeFailClick();
                break;
            case R.id.unsubscribe_tv:
                // 取消订阅
                if (TextUtils.equals("4", serviceResult.getServiceType())) {
                    // On the free plan this button starts a subscription. It opens the
                    // subscription screen with the device and a finish flag, then closes this
                    // screen.
                    Intent intent4 = new Intent(activity, IpcSettingSmartServiceActivity.class);
                    intent4.putExtra("ipc_share", deviceBean.isAdmin());
                    intent4.putExtra("ipc_devicebean", deviceBean);
                    intent4.putExtra("ipc_free_finish", true);
                    startActivity(intent4);
                    finish();
                } else {
                    // Paid plans first confirm the cancellation in a dialog.
                    unsubscribeClick();
                }
                break;
        }
    }

    @Override
    public void querySubscribeCancelSuccess() {
        mUnsubscribeTv.setVisibility(View.GONE);
        mAutoRenewTv.setText(getString(R.string.text_subscription_status_cancel));
    }

    @Override
    public void querySubscribeCancelFailure(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * 续费失败显示dialog
     */
    public void subscribeFailClick() {
        // Explains the failed renewal using the raw renew time from the result, not the converted
        // yyyy-MM-dd text shown in the row.
        SmokeNotifyHintDialog mSmokeNotifyHintDialog = new SmokeNotifyHintDialog(activity);
        mSmokeNotifyHintDialog.setTvNotifyTitle(getString(R.string.title_tip_des));
        mSmokeNotifyHintDialog.setTvNotifyHint(ResourceUtils.formatByStringId(R.string.text_service_auto_time_fail, serviceResult.getRenewTime()));
        mSmokeNotifyHintDialog.show();
    }

    /**
     * 取消订阅
     */
    public void unsubscribeClick() {
        // Only builds and shows the dialog. What each button does is decided by its listener
        // object, and the right-hand one is given this activity as well as the dialog.
        SecurityUnsubscribeIconDialog dialog = new SecurityUnsubscribeIconDialog(activity);
        dialog.setTipText(getResources().getString(R.string.text_subscription_description_cancel))
                .setOnLeftClickListener(new SecurityUnsubscribeDialogListener(dialog, 0))
                .setOnRightClickListener(new ListenerAdapter(this, dialog, 25));
        dialog.show();
    }
}
