/*
 * Runs one of three delayed jobs for ModePresenter, chosen by taskType. Type 0 ends the wait for
 * the topic subscription, type 1 fails an update that got no answer, and any other value retries
 * the subscription. Every branch reads and writes the presenter's shared flags and is posted to
 * the presenter's handler.
 */
package app.security.mode;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;

public final class ModeTimerTask implements Runnable {
    public final int taskType;
    public final ModePresenter presenter;

    public ModeTimerTask(ModePresenter presenter, int taskType) {
        this.taskType = taskType;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Marking the subscription done on timeout lets checkReady hide the loading view
                // even when the broker never answers.
                if (!presenter.isCancel() && !presenter.topicSubscribed) {
                    presenter.handler.removeCallbacks(presenter.topicTimeoutTask);
                    presenter.topicSubscribed = true;
                    presenter.checkReady();
                }
                break;
            case 1:
                if (!presenter.isCancel() && !presenter.updateTimedOut) {
                    presenter.updateTimedOut = true;
                    presenter.onUpdateFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                break;
            default:
                ModePresenter presenter = this.presenter;
                Objects.requireNonNull(presenter);
                AppLog.d("重试订阅安防模式详情topic..");
                presenter.retryCount++;
                presenter.subscribeModeTopics(presenter.house);
        }
    }
}
