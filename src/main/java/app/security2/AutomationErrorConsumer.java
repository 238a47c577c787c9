/*
 * Error handler for automation requests, with one instance per request kind chosen by type. Each
 * branch casts the argument to Throwable, logs it with AppLog.warn, prints its stack trace, then
 * reports a localized failure on the presenter's view. Type 0 reports an update failure and type 2
 * a create failure, both with the saved-failed text. Type 1 and every other value report through
 * onDeleteAutomationFailure with the server-connection text.
 */
package app.security2;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class AutomationErrorConsumer implements Consumer {
    public final int type;
    public final AutomationPresenter presenter;
    public AutomationErrorConsumer(AutomationPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        switch (type) {
            case 0:
                AutomationPresenter automationPresenter = this.presenter;
                // A non-Throwable argument fails here with ClassCastException before anything is
                // logged or hidden.
                Throwable throwable1 = (Throwable) throwable;
                automationPresenter.hideLoading();
                AppLog.w("更新自动化 error: " + throwable1.toString());
                throwable1.printStackTrace();
                ((AutomationView) automationPresenter.getView()).onUpdateAutomationFailure(WeApplication.getContext().getString(R.string.tip_saved_failed));
                break;
            case 1:
                AutomationPresenter automationPresenter2 = this.presenter;
                Throwable throwable2 = (Throwable) throwable;
                Objects.requireNonNull(automationPresenter2);
                AppLog.w("创建自动化 error: " + throwable2.toString());
                throwable2.printStackTrace();
                ((AutomationView) automationPresenter2.getView()).onDeleteAutomationFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            case 2:
                AutomationPresenter automationPresenter3 = this.presenter;
                Throwable throwable3 = (Throwable) throwable;
                automationPresenter3.hideLoading();
                AppLog.w("创建自动化 error: " + throwable3.toString());
                throwable3.printStackTrace();
                ((AutomationView) automationPresenter3.getView()).onCreateAutomationFailure(WeApplication.getContext().getString(R.string.tip_saved_failed));
                break;
            default:
                // Any type other than 0, 1 or 2 lands here, and it hides loading as types 0 and 2
                // do.
                AutomationPresenter automationPresenter4 = this.presenter;
                Throwable throwable4 = (Throwable) throwable;
                Objects.requireNonNull(automationPresenter4);
                AppLog.w("查询自动化 error: " + throwable4.toString());
                automationPresenter4.hideLoading();
                throwable4.printStackTrace();
                ((AutomationView) automationPresenter4.getView()).onDeleteAutomationFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
        }
    }
}
