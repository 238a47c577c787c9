/*
 * Loads and saves a smoke device's notification settings through NotificationRepository.
 * queryNotifications asks for local data and then the server result, so the screen may be updated
 * twice. setNotifications sends only the switches that have a value. cancelTask in unBindView
 * stops pending repository work.
 */
package app.light;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.house.NotificationRepository;
import app.light.listener.CallbackDispatcher;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.util.CheckUtils;

public final class NotificationSettingsPresenter extends BasePresenter<SmokeNotificationsView> implements SmokeNotificationsPresenter {

    public final NotificationRepository model = new NotificationRepository();

    public NotificationSettingsPresenter(SmokeNotificationsView view) {
        super(view);
    }

    @Override
    public void unBindView() {
        model.cancelTask();
        super.unBindView();
    }

    @Override
    public void queryNotifications(String devId) {
        // The local result goes through CallbackDispatcher type 4. The remote query starts
        // straight after, without waiting for it.
        model.queryNotificationsLocal(devId, new CallbackDispatcher(this, 4));

        model.queryNotifications(devId, new ResultCallback<SmokeSettingsBean>() {
            @Override
            public void onSuccess(SmokeSettingsBean bean) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryNotificationsSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryNotificationsFailed(msg);
                }
            }
        });
    }

    @Override
    public void setNotifications(SmokeSettingsBean bean) {
        showLoading();

        Map<String, Object> map = new LinkedHashMap<>();
        // The id comes from getDeciceId and sits at the top level, beside the nested noticeSets
        // map.
        map.put("deviceId", bean.getDeciceId());
        // Only settings with a value are added, so unset fields are left out of the request. For
        // example, a bean with only lightOn and offLine set gives a noticeSets map with exactly
        // those two keys. HashMap keeps no key order.
        Map<String, Object> map2 = new HashMap<>();
        if (CheckUtils.isNotEmpty(bean.getLightOn())) {
            map2.put("lightOn", bean.getLightOn());
        }
        if (CheckUtils.isNotEmpty(bean.getLightOff())) {
            map2.put("lightOff", bean.getLightOff());
        }
        if (CheckUtils.isNotEmpty(bean.getMoveToggle())) {
            map2.put("moveToggle", bean.getMoveToggle());
        }
        if (CheckUtils.isNotEmpty(bean.getMoveDetect())) {
            map2.put("moveDetect", bean.getMoveDetect());
        }
        if (CheckUtils.isNotEmpty(bean.getAutoLight())) {
            map2.put("autoLight", bean.getAutoLight());
        }
        if (CheckUtils.isNotEmpty(bean.getLowerPower())) {
            map2.put("lowerPower", bean.getLowerPower());
        }
        if (CheckUtils.isNotEmpty(bean.getOffLine())) {
            map2.put("offLine", bean.getOffLine());
        }
        // noticeSets is put even when it is empty, which happens when no setting had a value.
        map.put("noticeSets", map2);

        // Both the bean and the built map go to the repository. On success the view gets the
        // SmokeSettingsBean from the result.
        model.setNotifications(bean, map, new ResultCallback<SmokeSettingsBean>() {
            @Override
            public void onSuccess(SmokeSettingsBean bean) {
                hideLoading();
                if (getView() != null) {
                    getView().onSetNotificationsSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                if (getView() != null) {
                    getView().onSetNotificationsFailed(msg);
                }
            }
        });
    }
}
