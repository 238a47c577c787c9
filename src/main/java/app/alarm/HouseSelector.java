/*
 * Marks one house in a list as selected, stores it as the current house and saves the whole list
 * locally. It first drops every subscribed topic.
 */
package app.alarm;

import com.evvera.iot.bean.result.HouseBean;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicSubscriber;
import app.house.HouseRepository;
import app.util.CheckUtils;

public final class HouseSelector {

    public void updateHouseSelected(int position, List<HouseBean> list) {
        // Topics are dropped before anything else, even when the position turns out to be invalid.
        TopicSubscriber.getInstance().unsubscribeAllTopic();
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelectStatus(1);
            } else {
                list.get(i).setSelectStatus(0);
            }
        }
        HouseBean currentHouse = null;
        // An out-of-range position leaves every house unselected and the current house unchanged,
        // but the list is still saved.
        if (!CheckUtils.isOutOfBounds(list, position)) {
            currentHouse = list.get(position);
        }
        if (currentHouse != null) {
            AccountDataStore.getInstance().setCurrentHouse(currentHouse);
        }
        HouseRepository.saveHouseToLocal(list, true);
    }
}
