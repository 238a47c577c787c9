/*
 * Collects the Wi-Fi password for a base station to join and hands it, with the phone's current
 * SSID and BSSID, to StationConnectActivity. init fills the screen from the launching intent's
 * extras, the password saved in PreferenceStore and the current SSID, then registers
 * wifiStateReceiver, which onDestroy unregisters, so the two calls must stay paired. Next stays
 * unusable until the user ticks the confirmation row, and onViewClicked checks again that Wi-Fi is
 * up before it navigates. The receiver, the handler and the click handling all run on the main
 * thread and share mIntentExtras, operationChecked and passwordVisible.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.device.station.WifiUtils;
import app.device.listener.DelayedActionRunnable;
import app.device.listener.SetWifiTextWatcher;
import app.mvp.Presenter;
import app.room.CreateRoomPresenter;
import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ToastUtils;

/**
 * @description 设置WIFI密码
 */
@SuppressLint("NonConstantResourceId")
public class SetWifiActivity extends BaseActivity<Presenter> {

    /**
     * 界面控件
     */
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.wifi_name_tv)
    public TextView mWifiNameTv;
    @BindView(R.id.tip_set_wifi_des_tv)
    public TextView mTipSetWifiTv;
    @BindView(R.id.operation_confirmed_iv)
    public ImageView mOperationIv;
    @BindView(R.id.password_eyes_iv)
    public ImageView mPasswordEyesIv;
    @BindView(R.id.password_et)
    public EditText mPasswordEt;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.clear_view)
    public ClearInputView mClearView;

    /**
     * 成员变量
     */
    public Bundle mIntentExtras;
    /**
     * Mirrors the tick on the confirmation row and is copied straight into mNextTv's enabled
     * state; it starts false, which matches init disabling Next.
     */
    public boolean operationChecked = false;
    /**
     * Flipped at the end of every togglePasswordVisibility call, so after init's single call it is
     * true while the text is masked; it therefore picks what the next tap shows, not what is on
     * screen now.
     */
    public boolean passwordVisible;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Created in init before the receiver is registered, so onReceive never finds it null.
     */
    public Handler handler;

    /**
     * 网络连接成功后延时执行处理
     */
    public final BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The whole body is wrapped so that a failing cast or extra lookup only prints a stack
            // trace instead of ending the app on the main thread.
            try {
                // init calls finish() when extras are missing but still registers the receiver, so
                // broadcasts can reach a screen that is already finishing.
                if (SetWifiActivity.this.isFinishing()) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                    Parcelable parcelable = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    if (parcelable == null) {
                        return;
                    }

                    NetworkInfo networkInfo = (NetworkInfo) parcelable;
                    NetworkInfo.State networkState = networkInfo.getState();

                    if (networkState == NetworkInfo.State.CONNECTED) {
                        // Each CONNECTED broadcast queues its own DelayedActionRunnable, built
                        // with this receiver and 1, to run 3000 ms later; two such broadcasts one
                        // second apart queue two runs.
                        handler.postDelayed(new DelayedActionRunnable(SetWifiActivity.this, 1), 3000L);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 获取布局ID
     *
     * @return layout布局ID
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_set_wifi;
    }

    /**
     * 初始化
     */
    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // 设置标题
        mTopTitleTv.setText(getString(R.string.title_wifi_settings));

        // Next starts disabled; only the confirmation-row branch of onViewClicked enables it.
        mNextTv.setEnabled(false);

        handler = new Handler();

        // 配网提示
        String text = "Connect your phone to the WiFi router which you want \n" +
                "the base station connect to, and then power on the base \n" +
                "station. Long press the button on the station for 10 \n" +
                "seconds until the green light blinks quickly .";
        mTipSetWifiTv.setText(text);

        if (getIntent() != null) {
            mIntentExtras = getIntent().getExtras();
            // The Next branch adds to this bundle and forwards it, so without extras the screen
            // ends; the rest of init still runs on the finishing activity.
            if (mIntentExtras == null) {
                finish();
            } else {
                // Prefills the password that the last accepted Next tap stored under the same key.
                String password = PreferenceStore.getInstance().getString("WIFI_PASSWORD");
                mPasswordEt.setText(password);
                // Shows the clear button only for a non-empty restored password; the toggle call
                // after it runs with passwordVisible false, so the field starts masked with the
                // open-eyes icon.
                updateClearButton();

                // 初始化密码显示状态
                togglePasswordVisibility();

                // The shown SSID is what onViewClicked later checks for "unknown" and forwards as
                // WIFI_SSID.
                String ssid = WifiUtils.getWifiSSID();
                mWifiNameTv.setText(ssid);
            }
        }

        // 密码输入的监听
        mPasswordEt.addTextChangedListener(new SetWifiTextWatcher(this));

        // 注册广播监听网络的变化
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // From API 33 an export flag can be passed; RECEIVER_NOT_EXPORTED stops other apps from
        // sending to this receiver while system Wi-Fi broadcasts still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wifiStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wifiStateReceiver, filter);
        }
    }

    /**
     * 注销广播
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration that init always performs.
        unregisterReceiver(wifiStateReceiver);
    }

    public final void updateClearButton() {
        if (CheckUtils.isEmpty(mPasswordEt)) {
            mClearView.setVisibility(View.GONE);
        } else {
            mClearView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.password_eyes_view, R.id.operation_confirmed_contain_ll, R.id.clear_view, R.id.next_tv, R.id.close_view})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.password_eyes_view:
                togglePasswordVisibility();
                break;
            case R.id.operation_confirmed_contain_ll:
                // The branch reads the old value: an unticked row gets the pressed icon, then the
                // flag flips to true and enables Next; a second tap reverses both.
                if (operationChecked) {
                    mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_normal);
                } else {
                    mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_press);
                }
                operationChecked = !operationChecked;
                mNextTv.setEnabled(operationChecked);
                break;
            case R.id.clear_view:
                // Only empties the field; the stored preference keeps its value until the next
                // accepted Next tap.
                mPasswordEt.setText("");
                break;
            case R.id.next_tv:
                // Wi-Fi counts as off when the shown SSID contains "unknown" or
                // WifiUtils.getBroadcast() is empty; either one alone blocks navigation and shows
                // the toast.
                if (mWifiNameTv.getText().toString().trim().contains("unknown") ||
                        CheckUtils.isEmpty(WifiUtils.getBroadcast())) {
                    // 未链接wifi
                    ToastUtils.showShortToast("Enable your phone's Wi-Fi.");
                } else {
                    Intent intent = new Intent(activity, StationConnectActivity.class);
                    // Writes into the launching intent's own bundle, so its earlier extras travel
                    // along with the three new keys, and repeated taps overwrite these keys.
                    mIntentExtras.putString("WIFI_SSID", mWifiNameTv.getText().toString());
                    mIntentExtras.putString("WIFI_BSSID", WifiUtils.getWifiBSSID());
                    mIntentExtras.putString("WIFI_PASSWORD", mPasswordEt.getText().toString());
                    intent.putExtras(mIntentExtras);

                    // Request code 51 gets no special handling; onActivityResult only calls super.
                    startActivityForResult(intent, 51);

                    // Stored only after StationConnectActivity is started, so the toast branch
                    // never changes the saved password.
                    PreferenceStore.getInstance().put("WIFI_PASSWORD", mPasswordEt.getText().toString());
                }

                break;
        }
    }

    /**
     * Adds nothing beyond the superclass, so the result for request 51 changes nothing on this
     * screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 设置或取消密码显示与隐藏
     */
    public final void togglePasswordVisibility() {
        if (passwordVisible) {
            mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_close_eyes);
            mPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_open_eyes);
            mPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end, since swapping the transformation method can reset the
        // selection.
        mPasswordEt.setSelection(mPasswordEt.getText().toString().length());
        passwordVisible = !passwordVisible;
    }


    /**
     * 创建pMvpPresenter
     *
     * @return pMvpPresenter
     */
    @Override
    public CreateRoomPresenter setPresenter() {
        // Returns null; nothing in this class calls a presenter.
        return null;
    }

}
