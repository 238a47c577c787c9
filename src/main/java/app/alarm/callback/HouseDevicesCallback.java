/*
 * Hides the devices fragment's loading view when a request ends, whether it succeeds or fails.
 * Only a success also posts a refresh event through MessageUtils on the default EventBus.
 */
package app.alarm.callback;

import com.evvera.iot.module.main.content.HouseDevicesFragment;

import app.mvp.ResultCallback;
import app.rtc.signal.MessageUtils;
import org.greenrobot.eventbus.EventBus;

public final class HouseDevicesCallback implements ResultCallback<Object> { public final HouseDevicesFragment fragment;
    public HouseDevicesCallback(HouseDevicesFragment fragment) { this.fragment = fragment; }

    @Override public void onSuccess(Object obj) { var self = fragment; self.onHideLoading(); MessageUtils.postRefreshEvent(EventBus.getDefault()); }
    @Override public void onFailure(String msg) { var self = fragment;
        self.onHideLoading();
    }
}
