/*
 * Handles smoke alarm notification settings by delegating to one NotificationRepository created
 * with the presenter. A query asks the local cache first, through ActivityActionListener with code
 * 15, and then the remote service. An update builds an ordered parameter map and sends it with the
 * bean. Remote results hide loading and reach the view only while it is bound; unBindView cancels
 * the repository's task and clears the handler.
 */
package app.devicesetup;

import android.os.Handler;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import java.util.LinkedHashMap;
import java.util.Map;

import app.house.NotificationRepository;
import app.house.SmokeAlarmUtils;
import app.listener.ActivityActionListener;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class NotificationSettingsPresenter extends BasePresenter<SmokeNotificationView> implements SmokeNotificationPresenter{

    public final NotificationRepository notificationService;
    public final Handler handler = new Handler();

    public NotificationSettingsPresenter(SmokeNotificationView view) {
        super(view);
        this.notificationService = new NotificationRepository();
    }

    @Override
    public void queryNotifications(String deviceId) {
        //查询本地缓存设置
        notificationService.queryNotificationsLocal(deviceId,new ActivityActionListener(this,15));
        //查询远程设置
        notificationService.queryNotifications(deviceId, new ResultCallback<SmokeSettingsBean>() {
            @Override
            public void onSuccess(SmokeSettingsBean data) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryNotificationsSuccess(data);
                }
            }

            @Override
            public void onFailure(String err) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryNotificationsFailed(err);
                }
            }
        });
    }

    @Override
    public void setNotifications(SmokeSettingsBean smokeAlarmDetectorBean) {
        showLoading();
        // LinkedHashMap keeps insertion order, so deviceId is serialized before noticeSets.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("deviceId", smokeAlarmDetectorBean.getDeciceId());
        // Uses createSettingsCoRFParams, not the createSettingsParams builder that
        // DeviceShadowPresenter uses.
        params.put("noticeSets", SmokeAlarmUtils.createSettingsCoRFParams(smokeAlarmDetectorBean));
        notificationService.setNotifications(smokeAlarmDetectorBean, params, new ResultCallback<SmokeSettingsBean>() {
            @Override
            public void onSuccess(SmokeSettingsBean data) {
                hideLoading();
                if (getView() != null) {
                    getView().onSetNotificationsSuccess(data);
                }
            }

            @Override
            public void onFailure(String err) {
                hideLoading();
                if (getView() != null) {
                    getView().onSetNotificationsFailed(err);
                }
            }
        });
    }

    @Override
    public void unBindView() {
        super.unBindView();
        notificationService.cancelTask();
        handler.removeCallbacksAndMessages(null);
    }
}
