/*
 * Passes CO peak reset info to the callback as the whole received list, after checking that the
 * list is non-empty and its first entry belongs to stationSn.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.CoPeakResetInfoBean;

import java.util.List;

import app.callback.CoPeakResetCallback;
import app.util.CheckUtils;

/**
 * Forwards CO peak reset info to the callback when the first entry belongs to the given station.
 */
public final class CoPeakResetListener implements CoPeakResetCallback {
    public final String stationSn;
    public final TopicSubscriber.CoPeakResetListener callback;

    public CoPeakResetListener(String stationSn, TopicSubscriber.CoPeakResetListener callback) {
        this.stationSn = stationSn;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        List<CoPeakResetInfoBean> list = (List<CoPeakResetInfoBean>) result;
        if (!CheckUtils.isEmpty(list)) {
            // Only the first entry is checked. The whole list is forwarded when that entry
            // matches, and dropped when it does not, even if later entries belong to this station.
            CoPeakResetInfoBean coPeakResetInfoBean = list.get(0);
            if (TextUtils.equals(stationSn, coPeakResetInfoBean.getStationSN())) {
                if (callback != null) callback.onChange(list);
            }
        }
    }
}
