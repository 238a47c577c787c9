/*
 * Turns RxJava callbacks into log lines and, in one case, an event. Every instance is a Consumer
 * whose fixed kind selects one branch of accept, so the static constants are shared, stateless
 * handlers passed to subscribe calls as success or error consumers. Most kinds expect a Throwable
 * and only log it. Kind 0 and kind 6 also print the stack trace. Kind 4 expects a station status
 * result and may post an UpdateDeviceEvent carrying the account's cached master station list.
 */
package app.mvp;

import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryStationStatusResult;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.util.CheckUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public final class LogErrorConsumer implements Consumer {
    /**
     * Constants 0 to 29 cover every branch of accept; an instance built with any other kind falls
     * into the default branch, which treats the value as a Throwable.
     */
    public static final LogErrorConsumer HANDLE_UNCAUGHT = new LogErrorConsumer(0);
    public static final LogErrorConsumer LOG_PUSH_RESULT = new LogErrorConsumer(1);
    public static final LogErrorConsumer LOG_PUSH_ERROR = new LogErrorConsumer(2);
    public static final LogErrorConsumer LOG_WATER_ALARM_ERROR = new LogErrorConsumer(3);
    public static final LogErrorConsumer LOG_STATION_STATUS_RESULT = new LogErrorConsumer(4);
    public static final LogErrorConsumer LOG_STATION_STATUS_ERROR = new LogErrorConsumer(5);
    public static final LogErrorConsumer LOG_VOICE_SWITCH_ERROR = new LogErrorConsumer(6);
    /**
     * Kinds 7 to 29 have no dedicated name and only log the throwable's message, some of them
     * passing it through String.valueOf first.
     */
    public static final LogErrorConsumer LOG_ERROR_07 = new LogErrorConsumer(7);
    public static final LogErrorConsumer LOG_ERROR_08 = new LogErrorConsumer(8);
    public static final LogErrorConsumer LOG_ERROR_09 = new LogErrorConsumer(9);
    public static final LogErrorConsumer LOG_ERROR_10 = new LogErrorConsumer(10);
    public static final LogErrorConsumer LOG_ERROR_11 = new LogErrorConsumer(11);
    public static final LogErrorConsumer LOG_ERROR_12 = new LogErrorConsumer(12);
    public static final LogErrorConsumer LOG_ERROR_13 = new LogErrorConsumer(13);
    public static final LogErrorConsumer LOG_ERROR_14 = new LogErrorConsumer(14);
    public static final LogErrorConsumer LOG_ERROR_15 = new LogErrorConsumer(15);
    public static final LogErrorConsumer LOG_ERROR_16 = new LogErrorConsumer(16);
    public static final LogErrorConsumer LOG_ERROR_17 = new LogErrorConsumer(17);
    public static final LogErrorConsumer LOG_ERROR_18 = new LogErrorConsumer(18);
    public static final LogErrorConsumer LOG_ERROR_19 = new LogErrorConsumer(19);
    public static final LogErrorConsumer LOG_ERROR_20 = new LogErrorConsumer(20);
    public static final LogErrorConsumer LOG_ERROR_21 = new LogErrorConsumer(21);
    public static final LogErrorConsumer LOG_ERROR_22 = new LogErrorConsumer(22);
    public static final LogErrorConsumer LOG_ERROR_23 = new LogErrorConsumer(23);
    public static final LogErrorConsumer LOG_ERROR_24 = new LogErrorConsumer(24);
    public static final LogErrorConsumer LOG_ERROR_25 = new LogErrorConsumer(25);
    public static final LogErrorConsumer LOG_ERROR_26 = new LogErrorConsumer(26);
    public static final LogErrorConsumer LOG_ERROR_27 = new LogErrorConsumer(27);
    public static final LogErrorConsumer LOG_ERROR_28 = new LogErrorConsumer(28);
    public static final LogErrorConsumer LOG_ERROR_29 = new LogErrorConsumer(29);
    /**
     * Selects the branch of accept; being final, an instance's behavior never changes after
     * construction.
     */
    public final int kind;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable) value;
                // The stack trace is printed in addition to the debug line, so the full trace of
                // an otherwise unhandled error reaches the console.
                AppLog.d("RxJavaPlugins.setErrorHandler 接受到未处理的异常.");
                e.printStackTrace();
                return;
            }
            case 1:
                // String concatenation uses the result's toString, so a null value logs as the
                // text null instead of failing.
                AppLog.d("推送注册返回 result: " + ((NoBodyResult) value));
                return;
            case 2: {
                Throwable e = (Throwable) value;
                AppLog.w(android.support.v4.media.a_2.t("推送注册错误: ").append(e.getMessage()).toString());
                return;
            }
            case 3: {
                Throwable e = (Throwable) value;
                AppLog.d(e.getMessage());
                return;
            }
            case 4: {
                QueryStationStatusResult result = (QueryStationStatusResult) value;
                AppLog.d(android.support.v4.media.a_2.t("查询基站在线状态返回 result: ").append(result.toString()).toString());
                // Only a reCode of exactly "200" triggers a refresh; with the constant on the
                // left, a null reCode simply skips it.
                if ("200".equals(result.getReCode())) {
                    // The event carries the master list already held by AccountDataStore, not data
                    // from this result; the result only decides whether the post happens.
                    List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
                    // Posting is skipped when CheckUtils reports the master list as empty.
                    if (CheckUtils.isNotEmpty(masterList)) {
                        EventBus.getDefault().post(new UpdateDeviceEvent(masterList, "服务器查询基站最新信息"));
                    }
                }
                return;
            }
            case 5: {
                Throwable e = (Throwable) value;
                // Uses toString rather than getMessage, so the log includes the exception class
                // even when the message is null.
                AppLog.e(android.support.v4.media.a_2.t("查询基站在线状态异常: ").append(e.toString()).toString());
                return;
            }
            case 6: {
                Throwable e = (Throwable) value;
                AppLog.w(android.support.v4.media.a_2.t("查询推送声音开关 error: ").append(e.toString()).toString());
                e.printStackTrace();
                return;
            }
            case 7:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 8:
                // Kind 8 is the only message-only kind logged at warn level instead of debug.
                AppLog.w(((Throwable) value).getMessage());
                return;
            case 9:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 10:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 11:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 12:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 13:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 14:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 15:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 16:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 17:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 18:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 19:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 20:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 21:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 22:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 23:
                AppLog.d(String.valueOf(((Throwable) value).getMessage()));
                return;
            case 24:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 25:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 26:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 27:
                AppLog.d(((Throwable) value).getMessage());
                return;
            case 28:
                AppLog.d(((Throwable) value).getMessage());
                return;
            // Kind 29 and any kind outside 0 to 29 end here.
            default:
                AppLog.d(((Throwable) value).getMessage());
        }
    }

    public LogErrorConsumer(int kind) {
        this.kind = kind;
    }
}
