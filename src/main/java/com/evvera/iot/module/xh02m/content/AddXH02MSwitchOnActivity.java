/*
 * Shows the step where the user switches on the device being added, with a fixed title and two
 * actions. Next opens SBS50DeviceConfirmActivity and close finishes the screen.
 */
package com.evvera.iot.module.xh02m.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceConfirmActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.util.CheckUtils;

@SuppressLint("NonConstantResourceId")
public class AddXH02MSwitchOnActivity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_xh02m_switch_on;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_add_device));
    }

    @OnClick({R.id.next_tv, R.id.close_view})
    public void onViewClicked(View view) {
        // Taps that CheckUtils.isFastClick rejects are dropped before either action runs.
        if (!CheckUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.next_tv:
                Intent intent = new Intent(activity, SBS50DeviceConfirmActivity.class);
                // Copies every extra of the intent that opened this screen onto the new one, so
                // whatever the earlier step passed in reaches the confirm screen unchanged.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            case R.id.close_view:
                finish();
                break;
            default:
                break;
        }
    }

}
