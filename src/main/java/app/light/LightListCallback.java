/*
 * Receives a device list from a light-group query and passes it to the presenter's view, with the
 * type choosing the path. Type 0 stores the list as the presenter's groupDevices before reporting
 * it. Any other type fills in a missing group name and moves offline lights to the end before
 * reporting the list.
 */
package app.light;

import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import app.mvp.FinishWithResultListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LightListCallback implements FinishWithResultListener {
    public final int type;
    public final LightGroupSettingPresenter presenter;

    public LightListCallback(LightGroupSettingPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFinish(Object obj) {
        switch (type) {
            case 0:
                final LightGroupSettingPresenter presenter = this.presenter;
                presenter.groupDevices = (List<DeviceBean>) obj;
                if (presenter.getView() != null) {
                    ((GroupView) presenter.getView()).onQueryLightListFinish(presenter.groupDevices);
                }
                break;
            default:
                List<DeviceBean> devices = (List<DeviceBean>) obj;
                Objects.requireNonNull(this.presenter);
                // offline lights are moved to the end of the list
                List<DeviceBean> offline = new ArrayList<>();
                // Removing an item shifts the later items down one place, so i steps back to check
                // the same index again. For example, with online flags [0, 1], index 0 is removed,
                // i returns to 0, and the online device now at index 0 is checked.
                for (int i = 0; i < devices.size(); i++) {
                    if (CheckUtils.isEmpty(devices.get(i).getGroupName())) {
                        devices.get(i).setGroupName(ResourceUtils.getStringById(R.string.text_no_group));
                    }
                    if (devices.get(i).getOnline() != 1) {
                        offline.add(devices.remove(i));
                        i--;
                    }
                }
                // Offline devices keep their relative order and follow all online ones.
                devices.addAll(offline);
                if (this.presenter.getView() != null) {
                    ((GroupView) this.presenter.getView()).onQueryOtherGroupLightsFinish(devices);
                }
                break;
        }
    }
}
