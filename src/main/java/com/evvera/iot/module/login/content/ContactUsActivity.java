/*
 * Support contact screen, reachable without an account from the login screen and from the help
 * page. It shows the support phone line; call opens the same bottom dialog as the monitoring plan
 * screen, whose call button fills the number into the phone's dialer (the user still has to press
 * call).
 */
package com.evvera.iot.module.login.content;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.ContactUsBottomDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.util.CheckUtils;

public class ContactUsActivity extends BaseActivity {
    public static final String SUPPORT_PHONE = "tel:+1 (555) 555-0100";

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.text_contact_us));
        ((TextView) findViewById(R.id.us_phone_tv)).setText(Html.fromHtml(getString(R.string.text_contact_usa_phone)));
        findViewById(R.id.close_view).setOnClickListener(v -> finish());
        findViewById(R.id.call_tv).setOnClickListener(v -> {
            if (CheckUtils.isFastClick()) {
                new ContactUsBottomDialog(activity)
                        .setOnRightClickListener(this::dialSupport)
                        .show();
            }
        });
    }

    @Override
    public boolean isAuthCheckNeeded() {
        return false;
    }

    public final void dialSupport() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(SUPPORT_PHONE)));
    }
}
