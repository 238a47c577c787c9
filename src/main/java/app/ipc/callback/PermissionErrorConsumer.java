/*
 * Supplies the error handlers for permission requests, one shared instance per calling screen and
 * request, told apart by errorType. Every branch casts the error to Throwable and only writes a
 * log line, so no screen state is touched and nothing is shown to the user. Ten of the branches
 * log a fixed debug message naming a permission. Branch 3, used by the main house fragment, logs a
 * warning that includes the throwable's message.
 */
package app.ipc.callback;

import io.reactivex.functions.Consumer;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.evvera.iot.module.main.content.AlarmSecurityPlanTrainActivity;
import com.evvera.iot.module.main.content.HistoryVideoFragment;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.setting.security.content.SecurityImmunityActivity;
import com.evvera.iot.module.setting.security.content.SecurityPhoneActivity;
import com.evvera.iot.module.setting.user.content.AccountSettingsActivity;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;

import app.log.AppLog;

public final class PermissionErrorConsumer implements Consumer {

    /**
     * Each instance is built once and reused for every request, since it keeps no state beyond
     * errorType.
     */
    public static final PermissionErrorConsumer pirVideoLocationError = new PermissionErrorConsumer(0);
    public static final PermissionErrorConsumer alarmContactsError = new PermissionErrorConsumer(1);
    public static final PermissionErrorConsumer historyLocationError = new PermissionErrorConsumer(2);
    public static final PermissionErrorConsumer mainHouseLocationError = new PermissionErrorConsumer(3);
    public static final PermissionErrorConsumer immunityLocationError = new PermissionErrorConsumer(4);
    /**
     * Branches 4 and 5 log identical text, so these two instances differ only in errorType; the
     * same holds for 7 and 8, and for 9 and the default branch.
     */
    public static final PermissionErrorConsumer immunityLocationErrorAlt = new PermissionErrorConsumer(5);
    public static final PermissionErrorConsumer securityPhoneContactsError = new PermissionErrorConsumer(6);
    public static final PermissionErrorConsumer accountLocationError = new PermissionErrorConsumer(7);
    public static final PermissionErrorConsumer accountLocationErrorAlt = new PermissionErrorConsumer(8);
    public static final PermissionErrorConsumer feedbackLocationError = new PermissionErrorConsumer(9);
    public static final PermissionErrorConsumer feedbackLocationErrorAlt = new PermissionErrorConsumer(10);

    /**
     * Values 0 to 9 select a case, and 10 or any other value falls to the default branch.
     */
    public final int errorType;

    public PermissionErrorConsumer(int errorType) {
        this.errorType = errorType;
    }

    /**
     * Returns normally from every branch, so the error is absorbed here and not rethrown.
     */
    @Override
    public void accept(Object param) {
        // param must be a Throwable or null; any other type throws ClassCastException at the cast.
        Throwable throwable;
        switch (errorType) {
            case 0:
                throwable = (Throwable) param;

                int zero = PirVideoActivity.ZERO;
                // The message is fixed, so the error's type and text are not recorded by this
                // branch.
                AppLog.d("requestPermission ACCESS_COARSE_LOCATION error.");
                break;
            case 1:
                throwable = (Throwable) param;

                int defaultZero = AlarmSecurityPlanTrainActivity.DEFAULT_ZERO;
                AppLog.d("requestPermission READ_CONTACTS error.");
                break;
            case 2:
                throwable = (Throwable) param;

                int historyFlag = HistoryVideoFragment.DEFAULT_VALUE;
                AppLog.d("requestPermission ACCESS_COARSE_LOCATION error.");
                break;
            case 3:
                throwable = (Throwable) param;

                int defaultGuide = MainHouseFragment.DEFAULT_GUIDE_VALUE;
                // Only this branch reads the throwable; a null message is concatenated as the text
                // "null".
                AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + throwable.getMessage());
                break;
            case 4:
                throwable = (Throwable) param;

                int defaultValue = SecurityImmunityActivity.DEFAULT_VALUE;
                AppLog.d("requestPermission ACCESS_COARSE_LOCATION error.");
                break;
            case 5:
                throwable = (Throwable) param;

                defaultValue = SecurityImmunityActivity.DEFAULT_VALUE;
                AppLog.d("requestPermission ACCESS_COARSE_LOCATION error.");
                break;
            case 6:
                throwable = (Throwable) param;

                int defaultCode = SecurityPhoneActivity.DEFAULT_CODE;
                AppLog.d("requestPermission READ_CONTACTS error.");
                break;
            case 7:
                throwable = (Throwable) param;

                int account = AccountSettingsActivity.DEFAULT_VALUE;
                AppLog.d("requestPermission ACCESS_COARSE_LOCATION error.");
                break;
            case 8:
                throwable = (Throwable) param;

                account = AccountSettingsActivity.DEFAULT_VALUE;
                AppLog.d("requestPermission ACCESS_COARSE_LOCATION error.");
                break;
            case 9:
                throwable = (Throwable) param;

                int initialFlag = FeedbackActivity.INITIAL_FLAG;
                AppLog.d("requestPermission ACCESS_COARSE_LOCATION error.");
                break;
            default:
                throwable = (Throwable) param;

                initialFlag = FeedbackActivity.INITIAL_FLAG;
                AppLog.d("requestPermission ACCESS_COARSE_LOCATION error.");
                break;
        }
    }
}
