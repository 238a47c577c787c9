/*
 * Serves WaterAlarmActivity as two callbacks. Picking an item in the later-hint dialog calls the
 * presenter's onLaterHint with the activity's station, device and MQTT region, the fixed value "1"
 * and the item's time. As a subscription source it emits the shadow bean queried by deviceSn.
 */
package app.alarm.callback;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import app.database3.ManagerHolder;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.dialog.WaterLaterHintDialog;
import com.evvera.iot.module.main.content.WaterAlarmActivity;

/**
 * 事件转发
 */
public final class WaterAlarmCallbacks implements WaterLaterHintDialog.OnItemNextListener, ObservableOnSubscribe {
    public final WaterAlarmActivity activity;

    public WaterAlarmCallbacks(WaterAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelect(WaterLaterTimeItem item) {
        activity.presenter.onLaterHint(activity.stationSn,
                activity.deviceSn,
                "1",
                item.getTime(),
                activity.mqttRegion);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Only onNext is called, once; no completion or error is signalled from this method.
        emitter.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(activity.deviceSn));
    }
}
