/*
 * Handles two buttons on the phone screen. Action 0 closes the screen. Any other action shows a
 * loading indicator and adds the screen's phone numbers to the device contacts on a new thread.
 */
package app.security.listener;

import android.view.View;

import com.evvera.iot.module.setting.security.content.SecurityPhoneActivity;

public final class PhoneClickListener implements View.OnClickListener {
    public final int action;
    public final SecurityPhoneActivity activity;

    public PhoneClickListener(SecurityPhoneActivity activity2, int action2) {
        this.action = action2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SecurityPhoneActivity acti = this.activity;
                int DEFAULT_CODE = SecurityPhoneActivity.DEFAULT_CODE;
                acti.finish();
                return;
            default:
                SecurityPhoneActivity act2 = this.activity;
                int i2 = SecurityPhoneActivity.DEFAULT_CODE;
                act2.onShowLoading();
                // The contact inserts run off the main thread, and ContactSyncTask hands back to
                // the UI thread once all numbers are written.
                new Thread(new ContactSyncTask(act2, 0)).start();
                return;
        }
    }
}
