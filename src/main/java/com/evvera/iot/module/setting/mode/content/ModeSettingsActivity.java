/*
 * Screen for editing the per-device settings and the exit delay of one security mode of a base
 * station. init reads the mode type, house and station from the intent and builds the list of
 * delay choices. onIdle subscribes and queries through the presenter, and the success callback
 * keeps a working copy plus a cloned original, then builds the list. markModified enables Save and
 * flags unsaved changes, and saveModeDetails sends both copies to the presenter. The modified flag
 * decides whether leaving asks about unsaved changes, and submitting blocks further clicks once a
 * save has succeeded.
 */
package com.evvera.iot.module.setting.mode.content;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.ModeSettingsAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.ModeDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;
import com.evvera.iot.bean.type.ModeType;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.activation.DialogClickListener;
import app.security.mode.ModeDetailsPresenter;
import app.security.mode.ModeDetailsView;
import app.security.mode.ModePresenter;
import modesettings.ui.ModeSettingsCallbacks;
import modesettings.ui.ModeSettingsTask;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * @Desc: 模式设置
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class ModeSettingsActivity extends BaseActivity<ModeDetailsPresenter> implements ModeDetailsView {

    public static final int DEFAULT_POSITION = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_tv1)
    public TextView mTopSaveTv;
    @BindView(R.id.mode_recyclerView)
    public RecyclerView mRecyclerView;

    public TextView modeTypeTv, modeTypeTipTv;
    public TextView delayTimeTipTv, delayTimeTv;
    public List<ModeDeviceItem> deviceItems;
    public ModeSettingsAdapter adapter;
    // Index into delayTimes of the current exit delay. It stays 2 (the "30" entry) until
    // onQueryModeDetailsSuccess replaces it with the looked-up position.
    public int exitDelayPosition = 2;
    // Working copy shown on screen. originalModeDetails is a clone taken when the details load,
    // and both are passed together to updateModeDetails.
    public ModeDeviceShadowBean modeDetails;
    public ModeDeviceShadowBean originalModeDetails;
    public ArrayList delayTimes;
    public String modeType;
    public HouseBean house;
    public BaseStationBean station;
    // Set after the first successful save and never reset in this class. While it is true, close,
    // back and save clicks all return early.
    public volatile boolean submitting;
    // Set by markModified and cleared by a successful save; it decides whether closing shows the
    // unsaved-changes dialog.
    public boolean modified;

    @Override
    public ModeDetailsPresenter setPresenter() {
        return new ModePresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mode_settings;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_mode_settings));
        mTopSaveTv.setText(getString(R.string.text_save));
        mTopSaveTv.setVisibility(View.VISIBLE);
        // Save stays disabled until markModified runs.
        mTopSaveTv.setEnabled(false);
        // With no intent, modeType, house, station and delayTimes all stay null, and onIdle then
        // sends no query.
        if (getIntent() != null) {
            modeType = getIntent().getStringExtra("mode_type");
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
            station = (BaseStationBean) getIntent().getSerializableExtra("station_bean");
            // Ordered delay choices. The positions stored in exitDelayPosition and in each item's
            // entry delay position index this list, so index 2 is "30".
            delayTimes = new ArrayList<String>();
            delayTimes.add("0");
            delayTimes.add("15");
            delayTimes.add("30");
            delayTimes.add("45");
            delayTimes.add("60");
            delayTimes.add("120");
            delayTimes.add("180");
            delayTimes.add("300");
        }
    }

    @Override
    public final void onIdle() {
        // Needs both house and station from the intent. The house's MQTT region is passed along
        // with the query.
        if (presenter != null && station != null && house != null) {
            presenter.subscribeModeInfoTopic(house, station.getStationSn(), modeType);
            presenter.queryModeDetails(station, modeType, house.getMqttRegion());
        }
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public final void onCloseClick() {
        // Back and close are ignored once a save has succeeded and submitting is set.
        if (submitting) {
            return;
        }
        if (!modified) {
            finish();
            return;
        }
        // With unsaved edits, this dialog is shown instead of finishing. Both of its buttons are
        // handled by ModeSettingsCallbacks.
        final TipNoIconDialog2 dialog = new TipNoIconDialog2(activity);
        dialog.setRightText(getString(R.string.text_confirm))
                .setTipText(getString(R.string.mode_settings_box_back))
                .setLeftText(getString(R.string.text_no_save))
                .setRightText(getString(R.string.text_save))
                .setBackPressed(false)
                .setOnTouchOutCancel(false);
        dialog.setOnRightClickListener(new ModeSettingsCallbacks(this))
                .setOnLeftClickListener(new ModeSettingsCallbacks(this))
                .show();
    }


    @OnClick({R.id.close_view, R.id.top_right_tv1})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            return;
        }
        if (submitting) {
            return;
        }
        // Only the close view and the save button are bound here. Any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.top_right_tv1:
                saveModeDetails();
                break;
        }
    }

    // The only place in this class that enables Save. saveModeDetails does nothing until it has
    // run.
    public final void markModified() {
        modified = true;
        mTopSaveTv.setEnabled(true);
    }

    public final void saveModeDetails() {
        // The offline check runs before the submitting and modified guards, so the failure dialog
        // appears even when there is nothing to save.
        if (station.getOnLine() == 0) {
            new TipTitleIconDialog(activity)
                    .setTipIconRes(R.drawable.tip_settings_failed)
                    .setBackPressed(true)
                    .title(getString(R.string.tip_set_failed))
                    .setTipText(getString(R.string.tip_check_station))
                    .show();
            return;
        }
        if (submitting) {
            return;
        }
        if (!modified) {
            return;
        }
        if (presenter != null) {
            presenter.updateModeDetails(modeDetails, originalModeDetails, modeType, house.getMqttRegion());
        }
    }

    /**
     * 初始化列表数据
     */
    public final void setupAdapter() {
        // The first call builds the layout manager, adapter and header. Later calls, such as after
        // a second successful query, only push the new exit delay, mode type and items into the
        // existing adapter.
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            adapter = new ModeSettingsAdapter(deviceItems);
            // The header is inflated without a parent and added to the adapter. Its delay views
            // are kept in fields for updateExitDelayText, which therefore must run after the first
            // setupAdapter.
            View headerView = LayoutInflater.from(activity).inflate(R.layout.header_layout_mode_settings, null);
            ImageView modeIconView = headerView.findViewById(R.id.mode_type_iv);
            modeTypeTv = headerView.findViewById(R.id.mode_type_tv);
            modeTypeTipTv = headerView.findViewById(R.id.mode_type_tip_tv);
            modeTypeTv.setText(ResourceUtils.formatByStringId(R.string.des_mode_name, ModeType.convertModeType(modeType)));
            // Any mode type other than "Away", including null, gets the home text and icon.
            if ("Away".equals(modeType)) {
                modeTypeTipTv.setText(getString(R.string.des_away_mode_settings));
                modeIconView.setBackgroundResource(R.drawable.iv_mode_away);
            } else {
                modeTypeTipTv.setText(getString(R.string.des_home_mode_settings));
                modeIconView.setBackgroundResource(R.drawable.iv_mode_home);
            }
            delayTimeTipTv = headerView.findViewById(R.id.delay_time_tip_tv);
            delayTimeTv = headerView.findViewById(R.id.delay_time_tv);
            headerView.findViewById(R.id.delay_time_rl).setOnClickListener(new DialogClickListener(this, 26));
            adapter.addHeaderView(headerView);
            // Reads modeDetails, so it must be set before this call, as onQueryModeDetailsSuccess
            // does.
            adapter.setExitDelayTime(modeDetails.getExitDelay());
            adapter.setModeType(modeType);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new ModeSettingsCallbacks(this));
            adapter.setOnSwitchChangeListener(new ModeSettingsCallbacks(this));
        } else {
            adapter.setExitDelayTime(modeDetails.getExitDelay());
            adapter.setModeType(modeType);
            adapter.setList(deviceItems);
        }
    }

    public final void updateExitDelayText(String time) {
        delayTimeTv.setText(ModeDeviceItem.getDelayTextByTime(time));
        // A delay of "0" uses the no-delay message with only modeType. Any other value, such as
        // "30", is formatted into the message together with modeType.
        if ("0".equals(time)) {
            delayTimeTipTv.setText(ResourceUtils.formatByStringId(R.string.mode_no_exit_delay_2, modeType));
        } else {
            delayTimeTipTv.setText(ResourceUtils.formatByStringId(R.string.mode_exit_delay_2, time, modeType));
        }
    }

    @Override
    public void onQueryModeDetailsSuccess(ModeDeviceShadowBean deviceShadow) {
        if (isFinishing()) {
            return;
        }
        // A reply whose _stationSN differs from the bound station's serial leaves the screen
        // unchanged.
        if (!station.getStationSn().equals(deviceShadow.get_stationSN())) {
            return;
        }
        // Each item's entry delay is converted to its position in delayTimes before the clone is
        // taken, so the original carries the same positions.
        for (ModeDeviceItem item : deviceShadow.getDeviceList()) {
            item.setEntryDelayPosition(ModeDeviceItem.getDelayTimeByPosition(
                    item.getEntryDelay(), delayTimes));
        }
        modeDetails = deviceShadow;
        originalModeDetails = ModeDeviceShadowBean.clone(deviceShadow);
        exitDelayPosition = ModeDeviceItem.getDelayTimeByPosition(deviceShadow.getExitDelay(), delayTimes);
        deviceItems = modeDetails.getDeviceList();
        setupAdapter();
        updateExitDelayText(deviceShadow.getExitDelay());
        delayTimeTv.setText(ModeDeviceItem.getDelayTextByTime(deviceShadow.getExitDelay()));
    }


    @Override
    public void onQueryModeDetailsFailure(String error) {
        if (isFinishing()) {
            return;
        }
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onUpdateModeDetailsSuccess() {
        if (isFinishing()) {
            return;
        }
        // modified is cleared before the submitting check. A repeated success report still marks
        // the screen saved, but shows only one toast and posts only one delayed task.
        modified = false;
        if (submitting) {
            return;
        }
        submitting = true;
        ToastUtils.showShortToast(getString(R.string.sms_sensitivity_toast_success));
        // ModeSettingsTask runs 1500 ms later on the handler's thread, unless onDestroy removes it
        // first.
        handler.postDelayed(new ModeSettingsTask(this, 0), 1500);
    }

    @Override
    public void onUpdateModeDetailsFailure(String error) {
        // This callback has no isFinishing check and leaves modified and submitting unchanged, so
        // Save stays available for another try.
        ToastUtils.showShortToast(getString(R.string.sms_sensitivity_toast_fail));
    }

    // Created with the constructing thread's looper; it holds only the delayed task posted after a
    // save.
    public final Handler handler = new Handler();

    @Override
    public final void onDestroy() {
        // Removing all callbacks before super.onDestroy keeps a pending ModeSettingsTask from
        // running against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
