/*
 * Routes one asynchronous outcome, either a server result or a thrown error, to the presenter or
 * callback that started the request. Each instance holds a fixed branch number plus two captured
 * objects, and accept() casts them and the incoming value to the types that branch expects. Most
 * branches check a "200" code, then hide loading and notify the view on success, or show a
 * resource string on failure. The branch for an IPC token also writes six values to
 * PreferenceStore and then starts the SDK through IpcHelper.initA4xSdk.
 */
package app.ipc;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.request.DeleteUserInfo;
import com.evvera.iot.bean.request.EditUserInfo;
import com.evvera.iot.bean.request.InviteUserInfo;
import com.evvera.iot.bean.result.AddPwdKeypadCodeResult;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryIpcTokenResult;
import com.evvera.iot.bean.result.QueryLightGroupResult;
import com.evvera.iot.bean.result.QueryLightScheduleResult;
import com.evvera.iot.bean.result.SmartSettingsBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.devicesetup.SmokeSettingsPresenter;
import app.devicesetup.DeviceInfoPresenter;

import app.device.sync.LightScheduleRepository;

import app.light.GroupCreatePresenter;
import app.light.ScheduleEditView;
import app.light.LightGroupBindPresenterImpl;
import app.light.LightGroupSchedulePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.log.AppLog;

import app.account2.ShareUserPresenter;
import app.account2.InviteUserPresenter;

import app.device.DeviceDetailPresenter;
import app.device.SmartDetailView;
import app.device.StationCreatePresenter;
import app.device.CreateDevicePresenter;
import app.device.KeyPadCodePresenter;
import app.device.KeyPadCodeAddListener;

import app.util.EventReporter;
import app.util.PreferenceStore;
import app.util.ResourceUtils;

import app.alarm3.TopicManager;
import app.alarm3.AccountDataStore;

/**
 * Handles request results and errors for several presenters and callbacks; {@code type} selects the handler.
 */
public final class ResultDispatcher implements Consumer {
    /**
     * Picks the switch branch in accept(); values 0 to 19 have their own case, and any other
     * value, negative ones included, falls to the invite-user default.
     */
    public final int type;
    /**
     * Usually the presenter or callback to notify, cast per branch; branch 9 instead holds a
     * String that is handed back on success.
     */
    public final Object target;
    /**
     * Request-side data captured when the request was made, such as the device, settings bean or
     * user info, that the branch echoes to the view or reads ids from.
     */
    public final Object payload;

    /**
     * All three fields are final and set once here; the pairing of target, payload and type must
     * match the casts of the chosen branch, or accept() throws ClassCastException.
     */
    public ResultDispatcher(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Receives either a result object or a Throwable, depending on the branch; branches 4, 7, 12
     * and 16 treat the value as an error, all others as a server response.
     */
    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                Context target = (Context) this.target;
                app.mvp.ResultCallback payload = (app.mvp.ResultCallback) this.payload;
                QueryIpcTokenResult result = (QueryIpcTokenResult) o;
                AppLog.d("IPC TIP: 注册ipc result: " + result);
                // TextUtils.equals is false when the code is null, so a missing code fails just
                // like a null result, and nothing is stored in that case.
                if (result == null || !TextUtils.equals("200", result.getReCode())) {
                    payload.onFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                    return;
                }
                String tenantId = result.getReData().getTenantId();
                String language = result.getReData().getLanguage();
                String countryNo = result.getReData().getCountryNo();
                String token = result.getReData().getToken();
                String serverType = result.getReData().getServerType();
                String nodeType = result.getReData().getNodeType();
                // All six values are written before initA4xSdk runs, each under a key built by
                // IpcHelper.getSPKey from a fixed name.
                PreferenceStore.getInstance().put(IpcHelper.getSPKey("ipc_tenantId"), tenantId);
                PreferenceStore.getInstance().put(IpcHelper.getSPKey("ipc_language"), language);
                PreferenceStore.getInstance().put(IpcHelper.getSPKey("ipc_countryNo"), countryNo);
                PreferenceStore.getInstance().put(IpcHelper.getSPKey("ipc_token"), token);
                PreferenceStore.getInstance().put(IpcHelper.getSPKey("ipc_serverType"), serverType);
                PreferenceStore.getInstance().put(IpcHelper.getSPKey("ipc_nodeType"), nodeType);
                // ForwardingCallback wraps the same callback that the failure path above reports to.
                IpcHelper.initA4xSdk(target, tenantId, countryNo, serverType, nodeType, token, new ForwardingCallback(payload));
                return;
            }
            case 1: {
                GroupCreatePresenter target = (GroupCreatePresenter) this.target;
                LightGroupItem payload = (LightGroupItem) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                // Fails fast with NullPointerException when no presenter was captured, before the
                // result is read.
                Objects.requireNonNull(target);
                // A true return from this call runs the success branch; otherwise the error code
                // picks between the group-limit message and a general failure message.
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("新增智能灯组 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        // Passes back the group that was sent in the request, not data from the
                        // response.
                        target.getView().onCreateGroupSuccess(payload);
                    }
                } else if (app.util.ErrorCodes.isLimitLightGroup(result.getErrCode())) {
                    target.showCreateError(ResourceUtils.getStringById(R.string.text_add_group_max));
                } else {
                    target.showCreateError(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                }

                return;
            }
            case 2: {
                LightGroupBindPresenterImpl target = (LightGroupBindPresenterImpl) this.target;
                DeviceBean payload = (DeviceBean) this.payload;
                QueryLightGroupResult result = (QueryLightGroupResult) o;

                Objects.requireNonNull(target);
                AppLog.d("查询智能灯组列表 result: " + result.toString());
                // Both a "200" code and non-null data are needed; either one missing goes to the
                // connection-error path.
                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                    List<LightGroupItem> groupList = result.getReData().getGroupList();
                    // A missing list becomes an empty one, so the view always receives a list,
                    // even when there are no groups.
                    if (groupList == null) {
                        groupList = new ArrayList<>();
                    }

                    for (LightGroupItem item : groupList) {
                        // Tags each group with the requesting device's station id, which the
                        // response itself does not set.
                        item.setStationId(payload.getStationId());
                    }

                    target.hideLoading();
                    if (target.getView() != null) {
                        ((app.light.LightGroupBindView) target.getView()).onQueryGroupSuccess(groupList);
                    }
                } else {
                    target.queryGroupFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                }

                return;
            }
            case 3: {
                LightGroupSchedulePresenter target = (LightGroupSchedulePresenter) this.target;
                DeviceBean payload = (DeviceBean) this.payload;
                QueryLightScheduleResult result = (QueryLightScheduleResult) o;

                Objects.requireNonNull(target);
                AppLog.d("查询灯组日程列表 result: " + result.toString());
                // Returns early with a connection error unless the code is "200" and data is
                // present.
                if (!"200".equals(result.getReCode()) || result.getReData() == null) {
                    target.queryScheduleFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                    return;
                }

                // LightScheduleRepository.handleUTCTime turns the raw schedule list into the list
                // the view gets, using the requesting device as its second argument.
                List<LightScheduleItem> list = LightScheduleRepository.handleUTCTime(result.getReData().getSchedList(), payload);
                for (LightScheduleItem item : list) {
                    // Device names come from the presenter's own device list; when that list is
                    // null every item keeps its name as returned.
                    List<DeviceBean> p = target.devices;
                    if (p == null) {
                        continue;
                    }

                    for (DeviceBean bean : p) {
                        // The first device with an equal id supplies the name, for example item id
                        // "d1" against devices [d0, d1] takes d1's name and stops searching.
                        if (TextUtils.equals(item.getDeviceId(), bean.getDeviceId())) {
                            item.setDeviceName(bean.getDeviceName());
                            break;
                        }
                    }
                }

                target.hideLoading();
                if (target.getView() != null) {
                    ((ScheduleEditView) target.getView()).onQueryScheduleSuccess(list);
                }

                return;
            }
            case 4: {
                CreateDevicePresenter target = (CreateDevicePresenter) this.target;
                AddDeviceInfo payload = (AddDeviceInfo) this.payload;
                Throwable e1 = (Throwable) o;
                Objects.requireNonNull(target);
                // Reports the failed add with the serial number, device type and error text before
                // the UI is told.
                EventReporter.INSTANCE.eventAddDevice(payload.getDeviceSn(), payload.getDeviceType(), e1.toString());
                AppLog.e("添加设备 error: " + e1.toString());
                e1.printStackTrace();
                target.handleCreateFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 5: {
                KeyPadCodePresenter target = (KeyPadCodePresenter) this.target;
                CreateKeypadCodeInfo payload = (CreateKeypadCodeInfo) this.payload;
                AddPwdKeypadCodeResult result = (AddPwdKeypadCodeResult) o;

                Objects.requireNonNull(target);
                AppLog.d("创建 Keypad Code result: " + new Gson().toJson(result));
                // On success the timeout is started before subscribing, so it is already running
                // when the listener can fire.
                if ("200".equals(result.getReCode())) {
                    String requestId = result.getReData().getRequestId();
                    target.startTimeout();
                    // The listener carries the server's request id and the original code info, and
                    // the subscription uses the presenter's userIdCode.
                    TopicManager.getInstance().realSubscribeKeyPadCode(target.userIdCode, new KeyPadCodeAddListener(target, requestId, payload));
                } else if ("10500312".equals(result.getErrCode())) {
                    target.showCreateCodeFailure(WeApplication.getContext().getString(R.string.add_toast_code_exist));
                } else if ("10500313".equals(result.getErrCode())) {
                    target.showCreateCodeFailure(WeApplication.getContext().getString(R.string.text_code_name_exist));
                } else {
                    target.showCreateCodeFailure(WeApplication.getContext().getString(R.string.toast_code_add_fail));
                }

                return;
            }
            case 6: {
                app.mvp.BasePresenter target = (DeviceDetailPresenter) this.target;
                SmartSettingsBean payload = (SmartSettingsBean) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                Objects.requireNonNull(target);
                // Loading is hidden on both paths here, and the view is cast to SmartDetailView
                // for either callback.
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("设置快递柜通知参数 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        ((SmartDetailView) target.getView()).onSetNotificationSuccess(payload);
                    }
                } else {
                    String string = WeApplication.getContext().getString(R.string.sever_connection_error);
                    target.hideLoading();
                    if (target.getView() != null) {
                        ((SmartDetailView) target.getView()).onSetNotificationFailed(string);
                    }
                }

                return;
            }
            case 7: {
                StationCreatePresenter target = (StationCreatePresenter) this.target;
                String payload = (String) this.payload;
                Throwable e1 = (Throwable) o;

                Objects.requireNonNull(target);
                AppLog.e("创建基站 error: " + e1.toString());
                // The captured string goes to the event report together with the error text.
                EventReporter.INSTANCE.eventStationAdd(payload, e1.toString());
                e1.printStackTrace();
                target.failCreate(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 8: {
                INoBodyCallBack target = (INoBodyCallBack) this.target;
                DeviceBean payload = (DeviceBean) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                // On success the callback gets the device id from the captured bean.
                if (com.google.android.gms.internal.measurement.a_2.B(result, android.support.v4.media.a_2.t("修改设备返回 result: "), "200")) {
                    target.onSuccess(payload.getDeviceId());
                } else if ("10300411".equals(result.getErrCode()) || "10300508".equals(result.getErrCode()) || "10300511".equals(result.getErrCode())) {
                    target.onFailure(ResourceUtils.getStringById(R.string.tip_device_name_exist));
                } else {
                    target.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                }

                return;
            }
            case 9: {
                // This branch comes from the second constructor, so target holds a device serial
                // number and payload holds the callback.
                app.mvp.ResultCallback payload = (app.mvp.ResultCallback) this.payload;
                String target = (String) this.target;
                NoBodyResult result = (NoBodyResult) o;

                AppLog.d(
                        android.support.v4.media.a_2.t("删除子设备返回 result: ")
                                .append(result.toString())
                                .toString()
                );
                // With no callback the result is only logged and nothing is reported.
                if (payload != null) {
                    if ("200".equals(result.getReCode())) {
                        // Hands the captured serial number back, so the caller knows which device
                        // was removed.
                        payload.onSuccess(target);
                    } else {
                        payload.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                    }
                }

                return;
            }
            case 10: {
                INoBodyCallBack target = (INoBodyCallBack) this.target;
                String payload = (String) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                if (com.google.android.gms.internal.measurement.a_2.B(result, android.support.v4.media.a_2.t("删除基站 result: "), "200")) {
                    // The callback is told first, then the stored auto data for the current house
                    // is cleared.
                    target.onSuccess(payload);
                    AccountDataStore.getInstance().deleteAutoBean(AccountDataStore.getInstance().getCurrentHouseId());
                } else {
                    target.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }

                return;
            }
            case 11: {
                INoBodyCallBack target = (INoBodyCallBack) this.target;
                BaseStationBean payload = (BaseStationBean) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                if (com.google.android.gms.internal.measurement.a_2.B(result, android.support.v4.media.a_2.t("修改基站返回 result: "), "200")) {
                    target.onSuccess(payload.getStationId());
                } else {
                    // Unlike most branches, the failure passes the raw result code instead of a
                    // resource string.
                    target.onFailure(result.getReCode());
                }

                return;
            }
            case 12: {
                app.room.RoomEditPresenter target = (app.room.RoomEditPresenter) this.target;
                String payload = (String) this.payload;
                Throwable e = (Throwable) o;

                Objects.requireNonNull(target);
                AppLog.e(" error: " + e.toString());
                e.printStackTrace();
                // The captured string itself is the shown error, so the message is fixed when the
                // request is made, not taken from the error.
                target.showError(payload);
                return;
            }
            case 13: {
                app.devicesetup.TempHumidityNotifyPresenter target = (app.devicesetup.TempHumidityNotifyPresenter) this.target;
                SmokeSettingsBean payload = (SmokeSettingsBean) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                Objects.requireNonNull(target);
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("设置温湿度计通知 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        // Echoes the settings bean that was sent.
                        target.getView().setNotificationDataSuccess(payload);
                    }
                } else {
                    target.notifySetFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }

                return;
            }
            case 14: {
                SmokeSettingsPresenter target = (SmokeSettingsPresenter) this.target;
                SmokeSettingsBean payload = (SmokeSettingsBean) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                // Loading is hidden before the result is checked, so it is hidden on the failure
                // path as well.
                target.hideLoading();
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("设置复合报警器参数 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        target.getView().onSetNotificationsSuccess(payload);
                    }
                } else {
                    target.showSetError(WeApplication.getContext().getString(R.string.sever_connection_error));
                }

                return;
            }
            case 15: {
                DeviceInfoPresenter target = (DeviceInfoPresenter) this.target;
                String payload = (String) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                Objects.requireNonNull(target);
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("删除复合报警器 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        // Passes the captured id of the deleted device back to the view.
                        target.getView().onDeleteDeviceSuccess(payload);
                    }
                } else if ("10300304".equals(result.getErrCode())) {
                    target.failDelete(WeApplication.getContext().getString(R.string.tip_delete_device_station));
                } else {
                    target.failDelete(WeApplication.getContext().getString(R.string.sever_connection_error));
                }

                // Runs after either branch, so loading is hidden even after a failure report.
                target.hideLoading();
                return;
            }
            case 16: {
                app.push.PushUnregisterPresenter target = (app.push.PushUnregisterPresenter) this.target;
                app.mvp.ResultCallback payload = (app.mvp.ResultCallback) this.payload;
                Throwable e = (Throwable) o;

                Objects.requireNonNull(target);
                AppLog.w("推送注销/注销推送 error: " + e.toString());
                // The captured callback goes along with the message, so the presenter can report
                // to it.
                target.handleUnregisterFailure(WeApplication.getContext().getString(R.string.sever_connection_error), payload);
                return;
            }
            case 17: {
                app.account2.UserSettingPresenter target = (app.account2.UserSettingPresenter) this.target;
                String payload = (String) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                Objects.requireNonNull(target);
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("修改用户昵称 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        // Passes the requested nickname to the view, since the response carries no
                        // body.
                        target.getView().onChangeNicknameSuccess(payload);
                    }
                } else {
                    target.showChangeNicknameFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }

                return;
            }
            case 18: {
                ShareUserPresenter target = (ShareUserPresenter) this.target;
                DeleteUserInfo payload = (DeleteUserInfo) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                Objects.requireNonNull(target);
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("删除分享用户信息 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        // Echoes the delete request info so the view knows which user to remove.
                        target.getView().onDeleteUserSuccess(payload);
                    }
                } else {
                    target.showDeleteUserFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }

                return;
            }
            case 19: {
                ShareUserPresenter target = (ShareUserPresenter) this.target;
                EditUserInfo payload = (EditUserInfo) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                Objects.requireNonNull(target);
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("修改分享用户信息 result: "), "200")) {
                    target.hideLoading();
                    if (target.getView() != null) {
                        target.getView().onEditUserSuccess(payload);
                    }
                } else {
                    // The failure passes the server error code, not a message, so the presenter
                    // chooses the text.
                    target.showEditUserFailure(result.getErrCode());
                }

                return;
            }
            default: {
                // Reached for every type not matched above; the casts assume an invite-user
                // presenter and request.
                InviteUserPresenter target = (InviteUserPresenter) this.target;
                InviteUserInfo payload = (InviteUserInfo) this.payload;
                NoBodyResult result = (NoBodyResult) o;

                Objects.requireNonNull(target);
                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder().append("新增分享用户 result: "), "200")) {
                    // Builds the new list entry from the request, since the response has no body;
                    // it starts with accept flag "0" and level "Shared".
                    UserShareItem item = new UserShareItem();
                    item.setIsAccept("0");
                    item.setNickName(payload.getNickName());
                    item.setUserEmail(payload.getUserEmail());
                    item.setKpdCode(payload.getKpdCode());
                    item.setUserLevel("Shared");
                    item.setAutoShare(payload.getAutoShare());

                    ArrayList<BaseStationBean> list = new ArrayList<>();
                    // One station bean with only its id set is made per shared id, in request
                    // order; duplicate ids give duplicate beans, and a null id list throws
                    // NullPointerException here.
                    for (String s : payload.getShareIds()) {
                        BaseStationBean bean = new BaseStationBean();
                        bean.setStationId(s);
                        list.add(bean);
                    }

                    item.setShareList(list);
                    target.hideLoading();
                    if (target.getView() != null) {
                        target.getView().onInviteUserSuccess(item);
                    }
                } else if ("10600112".equals(result.getErrCode())) {
                    target.showInviteUserFailure(result.getErrCode(), WeApplication.getContext().getString(R.string.invite_toast_repeat));
                } else {
                    target.showInviteUserFailure(result.getErrCode(), WeApplication.getContext().getString(R.string.sever_connection_error));
                }

                return;
            }
        }
    }

    /**
     * Shortcut for branch 9: the serial number is stored as target and the callback as payload, so
     * on success the callback receives the serial number.
     */
    public ResultDispatcher(app.mvp.ResultCallback callback, String deviceSn) {
        this.type = 9;
        this.payload = callback;
        this.target = deviceSn;
    }
}
