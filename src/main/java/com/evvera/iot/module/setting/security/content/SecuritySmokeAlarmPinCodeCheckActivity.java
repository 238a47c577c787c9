/*
 * Asks for the security PIN to cancel an emergency dispatch, reusing the PIN-create layout with
 * its cancel view shown. The expected PIN from the extras goes to a DialogActionListener in mode
 * 1, and DispatchPresenterImpl reports back through the DispatchCancelView callbacks. After a
 * cancel it posts a QuerySecurityCancel and an UpdateMainSecurityIcon through EventBus.getDefault(),
 * then finishes. A failure either opens a DispatchFailCallDialog for one error code or shows a
 * toast.
 */
package com.evvera.iot.module.setting.security.content;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.rtc.signal.MessageUtils;
import app.security.binding.SecuritySettingPinCreateBinding;
import app.security.listener.ClickDispatcher;
import app.security.listener.DialogActionListener;
import app.security.listener.PinCodeDialogListener;
import app.util.ToastUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.UpdateMainSecurityIcon;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityCancel;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchDescResult;
import com.evvera.iot.dialog.DispatchFailCallDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import security.service.DispatchCancelView;
import security.service.DispatchPresenter;
import security.service.DispatchPresenterImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * 安全解除组件
 */
public class SecuritySmokeAlarmPinCodeCheckActivity extends BaseActivity<DispatchPresenter> implements DispatchCancelView {
    //默认数值：0
    public static final int DEFAULT_VALUE = 0;
    /**
     * Same binding type as the PIN-create screen, because both inflate the same layout.
     */
    public SecuritySettingPinCreateBinding binding;

    public String serviceId;
    public String dispatchId;
    public String houseId;

    @Override
    public final void init() {
        binding = (SecuritySettingPinCreateBinding) DataBindingUtil.setContentView(this, R.layout.activity_security_setting_pin_code_create);
        //修改状态栏为白色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // 返回按钮点击
        binding.includedTitle.backIcon.setOnClickListener(new ClickDispatcher(this, 10));
        dispatchId = getIntent().getExtras().getString("dispatchId");
        serviceId = getIntent().getExtras().getString("serviceId");
        houseId = getIntent().getExtras().getString("houseId");
        // Kept local: the expected PIN lives only in the input listener, not in a field of the
        // activity.
        String pinCode = getIntent().getExtras().getString("pinCode");

        MessageUtils.setTextFromRes(super.activity, R.string.text_emergency_ispatch_cancel_1, binding.pinTitleView);
        // Only this screen makes the cancel view visible; the shared layout serves both screens.
        binding.cancelView.setVisibility(View.VISIBLE);
        binding.pinCodeView.setInputCompleteListener(new DialogActionListener(this, pinCode, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting_pin_code_create;
    }

    @Override
    public DispatchPresenter setPresenter() {
        return new DispatchPresenterImpl(this, this);
    }


    @Override
    public void onQueryDispatchAlarmSuccess(NoBodyResult result) {

    }

    @Override
    public void queryDispatchDescSuccess(QuerySecurityDispatchDescResult result) {

    }

    @Override
    public void onCancelDispatchInfoSuccess(QuerySecurityDispatchCancelResult result) {
        onHideLoading();
        // A null body or null reData is replaced by a QuerySecurityCancel with state "0", so
        // subscribers always get a cancel event.
        if (null == result || null == result.getReData()) {
            //取消报警返回-0
            QuerySecurityCancel querySecurityCancel = new QuerySecurityCancel();
            querySecurityCancel.setState("0");
            EventBus.getDefault().post(querySecurityCancel);
        } else {
            QuerySecurityCancel body = result.getReData();
            EventBus.getDefault().post(body);
        }

        //Alarm取消.刷新主页Icon显示
        UpdateMainSecurityIcon updateMainSecurityIcon = new UpdateMainSecurityIcon();
        // Carries houseId so receivers can tell which house's main-screen icon to refresh after
        // the cancel.
        updateMainSecurityIcon.setCancel(true);
        updateMainSecurityIcon.setHouseId(houseId);
        EventBus.getDefault().post(updateMainSecurityIcon);
        // Finishes only after both events are posted, so receivers see them even though this
        // screen is gone.
        finish();
    }

    @Override
    public void queryFailure(String message) {
        // The failure message is compared as a string. Only the exact "50400705" opens the dialog,
        // and its call and patch buttons each get their own PinCodeDialogListener for this
        // activity.
        onHideLoading();
        // 判断错误码是否是 '50400705'
        if ("50400705".equals(message)) {
            // 弹窗显示
            new DispatchFailCallDialog(super.activity)
                    .setTipText(super.activity.getResources().getString(R.string.text_noonlight_alarm_fail))
                    .setOnCallClickListener(new PinCodeDialogListener(this))
                    .setOnPatchClickListener(new PinCodeDialogListener(this))
                    .show();
        } else {
            // Every other failure just shows its message and leaves the PIN screen open for
            // another try.
            ToastUtils.showShortToast(message);
        }
    }
}
