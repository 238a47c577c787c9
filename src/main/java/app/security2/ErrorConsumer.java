/*
 * Error handler for history-message queries, shared by two presenter classes. A type of 0 casts
 * the stored presenter to HistoryPresenter, and any other value casts it to SecurityHistoryPresenter.
 * Both paths read the throwable's message and pass it, with the group key and the load-more flag,
 * to that presenter's failure handler (handleQueryError, or handleLoadMoreFailure for SecurityHistoryPresenter). The presenter given to the constructor must match the
 * type, or the cast throws ClassCastException.
 */
package app.security2;

import io.reactivex.functions.Consumer;
import app.log.AppLog;
import app.mvp.BasePresenter;

public final class ErrorConsumer implements Consumer {
    public final int type;
    public final BasePresenter presenter;
    public final String groupKey;
    public final boolean isLoadMore;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                HistoryPresenter historyPresenter = (HistoryPresenter) this.presenter;
                Throwable e = (Throwable) obj;
                AppLog.w("查询历史消息异常 error: " + e.getMessage());
                historyPresenter.handleQueryError(this.groupKey, e.getMessage(), this.isLoadMore);
                return;
            }
            default: {
                SecurityHistoryPresenter historyPresenter = (SecurityHistoryPresenter) this.presenter;
                Throwable e = (Throwable) obj;
                AppLog.w("查询历史消息异常 error: " + e.getMessage());
                historyPresenter.handleLoadMoreFailure(this.groupKey, e.getMessage(), this.isLoadMore);
                return;
            }
        }
    }

    public ErrorConsumer(BasePresenter presenter, String groupKey, boolean isLoadMore, int type) {
        this.type = type;
        this.presenter = presenter;
        this.groupKey = groupKey;
        this.isLoadMore = isLoadMore;
    }
}
