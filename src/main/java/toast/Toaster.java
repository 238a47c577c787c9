/*
 * Shows a short system toast with the application context; calls from a background thread are
 * posted to the main thread.
 */
package toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.evvera.iot.base.WeApplication;

public final class Toaster {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(WeApplication.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> Toast.makeText(WeApplication.getContext(), text, Toast.LENGTH_SHORT).show());
        }
    }
}
