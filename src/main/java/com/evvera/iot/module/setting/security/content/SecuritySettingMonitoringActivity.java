/*
 * Requests a monitoring certificate for one security service by email. It also keeps the passed
 * service list updated with an address returned from another screen. init selects
 * serviceList[position] from the Intent, prefills the email from the account login id, and lets
 * the send view be enabled only while the trimmed text passes CheckUtils.isEmail. EmailSendHandler
 * either shows a tip for service type "5" or sends the email through the presenter, which reports
 * back through createMonitoringSuccess or createFailure. Back press returns the whole, possibly
 * updated, serviceList with result code 12.
 */
package com.evvera.iot.module.setting.security.content;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.module.setting.security.bean.PoliceAddressBean;
import com.evvera.iot.view.SimpleTextWatcher;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.account.AccountManager;
import app.security.binding.ActivitySecuritySettingMonitoringBinding;
import app.security.listener.ClickDispatcher;
import app.security.listener.MonitoringClickListener;

import security.service.MonitoringPresenterImpl;
import security.service.MonitoringPresenter;
import security.service.MonitoringView;

import java.io.Serializable;
import java.util.List;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public class SecuritySettingMonitoringActivity extends BaseActivity<MonitoringPresenter> implements MonitoringView {

    public static final int DEFAULT_FLAG;

    public ActivitySecuritySettingMonitoringBinding binding;
    public String serviceId;
    /**
     * Captured when send is pressed, so the success message names the address actually sent rather
     * than the current field text.
     */
    public String email;
    public String serviceType = "";
    public QuerySecurityServiceResult selectedService;
    public List<QuerySecurityServiceResult> serviceList;
    /**
     * Index into serviceList; selectedService is the same object as serviceList.get(position).
     */
    public int position;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting_monitoring;
    }

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_setting_monitoring);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // There is no null or range check here: the Intent must carry serviceList with an entry at
        // position, which defaults to 0, or get throws.
        serviceList = (List<QuerySecurityServiceResult>) getIntent().getSerializableExtra("serviceList");
        position = getIntent().getIntExtra("position", 0);
        selectedService = serviceList.get(position);
        TitleBean bean = new TitleBean(getResources().getString(R.string.text_service_monitoring_certificate));
        binding.setTitle(bean);
        binding.setListener(new EmailSendHandler());
        binding.includedTitle.backIcon.setOnClickListener(new ClickDispatcher(this, 3));
        binding.descriptionText.setText(activity.getResources().getString(R.string.text_service_monitoring_certificate_instruction));

        serviceId = getIntent().getStringExtra("serviceId");
        // If the extra is absent this becomes null, and "5".equals(null) is false, so the send
        // path is then taken.
        serviceType = getIntent().getStringExtra("serviceType");

        // This runs before the watcher below is attached, so the prefill does not trigger the
        // isEmail check.
        binding.emailEdit.setText(AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal());

        // enable sending only for a valid email
        binding.emailEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                binding.sendView.setEnabled(CheckUtils.isEmail(arg0.toString().trim()));
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 13 carries an address; other results are ignored.
        if (requestCode == 13) {
            if (data == null) return;
            PoliceAddressBean bean = (PoliceAddressBean) data.getSerializableExtra("result");
            // The list is left unchanged unless the returned address has a non-empty postcode.
            if (bean != null && !TextUtils.isEmpty(bean.addressPostcode)) {
                QuerySecurityServiceResult.SecurityPlan securityPlan;
                // Reuses the existing plan object so that its other fields are kept; only the five
                // address fields below are overwritten.
                if (selectedService != null && selectedService.getSecurityPlan() != null) {
                    securityPlan = selectedService.getSecurityPlan();
                } else {
                    securityPlan = new QuerySecurityServiceResult.SecurityPlan();
                }
                securityPlan.setStreet(bean.addressStreet);
                securityPlan.setAddress(bean.addressDetail);
                securityPlan.setCity(bean.addressCity);
                securityPlan.setState(bean.addressState);
                securityPlan.setPostCode(bean.addressPostcode);

                // Needed when a new plan was created. When the existing plan was reused, the
                // object is already in the list and this only re-sets it.
                serviceList.get(position).setSecurityPlan(securityPlan);
            }

        }
    }

    @Override
    public MonitoringPresenter setPresenter() {
        return new MonitoringPresenterImpl(this, this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("result", (Serializable) serviceList);
        // serviceList is serialized whole, so the caller receives any plan address changes made in
        // onActivityResult.
        setResult(12, intent);
        super.onBackPressed();
    }

    @Override
    public void createMonitoringSuccess(NoBodyResult result) {
        onHideLoading();
        // Inserts the email captured at send time into the success text.
        String formatStr = ResourceUtils.formatByStringId(R.string.text_service_monitoring_certificate_success, email);
        TipNoIconDialog dialog = new TipNoIconDialog(activity);
        dialog.setTipText(formatStr)
                .setBackPressed(false)
                .setOnConfirmClickListener(new MonitoringClickListener(this, 1))
                .show();
    }

    @Override
    public void createFailure(String code, String failMsg) {
        onHideLoading();
        // address state is empty
        if (TextUtils.equals("50100407", code)) {
            // Offers a dispatch-address action whose click is handled by MonitoringClickListener
            // with tag 0.
            TipDialog2 dialog2 = new TipDialog2(activity);
            dialog2.setTitleGone(true)
                    .setDesText(getString(R.string.text_state_empty_error))
                    .setRightText(getString(R.string.title_dispatch_address_1))
                    .setOnRightClickListener(new MonitoringClickListener(this, 0))
                    .show();
        } else {
            // For every other code, the server's failure message is shown as a toast.
            ToastUtils.showShortToast(failMsg);
        }

    }

    public final class EmailSendHandler {
        /**
         * emailSend
         */
        public void emailSend() {
            // No request is sent for this type; the dialog's confirm click goes to
            // MonitoringClickListener with tag 2.
            if ("5".equals(serviceType)) { // free service: show a tip dialog
                TipDialog dialog = new TipDialog(activity);
                dialog.setTipText(activity.getResources().getString(R.string.text_service_monitoring_certificate_free))
                        .setTipIconRes(R.drawable.icon_smart_mode_hint)
                        .setOnConfirmClickListener(new MonitoringClickListener(SecuritySettingMonitoringActivity.this, 2))
                        .show();
            } else {
                email = a_2.g(binding.emailEdit);
                // The loading view stays up until createMonitoringSuccess or createFailure hides
                // it.
                onShowLoading();
                presenter.onCreateMonitoringInfo(serviceId, email);
            }
        }
    }
}
