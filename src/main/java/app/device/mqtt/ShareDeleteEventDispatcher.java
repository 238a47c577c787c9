/*
 * Logs and forwards share deleted results to the default EventBus. SUBSCRIBER and HOUSE_ALARM
 * behave identically, because type only selects between two branches that do the same thing.
 */
package app.device.mqtt;

import com.evvera.iot.bean.result.EventShareDeleteResult;

import app.callback.ResultCallbackQ;
import app.log.AppLog;
import org.greenrobot.eventbus.EventBus;

public final class ShareDeleteEventDispatcher implements ResultCallbackQ {
    /**
     * These are shared instances keyed by type. Any value other than 0 runs the default branch.
     */
    public static final ShareDeleteEventDispatcher SUBSCRIBER = new ShareDeleteEventDispatcher(0);
    public static final ShareDeleteEventDispatcher HOUSE_ALARM = new ShareDeleteEventDispatcher(1);
    public final int type;

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0: {
                EventShareDeleteResult result = (EventShareDeleteResult) obj;
                AppLog.d("\u6536\u5230\u5206\u4eab\u623f\u5c4b\u88ab\u5220\u9664\u7684IOT topPic");
                // A null result is skipped after logging, so subscribers never receive null.
                if (result != null) {
                    EventBus.getDefault().post(result);
                }
                return;
            }
            default: {
                EventShareDeleteResult result = (EventShareDeleteResult) obj;
                AppLog.d("\u6536\u5230\u5206\u4eab\u623f\u5c4b\u88ab\u5220\u9664\u7684IOT topPic");
                if (result != null) {
                    EventBus.getDefault().post(result);
                }
                return;
            }
        }
    }

    public ShareDeleteEventDispatcher(int type) {
        this.type = type;
    }
}
