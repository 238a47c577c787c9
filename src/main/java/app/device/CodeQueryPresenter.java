/*
 * Declares a presenter that queries a station's password list for a given channel.
 */
package app.device;

import app.mvp.Presenter;

public interface CodeQueryPresenter extends Presenter {
    /**
     * 查询密码列表
     * @param stationSN 基站SN号
     */
    void queryCodes(String stationSN, String channel);

    @Override
    void unBindView();
}
