/*
 * Lets the user choose which Wi-Fi network a device will join and enter its password, then passes
 * both on to the matching configure screen. onInitExtra reads the scanned list from the launching
 * intent's extras, along with any earlier SSID and password. It sorts the list and preselects a
 * network. From then on, the text watcher, the keyboard listener and onViewClicked keep the eye
 * icon, clear button, length tip and next button in step through the update methods. goToConfigure
 * writes the chosen SSID and password back into the same extras bundle and starts the next
 * activity. The submitting flag blocks repeated submits until onResume clears it.
 */
package com.evvera.iot.module.scan.content;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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

import app.account.DeviceTypes;
import app.log.AppLog;
import app.mvp.Presenter;
import app.room.CreateRoomPresenter;

import blufi.espressif.response.BlufiScanResult;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothConfigureActivity;
import com.evvera.iot.view.ClearInputView;
import com.evvera.iot.view.CommonPopupWindow;
import com.evvera.iot.view.KeyboardHelper;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.WifiListAdapter;

import app.device.station.WifiUtils;

import java.util.Collections;
import java.util.List;

import app.bluetooth.ui.BluetoothSetWifiClickListener;
import app.bluetooth.ui.BluetoothSetWifiKeyboardListener;
import app.bluetooth.ui.BluetoothSetWifiTextWatcher;
import app.bluetooth.ui.WifiListItemClickListener;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import app.devicebind.listeners.AnimationUpdateDispatcher;

// 这里是设置要连接的wifi
@SuppressLint("NonConstantResourceId")
public class BluetoothSetWifiActivity extends BaseExitActivity<Presenter> {
    /**
     * Index of the first entry in the sorted wifiList, used as the preselected network.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Position in wifiList whose RSSI and SSID the next button reads. onInitExtra sets it when the
     * passed-in SSID is found, and selectDefaultWifi when the current SSID is found; otherwise it
     * stays at 0.
     */
    public int selectedIndex = DEFAULT_INDEX;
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
     * Y of mLayoutContain, captured in onIdle. getY gives a laid-out position only after layout
     * has run.
     */
    public float layoutContainY;


    /**
     * 默认选中的wifi
     */
    public BlufiScanResult selectedWifi;
    /**
     * Scanned networks from the wifi_list extra, sorted in onInitExtra by BlufiScanResult's own
     * ordering. The next and select handlers index into it.
     */
    public List<BlufiScanResult> wifiList;
    /**
     * The launching intent's extras. They are kept so goToConfigure can add the chosen SSID and
     * password and forward every other extra, such as device_type, unchanged.
     */
    public Bundle wifiExtras;

    /**
     * 防抖动
     */
    public boolean submitting;

    /**
     * Runs a 200 ms float animation from start to end. Each frame goes to an
     * AnimationUpdateDispatcher built for this activity with the value 3.
     */
    public static void animateLayoutY(BluetoothSetWifiActivity activity, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(200);
        animator.addUpdateListener(new AnimationUpdateDispatcher(activity, 3));
        animator.start();
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_bluetooth_set_wifi;
    }

    @Override
    public final void onIdle() {
        // Read here rather than in onInitExtra, because the position is only meaningful once the
        // layout has run.
        layoutContainY = mLayoutContain.getY();
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_wifi_settings));
        if (getIntent() != null && getIntent().getExtras() != null) {
            wifiExtras = getIntent().getExtras();
            // Unchecked cast: the wifi_list extra must hold a List of BlufiScanResult, or a
            // ClassCastException appears when an element is read.
            wifiList = (List<BlufiScanResult>) wifiExtras.getSerializable("wifi_list");
            String wifiName = wifiExtras.getString("WIFI_SSID");
            String wifiPassword = wifiExtras.getString("WIFI_PASSWORD");
            // An empty or missing list closes the screen, since later get(selectedIndex) calls
            // need at least one entry. finish does not stop this method, so the listeners below
            // are still attached.
            if (CheckUtils.isEmpty(wifiList)) {
                finish();
            } else {
                // BlufiScanResult must be Comparable. Its compareTo decides which network lands at
                // index 0.
                Collections.sort(wifiList);
                // The password starts in plain text, matching the open-eyes icon set next.
                passwordVisible = true;
                mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_open_eyes);
                // The saved choice is restored only when both an SSID and a password were passed
                // in. A name without a password, or a password without a name, falls back to the
                // default choice.
                if (wifiName == null || wifiName.isEmpty() || wifiPassword == null || wifiPassword.isEmpty()) {
                    selectDefaultWifi();
                } else {
                    // Looks up the passed-in SSID. For example, with list [A, B, C], name B stops
                    // at index 1 and restores B with its password. Name D reaches index 2 with no
                    // match and falls back to selectDefaultWifi, leaving the password empty.
                    for (int index = 0; index < wifiList.size(); index++) {
                        if (wifiList.get(index).getSsid().equals(wifiName)) {
                            mWifiNameTv.setText(wifiName);
                            mPasswordEt.setText(wifiPassword);
                            selectedIndex = index;
                            break;
                        }
                        // 列表中没有传入的wifi时使用默认wifi
                        if (index == wifiList.size() - 1) {
                            selectDefaultWifi();
                        }
                    }
                }
                // These updates are called directly because the text set above happened before the
                // text watcher was attached.
                updatePasswordClearView();
                updatePasswordVisibility();
                updateNextButton();
            }
        }
        // Added after the initial setText, so restoring the saved password does not pass through
        // the watcher; later edits do.
        mPasswordEt.addTextChangedListener(new BluetoothSetWifiTextWatcher(this));
        KeyboardHelper.setListener(this, new BluetoothSetWifiKeyboardListener(this));
    }

    /**
     * The clear button shows only while the password field holds text.
     */
    public final void updatePasswordClearView() {
        if (CheckUtils.isEmpty(mPasswordEt)) {
            mPasswordClearView.setVisibility(View.GONE);
        } else {
            mPasswordClearView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 密码可见性
     */
    public boolean passwordVisible;

    /**
     * HideReturnsTransformationMethod shows the text as typed; PasswordTransformationMethod masks
     * it.
     */
    public final void updatePasswordVisibility() {
        if (passwordVisible) {
            mPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the password after the transformation method is
        // swapped.
        mPasswordEt.setSelection(mPasswordEt.getText().toString().length());
    }

    /**
     * Next is enabled only when a name is shown, the password is non-empty and the combined length
     * stays within isPasswordTooLong's limit. The tip appears whenever that limit is passed.
     */
    public final void updateNextButton() {
        mPasswordTipTv.setVisibility(isPasswordTooLong() ? View.VISIBLE : View.GONE);
        if (CheckUtils.isEmpty(mPasswordEt) || CheckUtils.isEmpty(mWifiNameTv.getText())) {
            mNextTv.setEnabled(false);
        } else {
            if (isPasswordTooLong()){
                mNextTv.setEnabled(false);
            }else {
                mNextTv.setEnabled(true);
            }
        }
    }


    /**
     * The generated binding routes all five clickable views here, and the action is chosen by view
     * id.
     */
    @OnClick({R.id.close_view, R.id.next_tv, R.id.password_eyes_view, R.id.password_clearView, R.id.select_wifi_contain_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                // 点击返回操作
                finish();
                break;
            // RSSI is in dBm, and -70 or lower counts as weak. For example, -75 shows the
            // weak-signal dialog and returns, while -65 goes straight to the password confirmation
            // dialog.
            case R.id.next_tv:
                // 当wifi信号小于等于-70时需要弹窗提醒
                if (wifiList.get(selectedIndex).getRssi() <= -70) {
                    // In the weak-signal dialog the left button continues and the right one
                    // cancels. Neither back press nor an outside tap can dismiss it.
                    String des = ResourceUtils.formatByStringId(R.string.text_wifi_weak, wifiList.get(selectedIndex).getSsid());
                    ((TipTitleDialog) ((TipTitleDialog) new TipTitleDialog(activity).setContentIsFromHtml(true)
                            .setRightTvColor(getResources().getColor(R.color.text_black))
                            .setRightText(getString(R.string.text_cancel))
                            .title(getString(R.string.title_tip_des))
                            .setLeftText(getString(R.string.geofence_title_continue))
                            .setContentText(des)
                            .setBackPressed(false)).setOnTouchOutCancel(false))
                            .setOnLeftClickListener(new BluetoothSetWifiClickListener(this)).show();
                    // Returning here keeps the confirmation dialog from also opening on the same
                    // click.
                    return;
                }
                // Shows the entered password for the user to check; the right button is the
                // confirm action.
                TipTitleDialog dialog = (TipTitleDialog) new TipTitleDialog(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .title(getString(R.string.login_title_check_tip))
                        .setLeftText(getString(R.string.text_cancel))
                        .setContentText(ResourceUtils.formatByStringId(R.string.addbasestation_text_check_info,
                                mPasswordEt.getText().toString()))
                        .setBackPressed(false).setOnTouchOutCancel(false);
                dialog.setOnRightClickListener(new BluetoothSetWifiClickListener(this)).show();
                break;
            case R.id.password_eyes_view:
                // The icon and the flag flip together, so the eye always matches whether the text
                // is masked.
                if (passwordVisible) {
                    mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_close_eyes);
                } else {
                    mPasswordEyesIv.setBackgroundResource(R.drawable.icon_registered_open_eyes);
                }
                passwordVisible = !passwordVisible;
                updatePasswordVisibility();
                break;
            case R.id.password_clearView:
                // setText notifies the field's TextWatchers, including the one added in
                // onInitExtra.
                mPasswordEt.setText("");
                break;
            case R.id.select_wifi_contain_rl:
                View capital = mSelectWifiContain;
                // While the keyboard is up, the first tap only hides it; a later tap opens the
                // list.
                if (isKeyboardShown()) {
                    toggleSoftInputIfShown();
                } else {
                    // 设置弹窗高度(当有多余四条的选择时，高度则设置为300dp,否则为适配)
                    int windowHeight = wifiList != null && wifiList.size() > 4 ? ResourceUtils.dip2px(300f) : ViewGroup.LayoutParams.WRAP_CONTENT;
                    int[] location = new int[2];
                    capital.getLocationOnScreen(location);
                    // Uses the height computed above. For example, five networks give a fixed 300
                    // dp window, while three give a window sized to its rows.
                    CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(activity)
                            .setView(R.layout.window_select_house)
                            .setBackGroundLevel(1f)
                            .setWidthAndHeight(capital.getWidth(), windowHeight)
                            .create();
                    // The window drops below the selection row and matches its width.
                    popupWindow.showAsDropDown(capital);
                    ListView mListView = popupWindow.getContentView().findViewById(R.id.content_lv);
                    mListView.setAdapter(new WifiListAdapter(activity, wifiList));
                    // Item taps go to WifiListItemClickListener, which receives this activity and
                    // the popup window.
                    mListView.setOnItemClickListener(new WifiListItemClickListener(this, popupWindow, 0));
                }
                break;
        }
    }

    /**
     * Starts from the first sorted entry, then prefers the entry whose SSID equals
     * WifiUtils.getWifiSSID(). The loop does not break, so if several entries share that SSID, the
     * last one wins.
     */
    public final void selectDefaultWifi() {
        selectedWifi = wifiList.get(DEFAULT_INDEX);
        String lastConfigureWifiName = WifiUtils.getWifiSSID();
        if (CheckUtils.isEmpty(lastConfigureWifiName)) {
            // With no current SSID the method returns here, leaving selectedWifi at the first
            // entry and the name label unset.
            return;
        }
        for (int i = 0, n = wifiList.size(); i < n; i++) {
            BlufiScanResult wifiResult = wifiList.get(i);
            AppLog.d("wifiResult Rssi=" + wifiResult.getRssi());
            String wifiResultSSID = wifiResult.getSsid();
            if (lastConfigureWifiName.equals(wifiResultSSID)) {
                selectedWifi = wifiResult;
                selectedIndex = i;
            }
        }
        // goToConfigure later sends this label's text, not selectedWifi itself.
        mWifiNameTv.setText(selectedWifi.getSsid());
        AppLog.d("获取wifi信息+" + selectedWifi.toString());


    }


    @Override
    public View[] filterViewByViews() {
        // The eye and clear views are handed to the base class together with the password field id
        // below.
        return new View[]{mPasswordEyesView, mPasswordClearView};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.password_et};
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the guard that goToConfigure sets, every time the activity resumes.
        submitting = false;
    }

    /**
     * Limits the SSID and password together. For example, a 30-character name plus a 64-character
     * password gives 94, which is over 93, so the tip shows and next is disabled. A total of
     * exactly 93 is allowed.
     */
    public final boolean isPasswordTooLong() {
        int passwordLength = mPasswordEt.length();
        int wifiNameLength = mWifiNameTv.length();
        int MAX_TOTAL_LENGTH = 93;
        return passwordLength + wifiNameLength > MAX_TOTAL_LENGTH;
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    /**
     * Both fields must be non-empty. The submitting flag stops repeated calls, and it is cleared
     * only in onResume.
     */
    public final void goToConfigure() {
        if (CheckUtils.isEmpty(mWifiNameTv.getText()) || CheckUtils.isEmpty(mPasswordEt.getText())) {
            return;
        }
        // 防抖动
        if (submitting)
            return;
        submitting = true;
        String wifiName = mWifiNameTv.getText().toString();
        // Only the password goes through WifiUtils.replaceSpecialSymbols; the SSID is sent exactly
        // as shown.
        String wifiPassword = WifiUtils.replaceSpecialSymbols(mPasswordEt.getText().toString());
        // These puts overwrite the WIFI_SSID and WIFI_PASSWORD received from the intent. The whole
        // bundle, device_type included, is forwarded.
        wifiExtras.putString("WIFI_SSID", wifiName);
        wifiExtras.putString("WIFI_PASSWORD", wifiPassword);
        // device_type picks the next screen. Smoke Wi-Fi types go to SmokeConfigureActivity,
        // CO-smoke and SC07 go to SBS50BluetoothConfigureActivity, and everything else goes to
        // BluetoothConfigureActivity. Each branch finishes this screen.
        if (DeviceTypes.isSmokeWiFi(wifiExtras.getString("device_type"))
                || DeviceTypes.isSBS50SmokeWiFi(wifiExtras.getString("device_type"))) {
            Intent intent = new Intent(activity, SmokeConfigureActivity.class);
            intent.putExtras(wifiExtras);
            startActivity(intent);
            finish();
        } else if (DeviceTypes.isCoSmokeWiFi(wifiExtras.getString("device_type"))
                || DeviceTypes.isDeviceWifiSC07(wifiExtras.getString("device_type"))){
            Intent intent = new Intent(activity, SBS50BluetoothConfigureActivity.class);
            intent.putExtras(wifiExtras);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(activity, BluetoothConfigureActivity.class);
            intent.putExtras(wifiExtras);
            startActivity(intent);
            finish();
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
