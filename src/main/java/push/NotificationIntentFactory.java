/*
 * Builds the PendingIntent that a push notification opens. The intent carries the event, service
 * and trace ids to SplashActivity and sets from_type to "from_notice". The file also provides a
 * digits-only check for strings.
 */
package push;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.util.PendingIntents;

import com.evvera.iot.module.login.content.SplashActivity;

import java.util.regex.Pattern;

public final class NotificationIntentFactory {

    public static PendingIntent createSDK31(Context context, String eventId, String serviceId, String traceId) {
        Intent intent = new Intent();
        intent.setClass(context, context.getClass());
        intent.setPackage(context.getPackageName());
        // This replaces the component that setClass set, so the intent always targets
        // SplashActivity.
        intent.setComponent(new ComponentName(context, SplashActivity.class));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("eventId", eventId);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("traceId", traceId);
        intent.putExtra("from_type", "from_notice");
        // 生成唯一标识符
        String stamp = "" + System.currentTimeMillis();
        // The request code is the last five digits of the current millisecond time; for example,
        // 1700000012345 gives 12345. It stays within 0 to 99999, and the values repeat every 100
        // seconds.
        return PendingIntents.getActivity(context, Integer.parseInt(stamp.substring(stamp.length() - 5)), intent);
    }

    /**
     * 判断是否为数字类型
     */
    public static boolean isNumeric(String str){
        // The pattern \d* also matches the empty string, so "" returns true. A null input throws
        // inside matcher, and the catch turns that into false.
        try {
            Pattern pattern = Pattern.compile("\\d*");
            return pattern.matcher(str).matches();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
