/*
 * Delivers the outcome of the dispatch history query from HistoryPresenterImpl. Type 0 gets the
 * parsed response; any other type, 1 as subscribed, gets the error, which is logged and shown as
 * the generic failure text.
 */
package security.service;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityHistoryListResult;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

/**
 * Handles the result (type 0) or error of the dispatch history query.
 */
public final class HistoryResponseHandler implements Consumer {
    /**
     * Decides both the branch and the cast applied to result, so it must match the subscribe slot
     * the handler was passed in.
     */
    public final int type;

    public final HistoryPresenterImpl presenter;

    public HistoryResponseHandler(HistoryPresenterImpl presenter, int type) {
        this.type = type ;
        this.presenter = presenter ;
    }

    @Override
    public final void accept(Object result) {
        switch (type) {
            case 0: {
                QuerySecurityHistoryListResult historyResult = (QuerySecurityHistoryListResult) result;
                AppLog.d("派遣历史记录查询 result: " + historyResult.toString());
                // A null or non-"200" reCode goes to showFailure with the generic
                // toast_not_disturb_fail text instead of reaching the view.
                if ("200".equals(historyResult.getReCode())) {
                    presenter.getView().queryHistorySuccess(historyResult);
                } else {
                    presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break ;
            }

            default: {
                Throwable throwable = (Throwable) result;
                AppLog.w("派遣历史记录查询 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break ;
            }
        }
    }
}
