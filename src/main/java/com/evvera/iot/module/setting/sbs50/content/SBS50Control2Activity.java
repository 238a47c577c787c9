/*
 * Help page opened from the bottom row of the mailbox sensor's installation method pages: it shows
 * the installation setup title over the page content and only closes.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.widget.TextView;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

public class SBS50Control2Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sbs50_control2;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.text_installation_setup));
        findViewById(R.id.close_view).setOnClickListener(v -> finish());
    }
}
