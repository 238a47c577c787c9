/*
 * Handles both outcomes of the security-service list request and forwards them to an
 * ISecurityListCallBack. Mode 0 treats its argument as a QuerySecurityServiceListResult, and any
 * other mode treats it as a Throwable. Either failure path reports the same server-connection
 * message.
 */
package app.security;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.evvera.iot.callback.ISecurityListCallBack;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class SecurityListResultHandler implements Consumer {

    /**
     * Fixed at construction to choose how accept interprets its argument; SecurityRepository
     * builds one instance with 0 for success and one with 1 for error.
     */
    public final int kind;
    public final ISecurityListCallBack callback;

    public SecurityListResultHandler(ISecurityListCallBack callback, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object param1) {
        ISecurityListCallBack callback;
        switch (kind) {
            case 0: {
                callback = this.callback;
                QuerySecurityServiceListResult listResult = (QuerySecurityServiceListResult) param1;
                AppLog.d("查询安保服务请求 result: " + listResult.toString());
                // Only the exact string "200" counts as success; any other code, including null,
                // is reported as a failure without the returned data.
                if ("200".equals(listResult.getReCode())) {
                    callback.onSuccess(listResult.getReData());
                } else {
                    callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                break;
            }
            default: {
                callback = this.callback;
                // A non-Throwable argument in this mode throws ClassCastException.
                Throwable throwable = (Throwable) param1;
                AppLog.w("查询安保服务请求 error: " + throwable.toString());
                throwable.printStackTrace();
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
            }
        }
    }
}
