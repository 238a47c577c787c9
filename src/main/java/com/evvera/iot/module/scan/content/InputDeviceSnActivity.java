/*
 * Manual entry of a device's eight-character serial number, for a device whose QR code cannot be
 * scanned. Each edit goes to InputSnListener, which checks a complete serial and opens the create
 * screen for the device type (an SBS10 station, a remote, or any other sub-device), or shows why it
 * cannot be added. inputLocked follows the soft keyboard (SnKeyboardListener): while it is open,
 * close only hides it.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.view.KeyboardHelper;
import com.evvera.iot.view.Verify8CodeView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.bluetooth.ui.InputSnListener;
import app.bluetooth.ui.SnKeyboardListener;

public class InputDeviceSnActivity extends BaseActivity {
    public TextView mTopTitleTv;
    public TextView mErrorTipTv;
    public Verify8CodeView mCodeView;
    /** True while the soft keyboard is shown. */
    public boolean inputLocked;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_device_sn;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_enter_sn));
        mErrorTipTv.setVisibility(View.GONE);
        mCodeView.setOnChangeListener(new InputSnListener(this));
        KeyboardHelper.setListener(this, new SnKeyboardListener(this));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_view) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (inputLocked) {
            toggleSoftInputIfShown();
        } else {
            finish();
        }
    }

    public final void showInvalidSnTip() {
        mErrorTipTv.setText(getString(R.string.tip_invalid_sn));
        mErrorTipTv.setVisibility(View.VISIBLE);
    }

    public final void showTipDialog(String tip, int iconRes) {
        new TipDialog(activity).setTipText(tip).setTipIconRes(iconRes).show();
    }
}
