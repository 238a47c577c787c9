/*
 * Contract for a history presenter: query one day's records, page further with a token, query a
 * month, and unbind the view.
 */
package app.security2;

import app.mvp.Presenter;

public interface SecurityHistoryContract extends Presenter {
    void queryHistoryDay(String day, boolean isLatestMessageRecord, boolean needOpenActivity);

    void loadMore(String day, String nextToken);

    void queryHistoryMonth(String month);

    @Override
    void unBindView();
}
