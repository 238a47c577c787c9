/*
 * Enters a six-digit keypad code twice. The "key_key_pad_business_type" extra picks the job:
 * "key_key_pad_business_type_add" creates a code of the level in "key_key_pad_pwd_type" (the
 * owner code of a keypad being added, or a named guest code), any other value changes the code at
 * "position" of "key_key_pad_pwd_list". CallbackDispatcher checks both entries on every edit and,
 * when they match and the code is new, sends the request through KeyPadCodePresenter, which waits
 * for the keypad-code topic. A created owner code continues adding the keypad in
 * DeviceConnectActivity2, a created guest code shows AddCodeResultActivity, and a changed code is
 * posted as ChangeKeyPadCodeEvent before the screen closes.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.widget.TextView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.ChangeKeyPadCodeEvent;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;
import com.evvera.iot.view.VerifyCodeView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.account.AccountManager;
import app.device.KeyPadCodePresenter;
import app.device.KeypadCreateCodeContract;
import app.device.KeypadCreateCodeView;
import app.light.listener.CallbackDispatcher;

public class KeypadCreateCodeActivity extends BaseActivity<KeypadCreateCodeContract> implements KeypadCreateCodeView {
    public static final String BUSINESS_TYPE_ADD = "key_key_pad_business_type_add";

    public VerifyCodeView mCodeView;
    public VerifyCodeView mConfirmCodeView;
    public TextView mTipErrorTv;

    public String businessType = BUSINESS_TYPE_ADD;
    public String houseId;
    public String deviceId;
    public String deviceSn;
    public String userIdCode;
    /** Level ("Owner", "Guest") and name of the code to create. */
    public String pwdType;
    public String pwdName;
    /** The keypad's codes, and the index of the code being changed. */
    public List<QueryKeypadCodeResult.ReDataBean> codeList;
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_keypad_create_code;
    }

    @Override
    public KeypadCreateCodeContract setPresenter() {
        return new KeyPadCodePresenter(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mCodeView = findViewById(R.id.code_rl);
        mConfirmCodeView = findViewById(R.id.confirm_code_rl);
        mTipErrorTv = findViewById(R.id.tip_error_tv);
        findViewById(R.id.close_view).setOnClickListener(v -> finish());

        Intent intent = getIntent();
        if (intent.getStringExtra("key_key_pad_business_type") != null) {
            businessType = intent.getStringExtra("key_key_pad_business_type");
        }
        houseId = intent.getStringExtra("house_id");
        deviceId = intent.getStringExtra("device_id");
        deviceSn = intent.getStringExtra("device_sn");
        pwdType = intent.getStringExtra("key_key_pad_pwd_type");
        pwdName = intent.getStringExtra("key_key_pad_pwd_name");
        codeList = (List<QueryKeypadCodeResult.ReDataBean>) intent.getSerializableExtra("key_key_pad_pwd_list");
        position = intent.getIntExtra("position", 0);
        userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();

        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(
                BUSINESS_TYPE_ADD.equals(businessType) ? R.string.add_title_code : R.string.title_code_change));
        CallbackDispatcher codeListener = new CallbackDispatcher(this, 0);
        mCodeView.setOnChangeListener(codeListener);
        mConfirmCodeView.setOnChangeListener(codeListener);
    }

    @Override
    public void onCreateCodeSuccess(String result) {
        if ("Owner".equals(pwdType) && deviceId == null) {
            // The owner code of a keypad being added: go on adding the keypad itself.
            Intent intent = new Intent(activity, DeviceConnectActivity2.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, AddCodeResultActivity.class);
            intent.putExtra("key_result_status", 1);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onCreateCodeFailure(String error) {
        mTipErrorTv.setText(error);
        mTipErrorTv.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onChangeKeyPadCodeSuccess(CreateKeypadCodeInfo createKeypadCodeInfo) {
        EventBus.getDefault().post(new ChangeKeyPadCodeEvent(createKeypadCodeInfo));
        finish();
    }

    @Override
    public void onChangeKeyPadCodeFailure(String error) {
        mTipErrorTv.setText(error);
        mTipErrorTv.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onQueryUserDetailsSuccess() {
    }

    @Override
    public void onQueryUserDetailsFailure(String error) {
    }
}
