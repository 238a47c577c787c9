/*
 * Dispatches clicks on the my-service screen by the mode given at construction. Mode 0 closes the
 * activity. Mode 1 opens SecurityPayWebViewActivity and passes the activity's isTrial flag under
 * the key "isTrial". Every other mode shows a contact-us bottom sheet whose right click is handled
 * by ActivityActionListener with code 20.
 */
package app.security.listener;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.ContactUsBottomDialog;
import com.evvera.iot.module.setting.security.content.MyServiceActivity;
import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity;

import app.listener.ActivityActionListener;

public final class MyServiceClickListener implements View.OnClickListener {

    // selects which click action is run
    public final int mode;
    public final MyServiceActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                MyServiceActivity myServiceActivity = activity;
                int defaultValue = MyServiceActivity.DEFAULT_VALUE;
                myServiceActivity.finish();
                break;
            }
            case 1: {
                MyServiceActivity myServiceActivity = activity;
                int defaultValue = MyServiceActivity.DEFAULT_VALUE;
                // The intent uses the activity's activity field as its context, while
                // startActivity is called on MyServiceActivity itself.
                Intent intent = new Intent(myServiceActivity.activity, SecurityPayWebViewActivity.class);
                intent.putExtra("isTrial", myServiceActivity.isTrial);
                myServiceActivity.startActivity(intent);
                break;
            }
            default: {
                // This branch uses only BaseActivity members, so the reference is held as that
                // type and handed to ActivityActionListener.
                BaseActivity baseActivity = activity;
                int defaultValue = MyServiceActivity.DEFAULT_VALUE;
                new ContactUsBottomDialog(baseActivity.activity)
                        .setOnRightClickListener(new ActivityActionListener(baseActivity, 20))
                        .show();
            }
        }
    }

    public MyServiceClickListener(MyServiceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
