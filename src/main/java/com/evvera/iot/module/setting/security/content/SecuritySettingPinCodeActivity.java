/*
 * Shows whether a PIN exists for a security service and lets the user create one or open an edit
 * dialog. The screen shows a tip view when there is no PIN, or a container with the PIN text when
 * there is one. init starts from the pinCodeBean in the Intent, but onResume, which runs after it,
 * reloads the bean from the PreferenceStore key "pinCode". The create screen is started without a
 * result, so coming back from it refreshes the screen through onResume. Back press and
 * createPinCodeSuccess return pinCodeBean under "result" with result code 3.
 */
package com.evvera.iot.module.setting.security.content;

import app.automation.geofence.MultiCallback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.dialog.PinOperationDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.setting.security.bean.PinCodeBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.security.binding.SecuritySettingPinCodeBinding;
import app.security.listener.ClickDispatcher;

import security.service.PinCodePresenter;
import security.service.PinCodeContract;
import security.service.PinCodeView;

import app.util.PreferenceStore;
import app.util.ToastUtils;

public class SecuritySettingPinCodeActivity extends BaseActivity<PinCodeContract> implements PinCodeView {

    public static final int DEFAULT_FLAG;

    public SecuritySettingPinCodeBinding binding;
    /**
     * 业务类型 business type
     */
    public String businessTypeKey = "pin_business_type";
    /**
     * Sent by pinCreate under businessTypeKey.
     */
    public int businessType = 1;
    /**
     * Bundle key that pinCreate sets to false.
     */
    public String confirmTag = "PIN_COMFIRM";
    public PinCodeBean pinCodeBean;
    public String serviceId;
    public TipNoIconDialog2 dialog;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting_pin_code;
    }

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_setting_pin_code);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean bean = new TitleBean(activity.getResources().getString(R.string.title_pin_code_1));
        binding.setTitle(bean);
        binding.setListener(new PinActionHandler());

        serviceId = getIntent().getStringExtra("serviceId");
        pinCodeBean = (PinCodeBean) getIntent().getSerializableExtra("pinCodeBean");
        // A missing bean and an empty pincode are treated alike: the tip view is shown and the
        // container hidden.
        if (pinCodeBean == null || TextUtils.isEmpty(pinCodeBean.pincode)) {
            pinCodeBean = new PinCodeBean("");
            binding.pinCodeTipView.setVisibility(View.VISIBLE);
            binding.pinCodeContainer.setVisibility(View.GONE);
        } else {
            binding.pinCodeTipView.setVisibility(View.GONE);
            binding.pinCodeContainer.setVisibility(View.VISIBLE);
            binding.pinCodeHintView.setText(pinCodeBean.pincode);
        }
        binding.titleLayout.backIcon.setOnClickListener(new ClickDispatcher(this, 5));

    }

    @Override
    public PinCodeContract setPresenter() {
        return new PinCodePresenter(this, this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This replaces the bean even when the stored value is empty. The views change only for a
        // non-empty value, so an empty one leaves init's view choice while pinCodeBean becomes
        // empty.
        pinCodeBean = new PinCodeBean(PreferenceStore.getInstance().getString("pinCode"));
        if (!TextUtils.isEmpty(pinCodeBean.pincode)) {
            binding.pinCodeTipView.setVisibility(View.GONE);
            binding.pinCodeContainer.setVisibility(View.VISIBLE);
            binding.pinCodeHintView.setText(pinCodeBean.pincode);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns whatever onResume last loaded, not necessarily the bean passed in.
        intent.putExtra("result", pinCodeBean);
        setResult(3, intent);
        super.onBackPressed();
    }

    @Override
    public void createPinCodeSuccess(NoBodyResult result) {
        // Success is reported as a deletion: the bean is reset to empty and returned so the caller
        // shows no PIN.
        ToastUtils.showShortToast(activity.getResources().getString(R.string.pin_code_deleted));
        pinCodeBean = new PinCodeBean("");
        onHideLoading();
        Intent intent = new Intent();
        intent.putExtra("result", pinCodeBean);
        setResult(3, intent);
        finish();
    }

    @Override
    public void createFailure(String failMsg) {
        onHideLoading();
        ToastUtils.showShortToast(failMsg);
    }

    public final class PinActionHandler {
        /** The enclosing screen, for the listeners these handlers are handed to. */
        public final SecuritySettingPinCodeActivity outer = SecuritySettingPinCodeActivity.this;

        /**
         * createPin
         */
        public void pinCreate() {
            // Started with startActivity rather than for a result; a newly created PIN is picked
            // up by onResume when this screen comes back.
            Intent intent = new Intent(activity, SecuritySettingPinCodeCreateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(businessTypeKey, businessType);
            bundle.putBoolean(confirmTag, false);
            bundle.putString("serviceId", serviceId);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * pinEdit
         */
        public void pinEdit() {
            PinOperationDialog dialog = new PinOperationDialog(activity);
            // The delete option is hidden before showing, and the item chosen is handled by
            // MultiCallback with tag 12.
            dialog.setDeleteGone();
            dialog
                    .setOnItemSelectListener(new MultiCallback(this, 12))
                    .show();
        }
    }
}
