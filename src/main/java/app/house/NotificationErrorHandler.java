/*
 * Handles errors for the two notification requests in NotificationRepository. It logs the
 * throwable and passes a generic server-connection message, through the repository, to the
 * caller's ResultCallback. The int given at construction picks the path: NotificationRepository
 * passes 0 for the settings update and 1 for the settings query.
 */
package app.house;

import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.ResourceUtils;

import com.xsense.security.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/*
* 设置设备通知参数  onError
* 查询通知设置    onError
* */
public final class NotificationErrorHandler implements Consumer {
    /**
     * 0 routes to reportSetFailure; any other value routes to reportQueryFailure.
     */
    public final int type;
    public final NotificationRepository repository;
    public final ResultCallback callback;

    public NotificationErrorHandler(NotificationRepository repository, ResultCallback callback, int i) {
        this.type = i;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                NotificationRepository notificationRepository = this.repository;
                ResultCallback resultCallback = this.callback;
                // The cast assumes the stream delivers a Throwable. The throwable's text reaches
                // only the log, while the callback receives the localized message.
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(notificationRepository);
                AppLog.w("设置设备通知参数 error: " + th.toString());
                notificationRepository.reportSetFailure(ResourceUtils.getStringById(R.string.sever_connection_error), resultCallback);
                return;
            default:
                NotificationRepository notificationRepository2 = this.repository;
                ResultCallback resultCallback2 = this.callback;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(notificationRepository2);
                AppLog.w("查询通知设置 error: " + th2.toString());
                notificationRepository2.reportQueryFailure(ResourceUtils.getStringById(R.string.sever_connection_error), resultCallback2);
                return;
        }
    }
}
