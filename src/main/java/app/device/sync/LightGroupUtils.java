/*
 * Supplies the auto-off time choices for light groups, converts between their second-count codes
 * and display text, checks whether a group serial names a group, and reaches the light shadow
 * store. Shadow queries are submitted to the shared thread pool as j_2 or d_2 tasks, each given a
 * main-looper Handler and the caller's listener. updateGroupLightInfo copies a group's matching
 * child record into a separate device bean.
 */
package app.device.sync;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.xsense.security.R;

import android.support.v4.media.a_2;
import androidx.media3.common.util.d_2;
import androidx.media3.exoplayer.source.j_2;
import app.account.DeviceTypes;
import app.database3.ManagerHolder;
import app.mvp.DisposableHolder;
import app.mvp.FinishWithResultListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

public final class LightGroupUtils extends DisposableHolder {

    /**
     * Builds a new list on every call, so callers may change the selected flags freely; each entry
     * starts unselected and carries its duration as a count of seconds, e.g. "180" for three
     * minutes.
     */
    public static List<WaterLaterTimeItem> getAutoTimeList() {
        final List<WaterLaterTimeItem> list = new ArrayList<>();
        list.add(new WaterLaterTimeItem(ResourceUtils.getStringById(R.string.text_30_seconds), false, "30"));
        list.add(new WaterLaterTimeItem(ResourceUtils.getStringById(R.string.text_1_minute), false, "60"));
        list.add(new WaterLaterTimeItem(ResourceUtils.getStringById(R.string.text_3_minutes), false, "180"));
        list.add(new WaterLaterTimeItem(ResourceUtils.getStringById(R.string.text_5_minutes), false, "300"));
        list.add(new WaterLaterTimeItem(ResourceUtils.getStringById(R.string.text_10_minutes), false, "600"));
        list.add(new WaterLaterTimeItem(ResourceUtils.getStringById(R.string.text_15_minutes), false, "900"));
        return list;
    }

    /**
     * Only the six codes offered by getAutoTimeList map to labels; any other value, such as "45"
     * or null, falls through to a_2.j with the value and "s".
     */
    public static String getAutoTimeText(final String time) {
        if ("30".equals(time)) {
            return ResourceUtils.getStringById(R.string.text_30_seconds);
        }
        if ("60".equals(time)) {
            return ResourceUtils.getStringById(R.string.text_1_minute);
        }
        if ("180".equals(time)) {
            return ResourceUtils.getStringById(R.string.text_3_minutes);
        }
        if ("300".equals(time)) {
            return ResourceUtils.getStringById(R.string.text_5_minutes);
        }
        if ("600".equals(time)) {
            return ResourceUtils.getStringById(R.string.text_10_minutes);
        }
        if ("900".equals(time)) {
            return ResourceUtils.getStringById(R.string.text_15_minutes);
        }
        return a_2.j(time, "s");
    }

    /**
     * Unlike the one-argument form, an unmatched time yields an empty string here;
     * TextUtils.equals accepts a null time, and a null list falls back to the default six options.
     */
    public static String getAutoTimeText(final String time, final List<WaterLaterTimeItem> list) {
        final List<WaterLaterTimeItem> data = list == null ? getAutoTimeList() : list;
        for (WaterLaterTimeItem item : data) {
            if (TextUtils.equals(time, item.getTime())) {
                return item.getText();
            }
        }
        return "";
    }

    /**
     * A serial counts as a group only when it parses to a positive number, so "0" or an empty
     * value means no group.
     */
    public static boolean hasGroup(final String groupSn) {
        if (CheckUtils.isEmpty(groupSn)) {
            return false;
        }
        return ResourceUtils.parseInt(groupSn) > 0;
    }

    public static void queryShadowBean(final String groupPk,
                                       final String groupName,
                                       final FinishWithResultListener<LightShadowBean> listener) {
        // The Handler is bound to the main looper whichever thread calls this, so anything the
        // task posts through it runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadPoolManager.getInstance().executeTask(new j_2(groupPk, groupName, handler, listener, 4));
    }

    public static void queryShadowList(final String groupPk,
                                       final FinishWithResultListener<List<LightShadowBean>> listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadPoolManager.getInstance().executeTask(new d_2(groupPk, handler, listener, 9));
    }

    public static void updateShadowInBackground(final LightShadowBean bean) {
        ManagerHolder.getLightShadowManager().updateShadowInBackground(bean);
    }

    /**
     * Returns null when groupBean is not an SBS50 light group, has no children, or holds no child
     * with deviceBean's serial; otherwise deviceBean is updated from the first matching child and
     * that child is returned. deviceBean's serial must be non-null because equals is called on it.
     */
    public static DeviceBean updateGroupLightInfo(DeviceBean deviceBean, final DeviceBean groupBean) {
        if (!DeviceTypes.isSbs50LightGroup(groupBean.getDeviceType())) {
            return null;
        }
        if (CheckUtils.isEmpty(groupBean.getDeviceList())) {
            return null;
        }
        for (DeviceBean child : groupBean.getDeviceList()) {
            if (deviceBean.getDeviceSn().equals(child.getDeviceSn())) {
                DeviceBean.updateDeviceInfo(deviceBean, child);
                return child;
            }
        }
        return null;
    }
}
