/*
 * A stateless listener, shared as a single instance, that posts a refresh event when a light-group
 * item changes on the first station in the account's station list. A null item, an empty station
 * list, or an item belonging to any other station is ignored.
 */
package app.security2;

import app.alarm3.AccountDataStore;
import app.callback.ItemResultListener;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;

import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.BaseStationBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class StationChangeListener implements ItemResultListener {
    public static final StationChangeListener INSTANCE = new StationChangeListener();

    @Override
    public final void onResult(Object obj) {
        // The result must be a LightGroupItem or null.
        LightGroupItem item = (LightGroupItem) obj;
        if (item != null) {
            List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
            // Only the first (current) station's light group changes are forwarded
            if (!CheckUtils.isEmpty(stationList) && stationList.get(0).getStationId().equals(item.getStationId())) {
                MessageUtils.postRefreshEvent(EventBus.getDefault());
            }
        }
    }
}
