/*
 * One consumer class whose behaviour the type code picks. Code 0 takes the item as STHChartData,
 * stores it as the presenter's chartData and shows it. Code 1 clears chartData and tells the view
 * there is nothing cached. Any other code treats the item as a Throwable, logs its message and
 * reports the failure through showQueryFailed. The casts rely on the caller pairing each code with the
 * matching kind of item; a mismatch throws ClassCastException.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.STHChartData;
import com.xsense.security.R;

import app.log.AppLog;
import app.util.ResourceUtils;
import io.reactivex.functions.Consumer;

public final class ChartCacheConsumer implements Consumer {

    public final int type;
    public final TempHumidityChartPresenter presenter;

    public ChartCacheConsumer(TempHumidityChartPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object data) {
        switch (type){
            case 0: {
                STHChartData chartData = (STHChartData) data;
                presenter.chartData = chartData;
                if (presenter.getView() != null) {
                    presenter.getView().onLoadCacheFinish(chartData);
                }
                break;
            }
            case 1:
                presenter.chartData = null;
                if (presenter.getView() != null) {
                    presenter.getView().onLoadCacheFinish(null);
                }
                break;
            default: {
                Throwable e = (Throwable) data;
                AppLog.w("查询温湿度日志 error: " + e.getMessage());
                presenter.showQueryFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                break;
            }
        }
    }
}
