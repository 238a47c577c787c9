/*
 * Lets the user pick the device's spoken or display language from those the device reports, and
 * saves it through the toolbar's Save button. The cached config and the device are read in
 * initStatusBar, and updateUi builds the list adapter from them. Save writes the chosen key into
 * the bean and sends it. The screen closes only after a successful response, or at once when
 * nothing changed.
 */
package com.ai.addxsettings.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserConfigBean;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;
import com.ai.addxsettings.adapter.LanguageAdapter;
import app.cache2.ResourceHelper;
import app.util.ToastUtils;

public class DeviceLanguageSettingActivity extends BaseDeviceConfigActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_language_setting;
    }

    @Override
    public String getToolBarTitle() {
        return ResourceHelper.INSTANCE.resConfig(R.string.device_language).configByDevice(deviceBean);
    }

    public UserConfigBean userConfig;
    public DeviceBean deviceBean;
    public RecyclerView languageList;
    public LanguageAdapter languageAdapter;

    @Override
    public final void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        // Device from the "DEVICE_BEAN" extra; the toolbar title is worded for it.
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        userConfig = getCacheConfig();
    }

    @Override
    public final void initListeners() {
        getMyToolBar().setRightText(R.string.save);
        languageList = findViewById(R.id.rv_languages);
        languageList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void initData() {
        getMyToolBar().setOnRightClickListener(v -> {
            // Relies on updateUi having built languageAdapter.
            if(!languageAdapter.isLanguageChanged()) {
                // With no change, the screen closes without sending anything.
                finish();
                return;
            }
            String languageKey = languageAdapter.getSelectedLanguageKey();
            userConfig.setDeviceLanguage(languageKey);
            getDeviceConfigViewModel().setDeviceConfig("KEY_LANGUAGE", userConfig);
        });
        getDeviceConfigViewModel().getSetConfigLiveData().observe(this, result -> {
            if (result.second == RxViewModel.State.LOADING) {
                return;
            }
            // On failure the screen stays open with the choice kept, so Save can be tapped again.
            if (result.second != RxViewModel.State.SUCCESS) {
                ToastUtils.showShort(R.string.other_error_with_code);
                return;
            }
            finish();
        });
    }

    @Override
    public final void updateUi() {
        if(userConfig == null) {
            return;
        }
        // A fresh adapter is made on each updateUi, so its checked row returns to the stored
        // language.
        languageAdapter = new LanguageAdapter(R.layout.item_language, userConfig.getDeviceSupportLanguage());
        languageList.setAdapter(languageAdapter);
        languageAdapter.setCheckPositionByLaunguage(userConfig.getDeviceLanguage());
    }
}
