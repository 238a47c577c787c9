/*
 * Handles a background result for the splash screen, with the branch chosen by mode. In mode 0,
 * the first stored user record is checked for a still-valid login, provided the activity has
 * client info and the list is non-empty. The outcome goes to TokenRefreshCallback. In every other
 * case, and in any other mode, the splash simply moves on.
 */
package app.login.handler;

import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.module.login.content.SplashActivity;

import app.account.AccountManager;
import app.util.CheckUtils;
import io.reactivex.functions.Consumer;

import java.util.List;

// checks the stored login in the background before the splash moves on
public final class SplashLoginConsumer implements Consumer {
    public final int mode; // 0 = stored user list, otherwise = error fallback
    public final SplashActivity activity;

    public SplashLoginConsumer(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        switch (this.mode) {
            case 0:
                SplashActivity activity = this.activity;
                // Unchecked cast: mode 0 must only be paired with a source that emits a
                // List<UserLoginBean>.
                List<UserLoginBean> userIdSList = (List<UserLoginBean>) result;

                // Without client info no login check is attempted; the splash moves on at once.
                if (activity.userClientInfo == null) {
                    activity.skipToNext();
                } else {
                    if (CheckUtils.isEmpty(userIdSList)) {
                        activity.skipToNext();
                        return;
                    }

                    // Only the first record is used. Its id is stored as cachedValue, which
                    // TokenRefreshCallback reads again when the check ends.
                    UserLoginBean dbUserRecord = userIdSList.get(0);
                    activity.cachedValue = dbUserRecord.getUserId();

                    AccountManager.getInstance().checkLoginInBackground(
                            activity.cachedValue,
                            new TokenRefreshCallback(activity, dbUserRecord)
                    );
                }
                break;
            default:
                activity = this.activity;
                activity.skipToNext();
                break;
        }
    }
}
