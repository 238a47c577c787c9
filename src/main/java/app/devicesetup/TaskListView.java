package app.devicesetup;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * View interface for temperature-humidity task list and task editing.
 *
 * 温湿度任务列表和任务编辑的页面接口。
 */
public interface TaskListView extends MvpView {

    /**
     * Called after saving temperature-humidity tasks succeeds.
     *
     * 保存温湿度任务成功后回调。
     */
    void setTaskListSuccess();

    /**
     * Called when saving temperature-humidity tasks fails.
     *
     * 保存温湿度任务失败后回调。
     */
    void setTaskListFailure(String error);

    /**
     * Called after deleting temperature-humidity tasks succeeds.
     *
     * 删除温湿度任务成功后回调。
     */
    void deleteTaskListSuccess();

    /**
     * Called when deleting temperature-humidity tasks fails.
     *
     * 删除温湿度任务失败后回调。
     */
    void deleteTaskListFailure(String error);

    /**
     * Called when the presenter starts loading.
     *
     * presenter 开始加载时回调。
     */
    @Override
    void onShowLoading();

    /**
     * Called when the presenter stops loading.
     *
     * presenter 停止加载时回调。
     */
    @Override
    void onHideLoading();

    /**
     * Gets the presenter of this view.
     *
     * 获取该页面的 presenter。
     */
    @Override
    Presenter setPresenter();
}
