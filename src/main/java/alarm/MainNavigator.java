/*
 * Restarts the main screen so it loads the house and its devices afresh: a new MainActivity
 * replaces every screen of the task, and the calling screen finishes.
 */
package alarm;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.main.content.MainActivity;

public final class MainNavigator {

    public static void startMainActivityRefresh(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
