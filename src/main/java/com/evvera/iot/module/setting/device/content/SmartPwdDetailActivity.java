/*
 * Shows one stored code for a device and lets the user change it. init reads the DeviceBean and
 * QuerySmartCodeResult from the intent, fills the title, name, masked code and permission label,
 * and registers with EventBus. Clicks toggle the code's visibility, open a rename dialog, ask to
 * confirm deletion, or open SmartCreateCodeActivity. Both dialogs route their confirm button
 * through SmartPwdDetailListener. Presenter callbacks report rename and delete results, and each
 * success posts SmartPwdManageRefreshData. A SmartChangeInfoPwdEvent starts the server delete when
 * SmartArkSettingActivity.detailState is 3. onDestroy removes any pending deleteTask and
 * unregisters from EventBus.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.SmartChangeInfoPwdEvent;
import com.evvera.iot.bean.event.SmartPwdManageRefreshData;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device.SmartPwdPresenter;
import app.device.PwdManagePresenter;
import app.device.PwdManageView;

import app.device.listener.DelayedActionRunnable;
import app.device.listener.SmartPwdDetailListener;

import app.util.CheckUtils;
import app.util.ToastUtils;

import app.log.AppLog;

public class SmartPwdDetailActivity extends BaseActivity<SmartPwdPresenter> implements PwdManageView {

    public static final int NONE_VALUE = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.permission_pwd_tv)
    public TextView permission_pwd_tv;
    @BindView(R.id.pwd_name_tv)
    public TextView pwd_name_tv;

    @BindView(R.id.tvPwd)
    public TextView tvPwd;

    @BindView(R.id.pwd_value_hit)
    public ImageView pwd_value_hit;

    public DeviceBean deviceBean;
    public QuerySmartCodeResult pwdDetail;
    public boolean pwdVisible = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_pwd_detail;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white));
        dimLoadingBackground();

        // The loading overlay is set so the back key does not dismiss it while a request runs.
        setLoadingBackPressed(false);

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //拿对象
        Bundle bundle = getIntent().getExtras();
        // Without extras both beans stay null and the views keep their layout text.
        if (null != bundle) {
            deviceBean = (DeviceBean) bundle.getSerializable("device_bean");
            pwdDetail = (QuerySmartCodeResult) bundle.getSerializable("key_smart_pwd_detail");

            if (pwdDetail != null) {
                mTopTitleTv.setText(pwdDetail.getCodeName());
                pwd_name_tv.setText(pwdDetail.getCodeName());
                // TYPE_NUMBER_VARIATION_PASSWORD masks the digits. This matches pwdVisible
                // starting as false, and the toggle in onViewClicked switches between the two
                // input types.
                tvPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                tvPwd.setText(pwdDetail.getSsdCode());
                // Only "Owner" and "Temp" set a label; any other level leaves the permission text
                // as laid out.
                if (pwdDetail.getCodeLevel().equals("Owner")) {
                    permission_pwd_tv.setText(getString(R.string.title_smart_main_code));
                } else if (pwdDetail.getCodeLevel().equals("Temp")) {
                    permission_pwd_tv.setText(getString(R.string.title_smart_temp_code));
                }

            }
        }
    }

    public boolean pwdChanged = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySmartPwdInfo(SmartChangeInfoPwdEvent event) {
        // Runs on the main thread. The delete is sent only when the static
        // SmartArkSettingActivity.detailState equals 3; any other value just records pwdChanged.
        pwdChanged = true;
        if (SmartArkSettingActivity.detailState == 3) {
            //删除
            presenter.toServerDeletePwd();
        }

    }

    /**
     * 删除密码  成功
     */
    @Override
    public void onDeletePwdSuccess() {
        // On success the user is told, the loading overlay is hidden, listeners are told to
        // refresh through EventBus, and this screen closes.
        ToastUtils.showShortToast(getString(R.string.tip_pwd_pwd_del_success));
        onHideLoading();
        EventBus.getDefault().post(new SmartPwdManageRefreshData());
        this.finish();
        AppLog.d("密码删除成功");
    }

    /**
     * 删除密码 失败
     */
    @Override
    public void onDeletedPwdFailure(String erroMsg) {
        // A pending delete task, if any, is removed from the handler so it does not run after the
        // failure is reported.
        if (deleteTask != null) {
            handler.removeCallbacks(deleteTask);
        }
        onHideLoading();
        ToastUtils.showShortToast(erroMsg);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the handler's callbacks keeps a queued delete task from running after the
        // activity is gone.
        handler.removeCallbacks(deleteTask);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onModifyPwdNameFailure(String msg) {
        onHideLoading();

        // One specific message value is replaced with the localized name-already-exists text. Any
        // other message is shown as received.
        if (msg.equals("10500810")) {
            ToastUtils.showShortToast(getString(R.string.tip_pwd_name_exist));
        } else {
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void onModifyPwdNameSuccess(String text) {
        //展示修改之后的名称
        pwdDetail.setCodeName(text);
        // The model is updated first so the label and any later rename dialog both show the new
        // name.
        pwd_name_tv.setText(pwdDetail.getCodeName());
        contentDialog.dismiss();
        //刷新列表
        EventBus.getDefault().post(new SmartPwdManageRefreshData());
        onHideLoading();
    }

    public ContentDialog contentDialog;

    @OnClick({R.id.pwd_value_hit, R.id.rlPwdName, R.id.rlDeletePwd, R.id.rlModifyPwd, R.id.close_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                if (CheckUtils.isFastClick())
                    this.finish();
                break;
            case R.id.pwd_value_hit:
                if (CheckUtils.isFastClick()) {
                    // Each accepted click flips visibility. For example, false becomes true and
                    // sets the plain number type, and the next click restores the masked type.
                    pwdVisible = !pwdVisible;
                    if (pwdVisible) {
                        tvPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        tvPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    }
                }
                break;

            case R.id.rlPwdName://修改密码名称
                if (CheckUtils.isFastClick()) {
                    // The rename dialog is created once and reused, and is refilled with the
                    // current name each time it opens.
                    if (contentDialog == null) {
                        contentDialog = new ContentDialog(activity);
                    }
                    contentDialog.title(getString(R.string.tip_change_name))
                            .setRightText(getString(R.string.text_save))
                            .setContentText(pwdDetail.getCodeName())
                            .setContentHintText(getString(R.string.hint_code_name))
                            .setOnRightClickListener(new SmartPwdDetailListener(this))
                            .setBackPressed(false)
                            .show();
                }
                break;

            case R.id.rlDeletePwd://删除密码
                if (CheckUtils.isFastClick()) {
                    // Deletion waits for this dialog's confirm button; this click sends nothing to
                    // the presenter.
                    new TipDialog2(activity).setTipText(getString(R.string.tip_smart_del_pwd))
                            .setTipIconRes(R.drawable.icon_warning)
                            .setRightText(getString(R.string.text_confirm))
                            .setOnRightClickListener(new SmartPwdDetailListener(this))
                            .show();
                }
                break;

            case R.id.rlModifyPwd://生成新密码
                if (CheckUtils.isFastClick()) {
                    startSmartCodeActivity();
                }
                break;
        }
    }

    /**
     * @Description: 跳转Ark 创建密码
     */
    public void startSmartCodeActivity() {
        Intent intent = new Intent(activity, SmartCreateCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("smart_pwd_name", pwdDetail.getCodeName());
        //创建密码回显密码类型

        if (pwdDetail.getCodeLevel().equals("Owner")) {
            bundle.putInt("smart_pwd_type", 0);
        } else {
            bundle.putInt("smart_pwd_type", 1);
        }
        bundle.putSerializable("device_bean", deviceBean);
        bundle.putInt("smart_pwd_business_type", 1);//创建回显
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public DelayedActionRunnable deleteTask;
    /**
     * Created while the activity is constructed on the main thread, so this handler posts to the
     * main looper.
     */
    public Handler handler = new Handler();

    @Override
    public final void onIdle() {
        // Runs the presenter's device-detail request with deviceBean as read in init, which may be
        // null if the intent had no extras.
        presenter.realGetDeviceDetailInfo(deviceBean, "");
    }

    @Override
    public SmartPwdPresenter setPresenter() {
        return new PwdManagePresenter(this);
    }
}
