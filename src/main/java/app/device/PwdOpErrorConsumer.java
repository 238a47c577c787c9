/*
 * Error consumer for the two PwdManagePresenter network calls. It logs the Throwable, then uses
 * kind to report it as a rename failure or a delete failure with the generic server-connection
 * message.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class PwdOpErrorConsumer implements Consumer {
    public final PwdManagePresenter presenter;
    public final int kind;

    public PwdOpErrorConsumer(PwdManagePresenter pwdManagePresenter, int kind) {
        this.kind = kind;
        this.presenter = pwdManagePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 is passed by onModifyPwdName; every other value, including the 1 from
        // toServerDeletePwd, lands in the delete branch.
        switch (kind) {
            case 0: {
                // The cast requires the consumer to receive only Throwables, as it does when used
                // as an Rx error consumer.
                Throwable throwable = (Throwable) obj;
                AppLog.w("修改快递柜名称 error: " + throwable.toString());
                throwable.printStackTrace();
                this.presenter.onModifyNameFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                AppLog.w("删除快递柜密码 error: " + throwable.toString());
                throwable.printStackTrace();
                this.presenter.onDeletedPwdFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
        }
    }
}
