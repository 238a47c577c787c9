/*
 * Presenter contract for saving a service's other remarks text and unbinding the view.
 */
package security.service;

import app.mvp.Presenter;

public interface RemarksContract extends Presenter {

    void onCreateRemarksInfo(String serverId, String remarks);

    @Override
    void unBindView();
}
