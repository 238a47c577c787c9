/*
 * Completion listener for refreshing the stored country list from the server: the rows are all
 * the refresh needs, so it only logs that the insert finished.
 */
package app.country;

import app.log.AppLog;
import app.mvp.FinishListener;

public final class CountryInsertParams {
    public static final FinishListener INSERT_ALL = () -> AppLog.d("国家列表已更新");

    private CountryInsertParams() {
    }
}
