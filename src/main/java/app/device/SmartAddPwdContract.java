/*
 * Presenter contract that adds a callback carrying smart password list info as a JSON string.
 */
package app.device;

import app.mvp.Presenter;

public interface SmartAddPwdContract extends Presenter {

    void onQuerySmartPwdListInfo(String json);

    @Override
    void unBindView();
}
