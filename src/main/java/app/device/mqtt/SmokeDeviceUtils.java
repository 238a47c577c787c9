/*
 * Applies smoke main page shadow reports to the cached master stations in AccountDataStore.
 * Returns the stations that each report updated.
 */
package app.device.mqtt;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;

import java.util.ArrayList;
import java.util.List;

import app.alarm3.AccountDataStore;
import app.util.CheckUtils;

public final class SmokeDeviceUtils {
    public static List<BaseStationBean> getChangeMasterList(List<SmokeMainPageShadowBean> items) {
        // Returns null, not an empty list, when there are no reports or no cached masters, so
        // callers must check for null.
        if (CheckUtils.isEmpty(items)) {
            return null;
        }
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isEmpty(masterList)) {
            return null;
        }
        ArrayList changedList = new ArrayList();
        for (SmokeMainPageShadowBean smokeMainPageShadowBean : items) {
            for (BaseStationBean baseStationBean : masterList) {
                // Each report updates only the first master with the same serial, in place in the
                // shared cache. For reports A, B, A against masters A and B, the result is [A, B,
                // A], with A updated twice.
                if (smokeMainPageShadowBean.getStationSN().equals(baseStationBean.getStationSn())) {
                    BaseStationBean.updateSmokeInfo(baseStationBean, smokeMainPageShadowBean);
                    changedList.add(baseStationBean);
                    break;
                }
            }
        }
        return changedList;
    }
}
