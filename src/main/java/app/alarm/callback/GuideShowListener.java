/*
 * Posts a ShowGuideDeviceEvent on the default EventBus each time a guide is shown; removal of the
 * guide is ignored.
 */
package app.alarm.callback;

import com.app.hubert.guide.core.Controller;
import com.evvera.iot.bean.event.ShowGuideDeviceEvent;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import org.greenrobot.eventbus.EventBus;

public final class GuideShowListener implements OnGuideChangedListener {

    @Override public void onRemoved(Controller controller) {
    }

    @Override public void onShowed(Controller controller) {
        EventBus.getDefault().post(new ShowGuideDeviceEvent());
    }
}
