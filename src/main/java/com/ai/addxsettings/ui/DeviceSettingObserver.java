/*
 * Observes setting data for the device setting screen and does one of two jobs, chosen by type.
 * With type 0 it gets an Object array of loaded settings. It unpacks the slots with instanceof
 * checks, so a slot of the wrong type becomes null, then passes them to updateSettingConfig and
 * stops the presenter's refresh indicator. With any other type it gets a list of Pair entries and
 * copies each Boolean onto the matching field of the activity's aiOptions.
 */
package com.ai.addxsettings.ui;

import androidx.lifecycle.Observer;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserConfigBean;
import com.ai.addx.model.response.ZoneGetResponse;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class DeviceSettingObserver implements Observer {
    // 0: loaded settings array, otherwise: list of AI option toggles
    public final int type;

    public final DeviceSettingActivity activity;

    @Override
    public final void onChanged(Object obj) {
        if (this.type == 0) {
            DeviceSettingActivity activity3 = this.activity;
            Object[] values = (Object[]) obj;
            int i = DeviceSettingActivity.NO_JUMP;
            // In AP connection mode only slots 0 and 1 are read, so a two-element array is enough.
            // A null array only stops refreshing and updates nothing.
            if (activity3.isApConn()) {
                if (values == null) {
                    activity3.getPresenter().setRefreshing(false);
                } else {
                    Object obj2 = values[0];
                    DeviceBean deviceBean = obj2 instanceof DeviceBean ? (DeviceBean) obj2 : null;
                    Object obj3 = values[1];
                    activity3.updateSettingConfig(deviceBean, obj3 instanceof UserConfigBean ? (UserConfigBean) obj3 : null, null, null, null);
                }
            } else {
                // Outside AP mode five slots are read: device, user config, zone data and two
                // lists. The array must therefore be non-null and hold at least five elements.
                Object obj5 = values[0];
                DeviceBean deviceBean = obj5 instanceof DeviceBean ? (DeviceBean) obj5 : null;
                Object obj6 = values[1];
                UserConfigBean userConfigBean = obj6 instanceof UserConfigBean ? (UserConfigBean) obj6 : null;
                Object obj7 = values[2];
                ZoneGetResponse.ZoneGetData zoneGetData = obj7 instanceof ZoneGetResponse.ZoneGetData ? (ZoneGetResponse.ZoneGetData) obj7 : null;
                Object obj8 = values[3];
                ArrayList arrayList = obj8 instanceof ArrayList ? (ArrayList) obj8 : null;
                Object obj9 = values[4];
                activity3.updateSettingConfig(deviceBean, userConfigBean, zoneGetData, arrayList, obj9 instanceof ArrayList ? (ArrayList) obj9 : null);
            }
            activity3.getPresenter().setRefreshing(false);
            return;
        }
        DeviceSettingActivity activity4 = this.activity;
        int i2 = DeviceSettingActivity.NO_JUMP;
        Iterator it2 = ((ArrayList) obj).iterator();
        while (it2.hasNext()) {
            Pair pair = (Pair) it2.next();
            String str = (String) pair.getFirst();
            // Keys other than these four are ignored, so a new AI type needs its own case here
            // before its toggle reaches aiOptions.
            switch (str) {
                case "person":
                    activity4.getAiOptions().setPerson((Boolean) pair.getSecond());
                    break;
                case "package":
                    activity4.getAiOptions().setPackage_((Boolean) pair.getSecond());
                    break;
                case "pet":
                    activity4.getAiOptions().setPet((Boolean) pair.getSecond());
                    break;
                case "vehicle":
                    activity4.getAiOptions().setVehicle((Boolean) pair.getSecond());
                    break;
                default:
                    break;
            }
        }
    }

    public DeviceSettingObserver(DeviceSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
