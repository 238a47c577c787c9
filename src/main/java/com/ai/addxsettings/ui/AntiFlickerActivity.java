/*
 * Shows a device's anti-flicker setting as an on/off switch plus a frequency row that is visible
 * only while the switch is on. Both controls edit the same cached UserConfigBean in place and send
 * the whole bean through the device config view model. The set-config observer then clears the
 * loading state, resets the value on failure, and redraws the switch and row. initData uses the
 * views and tags bound in initListeners, so those must exist first.
 */
package com.ai.addxsettings.ui;

import android.view.View;
import android.widget.TextView;

import com.ai.addx.model.UserConfigBean;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;
import app.cache2.DeviceUtil;
import app.cache2.ResourceHelper;
import app.cache2.UserConfigUtilsKt;
import app.util.ToastUtils;

public class AntiFlickerActivity extends BaseDeviceConfigActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_anti_flicker;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.anti_flicker);
    }

    /**
     * Read from the cache in initListeners; both the rate dialog and the switch mutate this one
     * bean before sending it.
     */
    public UserConfigBean userConfig;

    public CommonSettingItemView antiFlickerSwitch;
    public CommonSettingItemView antiFlickerRateItem;

    @Override
    public final void initListeners() {
        userConfig = getCacheConfig();
        // the tags let setItemLoading find each item under root_setting
        antiFlickerSwitch = findViewById(R.id.switch_anti_flicker);
        antiFlickerSwitch.setTag("KEY_ANTI_FLICKER");
        antiFlickerRateItem = findViewById(R.id.rl_anti_flicker_rate);
        antiFlickerRateItem.setTag("KEY_ANTI_FLICKER_RATE");
        ((TextView) findViewById(R.id.tv_tip)).setText(ResourceHelper.INSTANCE.resConfig(R.string.anti_flicker_tips)
                .configWith(DeviceUtil.getDeviceCategray(device)));
    }

    @Override
    public final void initData() {
        antiFlickerRateItem.setOnClickListener(v -> {
            // The dialog is given the currently stored rate when it opens.
            ChooseAntiFlickerRateDialog dialog = new ChooseAntiFlickerRateDialog(AntiFlickerActivity.this, userConfig.getAntiflicker());
            dialog.setOnChooseBitrateCallback(antiFlicker -> {
                dialog.dismiss();
                // Picking the rate already stored sends no request and shows no spinner.
                if(antiFlicker != userConfig.getAntiflicker()) {
                    setItemLoading("KEY_ANTI_FLICKER_RATE", true);
                    userConfig.setAntiflicker(antiFlicker);
                    getDeviceConfigViewModel().setDeviceConfig("KEY_ANTI_FLICKER_RATE", userConfig);
                }
            });
            dialog.show();
        });
        antiFlickerSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            // Only a state different from what the bean already reports starts a request.
            if(isChecked != UserConfigUtilsKt.isAntiFlickerOpen(userConfig)) {
                setItemLoading("KEY_ANTI_FLICKER", true);
                userConfig.setAntiflickerSwitch(isChecked ? 1 : 0);
                getDeviceConfigViewModel().setDeviceConfig("KEY_ANTI_FLICKER", userConfig);
            }
        });
        getDeviceConfigViewModel().getSetConfigLiveData().observe(this, result -> {
            // LOADING only marks the start of a request.
            if (result.second == RxViewModel.State.LOADING) {
                return;
            }
            // Clears both spinners on every response, success or failure.
            setItemLoading("KEY_ANTI_FLICKER", false);
            setItemLoading("KEY_ANTI_FLICKER_RATE", false);
            if (result.second != RxViewModel.State.SUCCESS) {
                ToastUtils.showShort(R.string.other_error_with_code);
                // On failure the bean goes back to the cached config, which keeps the last
                // confirmed values.
                userConfig = getCacheConfig();
            }
            updateRateVisibility(UserConfigUtilsKt.isAntiFlickerOpen(userConfig));
        });
    }

    /**
     * Sets both the switch's checked state and the rate row; false uses GONE, so the row takes no
     * space.
     */
    public final void updateRateVisibility(boolean visibility) {
        antiFlickerSwitch.setSwitchCheck(visibility);
        antiFlickerRateItem.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds the item by the tag set in initListeners under root_setting; loading state 1 means
     * busy, 0 means idle.
     */
    public final void setItemLoading(String tag, boolean loading) {
        ((CommonSettingItemView) findViewById(R.id.root_setting).findViewWithTag(tag)).setLoadingState(loading ? 1 : 0);
    }

    @Override
    public final void updateUi() {
        // With no cached config, the views stay as inflated.
        if(userConfig == null) {
            return;
        }
        updateRateVisibility(UserConfigUtilsKt.isAntiFlickerOpen(userConfig));
        // The stored rate is shown with an Hz suffix, so a value of 60 reads "60Hz".
        antiFlickerRateItem.setDescText(userConfig.getAntiflicker() + "Hz");
    }
}
