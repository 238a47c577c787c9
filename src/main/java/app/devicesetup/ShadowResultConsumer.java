/*
 * One consumer whose behaviour is fixed by the type given at construction, so a single class
 * serves four DeviceSettingsPresenter result streams. accept casts its untyped argument by that
 * type: 0 is a DeviceShadowBean, 1 and 2 are Throwables, and any other value is a
 * SmokeSettingsBean. A type paired with the wrong payload throws ClassCastException at the cast.
 */
package app.devicesetup;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

import app.device.Sbs50SmokeRfSettingsView;
import app.log.AppLog;

public final class ShadowResultConsumer implements Consumer {

    public final DeviceSettingsPresenter presenter;

    @Override
    public final void accept(final Object o) {



        switch (this.type){
            case 0: {

                // Cases 0 and default call the view without a null check, so they require it to
                // still be attached.
                DeviceShadowBean deviceShadowBean = (DeviceShadowBean) o;
                ((Sbs50SmokeRfSettingsView) this.presenter.getView()).onGetDeviceInfoSuccess(deviceShadowBean);
                AppLog.d("本地查询ShadowBean");
                return;
            }
            case 1: {
                final Throwable th = (Throwable) o;
                final DeviceSettingsPresenter deviceSettingsPresenter = presenter;
                AppLog.w("设置RF烟感通知参数 error: " + th.toString());

                th.printStackTrace();
                // The user always sees the generic server connection error; the throwable's detail
                // goes only to the log.
                final String errorMsg = WeApplication.getContext().getString(R.string.sever_connection_error);
                deviceSettingsPresenter.hideLoading();
                if (deviceSettingsPresenter.getView() != null) {
                    ((Sbs50SmokeRfSettingsView) deviceSettingsPresenter.getView()).onSetDeviceInfoFailure(errorMsg);
                }
                return;
            }
            case 2: {

                final Throwable th5 = (Throwable) o;
                AppLog.w("查询RF烟感通知设置 error: " + th5.toString());
                th5.printStackTrace();
                // Unlike case 1, hiding loading and telling the view are left to
                // presenter.onNotificationFailed.
                presenter.onNotificationFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            default: {

                SmokeSettingsBean smokeSettingsBean = (SmokeSettingsBean) o;
                ((Sbs50SmokeRfSettingsView) this.presenter.getView()).onQueryNotificationSuccess(smokeSettingsBean);
                AppLog.d("本地查询ShadowBean");
                return;
            }
        }




    }
    /**
     * Chooses the branch in accept and never changes after construction.
     */
    public final int type;
    public ShadowResultConsumer(DeviceSettingsPresenter presenter, int type){
        this.presenter = presenter;
        this.type = type;
    }
}
