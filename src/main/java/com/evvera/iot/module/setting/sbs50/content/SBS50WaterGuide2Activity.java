/*
 * Shows the second installation guide screen with a white status bar and a title. Three clicks are
 * handled by view id. Close finishes the screen, and next opens AddDeviceActivity with a device
 * type extra and then finishes. Skip opens a confirmation dialog. The title view and the click
 * routing are set up by SBS50WaterGuide2Activity_ViewBinding before init uses mTopTitleTv.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.listener.ActivityActionListener;
import app.mvp.Presenter;
import app.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

@SuppressLint("SetTextI18n")
public class SBS50WaterGuide2Activity extends BaseActivity {

    public static final int INITIAL_VALUE = 0x000000;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @Override
    public Presenter setPresenter() {
        // Returns no presenter; the screen works from view events alone.
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_water_install_guide2;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // mTopTitleTv must already be bound at this point, or this line throws
        // NullPointerException.
        mTopTitleTv.setText(getString(R.string.text_installation_setup));
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_view) {
            finish();

        } else if (id == R.id.next_tv) {
            // The next screen opens only when CheckUtils.isFastClick() returns true; otherwise the
            // click does nothing.
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(this, AddDeviceActivity.class);
                intent.putExtra("device_type", "SWS51");
                startActivity(intent);
                // Finishing removes this guide from the back stack, so pressing back in
                // AddDeviceActivity does not return here.
                finish();
            }
        } else if (id == R.id.skip_ll) {
            // Back and outside taps are turned off, so the dialog closes only through its buttons.
            // The confirm action goes to ActivityActionListener with this activity and the value
            // 14.
            new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm)).setTipText(getString(R.string.tip_discard_editing)).setBackPressed(false).setOnTouchOutCancel(false).setOnRightClickListener(new ActivityActionListener(this, 14)).show();
        }

    }
}
