package app.net;

import app.mvp.FinishWithResultListener;

/**
 * 网络是否可用检测的接口
 */
public interface NetworkCheck {

    /**
     * 开始检测网络是否可用
     * @param callback 回调
     */
    void check(FinishWithResultListener<Boolean> callback);

    /**
     * 取消网络检测的异步任务
     */
    void cancel();

}
