/*
 * Keeps push callbacks in two maps and routes incoming AWS IoT messages to them. listenersByHouse
 * maps a key built from house id and MQTT region to the callbacks that handleMessage gives to the
 * handler MqttHandlerFactory builds. listenersByFlag groups callbacks by the params' onlyFlag.
 * When a callback is added and the group already holds one of the same class, the new one replaces
 * it and the old one leaves the house list. Both maps are plain HashMaps changed in place, and
 * handleMessage hands handlers the stored list object itself.
 */
package app.mqtt.handler;

import android.text.TextUtils;

import app.callback.ResultCallback;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;

import com.amazonaws.services.iot.client.AWSIotMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MqttPushListenerManager implements PushListenerRegistry {
    /**
     * Values are ArrayLists of ResultCallback. A list is created on the first add for its key.
     * Removals only shrink or empty it and never drop the key, so empty lists stay until clear.
     */
    public final HashMap listenersByHouse = new HashMap();
    /**
     * Keyed by onlyFlag. Entries are only added or replaced here and never removed except by
     * clear, so a group still holds listeners after they have left the house lists.
     */
    public final HashMap listenersByFlag = new HashMap();

    /**
     * A null houseId becomes an empty string before the pair goes to j. Every lookup in this class
     * goes through here, so the same house and region always give the same key.
     */
    public final String houseKey(String houseId, String mqttRegion) {
        return android.support.v4.media.a_2.j(houseId == null ? "" : houseId, mqttRegion);
    }

    @Override
    public void addPushListener(MqttPushListenerParams params, ResultCallback listener) {
        String houseKey;
        List list;
        // Invalid params or a null listener are logged and ignored, and nothing is stored in
        // either map.
        if (MqttPushListenerParams.isParamsError(params) || listener == null) {
            AppLog.w("测试MQTT MQTT addPushListener error: params is null.");
            return;
        }
        String onlyFlag = params.getOnlyFlag();
        // Only params with a non-empty onlyFlag take part in the per-flag replacement; all others
        // go straight to the house list.
        if (!TextUtils.isEmpty(onlyFlag)) {
            List hashMap = (List) this.listenersByFlag.get(onlyFlag);
            if (hashMap == null) {
                hashMap = new ArrayList();
            }
            int replaceIndex = -1;
            // Classes are compared exactly, so subclasses do not match. The loop never stops
            // early, so if several entries share the class, the last one is replaced. For example,
            // group [A1, B1] plus a new A2 gives index 0 and becomes [A2, B1].
            for (int i = 0; i < hashMap.size(); i++) {
                if (((ResultCallback) hashMap.get(i)).getClass() == listener.getClass()) {
                    replaceIndex = i;
                }
            }
            if (replaceIndex == -1) {
                hashMap.add(listener);
            } else {
                ResultCallback oldListener = (ResultCallback) hashMap.get(replaceIndex);
                // The old listener is removed from the list for the house and region in these
                // params, which need not be the one it was first added under.
                removeHouseListener(params, oldListener);
                hashMap.set(replaceIndex, listener);
            }
            this.listenersByFlag.put(onlyFlag, hashMap);
        }
        houseKey = houseKey(params.getHouseId(), params.getMQTTRegion());
        list = (List) this.listenersByHouse.get(houseKey);
        // A listener already in the house list (by equals) is not added twice.
        if (list == null) {
            list = new ArrayList();
            list.add(listener);
        } else if (!list.contains(listener)) {
            list.add(listener);
        }
        // The put is needed so that a newly created list is stored; for an existing list it is a
        // no-op.
        this.listenersByHouse.put(houseKey, list);
    }

    public final void removeHouseListener(MqttPushListenerParams params, ResultCallback listener) {
        if (params == null) {
            return;
        }
        String houseKey = houseKey(params.getHouseId(), params.getMQTTRegion());
        List list = (List) this.listenersByHouse.get(houseKey);
        if (list != null && listener != null) {
            list.remove(listener);
        }
    }

    @Override
    public void clear() {
        this.listenersByHouse.clear();
        this.listenersByFlag.clear();
    }

    @Override
    public void handleMessage(MqttSubscribeParams subscribeParams, AWSIotMessage message) {
        String houseKey = houseKey(subscribeParams.getHouseId(), subscribeParams.getMQTTRegion());
        List list = (List) this.listenersByHouse.get(houseKey);
        // With no listeners for this house and region, the message is logged and dropped before
        // any handler is built.
        if (list == null || list.isEmpty()) {
            AppLog.w("测试MQTT listenerList is null");
            return;
        }
        // Exceptions from building the handler or handling the payload are caught and printed, not
        // rethrown to the caller.
        try {
            BaseMqttHandler handler = MqttHandlerFactory.create(subscribeParams, message);
            // A null handler from the factory means the message is ignored.
            if (handler != null) {
                handler.setPushListenerList(list);
                handler.handlePayload(message.getStringPayload());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPushListenerOrNameExist(MqttPushListenerParams params, ResultCallback listener) {
        if (MqttPushListenerParams.isParamsError(params) || listener == null) {
            return false;
        }
        List list = (List) this.listenersByHouse.get(houseKey(params.getHouseId(), params.getMQTTRegion()));
        if (list == null || list.size() == 0) {
            return false;
        }
        for (Object item : list) {
            // A match is the same instance or any callback whose simple class name equals the
            // listener's. So another instance of the same class counts, and so does a same-named
            // class from another package.
            if (item == listener || TextUtils.equals(item.getClass().getSimpleName(), listener.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void removePushListener(ResultCallback listener) {
        if (listener == null) {
            return;
        }
        // Walks the house lists in map order and removes the listener from every list that
        // holds it.
        Collection collection = this.listenersByHouse.values();
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            List list = (List) iterator.next();
            if (list == null || list.size() == 0) {
                continue;
            }
            list.remove(listener);
        }
    }

    @Override
    public void removePushListenerByHouseIdRegion(MqttPushListenerParams params) {
        // Both houseId and region must be non-empty. The list is emptied in place and keeps its
        // key, and listenersByFlag is left as it is.
        if (params == null || TextUtils.isEmpty(params.getHouseId()) || TextUtils.isEmpty(params.getMQTTRegion())) {
            return;
        }
        AppLog.w(android.support.v4.media.a_2.t("测试MQTT 删除house下的全部PushListener: ")
                .append(params.getMQTTRegion()).toString());
        List list = (List) this.listenersByHouse.get(houseKey(params.getHouseId(), params.getMQTTRegion()));
        if (list != null) {
            list.clear();
        }
    }

    @Override
    public void removePushListener(MqttPushListenerParams params, ResultCallback listener) {
        if (MqttPushListenerParams.isParamsError(params)) {
            AppLog.w("测试MQTT MQTT removePushListener error: params is null.");
            return;
        }
        // Removes the given listener first, then removes every member of the params' onlyFlag
        // group from this house's list. The flag group itself keeps them. A null listener only
        // skips the first step.
        removeHouseListener(params, listener);
        if (params != null && !TextUtils.isEmpty(params.getOnlyFlag())) {
            List list = (List) this.listenersByFlag.get(params.getOnlyFlag());
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    removeHouseListener(params, (ResultCallback) iterator.next());
                }
            }
        }
    }
}
