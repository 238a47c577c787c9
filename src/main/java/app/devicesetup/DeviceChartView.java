package app.devicesetup;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.STHChartData;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * The view contract for a device chart screen: callbacks for a chart query's failure, success and
 * completion, for cached chart data once loaded, for main-page and log refreshes, and for the
 * loading and presenter hooks overridden from MvpView.
 */
public interface DeviceChartView extends MvpView {

    /**
     * 图表查询失败
     */
    void onQueryChartFailed(String message);

    /**
     * 图表查询成功
     */
    void onQueryChartSuccess(STHChartData sthChartData);

    /**
     * 查询图表完成
     */
    void onQueryChartFinish();


    /**
     * 读取图表缓存完成
     */
    void onLoadCacheFinish(STHChartData sthChartData);

    /**
     * 更新主页
     */
    void onMainPageUpdate(DeviceBean deviceBean);

    /**
     * 刷新log页
     */
    void onLogUpdate();

    /**
     * 显示加载动画
     */
    @Override
    void onShowLoading();

    /**
     * 隐藏加载动画
     */
    @Override
    void onHideLoading();

    /**
     * 设置Presenter
     */
    @Override
    Presenter setPresenter();
}
