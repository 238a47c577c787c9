/*
 * Calls of the security-plan bills screen: loading a service's bills.
 */
package security.service;

import app.mvp.Presenter;

public interface PayBillsContract extends Presenter {
    void onQueryPayBilsListInfo(String serverId);
}
