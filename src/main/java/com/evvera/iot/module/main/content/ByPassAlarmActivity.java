/*
 * Shows the devices passed in the device_list extra as a vertical list and lets the user cancel or
 * pass. Passing, or arriving with no intent or an empty list, finishes with RESULT_OK and echoes
 * the mode_type extra back. Cancel finishes with RESULT_CANCELED and no data. Back presses are
 * ignored, so the caller always receives one of these two results.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.Presenter;

import com.evvera.iot.adapter.BypassDeviceAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;

/**
 * 旁路设备
 */
@SuppressLint("NonConstantResourceId")
public class ByPassAlarmActivity extends BaseActivity<Presenter> implements AdapterView.OnItemClickListener {


    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;
    @BindView(R.id.device_recyclerView)
    public RecyclerView mRecyclerView;

    public BypassDeviceAdapter bypassAdapter;

    public List<DeviceBean> deviceList = new ArrayList<>();
    public String modeType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bypass_alarm;
    }


    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_bypass));
        mTopBackIv.setVisibility(View.GONE);
        // With no intent, modeType is still null here, so the RESULT_OK data carries a null
        // mode_type.
        if (getIntent() == null) {
            finishWithResult();
        } else {
            deviceList = (List<DeviceBean>) getIntent().getSerializableExtra("device_list");
            modeType = getIntent().getStringExtra("mode_type");
            // A null or empty list finishes at once as if passed, so the caller goes on without
            // the user seeing anything.
            if (CheckUtils.isEmpty(deviceList)) {
                finishWithResult();
            } else {

                // The layout manager and adapter are created only when no adapter exists yet;
                // otherwise the new list is handed to the existing adapter.
                if (bypassAdapter == null) {
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    bypassAdapter = new BypassDeviceAdapter(deviceList);
                    mRecyclerView.setAdapter(bypassAdapter);
                } else {
                    bypassAdapter.setList(deviceList);
                }
            }
        }
    }

    /**
     * No presenter is used; the page only shows data and returns a result.
     */
    @Override
    public Presenter setPresenter() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onBackPressed() {
        // 禁止默认返回逻辑
    }

    @OnClick({R.id.cancel_tv, R.id.pass_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.pass_tv:
                finishWithResult();
                break;
            default:
                break;
        }
    }

    /**
     * Echoes back the mode_type read in init, with RESULT_OK.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("mode_type", modeType);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
