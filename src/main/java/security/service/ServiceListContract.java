/*
 * Calls of the security service list screen: loading the user's services.
 */
package security.service;

import app.mvp.Presenter;

public interface ServiceListContract extends Presenter {
    void onQueryServiceListInfo();
}
