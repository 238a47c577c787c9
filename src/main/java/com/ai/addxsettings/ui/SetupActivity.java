/*
 * Shows installation settings with live video from the device passed in the "DEVICE_BEAN" extra.
 * It has a switch tagged "KEY_VIDEO_REVERSE_SWITCH" and an entry tagged "KEY_SETUP_SET", whose
 * handlers are chosen by the dispatcher objects wired in initData. Playback starts 400 ms after
 * setup, stops and resumes with onPause and onResume, and stops when the RxBus event
 * "event_stop_all_player" arrives. updateUi reflects the cached mirrorFlip config in the switch
 * and the tip, and onDestroy reports switched, exitType and direction for tracking.
 */
package com.ai.addxsettings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserConfigBean;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.NoControlAddxVideoView;
import com.belvovia.common.utils.LogUtils;
import com.blankj.rxbus.RxBus;
import app.track.setup.SetupTracker;
import app.devicebind.listeners.CheckedChangeDispatcher;
import app.devicebind.listeners.ViewClickListener;
import app.observer.ObserverDispatcher;
import app.track.AnalyticsManager;

/*安装说明主页*/
public class SetupActivity extends BaseDeviceConfigActivity {
    public static final int DEFAULT_INT = 0;

    public NoControlAddxVideoView videoView;
    public DeviceBean device2;
    public UserConfigBean userConfig;
    public CommonSettingItemView reverseSwitch;
    public CommonSettingItemView enterButton;

    /**
     * These three values are sent to SetupTracker in onDestroy; onReverseSwitchChanged keeps
     * direction in step with the switch.
     */
    public Boolean switched = false;
    public String exitType = "leave";
    public String direction = "up";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    public final void initListeners() {
        userConfig = getCacheConfig();
        reverseSwitch = findViewById(R.id.setup_switch);
        // The tags name the config keys that these items stand for.
        reverseSwitch.setTag("KEY_VIDEO_REVERSE_SWITCH");
        enterButton = findViewById(R.id.setup_enter);
        enterButton.setTag("KEY_SETUP_SET");
        videoView = findViewById(R.id.setup_videoview);
        DeviceBean deviceBean = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        device2 = deviceBean;
        if (videoView != null) {
            videoView.init(this, deviceBean, new SetupPlayCallback(this));
            // The download-speed label inside the player is hidden on this screen.
            videoView.findViewById(R.id.tv_download_speed).setVisibility(View.GONE);
            // Delayed start on the shared handler; onDestroy removes the runnable so it cannot run
            // after the render view is released.
            baseMainHandler.postDelayed(playRunnable, 400);
        }
    }

    @Override
    public final void initData() {
        enterButton.setOnClickListener(new ViewClickListener(this, 13));
        reverseSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 7));
        getDeviceConfigViewModel().getSetConfigLiveData().observe(this, new ObserverDispatcher(this, 10));
        // The subscription is tied to this activity and dropped by unregister in onDestroy.
        RxBus.getDefault().subscribe(this, "event_stop_all_player", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                SetupActivity.this.stopPlayer();
            }
        });
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.installation_settings);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void updateUi() {
        if (userConfig == null) {
            return;
        }
        Integer mirrorFlip = userConfig.getMirrorFlip();
        // Only a mirrorFlip of exactly 1 counts as checked; null or any other value gives
        // unchecked. Example: 1 sets direction "down", 0 sets "up".
        onReverseSwitchChanged(Boolean.valueOf(mirrorFlip != null && mirrorFlip.intValue() == 1));
        updateTipVisibility();
    }

    public final void setLoading(boolean b) {
        // The loading state is passed as 1 while loading and 0 otherwise.
        reverseSwitch.setLoadingState(b ? 1 : 0);
    }

    public final void onReverseSwitchChanged(boolean isChecked) {
        direction = isChecked ? "down" : "up";
        reverseSwitch.setSwitchCheck(isChecked);
        LogUtils.d(tag, "onVideoReverseSwitchChanged----" + isChecked);
    }


    /**
     * Changes the tip only while video is playing: it is shown when mirrorFlip is 1 and hidden
     * otherwise. When video is not playing, the tip's visibility is left as it was.
     */
    public final void updateTipVisibility() {
        Integer mirrorFlip = userConfig.getMirrorFlip();
        Boolean isUpsideDown = mirrorFlip != null && mirrorFlip.intValue() == 1;
        if (videoView != null && videoView.isPlaying()) {
            if (isUpsideDown) {
                findViewById(R.id.switch_tip).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.switch_tip).setVisibility(View.GONE);
            }
        }
    }

    //播放视频
    public Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            videoView.startPlay();
        }
    };

    @Override
    public final void onPause() {
        super.onPause();
        // The play state is saved before stopping, so onResume restarts playback only if it was
        // running or preparing when the screen paused.
        if (videoView != null) {
            videoView.savePlayState();
            if (videoView.isPlaying() || videoView.isPrepareing()) {
                videoView.stopPlay();
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null && videoView.savePlayStatePlaying()) {
            if (!videoView.isPlaying() && !videoView.isPrepareing()) {
                videoView.startPlay();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pending start is removed before the render view is released.
        baseMainHandler.removeCallbacks(playRunnable);
        videoView.releaseRenderView();
        RxBus.getDefault().unregister(this);
        AnalyticsManager.getInstance().getTrackInstance(SetupTracker.class)
                .trace("recordSetupShow", switched, exitType, direction);
    }

    public void stopPlayer() {
        // Does nothing unless video is playing or preparing; the stop type is set before stopPlay
        // is called.
        if (videoView.isPlaying() || videoView.isPrepareing()) {
            LogUtils.d(tag, "doorbell_stop----stopPlay");
            videoView.setMStopType("doorbell_stop");
            videoView.stopPlay();
        }
    }
}
