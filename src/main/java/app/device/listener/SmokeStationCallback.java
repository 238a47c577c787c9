/*
 * Handles the station list that SmokeCreateActivity fetches before installing. On success it
 * compares each station's name with what a_2.g returns for the name field, sets isQuerying at the
 * first match, and always continues to startDeviceInstall. On failure the activity's isQuerying
 * flag chooses between a name-exists toast and continuing the install.
 */
package app.device.listener;

import app.util.ToastUtils;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.module.setting.device.content.SmokeCreateActivity;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.List;

public final class SmokeStationCallback implements IStationCallBack {
    public final SmokeCreateActivity activity;

    public SmokeStationCallback(SmokeCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<BaseStationBean> list) {
        // A null list skips the scan but still continues to the install.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (a_2.g(activity.mEnterNameEt).equals(list.get(i).getStationName())) {
                    activity.isQuerying = true;
                    break;
                }
            }
        }

        SmokeCreateActivity.startDeviceInstall(activity);
    }

    @Override
    public void onFailure(String des) {
        if (activity.isQuerying) {
            ToastUtils.showShortToast(activity.getString(R.string.des_reason_name_exists));
        } else {
            SmokeCreateActivity.startDeviceInstall(activity);
        }
    }
}
