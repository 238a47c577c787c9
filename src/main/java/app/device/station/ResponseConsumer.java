/*
 * Routes asynchronous results for many presenters and screens through one accept method. kind
 * chooses the branch, target is cast to the type that branch expects, and obj is cast to a
 * Throwable on error paths or a DeviceShadowBean on shadow-query results. Most error branches log,
 * print the stack trace and pass a message to the target's failure method. Shadow branches hand
 * the bean to the presenter or its view. A mismatched kind, target or payload throws
 * ClassCastException at the cast.
 */
package app.device.station;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.module.main.content.WaterAlarmActivity;
import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;
import com.evvera.iot.module.setting.device.content.SmartCreateMasterCodeActivity;
import com.xsense.security.R;

import app.light.GroupCreatePresenter;
import app.light.LightGroupBindPresenterImpl;
import app.light.LightGroupSchedulePresenter;

import app.account2.InviteUserPresenter;

import app.blufi.BlufiConfigManager;
import app.blufi.BlufiSmokeConfigurator;

import app.country.HouseDetailPresenter;

import app.device.CoPpmDetailPresenterImpl;
import app.device.CoPpmListPresenterImpl;
import app.device.DeviceDetailView;
import app.device.DeviceInfoPresenter;
import app.device.SubDeviceInfoView;
import app.device.SubDeviceInfoPresenter;
import app.device.KeypadCodeListPresenter;
import app.device.SmartDoorPresenter;
import app.device.SmartPwdListPresenterImpl;
import app.device.SmartAddPwdPresenter;

import app.device.control.Xp02SmrSettingPresenter;
import app.device.control.DeviceSettingView;


import app.devicesetup.DevicePresenter;
import app.devicesetup.TempHumidityDevicePresenter;
import app.devicesetup.ListenerSettingPresenter;
import app.devicesetup.ListenerSettingView;
import app.devicesetup.MailboxSettingView;
import app.devicesetup.DeviceSubscribePresenter;
import app.devicesetup.TempHumidityDeviceView;

import app.house.HouseRepository;

import app.room.RoomEditPresenter;
import app.room.RoomEditView;

import app.security2.HistoryPresenter;
import app.security2.SecurityHistoryPresenter;

import app.log.AppLog;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Objects;

public final class ResponseConsumer implements Consumer {
    /**
     * Selects the branch in accept and so fixes which types target and obj must have.
     */
    public final int kind;
    /**
     * Receives the result; its runtime type must match the cast in the branch chosen by kind.
     */
    public final Object target;
    public ResponseConsumer(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Registration error for a ConfigController: logs and prints the error, then fails
                // the connection with the throwable's message, which can be null.
                ConfigController configController = (ConfigController) this.target;
                Throwable registerError = (Throwable) obj;
                Objects.requireNonNull(configController);
                AppLog.e("基站证书注册异常: " + registerError.toString());
                registerError.printStackTrace();
                configController.onConnectFailed(registerError.getMessage());
                return;
            case 1:
                // Posts the target AlarmEvent whatever the error was, then logs only the
                // throwable's message.
                EventBus.getDefault().post((AlarmEvent) this.target);
                AppLog.d(((Throwable) obj).getMessage());
                return;
            case 2:
                // Group creation failure: the presenter gets the generic server-connection string,
                // not the throwable's message.
                GroupCreatePresenter groupCreatePresenter = (GroupCreatePresenter) this.target;
                Throwable createError = (Throwable) obj;
                Objects.requireNonNull(groupCreatePresenter);
                AppLog.w("新增智能灯组 error: " + createError.toString());
                createError.printStackTrace();
                groupCreatePresenter.showCreateError(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 3:
                // Group list query failure: same pattern as kind 2, reported through
                // queryGroupFailed.
                LightGroupBindPresenterImpl lightGroupBindPresenterImpl = (LightGroupBindPresenterImpl) this.target;
                Throwable groupError = (Throwable) obj;
                Objects.requireNonNull(lightGroupBindPresenterImpl);
                AppLog.w("查询智能灯组列表 error: " + groupError.toString());
                groupError.printStackTrace();
                lightGroupBindPresenterImpl.queryGroupFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 4:
                // Schedule list query failure: same pattern, reported through queryScheduleFailed.
                LightGroupSchedulePresenter lightGroupSchedulePresenter = (LightGroupSchedulePresenter) this.target;
                Throwable scheduleError = (Throwable) obj;
                Objects.requireNonNull(lightGroupSchedulePresenter);
                AppLog.w("查询灯组日程列表 error: " + scheduleError.toString());
                scheduleError.printStackTrace();
                lightGroupSchedulePresenter.queryScheduleFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 5:
                // Shadow result for the water alarm screen. It first marks the shadow as queried,
                // then sets muteState and the cancel button text. Only a mute value of exactly "1"
                // counts as muted; anything else, null included, becomes "0" with the silence
                // label.
                WaterAlarmActivity waterAlarmActivity = (WaterAlarmActivity) this.target;
                DeviceShadowBean deviceShadowBean = (DeviceShadowBean) obj;
                waterAlarmActivity.shadowQueried = true;
                if ("1".equals(deviceShadowBean.getMute())) {
                    AppLog.d("静音状态");
                    waterAlarmActivity.muteState = "1";
                    waterAlarmActivity.mCancelTv.setText(R.string.text_ok);
                    return;
                }
                waterAlarmActivity.muteState = "0";
                waterAlarmActivity.mCancelTv.setText(R.string.text_silence);
                return;
            case 6:
                // Month query failures in kinds 6 and 7 forward the raw throwable message, without
                // logging through AppLog.
                HistoryPresenter historyPresenter = (HistoryPresenter) this.target;
                Throwable monthError = (Throwable) obj;
                Objects.requireNonNull(historyPresenter);
                monthError.printStackTrace();
                historyPresenter.onMonthQueryFailed(monthError.getMessage());
                return;
            case 7:
                SecurityHistoryPresenter securityHistoryPresenter = (SecurityHistoryPresenter) this.target;
                Throwable historyError = (Throwable) obj;
                Objects.requireNonNull(securityHistoryPresenter);
                historyError.printStackTrace();
                securityHistoryPresenter.handleMonthFailure(historyError.getMessage());
                return;
            case 8:
                // Errors arriving after the manager has finished or been cancelled are dropped, so
                // a late cert error does not fail a completed or abandoned flow.
                BlufiConfigManager blufiConfigManager = (BlufiConfigManager) this.target;
                Throwable blufiError = (Throwable) obj;
                if (!blufiConfigManager.configFinished && !blufiConfigManager.cancelled) {
                    blufiError.printStackTrace();
                    blufiConfigManager.onRegisterCertificateFailed(blufiError.getMessage());
                    return;
                }
                return;
            case 9:
                // Same guard as kind 8; the failure text is also appended to traceLog before it is
                // reported.
                BlufiSmokeConfigurator blufiSmokeConfigurator = (BlufiSmokeConfigurator) this.target;
                Throwable certError = (Throwable) obj;
                if (!blufiSmokeConfigurator.configFinished && !blufiSmokeConfigurator.cancelled) {
                    blufiSmokeConfigurator.traceLog = blufiSmokeConfigurator.traceLog + "注册证书失败 " + certError.getMessage();
                    certError.printStackTrace();
                    blufiSmokeConfigurator.onRegisterCertFailed(certError.getMessage());
                    return;
                }
                return;
            case 10:
                // Keypad list failure only logs and clears useKeypadFlow; no message reaches the
                // user.
                DeviceCreateActivity deviceCreateActivity = (DeviceCreateActivity) this.target;
                Throwable keypadError = (Throwable) obj;
                int i = DeviceCreateActivity.DEFAULT_VALUE;
                Objects.requireNonNull(deviceCreateActivity);
                AppLog.e("查询键盘密码列表异常: " + keypadError.toString());
                deviceCreateActivity.useKeypadFlow = false;
                return;
            case 11:
                // Master-code query failure hides loading and shows a short toast with the
                // server-connection string from the application context.
                SmartCreateMasterCodeActivity smartCreateMasterCodeActivity = (SmartCreateMasterCodeActivity) this.target;
                Throwable masterCodeError = (Throwable) obj;
                int i2 = SmartCreateMasterCodeActivity.DEFAULT_VALUE;
                Objects.requireNonNull(smartCreateMasterCodeActivity);
                AppLog.w("查询快递柜密码 error: " + masterCodeError.toString());
                masterCodeError.printStackTrace();
                smartCreateMasterCodeActivity.onHideLoading();
                ToastUtils.showShortToast(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 12:
                // CO detail failure logs the message and reports the toast_not_disturb_fail
                // string, not the throwable's text.
                CoPpmDetailPresenterImpl coPpmDetailPresenterImpl = (CoPpmDetailPresenterImpl) this.target;
                Throwable detailError = (Throwable) obj;
                Objects.requireNonNull(coPpmDetailPresenterImpl);
                AppLog.w("碳感日志详情(PPM) error: " + detailError.getMessage());
                coPpmDetailPresenterImpl.notifyCoDetailsFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                return;
            case 13:
                // CO list failure logs the message and only hides loading; nothing is passed to a
                // failure callback.
                CoPpmListPresenterImpl coPpmListPresenterImpl = (CoPpmListPresenterImpl) this.target;
                Throwable listError = (Throwable) obj;
                Objects.requireNonNull(coPpmListPresenterImpl);
                AppLog.w("碳感日志列表 error: " + listError.getMessage());
                ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
                coPpmListPresenterImpl.hideLoading();
                return;
            case 14:
                // Local shadow query success: hands the bean to the presenter's
                // handleShadowSuccess.
                DeviceInfoPresenter deviceInfoPresenter = (DeviceInfoPresenter) this.target;
                DeviceShadowBean deviceShadowBean2 = (DeviceShadowBean) obj;
                Objects.requireNonNull(deviceInfoPresenter);
                AppLog.d("本地查询ShadowBean");
                deviceInfoPresenter.handleShadowSuccess(deviceShadowBean2);
                return;
            case 15:
                // Local shadow query success delivered straight to the presenter's view as a
                // SubDeviceInfoView.
                SubDeviceInfoPresenter subDeviceInfoPresenter = (SubDeviceInfoPresenter) this.target;
                DeviceShadowBean bean = (DeviceShadowBean) obj;
                ((SubDeviceInfoView) subDeviceInfoPresenter.getView()).onGetDeviceInfoSuccess(bean);
                AppLog.d("本地查询ShadowBean");
                return;
            case 16:
                // Keypad query failure logs the error and forwards its message to
                // handleQueryError.
                KeypadCodeListPresenter keypadCodeListPresenter = (KeypadCodeListPresenter) this.target;
                Throwable keypadQueryError = (Throwable) obj;
                Objects.requireNonNull(keypadCodeListPresenter);
                AppLog.e("查询键盘密码列表异常: " + keypadQueryError.toString());
                keypadCodeListPresenter.handleQueryError(keypadQueryError.getMessage());
                return;
            case 17:
                // Kinds 17, 18 and 19 share one failure pattern for password queries: log, print,
                // then report the server-connection string to their own callback.
                SmartAddPwdPresenter smartAddPwdPresenter = (SmartAddPwdPresenter) this.target;
                Throwable smartPwdError = (Throwable) obj;
                Objects.requireNonNull(smartAddPwdPresenter);
                AppLog.w("查询快递柜密码 error: " + smartPwdError.toString());
                smartPwdError.printStackTrace();
                smartAddPwdPresenter.onQuerySmartPwdListOnFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 18:
                SmartDoorPresenter smartDoorPresenter = (SmartDoorPresenter) this.target;
                Throwable pwdTitleError = (Throwable) obj;
                Objects.requireNonNull(smartDoorPresenter);
                AppLog.w("查询快递柜密码 error: " + pwdTitleError.toString());
                pwdTitleError.printStackTrace();
                ((DeviceDetailView) smartDoorPresenter.getView()).onGetPwdTitleInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 19:
                SmartPwdListPresenterImpl smartPwdListPresenterImpl = (SmartPwdListPresenterImpl) this.target;
                Throwable pwdListError = (Throwable) obj;
                Objects.requireNonNull(smartPwdListPresenterImpl);
                AppLog.w("查询快递柜密码 error: " + pwdListError.toString());
                pwdListError.printStackTrace();
                smartPwdListPresenterImpl.onQuerySmartPwdListOnFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 20:
                // Counts the failure in pendingQueries and logs it; no presenter or view is
                // notified.
                HouseRepository houseRepository = (HouseRepository) this.target;
                Throwable automationError = (Throwable) obj;
                houseRepository.pendingQueries++;
                AppLog.w(android.support.v4.media.a_2.t("根据房屋查询自动化 error: ").append(automationError.toString()).toString());
                automationError.printStackTrace();
                return;
            case 21:
                // House delete failure: logs, prints, and shows the server-connection string.
                HouseDetailPresenter houseDetailPresenter = (HouseDetailPresenter) this.target;
                Throwable houseError = (Throwable) obj;
                Objects.requireNonNull(houseDetailPresenter);
                AppLog.e(" error: " + houseError.toString());
                houseError.printStackTrace();
                houseDetailPresenter.showDeleteFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 22:
                // Hides loading first, then reports the sort failure only if a view is still
                // attached.
                RoomEditPresenter roomEditPresenter = (RoomEditPresenter) this.target;
                Throwable sortError = (Throwable) obj;
                Objects.requireNonNull(roomEditPresenter);
                AppLog.e("room排序异常: " + sortError.toString());
                String sortFailMessage = WeApplication.getContext().getString(R.string.sever_connection_error);
                roomEditPresenter.hideLoading();
                if (roomEditPresenter.getView() != null) {
                    ((RoomEditView) roomEditPresenter.getView()).onSortRoomFailure(sortFailMessage);
                    return;
                }
                return;
            case 23:
                // Local shadow query success passed to onDeviceInfoLoaded.
                DevicePresenter devicePresenter = (DevicePresenter) this.target;
                DeviceShadowBean deviceShadowBean3 = (DeviceShadowBean) obj;
                Objects.requireNonNull(devicePresenter);
                AppLog.d("本地查询ShadowBean");
                devicePresenter.onDeviceInfoLoaded(deviceShadowBean3);
                return;
            case 24:
                // In kinds 24 to 28 and default, a shadow success is dropped when the presenter
                // has no view attached.
                ListenerSettingPresenter listenerSettingPresenter = (ListenerSettingPresenter) this.target;
                DeviceShadowBean bean2 = (DeviceShadowBean) obj;
                if (listenerSettingPresenter.getView() != null) {
                    ((ListenerSettingView) listenerSettingPresenter.getView()).onGetDeviceInfoSuccess(bean2);
                    return;
                }
                return;
            case 25:
                DeviceSubscribePresenter deviceSettingsPresenter3 = (DeviceSubscribePresenter) this.target;
                DeviceShadowBean bean3 = (DeviceShadowBean) obj;
                if (deviceSettingsPresenter3.getView() != null) {
                    ((MailboxSettingView) deviceSettingsPresenter3.getView()).onGetDeviceInfoSuccess(bean3);
                    return;
                }
                return;
            case 26:
                TempHumidityDevicePresenter tempHumidityDevicePresenter = (TempHumidityDevicePresenter) this.target;
                DeviceShadowBean bean4 = (DeviceShadowBean) obj;
                if (tempHumidityDevicePresenter.getView() != null) {
                    ((TempHumidityDeviceView) tempHumidityDevicePresenter.getView()).onGetDeviceInfoSuccess(bean4);
                    return;
                }
                return;
            case 27:
                // Reports an invite failure with code "500" and the generic string, whatever the
                // throwable says.
                InviteUserPresenter inviteUserPresenter = (InviteUserPresenter) this.target;
                Throwable inviteError = (Throwable) obj;
                Objects.requireNonNull(inviteUserPresenter);
                inviteError.printStackTrace();
                inviteUserPresenter.showInviteUserFailure("500", WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 28:
                app.devicecontrol.DeviceSettingPresenterImpl deviceSettingPresenterImpl_bak = (app.devicecontrol.DeviceSettingPresenterImpl) this.target;
                DeviceShadowBean bean5 = (DeviceShadowBean) obj;
                if (deviceSettingPresenterImpl_bak.getView() != null) {
                    ((app.devicecontrol.DeviceSettingView) deviceSettingPresenterImpl_bak.getView()).onGetDeviceInfoSuccess(bean5);
                    return;
                }
                return;
            default:
                // Any kind above 28 lands here, so target must be a Xp02SmrSettingPresenter and obj
                // a DeviceShadowBean.
                Xp02SmrSettingPresenter deviceSettingPresenterImpl = (Xp02SmrSettingPresenter) this.target;
                DeviceShadowBean bean6 = (DeviceShadowBean) obj;
                if (deviceSettingPresenterImpl.getView() != null) {
                    ((DeviceSettingView) deviceSettingPresenterImpl.getView()).onGetDeviceInfoSuccess(bean6);
                    return;
                }
                return;
        }
    }
}
