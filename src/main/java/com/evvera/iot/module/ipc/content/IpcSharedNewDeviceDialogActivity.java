/*
 * Shows a full-width dialog at the bottom of the screen that announces a device another user
 * shared, built from house and user extras read in init. Neither the back key nor a touch outside
 * dismisses it. Tapping the accept row shows in-place loading and queries the device server for
 * that house through a callback. notifyHouseRefreshed is the completion path: it hides loading,
 * moves to the main screen, clears MainActivity.shareRefreshPending and posts a RefreshHouseEvent.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.house.DeviceRepository;
import app.ipc.callback.SharedNewDeviceCallback;
import app.mvp.Presenter;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class IpcSharedNewDeviceDialogActivity extends BaseActivity<Presenter> {
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.content_tv)
    public TextView mContentTv;
    @BindView(R.id.accept_ll)
    public LinearLayout mAcceptContain;
    @BindView(R.id.ok_tv)
    public TextView mOkTv;
    @BindView(R.id.accept_progressBar)
    public ProgressBar mAcceptProgressBar;
    // These four values come from intent extras and stay null when the intent or an extra is
    // absent.
    public String houseId;
    public String houseName;
    public String userEmail;
    public String userName;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_shared_new_device_dialog;
    }

    // Leaving this empty means the back key never closes the dialog.
    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        mTitleTv.setText(getString(R.string.text_new_device));

        Intent intent = getIntent();
        if (intent != null) {
            houseId = intent.getStringExtra("house_id");
            houseName = intent.getStringExtra("house_name");
            userEmail = intent.getStringExtra("user_email");
            userName = intent.getStringExtra("user_name");
        }
        // The progress bar starts hidden and appears only through onShowLoading.
        mAcceptProgressBar.setVisibility(View.GONE);
        houseName += getString(R.string.text_shared);
        // Arguments are passed as user name, email, then house name, and this order must match the
        // placeholders in the string resource.
        String msg = ResourceUtils.formatByStringId(R.string.text_new_device_introduction,
                userName, userEmail, houseName);
        mContentTv.setText(msg);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Window attributes are set here because the window exists once attached; finishing on an
        // outside touch is turned off so a tap on the dimmed area leaves the dialog open.
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams;
        window.setDimAmount(0.65f);   //前后透明度范围0-1，即完全透明到完全遮蔽
        window.setGravity(Gravity.BOTTOM);
        layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;   //自适应仅此即可
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is the display's full pixel width, so on a 1080-pixel-wide display the dialog
        // is 1080 pixels wide.
        int width = dm.widthPixels;
        layoutParams.width = width;
        window.setAttributes(layoutParams);
    }

    @OnClick({
            R.id.accept_ll
    })
    public void onViewClicked(View v) {
        // The click goes ahead only when CheckUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.accept_ll) {
            // Showing loading disables the accept row, so a second tap cannot start another query
            // while one is pending.
            onShowLoading();
            DeviceRepository deviceRepository = new DeviceRepository();
            // The HouseBean carries only the house id taken from the intent.
            HouseBean houseBean = new HouseBean();
            houseBean.setHouseId(houseId);
            deviceRepository.queryDeviceServer(houseBean, false, false,
                    new SharedNewDeviceCallback(this));
        }
    }

    // Loading is shown inside the dialog by disabling the accept row and showing the progress bar;
    // onHideLoading reverses both.
    @Override
    public void onShowLoading() {
        mAcceptContain.setEnabled(false);
        mAcceptProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        mAcceptContain.setEnabled(true);
        mAcceptProgressBar.setVisibility(View.GONE);
    }

    // Takes the activity explicitly because it is static; loading is hidden before leaving, and
    // the pending flag is cleared before the refresh event is posted.
    public static void notifyHouseRefreshed(IpcSharedNewDeviceDialogActivity activity) {
        activity.onHideLoading();
        activity.goToMainActivity();
        MainActivity.shareRefreshPending = false;
        EventBus.getDefault().post(new RefreshHouseEvent());
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish plays a fade-out exit animation and no enter animation for the screen
        // below.
        overridePendingTransition(0, R.anim.fade_out);
    }
}
