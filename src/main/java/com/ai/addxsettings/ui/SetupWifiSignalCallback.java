/*
 * Receives the device info reply while the setup screen checks the device's Wi-Fi signal. A failed
 * request shows a no-signal tip and asks the activity to poll again. A good reply is turned, on
 * baseMainHandler, into a signal level from 0 to 3 that sets the icon, the advice text and the
 * colored tip. The activity's flag records whether the last request got a reply, so the no-network
 * toast appears once per run of failures rather than on every retry.
 */
package com.ai.addxsettings.ui;

import android.graphics.Color;
import android.net.wifi.WifiManager;

import app.cache2.ResourceHelper;
import app.util.ToastUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxsettings.R;

import subscriber.ResponseSubscriber;

public final class SetupWifiSignalCallback extends ResponseSubscriber<GetSingleDeviceResponse> {
    public final SetupLastActivity activity;

    @Override
    public void doOnError(Throwable th) {
        BaseActivity baseActivity = this.activity;
        int i = SetupLastActivity.DEFAULT_INT;
        LogUtils.d(baseActivity.tag, "toRequestWifiSignal====onError");
        // flag goes to FALSE here and back to TRUE on any reply, so during repeated polling
        // failures only the first one after a reply shows the toast.
        if (this.activity.flag) {
            ToastUtils.showShort(R.string.phone_no_net);
        }
        this.activity.flag = Boolean.FALSE;
        // View changes are posted through baseMainHandler instead of being made in this callback.
        this.activity.baseMainHandler.post(new Runnable() {
            @Override
            public void run() {
                SetupLastActivity setupLastActivity = SetupWifiSignalCallback.this.activity;
                int defaultInt = SetupLastActivity.DEFAULT_INT;
                int i2 = R.string.check_wifi_2;
                // Title and body both start with check_wifi_2; the body adds the no-signal text,
                // and the color is white.
                setupLastActivity.setWifiTip(setupLastActivity.getString(i2), SetupWifiSignalCallback.this.activity.getString(i2) + SetupWifiSignalCallback.this.activity.getString(R.string.no_wifi_signal), Color.parseColor("#ffffff"));
            }
        });
        // retry the signal request
        SetupLastActivity.startPolling(this.activity, 5L);
    }

    @Override
    public void doOnNext(final GetSingleDeviceResponse getSingleDeviceResponse) {
        BaseActivity baseActivity = this.activity;
        int i = SetupLastActivity.DEFAULT_INT;
        LogUtils.d(baseActivity.tag, "toRequestWifiSignal====doOnNext");
        this.activity.flag = Boolean.TRUE;
        this.activity.baseMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A negative result is shown the same way as a failed request, but without polling
                // again.
                if (getSingleDeviceResponse.getResult() < 0) {
                    SetupLastActivity setupLastActivity = SetupWifiSignalCallback.this.activity;
                    int defaultInt = SetupLastActivity.DEFAULT_INT;
                    int i2 = R.string.check_wifi_2;
                    setupLastActivity.setWifiTip(setupLastActivity.getString(i2), SetupWifiSignalCallback.this.activity.getString(i2) + SetupWifiSignalCallback.this.activity.getString(R.string.no_wifi_signal), Color.parseColor("#ffffff"));
                    return;
                }
                // suggestionIndex keeps the raw signal strength and suggestionSource keeps the
                // network name, both taken from the reply data.
                SetupWifiSignalCallback.this.activity.suggestionIndex = getSingleDeviceResponse.getData().getSignalStrength();
                SetupWifiSignalCallback.this.activity.suggestionSource = getSingleDeviceResponse.getData().getNetworkName();
                SetupLastActivity setupLastActivity2 = SetupWifiSignalCallback.this.activity;
                int signalStrength = setupLastActivity2.suggestionIndex;
                // The strength is mapped to a level from 0 to 3: 0 is no signal, 1 weak, 2 good,
                // and 3, reached through the final else, strong.
                int calculateSignalLevel = WifiManager.calculateSignalLevel(signalStrength, 4);
                int i3 = R.string.check_wifi_2;
                String str = setupLastActivity2.getString(i3);
                // This color is kept for levels 0 and 1; levels 2 and 3 replace it with the other
                // color.
                int parseColor = Color.parseColor("#F64843");
                if (calculateSignalLevel != 0) {
                    if (calculateSignalLevel == 1) {
                        setupLastActivity2.wifiRetIcon.setImageResource(R.mipmap.wifi_weak);
                        str = str + setupLastActivity2.getString(R.string.weak);
                        setupLastActivity2.wifiRetView.setText(ResourceHelper.INSTANCE.resConfig(R.string.check_wifi_4).configDevice());
                    } else if (calculateSignalLevel != 2) {
                        setupLastActivity2.wifiRetIcon.setImageResource(R.mipmap.wifi_strong);
                        str = str + setupLastActivity2.getString(R.string.strong);
                        setupLastActivity2.wifiRetView.setText(ResourceHelper.INSTANCE.resConfig(R.string.check_wifi_3).configDevice());
                        parseColor = Color.parseColor("#41CBA5");
                    } else {
                        setupLastActivity2.wifiRetIcon.setImageResource(R.mipmap.wifi_kind);
                        str = str + setupLastActivity2.getString(R.string.good);
                        setupLastActivity2.wifiRetView.setText(ResourceHelper.INSTANCE.resConfig(R.string.check_wifi_4).configDevice());
                        parseColor = Color.parseColor("#41CBA5");
                    }
                } else {
                    setupLastActivity2.wifiRetIcon.setImageResource(R.mipmap.wifi_no);
                    str = str + setupLastActivity2.getString(R.string.no_wifi_signal);
                    setupLastActivity2.wifiRetView.setText(ResourceHelper.INSTANCE.resConfig(R.string.check_wifi_no).configDevice());
                }
                // The body is check_wifi_2 plus the level word. For example, level 1 gives
                // check_wifi_2 followed by the weak text, with the default color.
                setupLastActivity2.setWifiTip(setupLastActivity2.getString(i3), str, parseColor);
            }
        });
    }

    public SetupWifiSignalCallback(SetupLastActivity setupLastActivity) {
        this.activity = setupLastActivity;
    }
}
