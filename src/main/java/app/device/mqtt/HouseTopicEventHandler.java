/*
 * Reacts to house event results according to their eventType string. A camera deletion posts a
 * device refresh and prunes the cached camera list. A share start posts a confirmation event when
 * another user made the share. Share cancel and location updates both post through EventBusUtils.
 * Null results and unknown types do nothing.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.ai.addx.model.DeviceBean;
import com.evvera.iot.bean.event.IpcShareSureEvent;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.topic.EventHouseTopicResult;
import com.evvera.iot.bean.topic.IpcDeleteTopicResult;

import java.util.List;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.callback.ResultCallbackM;
import app.event.EventBusUtils;
import app.log.AppLog;
import app.util.CheckUtils;
import org.greenrobot.eventbus.EventBus;

public final class HouseTopicEventHandler implements ResultCallbackM {
    public static final HouseTopicEventHandler INSTANCE = new HouseTopicEventHandler();

    @Override
    public final void onResult(Object obj) {
        EventHouseTopicResult result = (EventHouseTopicResult) obj;
        if (result != null) {
            // Types are matched exactly and case sensitively. A null type is not equal to any
            // literal, so such a result falls through every branch.
            if (TextUtils.equals("cameraDel", result.getEventType())) {
                AppLog.d("IPC TIP: \u6536\u5230\u6444\u50cf\u5934\u88ab\u5220\u9664\u6d88\u606f\uff0c\u5237\u65b0\u9875\u9762");
                // The refresh is posted before the cache is pruned, so a subscriber may still find
                // the deleted camera in the list.
                EventBus.getDefault().post(new RefreshDeviceEvent());
                List<DeviceBean> ipcList = AccountDataStore.getInstance().getIpcList();
                if (CheckUtils.isNotEmpty(ipcList)) {
                    // drop the deleted camera from the cached list
                    for (int i = 0; i < ipcList.size(); i++) {
                        // A null getDataIPC matches no entry, which leaves the cache unchanged.
                        if (result.getDataIPC() != null
                                && TextUtils.equals(ipcList.get(i).getSerialNumber(), result.getDataIPC().getIpcId())) {
                            // The entry is removed by element and the method returns at once. Only
                            // the first camera with the matching serial is dropped, and the loop
                            // never continues over the shifted list.
                            ipcList.remove(ipcList.get(i));
                            return;
                        }
                    }
                    return;
                }
            } else if (TextUtils.equals("shareBegin", result.getEventType())) {
                String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
                IpcDeleteTopicResult dataIPC = result.getDataIPC();
                // A share is skipped when its getShareUserId equals the signed-in user's id code,
                // so the sharer is not asked to confirm its own share. A null dataIPC is skipped
                // as well.
                if (dataIPC != null && !TextUtils.equals(userIdCode, dataIPC.getShareUserId())) {
                    AppLog.d("IPC TIP: \u6536\u5230\u5f00\u59cb\u5206\u4eab\u6444\u50cf\u5934\u6d88\u606f");
                    EventBus.getDefault().post(new IpcShareSureEvent(dataIPC));
                }
            } else if (TextUtils.equals("shareCancel", result.getEventType())) {
                AppLog.d("IPC TIP: \u6536\u5230\u53d6\u6d88\u5206\u4eab\u6444\u50cf\u5934\u6d88\u606f");
                // shareCancel and uptLocate both hand the default bus to EventBusUtils.postEvent,
                // so both trigger the same follow-up.
                EventBusUtils.postEvent(EventBus.getDefault());
            } else if (TextUtils.equals("uptLocate", result.getEventType())) {
                AppLog.d("\u6d4b\u8bd5MQTT \u6536\u5230\u66f4\u65b0\u8bed\u97f3\u623f\u95f4Room\u6d88\u606f");
                EventBusUtils.postEvent(EventBus.getDefault());
            }
        }
    }
}
