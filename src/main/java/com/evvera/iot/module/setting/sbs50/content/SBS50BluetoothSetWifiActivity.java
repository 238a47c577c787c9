/*
 * Lets the user pick a Wi-Fi network from a scan list passed in the intent and enter its password
 * before confirming. onInitExtra reads the list and any saved SSID and password from the extras.
 * It sorts the list, preselects a network, then runs updateClearButton, updatePasswordVisibility
 * and updateNextButton so the views match the field contents. A BluetoothSetWifiWatcher is
 * attached to the password field, and the eye, clear, close, Next and network-picker taps all go
 * through onViewClicked. Confirming Next opens a dialog whose confirm button is routed to
 * DialogClickAction with this activity.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.listener.MultiClickListener;
import app.ui.adapter.WifiListAdapter;
import app.devicebind.listeners.AnimationUpdateDispatcher;
import app.listener.BluetoothSetWifiKeyboardListener;
import app.listener.BluetoothSetWifiWatcher;
import app.log.AppLog;
import app.room.CreateRoomPresenter;
import app.bluetooth.ui.WifiListItemClickListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.device.station.WifiUtils;

import blufi.espressif.response.BlufiScanResult;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.view.ClearInputView;
import com.evvera.iot.view.CommonPopupWindow;
import com.evvera.iot.view.KeyboardHelper;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.Collections;
import java.util.List;

public class SBS50BluetoothSetWifiActivity extends BaseExitActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.wifi_name_tv)
    public TextView mWifiNameTv;
    @BindView(R.id.password_eyes_iv)
    public ImageView mPasswordEyesIv;
    @BindView(R.id.password_eyes_view)
    public View mPasswordEyesView;
    @BindView(R.id.password_et)
    public EditText mPasswordEt;
    @BindView(R.id.password_tip_tv)
    public TextView mPasswordTipTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.password_clearView)
    public ClearInputView mPasswordClearView;
    @BindView(R.id.select_wifi_contain_rl)
    public RelativeLayout mSelectWifiContain;
    @BindView(R.id.layout_contain_ll)
    public LinearLayout mLayoutContain;
    /**
     * Container's Y position, captured in onIdle.
     */
    public float layoutContainY;
    public final static int ZERO_VALUE = 0;
    //是否显示密码
    public boolean passwordVisible;
    /**
     * Scan results from the "wifi_list" extra. They are sorted in place in onInitExtra and shown
     * by the picker popup, and index 0 is the fallback selection.
     */
    public List<BlufiScanResult> wifiList;
    /**
     * Set only by selectCurrentWifi; the saved-SSID path in onInitExtra writes the label without
     * touching this field.
     */
    public BlufiScanResult selectedWifi;
    /**
     * Saved credentials from the extras. When both are non-empty and the SSID appears in the list,
     * they prefill the name label and the password field.
     */
    public String wifiPassword;
    public String wifiSsid;
    public Bundle extras;
    public boolean resumed;

    // Animates between the two values over 200 ms, updates go to the activity
    public static void startLayoutAnimation(SBS50BluetoothSetWifiActivity activity, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200L);
        animator.addUpdateListener(new AnimationUpdateDispatcher(activity, 4));
        animator.start();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_bluetooth_set_wifi;
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(SBS50BluetoothSetWifiActivity.this,
                getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_wifi_settings));
        Handler mHandler = new Handler();
        // Without extras nothing is loaded and the views keep their layout defaults, but the
        // watcher and keyboard listener below are still attached.
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            wifiList = (List<BlufiScanResult>) extras.getSerializable("wifi_list");
            String mBluetoothAddress = extras.getString("station_sn");
            wifiSsid = extras.getString("WIFI_SSID");
            wifiPassword = extras.getString("WIFI_PASSWORD");
            // An empty or missing list closes the screen, since there is nothing to pick from.
            if (CheckUtils.isEmpty(wifiList)) {
                finish();
            } else {
                // Collections.sort relies on BlufiScanResult's own ordering. That order decides
                // both the popup order and which entry is index 0 for the fallback selection.
                Collections.sort(wifiList);
                passwordVisible = true;
                mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_open_eyes);
                // Saved credentials are used only when both SSID and password are non-empty;
                // otherwise the phone's current network is preselected.
                if (wifiSsid == null || wifiSsid.isEmpty() || wifiPassword == null || wifiPassword.isEmpty()) {
                    selectCurrentWifi();
                } else {
                    // Looks for the saved SSID in the list. On a match, the name and password are
                    // filled in and the loop stops. selectCurrentWifi runs only when the last
                    // index is reached without a match: for example, a saved "Home" against
                    // ["A","B"] falls back at i = 1.
                    for (int i = 0; i < wifiList.size(); i++) {
                        if (!wifiList.get(i).getSsid().equals(wifiSsid)) {
                            if (i == wifiList.size() - 1) {
                                selectCurrentWifi();
                            }
                        } else {
                            mWifiNameTv.setText(wifiSsid);
                            mPasswordEt.setText(wifiPassword);
                            break;
                        }
                    }
                }
                //更新密码删除按钮
                updateClearButton();
                //更新密码可见性
                updatePasswordVisibility();
                //更新下一步按钮
                updateNextButton();

            }
        }
        // Attached after the prefill, so the setText calls above happen before the watcher is
        // listening.
        mPasswordEt.addTextChangedListener(new BluetoothSetWifiWatcher(this));
        KeyboardHelper.setListener(this, new BluetoothSetWifiKeyboardListener(this));
    }

    @Override
    public final void onIdle() {
        layoutContainY = mLayoutContain.getY();
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.password_clearView,
            R.id.password_eyes_view, R.id.select_wifi_contain_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                // The dialog shows the typed password for the user to check. Back press and
                // outside touches can't dismiss it, so only its two buttons close it.
                TipTitleDialog tipTitleDialog = new TipTitleDialog(activity);
                ((TipTitleDialog) tipTitleDialog.setRightText(getString(R.string.text_confirm))
                        .title(getString(R.string.login_title_check_tip))
                        .setLeftText(getString(R.string.text_cancel))
                        .setContentText(ResourceUtils.
                                formatByStringId(R.string.addbasestation_text_check_info, mPasswordEt.getText().toString()))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false))
                        .setOnRightClickListener(new MultiClickListener(this, 23))
                        .show();
                break;
            case R.id.password_clearView:
                // Clearing the text leaves the visibility mode unchanged.
                mPasswordEt.setText("");
                break;
            case R.id.password_eyes_view:
                // The icon is set for the state being entered before the flag flips, so hiding
                // shows closed eyes.
                if (passwordVisible) {
                    mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_close_eyes);
                } else {
                    mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_open_eyes);
                }
                passwordVisible = !passwordVisible;
                updatePasswordVisibility();
                break;
            case R.id.select_wifi_contain_rl:

                View walletContainer = mSelectWifiContain;
                // While the keyboard is up, a tap only hides it; the list opens on the next tap.
                if (isKeyboardShown()) {
                    toggleSoftInputIfShown();
                } else {
                    int[] location = new int[2];
                    walletContainer.getLocationOnScreen(location);
                    CommonPopupWindow popupWindow;
                    //初始化Builder
                    popupWindow = new CommonPopupWindow.Builder(activity).setView(R.layout.window_select_house).setBackGroundLevel(1f)
                            .setWidthAndHeight(walletContainer.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .create();
                    // The popup is as wide as the picker row and drops just below it. Its list
                    // shows the whole sorted wifiList, and WifiListItemClickListener receives the
                    // popup together with this activity.
                    popupWindow.showAsDropDown(walletContainer);
                    ListView listView = (ListView) popupWindow.getContentView().findViewById(R.id.content_lv);
                    //设置列表属性内容
                    listView.setAdapter(new WifiListAdapter(activity,wifiList));
                    //添加点击监听
                    listView.setOnItemClickListener(new WifiListItemClickListener(this,popupWindow, 1));

                }
                break;
        }
    }

    /**
     * The clear button is visible only while the password field has text.
     */
    public final void updateClearButton() {
        if (CheckUtils.isEmpty(mPasswordEt)) {
            mPasswordClearView.setVisibility(View.GONE);
        } else {
            mPasswordClearView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows plain text when passwordVisible is true and dots otherwise. The cursor is then moved
     * back to the end of the text so the user keeps typing at the end.
     */
    public final void updatePasswordVisibility() {
        if (passwordVisible) {
            mPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPasswordEt.setSelection(mPasswordEt.getText().toString().length());
    }

    /**
     * Next is enabled only with a non-empty password, a non-empty network name and a combined
     * length within the limit. The over-length tip is shown on its own check: an empty SSID with a
     * 100-character password shows the tip and keeps Next disabled.
     */
    public final void updateNextButton() {

        mPasswordTipTv.setVisibility(isExceedingLength() ? View.VISIBLE : View.GONE);
        if (CheckUtils.isEmpty(mPasswordEt) ||
                CheckUtils.isEmpty(mWifiNameTv.getText())) {
            mNextTv.setEnabled(false);
        } else if (isExceedingLength()) {
            mNextTv.setEnabled(false);
        } else {
            mNextTv.setEnabled(true);
        }
    }

    /**
     * Defaults to the first list entry, then prefers the entry whose SSID equals the phone's
     * current Wi-Fi SSID; with several matches, the last one wins. If the current SSID is empty,
     * it returns before writing the label, so the name text stays as it was.
     */
    public final void selectCurrentWifi() {
        selectedWifi = wifiList.get(0);
        String connectWifi = WifiUtils.getWifiSSID();
        if (CheckUtils.isEmpty(connectWifi)) {
            return;
        }
        for (BlufiScanResult wifiResult : wifiList) {
            AppLog.d("wifiResult Rssi=" + wifiResult.getRssi());
            if (connectWifi.equals(wifiResult.getSsid())) {
                selectedWifi = wifiResult;
            }
        }
        mWifiNameTv.setText(selectedWifi.getSsid());
        AppLog.d("获取wifi信息+" + selectedWifi.toString());
    }


    // SSID and password together may not exceed 93 characters
    public final boolean isExceedingLength() {
        // For example, a 32-character SSID with a 62-character password gives 94, which exceeds
        // the limit, while 31 + 62 = 93 still passes.
        int maxLength = 93;
        int passwordLength = mPasswordEt.length();
        int wifiLength = mWifiNameTv.length();
        return wifiLength + passwordLength > maxLength;
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return null;
    }


    @Override
    public View[] filterViewByViews() {
        return new View[]{mPasswordEyesView, mPasswordClearView};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.password_et};
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
