/*
 * Changes the Wi-Fi network of a device. It starts from the SSID passed in the "WIFI_SSID" extra
 * and asks the user to confirm a reset. It then checks that Bluetooth LE is usable, launches
 * OpenStationBtTipActivity with the same extras and waits for a scanned network list. Results come
 * back through onActivityResult, which rebuilds the list with the selected SSID on top. A later
 * result carrying a new SSID sets hasSelection, and every exit through onCloseClick then returns
 * that SSID to the caller, while the extras, scanned list and SSID stay in fields for reuse across
 * steps.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import blufi.espressif.response.BlufiScanResult;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.WiFiSettingsAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.BasePresenter;
import app.device.sync.CallbackDispatcher;
import app.mvp.Presenter;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WiFiSettingsActivity extends BaseActivity<Presenter> {

    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.wifi_select_tv)
    public TextView mSelectWiFiTv;

    @BindView(R.id.wifi_recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Last list received from the scan step, kept so a later SSID choice can rebuild the list from
     * it; it stays null until that step returns result 99 with data.
     */
    public List<BlufiScanResult> scanResults;
    /**
     * Extras from the caller, passed unchanged to OpenStationBtTipActivity every time it is
     * launched.
     */
    public Bundle extras;

    public WiFiSettingsAdapter adapter;
    /**
     * Current SSID, shown in mSelectWiFiTv and always placed first in the list.
     */
    public String selectedSsid;

    /**
     * Set only when a new SSID arrives for request 68; onCloseClick returns a result only when
     * this is true, so closing earlier gives the caller no data.
     */
    public boolean hasSelection;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_wifi_settings;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is created, so all the work happens in the activity itself.
        return null;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.item_wifi_settings));

        // Without extras or with an empty SSID the screen closes at once, and since hasSelection
        // is still false no result is set.
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            selectedSsid = extras.getString("WIFI_SSID");

            if (CheckUtils.isEmpty(selectedSsid)){
                onCloseClick();
                return;
            }

            mSelectWiFiTv.setText(selectedSsid);
            // Until a scan list arrives, the list shows a single entry built only from the passed
            // SSID.
            List<BlufiScanResult> defaultList = new ArrayList<>();
            BlufiScanResult defaultResult = new BlufiScanResult();
            defaultResult.setSsid(selectedSsid);
            defaultList.add(defaultResult);
            setWifiList(defaultList);

            // The confirm dialog ignores Back, so the user must choose: Cancel closes the screen
            // and Confirm starts the Bluetooth check.
            new TipNoIconDialog2 (activity)
                    .setBackPressed(false)
                    .setTipText(getString(R.string.tip_reset_wifi))
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_confirm))
                    .setOnLeftClickListener(() -> {
                        onCloseClick();
                    })
                    .setOnRightClickListener(() -> {
                        checkBluetooth();
                    })
                    .show();

        } else {
            onCloseClick();
        }
    }

    /**
     * With no adapter it shows a warning and stops; with an adapter that is off or has no LE
     * scanner it shows the enable prompt; otherwise it launches OpenStationBtTipActivity for
     * request 62. Any exception is only printed, leaving the screen as it is.
     */
    public final void checkBluetooth() {
        try {
            final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                String message = getString(R.string.tip_bluetooth_not_available);
                new TipDialog(activity)
                        .setTipText(message)
                        .setBackPressed(false)
                        .setTipIconRes(R.drawable.icon_warning)
                        .show();
                return;
            }

            if (bluetoothAdapter.getBluetoothLeScanner() == null || !bluetoothAdapter.isEnabled()) {
                showBluetoothEnablePrompt();
                return;
            }

            Intent intent = new Intent(activity, OpenStationBtTipActivity.class);
            intent.putExtras(extras);
            startActivityForResult(intent, 62);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the RecyclerView on the first call and only swaps the adapter's list after that. The
     * click listener is created once, from the list given on that first call, with the value 13.
     */
    public final void setWifiList(List<BlufiScanResult> devices) {
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL,false));
            adapter = new WiFiSettingsAdapter(devices);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new CallbackDispatcher(this,devices,13));
        } else {
            adapter.setList(devices);
        }
    }

    @OnClick({R.id.close_view, R.id.refresh_view})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_view) {
            onCloseClick();

        }
    }

    /**
     * Single exit path: when a new SSID was picked it is returned under "WIFI_SSID" with result
     * code 91 before finishing.
     */
    public final void onCloseClick() {
        // Hand the newly chosen SSID back to the caller
        if (hasSelection){
            Intent intent = new Intent();
            intent.putExtra("WIFI_SSID", selectedSsid);

            setResult(91, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through onCloseClick so a picked SSID is still returned.
        onCloseClick();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onIdle() {

    }

    /**
     * Go to settings opens this app's details page for request 307. Cancel calls finish directly,
     * skipping onCloseClick, so no result is set on this path.
     */
    public final void showBluetoothEnablePrompt() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(() -> {
                    startAppSettingByBluetooth();
                })
                .setOnLeftClickListener(() -> {
                    finish();
                })
                .show();
    }

    /**
     * Same prompt as above, except Go to settings opens the system Bluetooth settings for request
     * 307.
     */
    public final void showBluetoothSettingsPrompt() {
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_go_to_settings))
                .setTipText(getString(R.string.tip_request_open_bluetooth))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(() -> {
                    Intent intent = com.google.android.gms.internal.measurement.a_2.a(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivityForResult(intent, 307);
                })
                .setOnLeftClickListener(() -> {
                    finish();
                })
                .show();
    }

    public void startAppSettingByBluetooth() {
        Intent localIntent = com.google.android.gms.internal.measurement.a_2.a("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(localIntent, 307);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 307 is the return from settings: Bluetooth is checked again, and the scan step
        // starts only if it is now on with an LE scanner; otherwise the screen closes.
        if (requestCode == 307) {
            try {
                final BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mAdapter != null && mAdapter.getBluetoothLeScanner() != null && mAdapter.isEnabled()) {
                    Intent intent = new Intent(activity, OpenStationBtTipActivity.class);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 62);
                } else {
                    onCloseClick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 62) {
            // Result 99 carries the scanned networks under "wifi_list"; -2 closes the screen, and
            // any other code leaves the current list shown.
            if (resultCode == 99) {
                if (data != null){
                    // Kept in the field so a later SSID choice for request 68 can rebuild the list
                    // from it.
                    scanResults = (List<BlufiScanResult>) data.getSerializableExtra("wifi_list");
                    updateWifiList(scanResults);
                }
            } else if (resultCode == -2) {
                onCloseClick();
            }
        } else if (requestCode == 68) {
            // A new SSID updates the label and marks hasSelection; if no scan list was stored yet,
            // updateWifiList returns early and the shown list is unchanged.
            if (resultCode == 99 && data != null){
                selectedSsid = data.getStringExtra("WIFI_SSID");
                mSelectWiFiTv.setText(selectedSsid);
                hasSelection = true;
                updateWifiList(scanResults);
            }
        }
    }

    /**
     * Rebuilds the list with a fresh entry for selectedSsid first, then every scanned entry whose
     * SSID differs. Example: scans A, B, C with B selected give B, A, C, where the first B holds
     * only its SSID. When CheckUtils.isEmpty reports the list empty, the shown list is kept.
     */
    public final void updateWifiList(List<BlufiScanResult> scanResults) {
        if (CheckUtils.isEmpty(scanResults)){
            return;
        }

        // Selected network first, followed by the other scanned networks
        List<BlufiScanResult> list = new ArrayList<>();
        BlufiScanResult defaultResult = new BlufiScanResult();
        defaultResult.setSsid(selectedSsid);
        list.add(defaultResult);

        for (BlufiScanResult result : scanResults) {
            if (!selectedSsid.equals(result.getSsid())) {
                list.add(result);
            }
        }
        setWifiList(list);
    }
}
