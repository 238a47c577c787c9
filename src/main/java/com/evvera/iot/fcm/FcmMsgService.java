/*
 * Receives Firebase Cloud Messaging pushes and turns them into the app's own notifications through
 * NotificationUtils.noticeMessage. While the app is in the background, handleIntent reads the raw
 * message extras, removes the system-drawn FCM notifications and posts its own. onMessageReceived
 * handles messages that carry a notification payload and also posts a NotificationEvent. For each
 * message, both paths fill the shared eventId, serverId and traceId fields: traceId for camera
 * video or security events, serverId for all others. A refreshed token is stored and registered
 * with the server.
 */
package com.evvera.iot.fcm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.NonNull;

import app.alarm3.AppForegroundTracker;
import app.ipc.IpcUtils;
import app.log.AppLog;
import com.evvera.iot.bean.event.NotificationEvent;
import com.evvera.iot.bean.item.FcmMessage;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import org.greenrobot.eventbus.EventBus;
import push.PushRegistrar;
import app.util.AppState;
import app.util.NotificationUtils;

public class FcmMsgService extends FirebaseMessagingService {

    /**
     * A fixed volume passed with every notification this service posts.
     */
    public float soundVolume = 0.8f;

    public String eventId;

    public String serverId;

    public String traceId;

    @Override
    public void handleIntent(Intent intent) {
        // The base class handles the message first, so the steps below run in addition to its
        // handling.
        super.handleIntent(intent);
        // When the app is in the foreground this path does nothing more; only messages received in
        // the background are posted again here.
        if (AppForegroundTracker.foreground) {
            return;
        }

        String intentAction = intent.getAction();
        // Only message-delivery intents go further; for any other intent the base class handling
        // is all that happens.
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(intentAction)) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        AppLog.d("Key  content ------------------------------");
        FcmMessage fcmMsg = new FcmMessage();
        try {
            fcmMsg.setTitle((String)bundle.get("gcm.notification.title"));
            fcmMsg.setBody((String)bundle.get("gcm.notification.body"));
            AppLog.d("sound :" + bundle.get("gcm.notification.sound"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // getActiveNotifications needs API 23, so older versions cancel every notification
                // of the app instead of only the FCM ones.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    notificationManager.cancelAll();
                } else {
                    StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
                    if (statusBarNotifications != null) {
                        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
                            String tag = statusBarNotification.getTag();
                            int id = statusBarNotification.getId();
                            // Only notifications whose tag contains "FCM-Notification" are
                            // removed, and the app's other notifications stay in place.
                            if (tag != null && tag.contains("FCM-Notification")) {
                                notificationManager.cancel(tag, id);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        eventId = bundle.get("eventId") != null ? bundle.get("eventId").toString() : null;
        // Both ids start as "0"; only the one that matches the event kind is overwritten, and a
        // failure while reading it leaves "0".
        serverId = "0";
        traceId = "0";
        try {
            if (IpcUtils.isIpcVideoNotification(eventId) || IpcUtils.isIpcSecurityNotification(eventId)) {
                traceId = bundle.get("traceId").toString();
            } else {
                serverId = bundle.get("serverId").toString();
            }
        } catch (Exception ignored) {
        }

        // The sound comes from the "gcm.notification.sound2" extra, not from the sound key logged
        // above.
        NotificationUtils.noticeMessage(fcmMsg.getTitle(), fcmMsg.getBody(), bundle.get("gcm.notification.sound2") != null ? bundle.get("gcm.notification.sound2").toString() : null, eventId, serverId, traceId, soundVolume);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Messages without a notification payload are ignored here.
        if (null != remoteMessage.getNotification()) {
            AppLog.d("remotemessage : " + remoteMessage.getData().get("message_id"));
            eventId = remoteMessage.getData().get("eventId");
            serverId = "0";
            traceId = "0";
            try {
                if (IpcUtils.isIpcVideoNotification(eventId) || IpcUtils.isIpcSecurityNotification(eventId)) {
                    traceId = remoteMessage.getData().get("traceId");
                } else {
                    serverId = remoteMessage.getData().get("serverId");
                }
            } catch (Exception ignored) {
            }

            AppLog.d("remotemessage eventId: " + eventId);
            AppLog.d("remotemessage traceId: " + traceId);
            AppLog.i("推送消息 Body: " + remoteMessage.getNotification().getBody() + "..." + remoteMessage.getNotification().getSound());
            AppLog.i("推送消息 eventId: " + eventId);
            NotificationUtils.noticeMessage(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(),
                    remoteMessage.getNotification().getSound(), eventId, serverId, traceId, soundVolume);
            try {
                // Lets open screens know a notification arrived; if posting the event fails, the
                // error is printed and the notification already shown stays.
                EventBus.getDefault().post(new NotificationEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.d("FCM", "Refreshed token");
        // On every refresh the token is stored in AppState.languageCode and registered with the
        // server.
        AppState.languageCode = token;
        PushRegistrar.registerPushToServer(token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
