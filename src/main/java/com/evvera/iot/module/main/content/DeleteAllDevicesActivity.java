/*
 * Shows a prompt that cannot be dismissed by the user, asking them to remove every device from one
 * house, and starts that removal. init reads the house id from the intent and finishes when it is
 * missing or empty. A confirm click shows the progress bar, disables the confirm views and passes
 * the id to an OldDeviceCleaner together with a DeleteAllDevicesCallback bound to this activity.
 * onDestroy calls the cleaner's cancelTask if a cleaner was ever created.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.xsense.security.R;

import app.alarm.OldDeviceCleaner;
import app.alarm.callback.DeleteAllDevicesCallback;
import app.mvp.Presenter;
import app.security2.AlarmContract;
import app.util.CheckUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class DeleteAllDevicesActivity extends BaseActivity<Presenter> 
{

    @BindView(R.id.tip_content_tv)
    public TextView mContentTv;
    @BindView(R.id.tip_confirm_tv)
    public TextView mConfirmTv;
    @BindView(R.id.tip_confirm_contain_ll)
    public LinearLayout mConfirmContain;


    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;

    // Created on the first confirm click and reused on later ones; it stays null if the user never
    // confirms.
    public OldDeviceCleaner deleteModel;
    // Read from the "house_id" extra, which must be the same key that start writes.
    public String houseId;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.alarm_fade_out);
    }

    public static void start(Activity activity, String houseId) {
        // Ids for which CheckUtils.isEmpty is true are rejected before any intent is built.
        if(CheckUtils.isEmpty(houseId)){
            return;
        }
        Intent intent = new Intent(activity,DeleteAllDevicesActivity.class);
        intent.putExtra("house_id",houseId);
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_all_devices;
    }


    @Override
    public void onBackPressed() {
    }

    @Override
    public final void init() {
        if(getIntent() == null){
            finish();
            return;
        }else{
            houseId=getIntent().getStringExtra("house_id");
            if(CheckUtils.isEmpty(houseId)){
                finish();
                return;
            }
        }
        // Starts in the idle state: progress bar gone, confirm views enabled.
        onHideLoading();
        mContentTv.setText(getString(R.string.tip_incompatible_device_and_remove));
        mConfirmTv.setText(getString(R.string.text_remove_all_devices));
    }

    @Override
    public void onShowLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Both the text and its clickable container are disabled while deletion runs, so a second
        // request cannot be started from them.
        mConfirmTv.setEnabled(false);
        mConfirmContain.setEnabled(false);
    }

    @Override
    public void onHideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mConfirmTv.setEnabled(true);
        mConfirmContain.setEnabled(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFinishOnTouchOutside(false);
        Window window = this.getWindow();
        //设置普通背景暗
        window.setDimAmount(0.5f);
    }


    @OnClick({R.id.tip_confirm_contain_ll})
    public void onViewClicked(View view) {
        if(!CheckUtils.isFastClick()){
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tip_confirm_contain_ll) {
            onShowLoading();
            if(null == deleteModel){
                deleteModel = new OldDeviceCleaner();
            }
            deleteModel.deleteAllOldDevices(houseId, new DeleteAllDevicesCallback(this));
        }
    }

    @Override
    public AlarmContract setPresenter() {
        // This screen uses no presenter, so the base class receives null.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != deleteModel) {
            // cancelTask runs only if a confirm click created the cleaner.
            deleteModel.cancelTask();
        }
    }
}
