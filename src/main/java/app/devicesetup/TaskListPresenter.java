package app.devicesetup;

import app.mvp.Presenter;

import com.evvera.iot.bean.request.TempHumidityTaskEditInfo;

import java.util.List;

/**
 * Presenter contract for temperature-humidity task lists.
 *
 * 温湿度任务列表的 Presenter 接口。
 */
public interface TaskListPresenter extends Presenter {

    /**
     * Saves temperature-humidity task settings.
     *
     * 保存温湿度任务设置。
     */
    void setTaskList(TempHumidityTaskEditInfo info);

    /**
     * Deletes selected temperature-humidity tasks.
     *
     * 删除选中的温湿度任务。
     */
    void deleteTaskList(String stationId, String uploadType, List<String> ids);

    /**
     * Detaches the page view.
     *
     * 解除页面视图绑定。
     */
    @Override
    void unBindView();
}
