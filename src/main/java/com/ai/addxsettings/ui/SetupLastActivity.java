/*
 * Last step of the installation guide: plays live video from the "DEVICE_BEAN" device, shows a
 * Wi-Fi tip, and polls the device's info. Polling starts 2 s after setup and repeats every 5 s,
 * with each response delivered to SetupWifiSignalCallback on the main thread. The button goes back
 * to SetupActivity with the same device. onDestroy stops the player and the polling and reports
 * suggestionSource and suggestionIndex for tracking.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.NoControlAddxVideoView;
import com.belvovia.common.utils.LogUtils;
import com.blankj.rxbus.RxBus;
import app.track.setup.SetupTracker;
import app.cache2.ResourceHelper;
import app.track.AnalyticsManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/*安装说明最后一步*/
public class SetupLastActivity extends BaseToolBarActivity {
    public static final int DEFAULT_INT = 0;

    public DeviceBean device;
    public NoControlAddxVideoView videoView;
    public TextView wifiTipView;
    public TextView wifiRetView;
    public ImageView wifiRetIcon;

    /**
     * Set by startPolling and unsubscribed in onDestroy; it is still null if the screen is
     * destroyed before the 2 s start.
     */
    public Subscription pollSubscription;
    /**
     * onDestroy sends these to SetupTracker; -1 and the empty string are what it sends when no
     * other code has set them.
     */
    public int suggestionIndex = -1;
    public String suggestionSource = "";

    public Boolean flag = false;

    @Override
    public final void initListeners() {
        wifiTipView = findViewById(R.id.wifi_tip);
        ((TextView) findViewById(R.id.step2)).setText(ResourceHelper
                .INSTANCE.resConfig(R.string.device_info).configDevice());
        // The first argument is the prefix and the second is the prefix followed by the no-signal
        // text, so only the suffix takes the given tip color.
        setWifiTip(getString(R.string.check_wifi_2), getString(R.string.check_wifi_2) + getString(R.string.no_wifi_signal), Color.parseColor("#ffffff"));
        wifiRetView = findViewById(R.id.wifi_ret);
        wifiRetIcon = findViewById(R.id.wifi_ret_icon);
        videoView = findViewById(R.id.setup_desc_live);
        findViewById(R.id.setup_last_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SetupActivity.class);
                intent.putExtra("DEVICE_BEAN", device);
                // CLEAR_TOP brings an existing SetupActivity in the task to the front and finishes
                // the activities above it, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // The click listener reads device when it is clicked, so setting the field after
        // registering the listener is enough; the extra must be present, since the log line
        // dereferences it.
        DeviceBean deviceBean = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        this.device = deviceBean;
        Log.d("ddd", "initPlayer--------" + device.getSerialNumber());
        if (videoView != null) {
            videoView.init(this, device, new NoOpSetupPlayCallback());
            baseMainHandler.postDelayed(playRunnable, 400);
        }
        // The first poll is scheduled 2 s after setup and starts with zero initial delay.
        baseMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPolling(SetupLastActivity.this, 0L);
            }
        }, 2000);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setup_desc_step_last;
    }

    @Override
    public final void initData() {
        RxBus.getDefault().subscribe(this, "event_stop_all_player", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                SetupLastActivity.this.stopPlayer();
            }
        });
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.installation_guide);
    }

    public final void setWifiTip(String input, String output, int tipColor) {
        // The prefix length splits the text between the two spans. Example: a prefix of length 10
        // gives a fixed-color span over 0–9 and the tip color from 10 to the end; flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        int prefixSuffixLength = input.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(output);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff333333")), 0, prefixSuffixLength - 1, 33);
        builder.setSpan(new ForegroundColorSpan(tipColor), prefixSuffixLength, output.length(), 33);
        wifiTipView.setText(builder);
    }

    //播放视频
    public Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("ddd", "initPlayer--------startPlay");
            videoView.startPlay();
        }
    };

    @Override
    public final void onPause() {
        super.onPause();
        // Unlike SetupActivity, no play state is saved here; onResume restarts only when
        // savePlayStatePlaying reports true.
        if (videoView != null && (videoView.isPlaying() || videoView.isPrepareing())) {
            videoView.stopPlay();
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
        // Also drops the poll start that is still pending when the screen goes within 2 s.
        baseMainHandler.removeCallbacksAndMessages(null);
        videoView.releaseRenderView();
        // Stops the repeating device polls when the screen goes away.
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        RxBus.getDefault().unregister(this);
        AnalyticsManager.getInstance().getTrackInstance(SetupTracker.class)
                .trace("recordSetUpSuggestionShow", suggestionSource, String.valueOf(suggestionIndex));
    }

    public void stopPlayer() {
        if (videoView.isPlaying() || videoView.isPrepareing()) {
            LogUtils.d(tag, "doorbell_stop----stopPlay");
            videoView.setMStopType("doorbell_stop");
            videoView.stopPlay();
        }
    }

    /*每5秒轮询一次设备信息*/
    public static void startPolling(SetupLastActivity context, long pollType) {
        // pollType is the delay before the first tick, in seconds, and ticks then follow every 5
        // s. Each tick flat-maps to the same getSingleDevice observable, built once from the
        // serial number. take(Integer.MAX_VALUE) caps the ticks at that count, so polling in
        // practice lasts until the subscription is unsubscribed.
        AddxApiClient apiClient = AddxApiClient.getInstance();
        SerialNoEntry device = new SerialNoEntry(context.device.getSerialNumber());
        Observable<GetSingleDeviceResponse> deviceObservable = apiClient.getSingleDevice(device);

        // flatMap does not wait for an earlier response before starting the next tick's request.
        context.pollSubscription = Observable
                .interval(pollType, 5, TimeUnit.SECONDS)
                .take(Integer.MAX_VALUE)
                .flatMap(new Func1<Long, Observable<GetSingleDeviceResponse>>() {
                    @Override
                    public Observable<GetSingleDeviceResponse> call(Long aLong) {
                        return deviceObservable;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetupWifiSignalCallback(context));
    }
}
