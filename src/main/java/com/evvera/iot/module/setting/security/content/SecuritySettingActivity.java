/*
 * Shows the settings of one security-service subscription picked from a list passed in by the
 * intent, and fills a data-bound layout from that entry's plan type, status, renew state and
 * dates. User actions either open other screens with the shared serviceList or go to the
 * presenter, which shows a loading indicator first. The presenter's ServiceView callbacks hide
 * that indicator and update both the view and the list entry at position. serviceList is replaced
 * by child-screen results or refilled by a broadcast, and on back it is handed to the caller with
 * result code 11. init must run first, since it sets the fields every other method reads and
 * registers the receiver that onDestroy unregisters.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchDesc;
import com.evvera.iot.bean.result.QuerySecurityDispatchDescResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.dialog.SecurityUnsubscribeIconDialog;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.security.binding.ActivitySecuritySettingBinding;
import app.security.listener.DialogActionListener;
import app.security.listener.SecuritySettingClickListener;
import app.ipc.callback.SecurityUnsubscribeDialogListener;
import app.rtc.signal.MessageUtils;
import app.setting.SecuritySetting;
import security.service.ServiceView;
import security.service.ServicePresenter;
import security.service.SecuritySettingPresenterImpl;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class SecuritySettingActivity extends BaseActivity<ServicePresenter> implements ServiceView {

    /**
     * Default index used when the intent has no "position" extra.
     */
    public static final int ZERO = 0;
    /**
     * Created and registered in init and unregistered in onDestroy; it refills serviceList in
     * place.
     */
    public SecuritySettingActivity.QueryResultReceiver receiver;
    public ActivitySecuritySettingBinding binding;
    /**
     * Shared list of subscriptions; entries are changed by the presenter callbacks, the contents
     * are replaced by the receiver, and the whole list is replaced by child-screen results.
     */
    public List<QuerySecurityServiceResult> serviceList;
    /**
     * Taken from serviceList at position in init and not reassigned afterwards, so it keeps
     * pointing to the entry read then.
     */
    public QuerySecurityServiceResult currentService;
    public String serviceType = "";
    /**
     * The auto-dispatch value last requested by dispatchClick, "1" for on and "0" for off; it is
     * applied to the switch and the list only after the server succeeds.
     */
    public String autoEnable = "0";
    public int position;
    /**
     * Filled from the dispatch description query; trainingClick proceeds only when it is "0", and
     * editClick also allows an empty value.
     */
    public String alarmCreated = "0";
    public String serverId;
    /**
     * These four texts feed the SecuritySetting model and are kept as fields so
     * unsubscribeServiceSuccess can rebuild the model with only the status text changed.
     */
    public String cycleDescription = "";
    public String paymentType = "";
    public String planName = "";
    public String renewStatusText = "";
    /**
     * Read from the "isTrial" extra, which may leave it null, and passed on unchanged to the pay
     * web view.
     */
    public String trialFlag = "0";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting;
    }

    @Override
    public ServicePresenter setPresenter() {
        return new SecuritySettingPresenterImpl(SecuritySettingActivity.this, this);
    }

    @Override
    public void unsubscribeServiceSuccess(NoBodyResult result) {
        // Sets renew state "3", the same code init treats as cancelled, so the list returned on
        // back shows the cancellation; the other three model texts are reused from init.
        onHideLoading();
        ToastUtils.showShortToast(activity.getResources().getString(R.string.text_toast_subscription_cancel));
        serviceList.get(position).setRenewState("3");
        binding.unsubscribeText.setVisibility(View.GONE);
        renewStatusText = activity.getResources().getString(R.string.text_subscription_status_cancel);
        SecuritySetting data = new SecuritySetting(planName, cycleDescription, paymentType, renewStatusText);
        binding.setSetting(data);
    }

    @Override
    public void queryServiceDescInfoSuccess(QuerySecurityServiceResult result) {
        // Only ends the loading state; the result is not read.
        onHideLoading();
    }

    @Override
    public void addDevicePwdFailure(String msg) {
        // Shows the failure text supplied by the presenter as a toast.
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    /**
     * 自动派遣
     *
     * @param result 结果
     */
    @Override
    public void autoDispatchServiceSuccess(NoBodyResult result) {
        onHideLoading();
        // autoEnable still holds the requested value here, so the switch and its description
        // follow what was sent to the server.
        if ("0".equals(autoEnable)) {
            binding.cbDispatch.setChecked(false);
            MessageUtils.setTextFromRes(SecuritySettingActivity.this.activity, R.string.text_emergency_ispatch_auto_close, binding.monitoringText);
        } else {
            binding.cbDispatch.setChecked(true);
            MessageUtils.setTextFromRes(SecuritySettingActivity.this.activity, R.string.text_emergency_ispatch_auto_open, binding.monitoringText);
        }
        // Keeps the list entry in sync so the list returned on back carries the new state.
        serviceList.get(position).setAutoEnable(autoEnable);
    }

    @Override
    public void queryDispatchDescSuccess(QuerySecurityDispatchDescResult result) {
        onHideLoading();
        // A null result, null data or empty list leaves alarmCreated unchanged, which is "0"
        // unless an earlier query set it.
        if (result != null && result.getReData() != null && result.getReData().size() > 0) {
            QuerySecurityDispatchDesc data = (QuerySecurityDispatchDesc) result.getReData().get(0);
            alarmCreated = data.getIsAlarmCreated();
        }
    }

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_setting);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        receiver = new SecuritySettingActivity.QueryResultReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver checks for the same action string, so both places must change together.
        filter.addAction("querySecurityServiceResultList");
        // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // The intent must carry a non-empty serviceList and a valid position, or get(position)
        // below throws.
        serviceList = (List<QuerySecurityServiceResult>) getIntent().getSerializableExtra("serviceList");
        position = getIntent().getIntExtra("position", ZERO);
        trialFlag = getIntent().getStringExtra("isTrial");
        currentService = serviceList.get(position);
        serverId = currentService.getServerId();
        TitleBean title = new TitleBean(getResources().getString(R.string.text_settings));
        binding.setTitle(title);
        // Index 0 selects the back action of the shared listener; the switch at the end uses index
        // 1.
        binding.topTitle.backIcon.setOnClickListener(new SecuritySettingClickListener(this, 0));
        binding.setListener(new ClickHandler());
        serviceType = currentService.getServiceType();
        // Plan codes: "1"/"2" are basic monthly/yearly and hide dispatch and monitoring, "3"/"4"
        // are plus monthly/yearly and show them, and "5" is the free trial, which also restyles
        // the subscribe button and hides training. Any other code leaves planName and paymentType
        // empty.
        if ("1".equals(serviceType)) {
            planName = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_basic_plan_month);
            paymentType = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_service_monthly_payment);
            binding.dispatchLayout.setVisibility(View.GONE);
            binding.monitoringLayout.setVisibility(View.GONE);
        } else if ("2".equals(serviceType)) {
            planName = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_basic_plan_year);
            paymentType = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_service_annual_payment);
            binding.dispatchLayout.setVisibility(View.GONE);
            binding.monitoringLayout.setVisibility(View.GONE);
        } else if ("3".equals(serviceType)) {
            planName = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_plus_plan_month);
            paymentType = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_service_monthly_payment);
            binding.dispatchLayout.setVisibility(View.VISIBLE);
            binding.monitoringLayout.setVisibility(View.VISIBLE);
        } else if ("4".equals(serviceType)) {
            planName = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_plus_plan_year);
            paymentType = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_service_annual_payment);
            binding.dispatchLayout.setVisibility(View.VISIBLE);
            binding.monitoringLayout.setVisibility(View.VISIBLE);
        } else if ("5".equals(serviceType)) {
            planName = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_plus_plan_free);
            paymentType = SecuritySettingActivity.this.activity.getResources().getString(R.string.text_free_trial_day);
            MessageUtils.setTextFromRes(SecuritySettingActivity.this.activity, R.string.text_subscription_protect, binding.unsubscribeText);
            binding.unsubscribeText.setBackgroundResource(R.drawable.bg_btn_login_selector);
            binding.unsubscribeText.setTextColor(SecuritySettingActivity.this.activity.getResources().getColor(R.color.white));
            binding.trainingLayout.setVisibility(View.GONE);
            binding.dispatchLayout.setVisibility(View.VISIBLE);
            binding.monitoringLayout.setVisibility(View.VISIBLE);
        }
        // Runs after the plan branch so that a status other than "1" overrides any visibility set
        // there.
        if (!"1".equals(currentService.getStatus())) {
            binding.subscribeFailLayout.setVisibility(View.GONE);
            binding.immunityLayout.setVisibility(View.GONE);
            binding.dispatchLayout.setVisibility(View.GONE);
            binding.monitoringLayout.setVisibility(View.GONE);
        }
        // The switch starts from the service's stored autoEnable, where only "1" counts as on.
        if ("1".equals(currentService.getAutoEnable())) {
            binding.cbDispatch.setChecked(true);
            MessageUtils.setTextFromRes(SecuritySettingActivity.this.activity, R.string.text_emergency_ispatch_auto_open, binding.monitoringText);
        } else {
            binding.cbDispatch.setChecked(false);
            MessageUtils.setTextFromRes(SecuritySettingActivity.this.activity, R.string.text_emergency_ispatch_auto_close, binding.monitoringText);
        }
        // trainMode "2" hides the subscribe section even for an active service.
        if ("2".equals(currentService.getTrainMode())) {
            binding.subscribeFailLayout.setVisibility(View.GONE);
        }
        String formatCreateTime = DateUtils2.convertTimeZone(currentService.getCreateTime());
        // A converted time of at least eight characters has its first eight treated as yyyyMMdd
        // and dashed, so "yyyyMMddHHmmss" becomes "yyyy-MM-dd"; shorter strings are shown as they
        // are.
        if (formatCreateTime.length() >= 8) {
            StringBuilder sb = new StringBuilder();
            sb.append(formatCreateTime.substring(0, 4));
            sb.append("-");
            sb.append(formatCreateTime.substring(4, 6));
            sb.append("-");
            sb.append(formatCreateTime.substring(6, 8));
            formatCreateTime = sb.toString();
        }
        String formatExpireTime = DateUtils2.convertTimeZone(currentService.getExpiredTime());
        if (formatExpireTime.length() >= 8) {
            StringBuilder sb = new StringBuilder();
            sb.append(formatExpireTime.substring(0, 4));
            sb.append("-");
            sb.append(formatExpireTime.substring(4, 6));
            sb.append("-");
            sb.append(formatExpireTime.substring(6, 8));
            formatExpireTime = sb.toString();
        }
        cycleDescription = ResourceUtils.formatByStringId(R.string.text_service_cycle_time, formatCreateTime, formatExpireTime);
        // Starts as the formatted renew date and is replaced by a status text below when the renew
        // state is "3" or "2".
        renewStatusText = DateUtils2.convertTimeZone(currentService.getRenewTime());
        if (renewStatusText.length() >= 8) {
            StringBuilder sb = new StringBuilder();
            sb.append(renewStatusText.substring(0, 4));
            sb.append("-");
            sb.append(renewStatusText.substring(4, 6));
            sb.append("-");
            sb.append(renewStatusText.substring(6, 8));
            renewStatusText = sb.toString();
        }
        // Defaults set before the renew-state branch: training disabled, subscribe visible,
        // failure icon hidden.
        binding.trainingLayout.setEnabled(false);
        binding.unsubscribeText.setVisibility(View.VISIBLE);
        binding.renewalFailIcon.setVisibility(View.GONE);
        //订阅状态（2续费失败 3取消)
        if ("3".equals(currentService.getRenewState())) {
            renewStatusText = activity.getResources().getString(R.string.text_subscription_status_cancel);
            binding.unsubscribeText.setVisibility(View.GONE);
        } else if ("2".equals(currentService.getRenewState())) {
            // Only a failed renewal enables this layout and shows the failure icon, whose tap is
            // handled by subscribeFailClick.
            binding.trainingLayout.setEnabled(true);
            binding.unsubscribeText.setVisibility(View.GONE);
            renewStatusText = activity.getResources().getString(R.string.text_subscription_status_fail);
            binding.renewalFailIcon.setVisibility(View.VISIBLE);
        }
        // Placed after the renew-state branch so a free trial always keeps its subscribe button,
        // even when that branch hid it.
        if ("5".equals(serviceType)) {
            binding.unsubscribeText.setVisibility(View.VISIBLE);
        }
        SecuritySetting data = new SecuritySetting(planName, cycleDescription, paymentType, renewStatusText);
        binding.setSetting(data);
        // The loading indicator stays up until queryDispatchDescSuccess hides it; until then
        // alarmCreated keeps its default of "0".
        onShowLoading();
        presenter.onQueryDispatchDescInfo(serverId);
        // Attached last, after the switch's initial checked state has been set.
        binding.cbDispatch.setOnClickListener(new SecuritySettingClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 进入服务
        if (requestCode == 10) {
            if (data == null) return;
            serviceList = (List<QuerySecurityServiceResult>) data.getSerializableExtra("result");
            // Visibility is worked out again from the returned entry's status, while trainMode and
            // serviceType still come from the values read in init.
            QuerySecurityServiceResult querySecurityServiceResult = serviceList.get(position);

            if (!"1".equals(querySecurityServiceResult.getStatus())) {
                binding.subscribeFailLayout.setVisibility(View.GONE);
                binding.immunityLayout.setVisibility(View.GONE);
                binding.dispatchLayout.setVisibility(View.GONE);
                binding.monitoringLayout.setVisibility(View.GONE);
            } else {
                if ("2".equals(currentService.getTrainMode())) {
                    binding.subscribeFailLayout.setVisibility(View.GONE);
                } else {
                    binding.subscribeFailLayout.setVisibility(View.VISIBLE);
                }
                binding.immunityLayout.setVisibility(View.VISIBLE);
                if ("1".equals(serviceType)) {
                    binding.dispatchLayout.setVisibility(View.GONE);
                    binding.monitoringLayout.setVisibility(View.GONE);
                } else if ("2".equals(serviceType)) {
                    binding.dispatchLayout.setVisibility(View.GONE);
                    binding.monitoringLayout.setVisibility(View.GONE);
                } else if ("3".equals(serviceType)) {
                    binding.dispatchLayout.setVisibility(View.VISIBLE);
                    binding.monitoringLayout.setVisibility(View.VISIBLE);
                } else if ("4".equals(serviceType)) {
                    binding.dispatchLayout.setVisibility(View.VISIBLE);
                    binding.monitoringLayout.setVisibility(View.VISIBLE);
                } else if ("5".equals(serviceType)) {
                    binding.dispatchLayout.setVisibility(View.VISIBLE);
                    binding.monitoringLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 12) {
            // 监测点数
            if (data == null) return;
            // The monitoring result only replaces the list; nothing on screen is refreshed.
            serviceList = (List<QuerySecurityServiceResult>) data.getSerializableExtra("result");

        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("result", (Serializable) serviceList);
        // Result code 11 carries the possibly changed list back to the caller.
        setResult(11, intent);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in init; the receiver must have been registered for this call
        // to succeed.
        unregisterReceiver(receiver);
    }

    /**
     * Bound to the layout through binding.setListener; most actions go ahead only when
     * CheckUtils.isFastClick returns true.
     */
    public final class ClickHandler {
        /** The enclosing screen, for the listeners these handlers are handed to. */
        public final SecuritySettingActivity outer = SecuritySettingActivity.this;


        //续订失败原因
        public void subscribeFailClick() {
            if (CheckUtils.isFastClick()) {
                SmokeNotifyHintDialog smokeNotifyHintDialog = new SmokeNotifyHintDialog(activity);
                smokeNotifyHintDialog.setTvNotifyTitle(activity.getResources().getString(R.string.title_tip_des));
                String renewTime = DateUtils2.convertTimeZone(currentService.getRenewTime());
                // A 14-character converted time is rebuilt through a timestamp using the
                // summer-time conversion; any other length is shown as converted.
                if (renewTime.length() == 14) {
                    renewTime = DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(currentService.getRenewTime())));
                }
                smokeNotifyHintDialog.setTvNotifyHint(ResourceUtils.formatByStringId(R.string.text_service_auto_time_fail,renewTime));
                smokeNotifyHintDialog.show();
            }
        }

        //免扰
        public void immunityClick() {
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(activity, SecurityImmunityActivity.class);
                intent.putExtra("serviceId", serverId);
                startActivity(intent);
            }
        }

        //取消订阅
        public void unsubscribeClick() {
            // A free trial opens the pay web view instead of the unsubscribe dialog, then finishes
            // without the result that onBackPressed sets.
            if ("5".equals(serviceType)) {
                Intent intent = new Intent(activity, SecurityPayWebViewActivity.class);
                intent.putExtra("isTrial", trialFlag);
                startActivity(intent);
                finish();
                return;
            }
            // The left and right buttons are handled by the listener classes, the right one given
            // this handler and code 0.
            SecurityUnsubscribeIconDialog dialog = new SecurityUnsubscribeIconDialog(activity);
            dialog.setTipText(getResources().getString(R.string.text_subscription_description_cancel))
                    .setOnLeftClickListener(new SecurityUnsubscribeDialogListener(dialog, 2))
                    .setOnRightClickListener(new DialogActionListener(this, dialog, 0));
            dialog.show();
        }

        //编辑
        public void editClick() {
            if (CheckUtils.isFastClick()) {
                // Editing is blocked whenever an alarm marker other than "0" is set, and the toast
                // shows the plan's pin code.
                if (!TextUtils.isEmpty(alarmCreated) && !"0".equals(alarmCreated)) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.toast_emergency_service, currentService.getSecurityPlan().getPinCode()));
                    return;
                }
                Intent intent = new Intent(activity, SecurityServiceActivity.class);
                intent.putExtra("serviceList", (Serializable) serviceList);
                intent.putExtra("position", position);
                // Request code 10 is handled in onActivityResult, which updates the section
                // visibility.
                startActivityForResult(intent, 10);
            }
        }

        //续费支付详情
        public void payClick() {
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(activity, SecuritySettingPayBilsActivity.class);
                intent.putExtra("serviceId", serverId);
                startActivity(intent);
            }
        }

        public void serviceClick() {
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(activity, SecuritySettingServiceContentActivity.class);
                // Only the plan code is passed; the content screen works from that alone.
                intent.putExtra("serviceType", serviceType);
                startActivity(intent);
            }
        }

        //训练
        public void trainingClick() {
            if (CheckUtils.isFastClick()) {
                // Unlike editClick, an empty alarmCreated also blocks training here.
                if ("0".equals(alarmCreated)) {
                    Intent intent = new Intent(activity, SecurityTrainingActivity.class);
                    intent.putExtra("serviceList", (Serializable) serviceList);
                    intent.putExtra("position", position);
                    intent.putExtra("serviceId", serverId);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.toast_emergency_service, currentService.getSecurityPlan().getPinCode()));
                }
            }
        }

        //监测点数
        public void monClick() {
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(activity, SecuritySettingMonitoringActivity.class);
                intent.putExtra("serviceList", (Serializable) serviceList);
                intent.putExtra("position", position);
                intent.putExtra("serviceType", serviceType);
                intent.putExtra("serviceId", serverId);
                // Request code 12 is handled in onActivityResult, which only replaces the list.
                startActivityForResult(intent, 12);
            }
        }

        //自动派遣开关
        public void dispatchClick() {
            // The requested value is the opposite of the switch's current state, so a checked
            // switch sends "0"; the switch itself is updated only in autoDispatchServiceSuccess.
            // No fast-click guard applies here.
            if (binding.cbDispatch.isChecked()) {
                autoEnable = "0";
            } else {
                autoEnable = "1";
            }
            onShowLoading();
            presenter.autoDispatchService(serverId, autoEnable);
        }
    }

    /**
     * Clears and refills serviceList in place, so the list object stays the same while its entries
     * change; currentService is not refreshed.
     */
    public final class QueryResultReceiver extends BroadcastReceiver {
        /**
         * 清除列表之后重新添加
         *
         * @param context 上下文
         * @param intent  意图
         */
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action registered in init is handled.
            if ("querySecurityServiceResultList".equals(intent.getAction())) {
                Bundle bundle = intent.getBundleExtra("querySecurityServiceResult");
                // A broadcast without the bundle leaves the list untouched.
                if (bundle == null) return;
                serviceList.clear();
                serviceList.addAll((List<QuerySecurityServiceResult>) bundle.getSerializable("result"));
            }
        }
    }
}
