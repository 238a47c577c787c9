/*
 * Shows the PIN entry screen for creating or changing a security PIN, in either a first-entry
 * stage or a confirmation stage chosen by intent extras. In the confirmation stage the first PIN
 * arrives in the "pinCode" extra. Finished input goes to an ActivityActionListener with code 23,
 * and the PinCodePresenter reports back through the PinCodeView callbacks. On success it shows a
 * toast for the business type and closes every activity registered with WeApplication; on failure
 * it shows the message and stays open.
 */
package com.evvera.iot.module.setting.security.content;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.listener.ActivityActionListener;
import app.security.binding.SecuritySettingPinCreateBinding;
import app.util.ToastUtils;

import com.belvovia.common.utils.SettingClickAction;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import security.service.PinCodePresenter;
import security.service.PinCodeContract;
import security.service.PinCodeView;

/**
 * 安防createPin及编辑
 */
public class SecuritySettingPinCodeCreateActivity extends BaseActivity<PinCodeContract> implements PinCodeView {

    /**
     * Equals the businessType value that selects the update-PIN title and the "changed" toast; 1
     * selects the add variants.
     */
    public static final int DEFAULT_BUSINESS_TYPE = 0;
    public SecuritySettingPinCreateBinding binding;
    public String serviceId;
    public int businessType;
    /**
     * True on the second, confirming entry; it also decides whether pinCode is read from the
     * extras.
     */
    public boolean isConfirming;//是否是确认阶段

    /**
     * Stays empty unless this is the confirming stage, where it holds the PIN typed on the first
     * screen.
     */
    public String pinCode = "";

    @Override
    public final void init() {
        //绑定布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_setting_pin_code_create);
        // 设置状态栏为白色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // 添加当前活动到管理器中
        WeApplication.addActivity(this);
        // 创建标题栏数据，初始化顶部标题栏部件
        TitleBean titleBean = new TitleBean(super.activity.getResources().getString(R.string.title_pin_code_1));
        binding.setTitle(titleBean);
        binding.includedTitle.backIcon.setVisibility(View.GONE);
        binding.includedTitle.rightIcon.setVisibility(View.GONE);
        binding.includedTitle.titleText.setVisibility(View.VISIBLE);
        binding.includedTitle.titleText.setOnClickListener(SettingClickAction.SECURITY_PIN_CODE);

        // getExtras() must be non-null here; starting this screen without extras throws a
        // NullPointerException.
        serviceId = getIntent().getExtras().getString("serviceId");
        businessType = getIntent().getExtras().getInt("pin_business_type");
        //是否为确认输入
        isConfirming = getIntent().getExtras().getBoolean("PIN_COMFIRM");
        if (isConfirming) {
            pinCode = getIntent().getExtras().getString("pinCode");
        }

        //设置标题
        switch (businessType) {
            // Any businessType other than 0 or 1 leaves the title text from the layout unchanged.
            case 0:
                binding.pinTitleView.setText(getString(R.string.text_update_pin));
                break;
            case 1:
                binding.pinTitleView.setText(getString(R.string.text_add_pin));
                break;
        }
        // Runs after the switch on purpose, so the confirm title replaces whichever business title
        // was set.
        if (isConfirming) {
            binding.pinTitleView.setText(getString(R.string.text_again_confirm_pin));
        }
        //输入完成监听
        binding.pinCodeView.setInputCompleteListener(new ActivityActionListener(this, 23));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting_pin_code_create;
    }

    @Override
    public PinCodeContract setPresenter() {
        // The activity is passed as both context and view, so presenter results come back to the
        // callbacks below.
        return new PinCodePresenter(this, this);
    }

    @Override
    public void createPinCodeSuccess(NoBodyResult result) {
        onHideLoading();
        // A businessType other than 0 or 1 gets no toast but still closes all pages.
        if (businessType == 0) {
            ToastUtils.showShortToast(getResources().getString(R.string.pin_code_changed));
        } else if (businessType == 1) {
            ToastUtils.showShortToast(getResources().getString(R.string.pin_code_created));
        }
        // 关闭所有已添加的页面
        WeApplication.removeALLActivity();
    }

    @Override
    public void createFailure(String message) {
        onHideLoading();
        // The screen stays open after a failure, so the user can enter the PIN again.
        ToastUtils.showShortToast(message);
    }
}
