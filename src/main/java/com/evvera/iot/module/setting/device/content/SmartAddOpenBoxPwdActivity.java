/*
 * Lets the user pick a code type, main or temporary, and enter a name, checks both against the
 * device's existing codes, then opens SmartCreateCodeActivity. The device comes from the launching
 * intent's "device_bean" extra; codeType starts at -1 and selectCodeType sets it to 0 or 1.
 * Tapping Next asks the presenter for the device's code lists, and onQuerySmartPwdListSuccess
 * carries on: it stops at a full list or a duplicate name and otherwise navigates. Next is enabled
 * only when the name is non-empty and a type is chosen.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.dialog.TipDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.List;

import app.device.SmartAddPwdPresenter;
import app.device.SmartAddPwdContract;
import app.device.SmartAddPwdView;
import app.device.listener.OpenBoxPwdTextWatcher;

import app.util.CheckUtils;
import app.util.ToastUtils;
import util.log.Logger;

/**
 * @description 添加opencode
 */
public class SmartAddOpenBoxPwdActivity extends BaseActivity<SmartAddPwdContract> implements SmartAddPwdView {

    /**
     * 界面控件
     */
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.next_tv)
    public TextView next_tv;
    @BindView(R.id.tvMainCode)
    public TextView tvMainCode;
    @BindView(R.id.tvTempCode)
    public TextView tvTempCode;
    @BindView(R.id.editPwdName)
    public EditText editPwdName;

    /**
     * -1 means no type chosen yet; selectCodeType writes only 0 for main and 1 for temporary.
     */
    public int codeType = -1;
    public DeviceBean deviceBean;//设备信息

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_openbox_pwd;
    }

    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // 设置标题
        mTopTitleTv.setText(getString(R.string.title_set_smart_code));
        // Without extras deviceBean stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceBean = (DeviceBean) bundle.getSerializable("device_bean");
        }

        editPwdName.addTextChangedListener(new OpenBoxPwdTextWatcher(this));


    }

    /**
     *点击事件
     */
    @OnClick({R.id.close_view, R.id.next_tv,R.id.tvMainCode,R.id.tvTempCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                this.finish();
                break;
            case R.id.tvMainCode:
                selectCodeType(true);
                break;
            case R.id.tvTempCode:
                selectCodeType(false);
                break;

            case R.id.next_tv:

                // Continues only when isFastClick returns true.
                if (!CheckUtils.isFastClick()) {
                    return;
                }
                // Repeats the rule from updateNextEnabled; this path only logs and gives the user
                // no feedback.
                if (codeType == -1) {
                    Logger.d("请选择类型");
                    return;
                }
                // Only the exact empty string is rejected, so a name of spaces passes.
                if (editPwdName.getText().toString().equals("")) {
                    Logger.d("请输入name");
                    return;
                }

                // Nothing navigates here; this only requests the code lists for the device, and
                // navigation happens in onQuerySmartPwdListSuccess.
                presenter.onQuerySmartPwdListInfo(deviceBean.getDeviceId());


                break;

        }
    }

    @Override
    public void onQuerySmartPwdListSuccess(List<QuerySmartCodeResult> mainCodeList, List<QuerySmartCodeResult> tempCodeList, List<QuerySmartCodeResult> codeList) {


        // codeType 1 takes the else branch; -1 cannot get here through Next, because the click
        // handler returns first.
        if (codeType == 0) {
            validateAndProceed(mainCodeList,
                    getString(R.string.tip_main_pwd_more_that_max),
                    codeList);
        } else {
            validateAndProceed(tempCodeList,
                    getString(R.string.tip_temp_pwd_more_that_max),
                    codeList);
        }

    }

    /**
     * The first list is the one for the chosen type whatever its parameter name says; with 6
     * existing codes of that type the dialog shows, with 5 the name check runs. Names are compared
     * by exact, case-sensitive equals against every code in codeList, so "Door" blocks "Door" but
     * not "door".
     */
    public final void validateAndProceed(List<QuerySmartCodeResult> tempCodeList, String tipMainPwdMoreThatMax, List<QuerySmartCodeResult> codeList) {
        if (tempCodeList.size() >= 6) {
            showMaxCountPwd(tipMainPwdMoreThatMax);
            return;
        }
        for (QuerySmartCodeResult codeListBean : codeList) {
            if (editPwdName.getText().toString().equals(codeListBean.getCodeName())) {
                ToastUtils.showShortToast(getString(R.string.tip_pwd_name_exist));
                return;
            }
        }
        // Reached only after both the limit check and the name check pass.
        startSmartCreateCodeActivity();

    }

    @Override
    public void onQuerySmartPwdListFailure(String tipMsg) {
        ToastUtils.showShortToast(tipMsg);
    }

    /**
     * 根据输入内容和密码类型更新下一步按钮状态
     */
    public final void updateNextEnabled(EditText editText) {

        // Both conditions are needed: a typed name with no type chosen, or a type with an empty
        // name, keeps Next disabled.
        if (CheckUtils.isEmpty(editText) || codeType == -1) {
            next_tv.setEnabled(false);
        } else {
            next_tv.setEnabled(true);
        }
    }

    /**
     * 选择pwd类型
     *
     * @param isMain 是否为主密码
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void selectCodeType(boolean isMain) {

        if (isMain) {
            tvMainCode.setBackground(getDrawable(R.drawable.bg_shape_ea2819_3dp_slide_bg_white));
            tvMainCode.setTextColor(ContextCompat.getColor(this,R.color.red_ea2819));

            tvTempCode.setBackground(getDrawable(R.drawable.bg_shape_cdcdcd_3dp_slide_bg_white));
            tvTempCode.setTextColor(ContextCompat.getColor(this,R.color.grey_666666));

            // Both branches set codeType before the updateNextEnabled call at the end, so that
            // check sees the new type.
            codeType = 0;
        } else {
            codeType = 1;
            tvMainCode.setBackground(getDrawable(R.drawable.bg_shape_cdcdcd_3dp_slide_bg_white));
            tvMainCode.setTextColor(ContextCompat.getColor(this,R.color.grey_666666));

            tvTempCode.setBackground(getDrawable(R.drawable.bg_shape_ea2819_3dp_slide_bg_white));
            tvTempCode.setTextColor(ContextCompat.getColor(this,R.color.red_ea2819));

        }

        updateNextEnabled(editPwdName);
    }


    /**
     * 密码数量达到上限提示
     */
    public void showMaxCountPwd(String tipMsg) {
        // Shows the limit message in a TipDialog; this screen stays open and nothing navigates.
        new TipDialog(activity)
                .setTipText(tipMsg)
                .setBackPressed(false).
                show();
    }

    /**
     * 跳转
     */
    public void startSmartCreateCodeActivity() {
        Intent thirdIntent = new Intent(SmartAddOpenBoxPwdActivity.this, SmartCreateCodeActivity.class);

        Bundle bundle = new Bundle();
        // Passes the type as 0 or 1, the device, the name and a fixed business type of 2; this
        // activity is not finished, so it stays underneath the new one.
        bundle.putInt("smart_pwd_type", codeType);
        bundle.putSerializable("device_bean", deviceBean);
        bundle.putString("smart_pwd_name", editPwdName.getText().toString());
        bundle.putInt("smart_pwd_business_type", 2);
        thirdIntent.putExtras(bundle);
        startActivity(thirdIntent);
    }


    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.editPwdName};
    }

    @Override
    public final void onIdle() {}

    @Override
    public SmartAddPwdContract setPresenter() {
        // Supplies the presenter that Next's list query calls, constructed with this activity.
        return new SmartAddPwdPresenter(this);
    }
}
