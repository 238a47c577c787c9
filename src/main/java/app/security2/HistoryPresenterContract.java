/*
 * Presenter operations for an event history screen: day and month queries, load-more paging, and
 * unbinding from the view.
 */
package app.security2;

import app.mvp.Presenter;

public interface HistoryPresenterContract extends Presenter {
    void queryHistoryDay(String firstQuery, boolean isFirst, boolean isMonth, 
    		String userTimeZone, String stationTimeZone);
    
    void queryHistoryMonth(String pageTimeOfFirst, String selectedOrDefault, String monthStartOrEnd);
    
    void loadMore(String pageTimeOfLast, String lastEventTime, String isMonth, String isLoadMore);

    @Override
    void unBindView();
}
