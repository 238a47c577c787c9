/*
 * Shows a subscription screen for a camera smart service: the user picks a tier (basic, pro, or
 * the "upgrade" tier shown as senior) and a monthly or yearly interval, then starts a subscription
 * through the presenter. Prices come from the service list requested in onIdle;
 * queryServiceInfoSuccess stores that list, and every tier switch reads its prices from it.
 * Pressing next sends the matching product and price ids. subscribeInfoSuccess then keeps the
 * returned requestId, shows a pending-payment dialog and starts a pay-result poll every 5 seconds.
 * onResume checks the result again when the user comes back, except when the return is from one of
 * the agreement pages opened from the clickable consent text.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.account.AccountManager;
import app.activation.CallbackRouter;
import app.ipc.callback.SmartServicePayCallback;
import app.ipc.IpcHelper;
import app.ipcservice.IpcServiceInfoPresenter;
import app.ipcservice.IpcServicePresenter;
import app.ipcservice.IpcServiceView;
import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.addx.model.DeviceBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcServiceInfoPayResult;
import com.evvera.iot.bean.result.QueryIpcServiceInfoResult;
import com.evvera.iot.bean.result.QueryIpcServiceSubscribeResult;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.evvera.iot.dialog.SubscribeServicePayDialog;
import com.evvera.iot.module.setting.user.content.PrivacyPolicyActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * NonConstantResourceId is suppressed because onViewClicked switches on R.id values, which lint
 * does not treat as constants in library modules.
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class IpcSettingSmartServicePayActivity extends BaseActivity<IpcServiceInfoPresenter> implements IpcServiceView {
    /** Read by the merged click callbacks before they act on this screen. */
    public static final int unusedCode = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.rl_month_1)
    public RelativeLayout mRlMonth1;
    @BindView(R.id.tv_money_1)
    public TextView mTvMoney1;
    @BindView(R.id.tv_money_unit_1)
    public TextView mTvMoneyUnit1;
    @BindView(R.id.rl_month_12)
    public RelativeLayout mRlMonth12;
    @BindView(R.id.tv_money_12)
    public TextView mTvMoney12;
    @BindView(R.id.tv_money_unit_12)
    public TextView mTvMoneyUnit12;
    @BindView(R.id.tv_version_basic)
    public TextView mTvVersionBasic;
    @BindView(R.id.tv_version_pro)
    public TextView mTvVersionPro;
    @BindView(R.id.tv_version_senior)
    public TextView mTvVersionSenior;
    @BindView(R.id.tv_function_day)
    public TextView mTvFunctionDay;
    @BindView(R.id.tv_function_storage)
    public TextView mTvFunctionStorage;
    @BindView(R.id.tv_version_pay_1)
    public TextView mTvVersionPay1;
    @BindView(R.id.tv_version_pay_12)
    public TextView mTvVersionPay12;
    @BindView(R.id.btn_next)
    public TextView mBtnNext;
    @BindView(R.id.subscribe_agree_tv)
    public TextView mTvSubscribeAgree;

    // Built on the first showPendingPaymentDialog call and reused afterwards, so repeated poll
    // results never stack several dialogs.
    public SubscribeServicePayDialog payDialog;

    // True while the one-month box is selected. The month click handlers use it to ignore taps on
    // the box that is already selected, so it must stay in step with interval.
    public boolean monthSelected = true;
    // Tier sent on next. It holds "basic", "pro" or "upgrade" and must equal a getType() value in
    // serviceInfos for a product to be found.
    public String versionType = "basic";
    // Billing interval sent on next, either "month" or "year". It is compared against
    // getInterval() of each service entry.
    public String interval = "month";
    // Null until queryServiceInfoSuccess runs, so every reader checks it with CheckUtils.isEmpty
    // first.
    public List<QueryIpcServiceInfoResult> serviceInfos;
    // Set either from the launching Uri's requestId query parameter or from a subscribe response.
    // A non-empty value makes onResume and the poll ask for the pay result.
    public String requestId;

    //记录是否已经发送过订阅请求
    public boolean subscribeRequested = false;
    //记录是否正在打开协议页面(用于避免重复查询服务列表)
    public boolean openingAgreement = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_setting_smart_service_pay;
    }

    // Both constructor arguments are this activity, so the presenter's results reach the
    // IpcServiceView callbacks below.
    @Override
    public IpcServiceInfoPresenter setPresenter() {
        return new IpcServicePresenter(this, this);
    }

    @Override
    public final void init() {
        WeApplication.addActivity(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setVisibility(View.GONE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The consent sentence is formatted with three link titles. Each title is then found with
        // indexOf in the finished text, which tells where its click and color spans go.
        String text = ResourceUtils.formatByStringId(R.string.text_subscribe_agree,
                getString(R.string.title_privacy_policy),
                getString(R.string.text_smart_service_agreement),
                getString(R.string.text_continuous_service));
        SpannableString spannableString = new SpannableString(text);

        // "隐私政策"的ClickableSpan，设置前景色，并添加到SpannableString中
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        ForegroundColorSpan privacyPolicyColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_0096FF));
        String privacyPolicyText = getString(R.string.title_privacy_policy);
        // Example: a 4-character title found at index 10 gives both spans the range 10 up to 14,
        // exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at
        // its edges.
        int privacyPolicyIndex = spannableString.toString().indexOf(privacyPolicyText);
        spannableString.setSpan(privacyPolicySpan, privacyPolicyIndex, privacyPolicyIndex + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicyColorSpan, privacyPolicyIndex, privacyPolicyIndex + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // "协议"的ClickableSpan，设置前景色，并添加到SpannableString中
        ServiceAgreementSpan serviceAgreementSpan = new ServiceAgreementSpan(this);
        ForegroundColorSpan serviceAgreementColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_0096FF));
        String serviceAgreementText = getString(R.string.text_smart_service_agreement);
        int serviceAgreementIndex = spannableString.toString().indexOf(serviceAgreementText);
        // The spans are added only when the title occurs in the formatted text, because indexOf
        // returns -1 when it does not.
        if (serviceAgreementIndex != -1) {
            // 设置前景色和ClickableSpan
            spannableString.setSpan(serviceAgreementSpan, serviceAgreementIndex, serviceAgreementIndex + serviceAgreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(serviceAgreementColorSpan, serviceAgreementIndex, serviceAgreementIndex + serviceAgreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // "协议"的ClickableSpan，设置前景色，并添加到SpannableString中
        ContinuousServiceSpan continuousServiceSpan = new ContinuousServiceSpan(this);
        ForegroundColorSpan continuousServiceColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_0096FF));
        String continuousServiceText = getString(R.string.text_continuous_service);
        int continuousServiceIndex = spannableString.toString().indexOf(continuousServiceText);
        if (continuousServiceIndex != -1) {
            // 设置前景色和ClickableSpan
            spannableString.setSpan(continuousServiceSpan, continuousServiceIndex, continuousServiceIndex + continuousServiceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(continuousServiceColorSpan, continuousServiceIndex, continuousServiceIndex + continuousServiceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableStringBuilder.append(spannableString);

        // A transparent highlight hides the press color that LinkMovementMethod would otherwise
        // draw. The movement method is what delivers taps to the ClickableSpans; without it they
        // never fire.
        mTvSubscribeAgree.setHighlightColor(getResources().getColor(R.color.transparent));
        mTvSubscribeAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSubscribeAgree.setText(spannableStringBuilder);

        //设置默认订阅版本
        selectBasicVersion();

        if (getIntent() == null) {
            finish();
            return;
        }
        // A requestId taken from the launching Uri lets onResume query the pay result at once,
        // without a new subscription on this screen.
        Uri data = getIntent().getData();
        if (data != null) {
            requestId = data.getQueryParameter("requestId");
        }
    }

    /**
     * 用于隐私政策页面跳转
     */
    public static final class PrivacyPolicySpan extends ClickableSpan {
        /**
         * Held weakly so the span, which lives inside the TextView's text, does not keep the
         * activity strongly reachable. A click after the activity has been collected does nothing.
         */
        public WeakReference<IpcSettingSmartServicePayActivity> activityRef;

        public PrivacyPolicySpan(IpcSettingSmartServicePayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (activityRef.get() != null) {
                IpcSettingSmartServicePayActivity payActivity = activityRef.get();
                // Set before the page starts, so the onResume that follows the return skips the
                // subscription check. The privacy_policy extra of 1 is what sets this link apart
                // from the other two, which pass 4 and 5.
                payActivity.openingAgreement = true;
                Intent intent = new Intent(payActivity.activity, PrivacyPolicyActivity.class);
                intent.putExtra("privacy_policy", 1);
                payActivity.startActivity(intent);
            }
        }
    }

    /**
     * 用于智能服务协议页面跳转
     */
    public static final class ServiceAgreementSpan extends ClickableSpan {
        public WeakReference<IpcSettingSmartServicePayActivity> activityRef;

        public ServiceAgreementSpan(IpcSettingSmartServicePayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (activityRef.get() != null) {
                IpcSettingSmartServicePayActivity payActivity = activityRef.get();
                // Same flag as in the privacy link; this link passes 4 as its privacy_policy
                // extra.
                payActivity.openingAgreement = true;
                Intent intent = new Intent(payActivity.activity, PrivacyPolicyActivity.class);
                intent.putExtra("privacy_policy", 4);
                payActivity.startActivity(intent);
            }
        }
    }

    /**
     * 用于连续服务协议页面跳转
     */
    public static final class ContinuousServiceSpan extends ClickableSpan {
        public WeakReference<IpcSettingSmartServicePayActivity> activityRef;

        public ContinuousServiceSpan(IpcSettingSmartServicePayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (activityRef.get() != null) {
                IpcSettingSmartServicePayActivity payActivity = activityRef.get();
                // Same flag again; this link passes 5 as its privacy_policy extra.
                payActivity.openingAgreement = true;
                Intent intent = new Intent(payActivity.activity, PrivacyPolicyActivity.class);
                intent.putExtra("privacy_policy", 5);
                payActivity.startActivity(intent);
            }
        }
    }

    @OnClick({R.id.close_view, R.id.rl_month_1, R.id.rl_month_12, R.id.btn_next, R.id.tv_version_basic, R.id.tv_version_senior, R.id.tv_version_pro, R.id.tv_sub_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.rl_month_1:
                // Monthly is already selected, so the method returns and leaves the state and
                // colors as they are.
                if (monthSelected) {
                    return;
                }
                // Marks the monthly box and price in the theme red and greys the yearly one.
                // versionType is left alone, so the tier choice survives an interval switch.
                interval = "month";
                mRlMonth1.setBackgroundResource(R.drawable.shape_d6000f_r10);
                mRlMonth12.setBackgroundResource(R.drawable.shape_d8d8d8_r10);
                mTvMoneyUnit1.setTextColor(ContextCompat.getColor(activity, R.color.red_theme));
                mTvMoney1.setTextColor(ContextCompat.getColor(activity, R.color.red_theme));
                mTvMoneyUnit12.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                mTvMoney12.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                monthSelected = true;
                break;
            case R.id.rl_month_12:
                if (!monthSelected) {
                    return;
                }
                // Mirror of the monthly case: yearly becomes red, monthly grey, and monthSelected
                // turns false.
                interval = "year";
                mRlMonth12.setBackgroundResource(R.drawable.shape_d6000f_r10);
                mRlMonth1.setBackgroundResource(R.drawable.shape_d8d8d8_r10);
                mTvMoneyUnit1.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                mTvMoney1.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                mTvMoneyUnit12.setTextColor(ContextCompat.getColor(activity, R.color.red_theme));
                mTvMoney12.setTextColor(ContextCompat.getColor(activity, R.color.red_theme));
                monthSelected = false;
                break;
            case R.id.btn_next:
                // Without the list no ids can be looked up, so the tap is ignored.
                if (CheckUtils.isEmpty(serviceInfos)) return;
                String productId = "";
                String priceId = "";
                // Looks for the entry whose type and interval both match the current choice. A
                // later match overwrites an earlier one, so the last match wins. Example:
                // versionType "pro" with interval "year" picks the entry typed pro with interval
                // year. With no match, the initial values are sent.
                for (int i = 0; i < serviceInfos.size(); i++) {
                    if (TextUtils.equals(versionType, serviceInfos.get(i).getType())
                            && TextUtils.equals(interval, serviceInfos.get(i).getInterval())) {
                        productId = serviceInfos.get(i).getProductId();
                        priceId = serviceInfos.get(i).getPriceId();
                    }
                }

                // The outcome comes back through subscribeInfoSuccess or subscribeInfoFailure.
                presenter.onSubscribeServiceInfo(productId, priceId);
                break;
            case R.id.tv_sub_tips:
                new SmokeNotifyHintDialog(activity)
                        .setTvNotifyTitle(getString(R.string.title_tip_des))
                        .setTvNotifyHint(getString(R.string.text_subscription_description))
                        .show();
                break;
            case R.id.tv_version_basic:
                selectBasicVersion();
                break;
            case R.id.tv_version_pro:
                // The day and storage figures are fixed in code for each tier and are not read
                // from the list: 60 and 10 for pro, 30 and 5 for upgrade, 15 and 3 for basic.
                versionType = "pro";
                mTvVersionBasic.setBackgroundResource(R.drawable.set_camera_subscribe_4_1_g);
                mTvVersionSenior.setBackgroundResource(R.drawable.set_camera_subscribe_4_2_g);
                mTvVersionPro.setBackgroundResource(R.drawable.set_camera_subscribe_4_3_w);

                mTvVersionBasic.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvVersionSenior.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvVersionPro.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                mTvFunctionDay.setText(ResourceUtils.formatByStringId(R.string.text_function_day, "60"));
                mTvFunctionStorage.setText(ResourceUtils.formatByStringId(R.string.text_function_storage, "10"));

                mTvVersionPay1.setText(ResourceUtils.getStringById(R.string.text_pro_version));
                mTvVersionPay12.setText(ResourceUtils.getStringById(R.string.text_pro_version));

                // The return skips only the price fill; the labels and styles above have already
                // changed. Any entry that is not monthly is treated as the yearly price, so
                // mTvMoney12 ends up with the last such entry.
                if (CheckUtils.isEmpty(serviceInfos)) return;
                for (int i = 0; i < serviceInfos.size(); i++) {
                    if (TextUtils.equals("pro", serviceInfos.get(i).getType())) {
                        if (TextUtils.equals("month", serviceInfos.get(i).getInterval())) {
                            mTvMoney1.setText(serviceInfos.get(i).getPrice());
                        } else {
                            mTvMoney12.setText(serviceInfos.get(i).getPrice());
                        }
                    }
                }
                break;
            case R.id.tv_version_senior:
                // The senior button maps to the type "upgrade", which is the value matched against
                // the list.
                versionType = "upgrade";
                mTvVersionBasic.setBackgroundResource(R.drawable.set_camera_subscribe_4_1_g);
                mTvVersionSenior.setBackgroundResource(R.drawable.set_camera_subscribe_4_2_w);
                mTvVersionPro.setBackgroundResource(R.drawable.set_camera_subscribe_4_3_g);

                mTvVersionBasic.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvVersionSenior.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvVersionPro.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mTvFunctionDay.setText(ResourceUtils.formatByStringId(R.string.text_function_day, "30"));
                mTvFunctionStorage.setText(ResourceUtils.formatByStringId(R.string.text_function_storage, "5"));

                mTvVersionPay1.setText(ResourceUtils.getStringById(R.string.text_senior_version));
                mTvVersionPay12.setText(ResourceUtils.getStringById(R.string.text_senior_version));

                if (CheckUtils.isEmpty(serviceInfos)) return;
                for (int i = 0; i < serviceInfos.size(); i++) {
                    if (TextUtils.equals("upgrade", serviceInfos.get(i).getType())) {
                        if (TextUtils.equals("month", serviceInfos.get(i).getInterval())) {
                            mTvMoney1.setText(serviceInfos.get(i).getPrice());
                        } else {
                            mTvMoney12.setText(serviceInfos.get(i).getPrice());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 选中基础版并刷新界面
     */
    public final void selectBasicVersion() {
        // Called from init, from the basic tap and after every service-list result. A fresh list
        // therefore always resets the tier to basic, while interval keeps its current value.
        versionType = "basic";
        mTvVersionSenior.setBackgroundResource(R.drawable.set_camera_subscribe_4_2_g);
        mTvVersionPro.setBackgroundResource(R.drawable.set_camera_subscribe_4_3_g);
        mTvVersionBasic.setBackgroundResource(R.drawable.set_camera_subscribe_4_1_w);

        mTvVersionBasic.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvVersionSenior.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvVersionPro.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        mTvFunctionDay.setText(ResourceUtils.formatByStringId(R.string.text_function_day, "15"));
        mTvFunctionStorage.setText(ResourceUtils.formatByStringId(R.string.text_function_storage, "3"));

        mTvVersionPay1.setText(ResourceUtils.getStringById(R.string.text_basic_version));
        mTvVersionPay12.setText(ResourceUtils.getStringById(R.string.text_basic_version));

        // During init the list is still null, so only the labels and styles change and the price
        // texts are left untouched.
        if (CheckUtils.isEmpty(serviceInfos)) return;
        for (int i = 0; i < serviceInfos.size(); i++) {
            if (TextUtils.equals("basic", serviceInfos.get(i).getType())) {
                if (TextUtils.equals("month", serviceInfos.get(i).getInterval())) {
                    mTvMoney1.setText(serviceInfos.get(i).getPrice());
                } else {
                    mTvMoney12.setText(serviceInfos.get(i).getPrice());
                }
            }
        }
    }

    @Override
    public final void onIdle() {
        // The list arrives through queryServiceInfoSuccess or queryServiceInfoFailure.
        presenter.queryServiceInfo();
    }

    @Override
    public final void onResume() {
        super.onResume();
        //如果已经发送了订阅请求，再次返回界面后，重新查询，检测是否已订阅
        //只有已请求过订阅(或带有requestId)且未打开协议页面时, 才会查询
        if ((subscribeRequested || !TextUtils.isEmpty(requestId)) && (!openingAgreement)) {
            // The service-list query runs only when a subscription was requested but no requestId
            // is held.
            if (TextUtils.isEmpty(requestId)) {
                onShowLoading();
                IpcHelper.queryServiceListInfo(new SmartServicePayCallback(this));
            } else {
                presenter.queryServicePayResult(requestId);
            }
        }
        // Cleared after the check, so only the single return from an agreement page is skipped.
        if (openingAgreement) {
            openingAgreement = false;
        }
    }

    // Created without a looper argument, so it posts to the thread that builds the activity, which
    // is the main thread, and poll work runs there.
    public final Handler handler = new Handler();
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Posts itself again, so the pay result is requested every 5000 ms until onDestroy
            // removes it.
            presenter.queryServicePayResult(requestId);
            handler.postDelayed(this, 5000);
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending poll posts so the runnable does not run once the activity is gone.
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void queryServiceInfoSuccess(List<QueryIpcServiceInfoResult> serviceInfos) {
        // The list is kept for the next and tier taps, and selectBasicVersion then fills the
        // prices from it.
        this.serviceInfos = serviceInfos;
        selectBasicVersion();
    }

    @Override
    public void queryServiceInfoFailure(String ex) {
        // The tier labels are still refreshed so the screen is complete, but the prices stay
        // unfilled.
        selectBasicVersion();
        ToastUtils.showShortToast(ex);
    }

    @Override
    public void subscribeInfoSuccess(QueryIpcServiceSubscribeResult subscribeResult) {
        // This requestId is what the poll and onResume pass to queryServicePayResult.
        requestId = subscribeResult.getRequestId();
        subscribeRequested = true;
        // The device passed in the launching intent under ipc_devicebean is saved in
        // PreferenceStore under the same key.
        DeviceBean deviceBean = (DeviceBean) getIntent().getSerializableExtra("ipc_devicebean");
        PreferenceStore.getInstance().put("ipc_devicebean", deviceBean);

        showPendingPaymentDialog();
        // The first poll runs 5 seconds later and then keeps repeating itself.
        handler.postDelayed(pollRunnable, 5000);
    }

    @Override
    public void subscribeInfoFailure(String ex) {
        ToastUtils.showShortToast(ex);
    }

    @Override
    public void queryServicePayResultSuccess(QueryIpcServiceInfoPayResult result) {
        // A null result or an empty server id counts as not yet paid, and the pending dialog is
        // shown again; it is not stacked if it is already open. Otherwise the service list is
        // queried through IpcHelper with a SmartServicePayCallback built on this activity.
        if (result == null || TextUtils.isEmpty(result.getServerId())) {
            onHideLoading();
            showPendingPaymentDialog();
        } else {
            onShowLoading();
            IpcHelper.queryServiceListInfo(new SmartServicePayCallback(this));
        }
    }

    @Override
    public void queryServicePayResultFailure(String ex) {
        ToastUtils.showShortToast(ex);
    }

    public final void showPendingPaymentDialog() {
        // The text includes the account's getUserLoginIdOriginal value. It is built on every call
        // but applied only when the dialog is first created.
        String tips = ResourceUtils.formatByStringId(R.string.text_pending_payment_introduction, AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal());
        if (payDialog == null) {
            payDialog = new SubscribeServicePayDialog(activity)
                    .setTvNotifyTitle(getString(R.string.text_pending_payment))
                    .setTvContent(tips)
                    .setTvNotifyHint(getString(R.string.tip_check_your_email))
                    .setTvClickText(getString(R.string.text_open_email))
                    .setOnCancelListener(new CallbackRouter(this, 15));
        }
        // Showing a dialog on a finishing or destroyed activity fails on its window. The isShowing
        // check keeps each poll from opening the dialog again.
        if (!isFinishing() && !isDestroyed() && !payDialog.isShowing()) {
            payDialog.show();
        }
    }
}
