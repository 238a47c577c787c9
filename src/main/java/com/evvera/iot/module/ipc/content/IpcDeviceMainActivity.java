/*
 * Shows live video from one camera. init reads the device and a category from the launching
 * Intent, starts the video view with a listener that requests a screenshot once playback starts,
 * and registers settings callbacks with ADDXSettings. A rotation toggles the title bar and the
 * fullscreen window flags. onResume consumes one-shot AppState flags to show a QR dialog or
 * re-query device info. onStop halts playback, and onDestroy posts a cover-refresh event.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import app.ipc.callback.IpcDeviceMainListener;
import app.ipc.callback.QrDialogCallback;

import app.cache2.DeviceClientImpl;

import com.ai.addx.model.DeviceBean;
import com.ai.addxsettings.ADDXSettings;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshIPCCoverEvent;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ipc.IpcDeviceFacade;

import app.automation.geofence.MultiCallback;

import app.log.AppLog;

import app.mvp.Presenter;

import app.audio.DefaultPlayerListener;

import app.util.AppState;

@SuppressLint("NonConstantResourceId")
public class IpcDeviceMainActivity extends BaseActivity<Presenter> {
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.top_contain_rl)
    public RelativeLayout mTopContainRl;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.video_view)
    public DemoLiveVideoView mVideoView;
    /**
     * Read from the "device_bean" Intent extra in init. If it is null, the activity finishes
     * before any views are filled.
     */
    public DeviceBean deviceBean;
    public String ipcCategory;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_player_main;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // 从Intent获取摄像头Bean对象，获取参数ipc_category
        if (getIntent() == null) {
            // Without an Intent nothing is set up, and the activity stays open with its views
            // empty.
            return;
        }
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        ipcCategory = getIntent().getStringExtra("ipc_category");
        // The screen closes if the device extra is missing or IpcDeviceFacade reports it is not
        // initialised, and nothing below runs in either case.
        if (deviceBean == null || !IpcDeviceFacade.getInstance().isInit()) {
            finish();
            return;
        }
        mTopTitleTv.setText(deviceBean.getDeviceName());
        // The listener keeps the default behaviour through its super calls and only adds logging,
        // plus a screenshot request when playback starts.
        mVideoView.init(activity, deviceBean, new DefaultPlayerListener() {
            @Override
            public void onError(int errorNo) {
                super.onError(errorNo);
                AppLog.d("IPC TIP: init onError:" + errorNo);
            }

            @Override
            public void onStartPlay() {
                super.onStartPlay();
                // Both checks cover the case where the callback fires after the view or its player
                // is gone, for example after the binding's unbind has set mVideoView to null.
                if (mVideoView != null && mVideoView.getAddxPlayer() != null) {
                    mVideoView.getAddxPlayer().screenShot(new IpcDeviceMainListener(IpcDeviceMainActivity.this));
                }
                AppLog.d("IPC TIP: init onStartPlay");
            }
        });
        // 摄像头设备管理设置
        ADDXSettings.FunctionBuilder builder = new ADDXSettings.FunctionBuilder();
        // Each call creates its own IpcDeviceMainListener wrapping this activity. One serves the
        // extra settings entry with its label and icon, and another serves the item-click
        // callback.
        builder.ennableMoreSettings(new IpcDeviceMainListener(IpcDeviceMainActivity.this), R.string.text_smart_service, R.drawable.android_set_icon_protecet);
        ADDXSettings.setFunctionBuilder(builder);
        builder.setSettingItemClickCallback(new IpcDeviceMainListener(IpcDeviceMainActivity.this));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title bar and swaps FORCE_NOT_FULLSCREEN for FULLSCREEN, while
        // portrait does the reverse. Each branch clears the opposite flag first, so the two are
        // never both set.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            AppLog.d("IPC TIP: 摄像头横屏显示");
            mTopContainRl.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //竖屏
            AppLog.d("IPC TIP: 摄像头竖屏显示");
            mTopContainRl.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    /**
     * Posts RefreshIPCCoverEvent on every destroy, including when init finished early because the
     * device was missing.
     */
    @Override
    public final void onDestroy() {
        // 更新实时封面
        EventBus.getDefault().post(new RefreshIPCCoverEvent());
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each AppState flag is reset before acting on it, so the dialog or the query runs once
        // each time the flag is set, not on every resume.
        if (AppState.needShowQrDialog) {
            AppState.needShowQrDialog = false;
            ADDXSettings.getAndShowAllRequestQrDialog(activity, new QrDialogCallback());
        }

        if (AppState.needQueryDeviceInfo) {
            AppState.needQueryDeviceInfo = false;
            // 重新查询设备信息
            DeviceClientImpl.getInstance().queryDeviceInfo(deviceBean.getSerialNumber(), new MultiCallback(this, 0));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops playback whenever the activity leaves the screen, whether it is playing or still
        // preparing. Nothing in this class restarts it on a later onResume.
        if (mVideoView != null && (mVideoView.isPlaying() || mVideoView.isPrepareing())) {
            mVideoView.stopPlay();
        }
    }

    /**
     * Bound to both the close view and top_right_tv1, but only the close id acts. A click on the
     * other id falls through with no effect.
     */
    @OnClick({R.id.close_view, R.id.top_right_tv1})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_view) {
            finish();
        }
    }
}
