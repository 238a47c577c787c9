/*
 * Static helpers for smart device notice settings. They build a string parameter map from a
 * settings bean and save the bean, tagged with the current user's id, through the database
 * manager's background insert.
 */
package app.house;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.bean.result.SmartSettingsBean;

import java.util.HashMap;
import java.util.Map;

import app.alarm3.AccountDataStore;
import app.database3.ManagerHolder;

/**
 * 智能设备设置
 */
public final class SmartSettingsHelper {

    public static Map<String, String> createSettingsParams(SmartSettingsBean settCtrlValue) {
        // A null bean gives an empty map rather than null, so callers can always iterate the
        // result.
        if (settCtrlValue == null) {
            return new HashMap<>();
        }

        // The map always holds these four keys, even when a getter returns null.
        Map<String, String> params = new HashMap<>();
        params.put("faultNotice", settCtrlValue.getFaultNotice());
        params.put("uptTmpWord", settCtrlValue.getUptTmpWord());
        params.put("muteNotice", settCtrlValue.getMuteNotice());
        params.put("lowerPower", settCtrlValue.getLowerPower());
        return params;
    }

    public static void saveDeviceNoticeInfoInBackground(SmartSettingsBean settCtrlValue) {

        if (settCtrlValue == null) {
            return;
        }

        // The current user's id is set on the bean before the background insert.
        settCtrlValue.setUserId(AccountDataStore.getInstance().getCurrentUserBean().getUserId());
        ManagerHolder.getSmartDeviceNoticeInfoManager().insertInBackground(settCtrlValue);
    }

    public static void saveSmartCodeReportedBeanBackground(SmartCodeReportedBean result) {}
}
