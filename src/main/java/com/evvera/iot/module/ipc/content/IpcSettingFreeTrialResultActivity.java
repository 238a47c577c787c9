/*
 * Shows a result screen with two feature lines filled from format strings. It hides the back arrow
 * and title and ignores the back key, so btn_next is the only way out. On that click, if the
 * launching intent has no "ipc_devicebean" extra it goes to the main screen. Otherwise it opens
 * IpcSettingActivity with the "ipc_service" value read in init plus all of its own extras. Either
 * way it then calls WeApplication.removeALLActivity; the activity registered itself with
 * WeApplication in init.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.addx.model.DeviceBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

import app.util.ResourceUtils;

@SuppressLint("NonConstantResourceId")
public class IpcSettingFreeTrialResultActivity extends BaseActivity<Presenter> {

    @BindView(R.id.top_back_iv)
    public ImageView         mIvBack;
    @BindView(R.id.top_title_tv)
    public TextView          mTopTitleTv;
    @BindView(R.id.tv_function_day)
    public TextView          mTvFunctionDay;
    @BindView(R.id.tv_function_storage)
    public TextView          mTvFunctionStorage;
    /**
     * Read from the "ipc_service" extra in init and passed on unchanged; it is null if the extra
     * was absent.
     */
    public QueryIpcServiceResult serviceResult;

    @Override
    public final void init() {
        WeApplication.addActivity(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mIvBack.setVisibility(View.GONE);
        mTopTitleTv.setVisibility(View.GONE);
        // The literal "30" and "5" are just the arguments placed into the two format strings.
        mTvFunctionDay.setText(ResourceUtils.formatByStringId(R.string.text_function_day, "30"));
        mTvFunctionStorage.setText(ResourceUtils.formatByStringId(R.string.text_function_storage, "5"));
        serviceResult = (QueryIpcServiceResult) getIntent().getSerializableExtra("ipc_service");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_free_trial_result;
    }


    /**
     * Empty body swallows the back key, so leaving happens only through btn_next.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            DeviceBean deviceBean = (DeviceBean) getIntent().getSerializableExtra("ipc_devicebean");
            if (deviceBean == null) {
                goToMainActivity();
            } else {
                Intent intent = new Intent(activity, IpcSettingActivity.class);
                intent.putExtra("ipc_service", serviceResult);
                // Incoming extras are copied after "ipc_service" is put, so any extra with that
                // key in the incoming intent takes precedence; here both come from the same extra.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
            // Runs after the new screen is started, on both branches.
            WeApplication.removeALLActivity();
        }
    }
}
