/*
 * Routes a tapped notification to the right screen, then closes itself with no transition
 * animation. onCreate reads the eventId and serviceId extras and picks a target from the event
 * number and the security services cached in AppState. It hands the resulting intent to
 * launchAndFinish, which starts it, posts a NotificationClickEvent and finishes. Events it cannot
 * map go to SplashActivity through openSplash.
 */
package com.evvera.iot.module.login.content;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evvera.iot.bean.event.NotificationClickEvent;
import com.evvera.iot.module.main.content.TokenInvalidActivity;
import com.evvera.iot.module.setting.security.content.SecurityServiceDescActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;
import com.xsense.security.R;

import java.io.Serializable;

import app.util.AppState;
import app.util.NotificationUtils;
import app.util.ResourceUtils;

import push.NotificationIntentFactory;

import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

public class NotificationDispatchActivity extends AppCompatActivity {

    /**
     * Holds this activity so that the intents and helpers below can use it as their Context.
     */
    public NotificationDispatchActivity self;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;

        AppLog.d("测试log 启动页面: " + getLocalClassName());
        overridePendingTransition(0, 0);

        // While the invalid-token screen is showing, pending notifications are cleared and nothing
        // is launched.
        if (TokenInvalidActivity.isShowing) {
            NotificationUtils.clearAllNotify();
            finish();
        } else {
            String eventId = null;
            String serviceId = null;

            if (getIntent() != null) {
                eventId = getIntent().getStringExtra("eventId");
                serviceId = getIntent().getStringExtra("serviceId");
            }

            // A missing, empty or non-numeric id falls through to the splash with the notification
            // flag set.
            if (!TextUtils.isEmpty(eventId) && NotificationIntentFactory.isNumeric(eventId)) {
                // Ids below 201, for example "150", go straight to the splash marked as coming
                // from a notification. Ids of 201 and above are matched as strings, and any
                // unlisted value such as "202" lands in default, which also opens the splash.
                if (ResourceUtils.parseInt(eventId) < ResourceUtils.parseInt("201")) {
                    openSplash(self, true);
                } else {

                    switch (eventId) {

                        case "201":
                        case "243":

                            if (!TextUtils.isEmpty(serviceId) && AppState.securityServices != null && AppState.securityServices.size() > 0) {
                                // Without a matching service the splash opens, as in the else branch
                                for (int i = 0; i < AppState.securityServices.size(); i++) {
                                    if (!TextUtils.isEmpty(serviceId) && serviceId.equals(AppState.securityServices.get(i).getServerId())) {
                                        Intent intent1;

                                        // An accepted plan ("1") opens the settings screen at
                                        // index i of the cached list. Any other value opens the
                                        // service description and also passes serviceId as
                                        // renewId. The cast requires the cached list to be
                                        // Serializable.
                                        if ("1".equals(AppState.securityServices.get(i).getSecurityPlan().getIsAccept())) {
                                            intent1 = new Intent(self, SecuritySettingActivity.class);
                                            intent1.putExtra("serviceList", (Serializable) AppState.securityServices);
                                            intent1.putExtra("position", i);
                                        } else {
                                            intent1 = new Intent(self, SecurityServiceDescActivity.class);
                                            Bundle b = new Bundle();
                                            b.putSerializable("serviceList", (Serializable) AppState.securityServices);
                                            b.putInt("position", i);
                                            b.putString("renewId", serviceId);
                                            intent1.putExtras(b);
                                        }
                                        // setFlags replaces all flags, and NEW_TASK is set the
                                        // same way on every intent launched in this switch.
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        launchAndFinish(self, intent1);
                                        // This break leaves only the for loop, so the first
                                        // service whose server id matches wins; the isFinishing
                                        // check and the switch break follow it.
                                        break;
                                    }
                                }
                                if (!isFinishing()) openSplash(self, false);
                            } else {
                                // With no serviceId or no cached services, the splash opens
                                // without the notification flag.
                                openSplash(self, false);
                            }
                            break;
                        case "205":
                        case "206":
                        case "207":
                        case "208":
                        case "209":
                        case "210":
                        case "211":
                        case "212":
                        case "213":
                            // Events 205 to 213 open the smoke alarm screen for serviceId, flagged
                            // with messageSend. An empty serviceId launches nothing, and the
                            // activity stays open.
                            if (AppState.hasDispatch) {
                                if (!TextUtils.isEmpty(serviceId)) {
                                    // 跳转到Detail页面
                                    Intent intent1 = new Intent(self, SecuritySmokeAlarmActivity.class);
                                    intent1.putExtra("serviceId", serviceId);
                                    intent1.putExtra("messageSend", true);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    launchAndFinish(self, intent1);
                                }
                            } else
                                openSplash(self, false);

                            break;

                        default:
                            openSplash(self, true);
                            break;
                    }
                }
            } else {
                openSplash(self, true);
            }
        }

        // These run in every branch, including after finish has been called, so the splash layout
        // is laid out full screen until the activity goes away.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_splash);
    }

    public final void launchAndFinish(Context context, Intent intent) {
        context.startActivity(intent);

        // The event wraps the same intent and is posted only after startActivity has been called
        // for it.
        EventBus.getDefault().post(new NotificationClickEvent(intent));

        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * context is always this activity at the shown call sites. The explicit SplashActivity
     * component decides where the intent goes. fromNotice only adds from_type "from_notice", which
     * the fallback branches for missing services and smoke alarms leave out.
     */
    public final void openSplash(Context context, boolean fromNotice) {
        Intent intent = new Intent();
        intent.setClass(context, context.getClass());
        intent.setPackage(context.getPackageName());
        intent.setComponent(new ComponentName(context, SplashActivity.class));
        AppLog.i("测试log 是否来自通知栏 fromNotice: " + fromNotice);
        if (fromNotice) {
            intent.putExtra("from_type", "from_notice");
        }
        launchAndFinish(self, intent);
    }
}
