/*
 * Handles a tap on one of the app's notifications by choosing which screen to open from the
 * eventId and serviceId extras. Event ids below 201, non-numeric ids and unknown ids reopen
 * SplashActivity, marked as coming from a notice. Security-service events 201 and 243 open the
 * settings or description screen of the matching service, and events 205 to 213 open the alarm
 * screen for a service. Every launch goes through launchIntent, which starts the activity and then
 * posts a NotificationClickEvent carrying the same intent. If the token-invalid screen is showing,
 * all notifications are cleared and nothing opens.
 */
package com.evvera.iot.fcm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evvera.iot.bean.event.NotificationClickEvent;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.module.login.content.SplashActivity;
import com.evvera.iot.module.main.content.TokenInvalidActivity;
import com.evvera.iot.module.setting.security.content.SecurityServiceDescActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.NotificationUtils;
import app.util.ResourceUtils;

public class NotificationClickBroadcastReceiver extends BroadcastReceiver {

    /**
     * The activity is started before the event is posted, so subscribers receive the intent that
     * was launched.
     */
    public final void launchIntent(Context context, Intent deviceIntent) {
        context.startActivity(deviceIntent);
        EventBus.getDefault().post(new NotificationClickEvent(deviceIntent));
    }

    /**
     * With route true the intent gets "from_type" set to "from_notice"; with false the splash
     * screen opens without it.
     */
    public final void launchSplash(Context context, boolean route) {
        Intent intent = new Intent();
        intent.setClass(context, context.getClass());
        intent.setPackage(context.getPackageName());
        // setComponent replaces the class set two lines above, so the target is always
        // SplashActivity.
        intent.setComponent(new ComponentName(context, SplashActivity.class));
        // A receiver's context is not an Activity, so the new-task flag is needed to start an
        // activity from here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (route) {
            intent.putExtra("from_type", "from_notice");
        }

        launchIntent(context, intent);
    }

    @Override
    public void onReceive(Context context, Intent fcmIntent) {
        if (TokenInvalidActivity.isShowing) {
            NotificationUtils.clearAllNotify();
            return;
        }

        String eid = fcmIntent.getStringExtra("eventId");
        String serviceId = fcmIntent.getStringExtra("serviceId");
        // A missing or empty eventId falls back to the splash screen with routing.
        if (TextUtils.isEmpty(eid)) {
            launchSplash(context, true);
        } else {

            boolean isNumber = false;
            try {
                // The pattern also accepts an empty string, but that case was handled above; any
                // letter or sign makes the id non-numeric, e.g. "-1" or "20a".
                isNumber = Pattern.compile("[0-9]*").matcher(eid).matches();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isNumber) {
                // Numeric ids under 201, e.g. "105", go to the splash screen with routing.
                if (ResourceUtils.parseInt(eid) < ResourceUtils.parseInt("201")) {
                    launchSplash(context, true);
                } else {
                    switch (eid) {
                        case "201":
                        case "243": {// security service
                            List<QuerySecurityServiceResult> cupricalStandardResultList = AppState.securityServices;
                            int pos = -1;
                            // Without a serviceId, or with no cached services, the splash screen
                            // opens without the notice flag.
                            if (TextUtils.isEmpty(serviceId) || !CheckUtils.isNotEmpty(cupricalStandardResultList)) {
                                launchSplash(context, false);
                            } else {
                                for (int i = 0; i < cupricalStandardResultList.size(); i++) {
                                    // The service is matched by its server id; if none matches,
                                    // the loop ends and nothing is launched.
                                    if (!TextUtils.isEmpty(serviceId) && serviceId.equals(cupricalStandardResultList.get(i).getServerId())) {
                                        pos = i;
                                        Intent securIntent;
                                        // A plan whose isAccept is "1" opens
                                        // SecuritySettingActivity; any other value opens
                                        // SecurityServiceDescActivity, which also gets the
                                        // serviceId as "renewId". Both receive the whole cached
                                        // list and the matched index.
                                        if ("1".equals(cupricalStandardResultList.get(i).getSecurityPlan().getIsAccept())) {
                                            securIntent = new Intent(context, SecuritySettingActivity.class);
                                            securIntent.putExtra("serviceList", (Serializable) cupricalStandardResultList);
                                            securIntent.putExtra("position", pos);
                                        } else {
                                            securIntent = new Intent(context, SecurityServiceDescActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("serviceList", (Serializable) cupricalStandardResultList);
                                            bundle.putInt("position", pos);
                                            bundle.putString("renewId", serviceId);
                                            securIntent.putExtras(bundle);
                                        }
                                        securIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        launchIntent(context, securIntent);
                                        // This break leaves the for loop after the first match;
                                        // the switch itself is left by the break after the block.
                                        break;
                                    }

                                }
                            }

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
                        case "213": {
                            // When alarms are disabled, the splash screen opens without the notice
                            // flag.
                            if (AppState.hasDispatch) {
                                if (TextUtils.isEmpty(serviceId)) {
                                    // An alarm event without a serviceId opens nothing at all, not
                                    // even the splash screen.
                                    return;
                                }
                                Intent securIntent = new Intent(context, SecuritySmokeAlarmActivity.class);
                                securIntent.putExtra("serviceId", serviceId);
                                // The alarm screen gets "messageSend" set to true along with the
                                // service id.
                                securIntent.putExtra("messageSend", true);
                                securIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                launchIntent(context, securIntent);
                            } else {
                                launchSplash(context, false);
                            }
                        }
                        break;
                        default:
                            // Other numeric ids from 201 up, e.g. "204" or "300", fall back to the
                            // splash screen with routing.
                            launchSplash(context, true);
                            break;
                    }
                }
            } else {
                launchSplash(context, true);
            }

        }

    }

}
