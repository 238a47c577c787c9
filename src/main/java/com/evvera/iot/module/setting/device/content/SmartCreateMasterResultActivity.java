/*
 * Shows the outcome of a master password create or modify step and decides where the user goes
 * next. init reads the result, business type and password type from the intent extras, then sets
 * the icon, message and button text. onViewClicked uses the same three fields to choose a route:
 * open SmartCreateMasterCodeActivity again, return to MainActivity, or open
 * SmartPwdManagerActivity. Each navigation helper posts an EventBus event, starts the next screen
 * and finishes this one.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.event.SmartPwdManageRefreshData;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

import app.util.CheckUtils;

/**
 * SmartCreateMasterResultActivity
 * 创建管理员密码结果页面
 */
public class SmartCreateMasterResultActivity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.iv_master_result_status)
    public ImageView iv_master_result_status;
    @BindView(R.id.tv_master_result_status)
    public TextView tv_master_result_status;
    @BindView(R.id.next_tv)
    public TextView next_tv;
    @BindView(R.id.top_back_iv)
    public ImageView top_back_iv;
    @BindView(R.id.ivError)
    public ImageView ivError;

    /**
     * A value of 0 selects the failure layout and makes close_view return to the main screen. Any
     * other value is treated as success.
     */
    public int resultStatus = 0; // 结果成功还是失败
    public HouseBean houseBean;
    public DeviceBean deviceBean;
    /**
     * 0-创建管理员密码
     * 1-修改管理员密码
     */
    public int businessType = 0;

    /**
     * Used only together with businessType 0. pwdType 0 sends next_tv to a second code screen with
     * pwdType 1, and pwdType 1 goes straight back to the main screen.
     */
    public int pwdType = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_create_master_result;
    }

    @Override
    public final void init() {
        // Set status bar color
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setText("");
        // If the intent has no extras, every field stays 0 or null. The page then shows the
        // create-failure layout.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            resultStatus = mBundle.getInt("smart_result_status");
            businessType = mBundle.getInt("smart_pwd_business_type");
            pwdType = mBundle.getInt("smart_pwd_type");
            deviceBean = (DeviceBean) mBundle.getSerializable("device_bean");
            houseBean = (HouseBean) mBundle.getSerializable("house_bean");
        }

        // On failure the back arrow and error icon are shown. The message depends only on whether
        // businessType is 1.
        if (resultStatus == 0) {
            ivError.setVisibility(View.VISIBLE);
            iv_master_result_status.setImageResource(R.drawable.icon_smart_add_pwd_result_failure);
            if (businessType == 1) {
                tv_master_result_status.setText(getString(R.string.tip_smart_master_modify_failure));
            } else {
                tv_master_result_status.setText(getString(R.string.tip_smart_master_failure));
            }
            next_tv.setText(getString(R.string.text_ok));
            top_back_iv.setVisibility(View.VISIBLE);
        } else {
            // The back arrow is hidden on success, so only next_tv leaves the page. The key's
            // onBackPressed gives the same effect in the create flow.
            top_back_iv.setVisibility(View.GONE);
            iv_master_result_status.setImageResource(R.drawable.icon_smart_add_pwd_result_success);
            // With businessType 0 and pwdType 0, none of the following branches changes next_tv.
            // It keeps whatever text the layout gives it.
            if (pwdType == 1 && businessType == 0) {
                next_tv.setText(getString(R.string.text_ok));
            }
            // businessType 2 shares the create-success message. Values other than 0, 1 and 2 leave
            // the status text as the layout sets it.
            switch (businessType) {
                case 0:
                    tv_master_result_status.setText(getString(R.string.tip_smart_master_success));
                    break;
                case 2:
                    next_tv.setText(getString(R.string.text_ok));
                    tv_master_result_status.setText(getString(R.string.tip_smart_master_success));
                    break;
                case 1:
                    next_tv.setText(getString(R.string.text_ok));
                    tv_master_result_status.setText(getString(R.string.tip_smart_master_modify_success));
                    break;
            }

        }
    }

    /**
     * With businessType 0 the back key is swallowed. Any other type gets the normal back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        // 创建管理员密码流程中不响应返回键
        if (businessType != 0) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.next_tv, R.id.close_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_tv:
                // The click goes on only when isFastClick returns true. Otherwise the tap is
                // dropped.
                if (!CheckUtils.isFastClick()) {
                    return;
                }
                // Example trace: businessType 0 with pwdType 0 opens the code screen with type 1.
                // Returning here with pwdType 1 then leads to startMainActivity.
                if (businessType == 0 && pwdType == 0) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("device_bean", deviceBean);// 设备
                    mBundle.putInt("smart_pwd_type", 1);
                    mBundle.putInt("smart_pwd_business_type", 0); // 创建管理员密码
                    SmartCreateMasterCodeActivity.startJumpActivity(SmartCreateMasterResultActivity.this, mBundle);
                } else if (businessType == 0 && pwdType == 1) {
                    startMainActivity();
                } else if (businessType == 2) {
                    startSmartPwdManagerActivity();
                    finish();
                }
                // This is a separate if, but businessType 1 matches none of the branches above. At
                // most one route runs per click.
                if (businessType == 1) {
                    startSmartPwdManagerActivity();
                    finish();
                }
                break;
            case R.id.close_view:
                // close_view does nothing on the success layout.
                if (resultStatus == 0) {
                    startMainActivity();
                }
                break;
        }
    }

    /**
     * 返回首页
     */
    public final void startMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
        // AddDeviceEvent is posted after MainActivity is started, so subscribers that are already
        // registered can refresh.
        EventBus.getDefault().post(new AddDeviceEvent());
        finish();
    }

    /**
     * 进入智能锁密码管理页面
     */
    public void startSmartPwdManagerActivity() {
        Intent intent = new Intent(this, SmartPwdManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("device_bean", deviceBean);
        bundle.putSerializable("house_bean", houseBean);
        intent.putExtras(bundle);
        // 发送消息
        EventBus.getDefault().post(new SmartPwdManageRefreshData());
        startActivity(intent);
        finish();
    }

}
