/*
 * Waiting screen of the camera registration path. init reads the serial and the add type from the
 * Intent, switches to the waiting state, and starts an asynchronous device-list query through
 * DeviceClientImpl. That query gets a ListenerAdapter holding this activity, the serial and the
 * code 1. showConnectSuccess swaps the waiting text for the finished icon, and navigateToResult
 * opens the result screen and closes this one. ipcSn is the state that init and navigateToResult
 * share.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.c_2;

import butterknife.BindView;

import app.listener2.ListenerAdapter;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.view.WaitingTextView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

import app.cache2.DeviceClientImpl;
import com.ai.addxbase.IDeviceClient;

@SuppressLint("NonConstantResourceId")
public class AddIpcPathRegisterActivity extends BaseActivity<Presenter> {
    /** Read by the merged click callbacks before they act on this screen. */
    public static final int unusedCode = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_back_iv)
    public ImageView mBackView;
    @BindView(R.id.connect_loading_iv_3)
    public ImageView mConnectFinish;
    @BindView(R.id.wait_tv)
    public WaitingTextView mWaitTv;

    /**
     * Set once in init from the Intent; navigateToResult forwards it, so it stays null if the
     * Intent had no serial.
     */
    public String ipcSn;
    public String ipcAddType;

    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(AddIpcPathRegisterActivity.this, getResources().getColor(R.color.white));

        mBackView.setVisibility(View.GONE);
        mTopTitleTv.setVisibility(View.GONE);

        // When there is no Intent, both fields stay null and the query below still starts, with a
        // null serial.
        if (getIntent() != null) {

            ipcSn = getIntent().getStringExtra("ipc_sn");
            ipcAddType = getIntent().getStringExtra("ipc_add_type");

            // Passes a builder with the serial and a type label, together with the add type, to
            // c_2.z, which logs them.
            c_2.z(new StringBuilder("IPC TIP: AddIpcPathRegisterActivity sn:").append(ipcSn).append("  type:"), ipcAddType);
        }

        queryDeviceList(ipcSn);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_ipc_register;
    }

    private void queryDeviceList(String ipcSn) {
        // Resets to the waiting state first, so each query starts with the spinner text shown and
        // the finished icon hidden.
        mConnectFinish.setVisibility(View.GONE);
        mWaitTv.setVisibility(View.VISIBLE);

        DeviceClientImpl.getInstance().queryDeviceListAsync((IDeviceClient.Callback2) new ListenerAdapter(this, ipcSn, 1));
    }

    /**
     * Inverse of the start of queryDeviceList: shows the finished icon and hides the waiting text.
     */
    public final void showConnectSuccess() {
        mConnectFinish.setVisibility(View.VISIBLE);
        mWaitTv.setVisibility(View.GONE);
    }

    /**
     * The extra keys must match those AddIpcPathResultActivity reads. For example, result false
     * with message m makes that screen show retry and m. finish() drops this screen, so back from
     * the result never returns to the waiting state.
     */
    public final void navigateToResult(boolean result, String message) {
        Intent intent = new Intent(activity, AddIpcPathResultActivity.class);
        intent.putExtra("ipc_add_result", result);
        intent.putExtra("ipc_add_message", message);
        intent.putExtra("ipc_sn", ipcSn);
        startActivity(intent);
        finish();
    }
}
