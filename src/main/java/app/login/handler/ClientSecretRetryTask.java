/*
 * Polls for AppConfig.clientSecret every 2 seconds, counting runs in the activity's retryCount.
 * Once the secret is present, it queries the country server list and hands the result to
 * CountryLoadCallback. When the count reaches 10, mode 1 is posted to the UI thread, where it only
 * hides the loading indicator.
 */
package app.login.handler;

import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.module.login.content.CreateAccountActivity;

import app.config.AppConfig;
import app.house.RegionRequester;
import app.log.AppLog;

import java.util.Objects;

// waits for the client secret, then loads the country list
public final class ClientSecretRetryTask implements Runnable {
    public final int mode;
    public final CreateAccountActivity activity;

    public ClientSecretRetryTask(CreateAccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CreateAccountActivity activity = this.activity;
                Objects.requireNonNull(activity);

                // The number logged is the count before it is incremented.
                AppLog.d("获取clientSecret失败，等待数据返回第" + activity.retryCount + "次");
                activity.retryCount++;

                final int maxTries = 10;
                // The limit is tested after the increment and before the secret check, and it uses
                // ==. Starting from 0, runs 1 to 9 may retry, and the 10th run stops even if the
                // secret has just arrived.
                if (activity.retryCount == maxTries) {
                    Runnable httpLoadFailRunnable = new ClientSecretRetryTask(activity, 1);
                    activity.runOnUiThread(httpLoadFailRunnable);
                } else if (TextUtils.isEmpty(AppConfig.clientSecret)) {
                    final short msValue = 2000;
                    // new Handler() binds to the current thread's Looper, so this run must happen
                    // on a thread that has one.
                    new Handler().postDelayed(
                        new ClientSecretRetryTask(activity, 0),
                        msValue
                    );
                } else
                    new RegionRequester().queryAllCountryServer(new CountryLoadCallback(activity));

                break;
            default:
                activity = this.activity;
                activity.onHideLoading();
                break;
        }
    }
}
