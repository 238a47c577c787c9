/*
 * Handles clicks on a Wi-Fi list item, bound to one WiFiBean and the Wi-Fi selection activity.
 * Type 0 selects the network, and type 1 asks the user to confirm deletion. Type 2 runs after that
 * confirmation to report and delete. The default type, 3, is set by the two-argument constructor;
 * it selects the network while switching the 5 GHz error mode on or off. Types 1 and 2 are
 * chained: the dialog built by type 1 gets a new type 2 listener for its yes button.
 */
package app.devicebind.listeners;

import android.view.View;
import android.widget.EditText;

import app.cache2.BindConfig;
import app.track.CountlyTrackManager;
import com.belvovia.common.utils.SettingClickAction;
import com.ai.addx.model.WiFiBean;
import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import kotlin.jvm.internal.Intrinsics;
import live.events.TrackManager;

import java.util.HashMap;

public final class ChooseWifiItemClickListener implements View.OnClickListener {
    public final int type;
    public final WiFiBean wifi;
    public final ChooseWifiActivity activity;

    public ChooseWifiItemClickListener(WiFiBean wiFiBean, ChooseWifiActivity chooseWifiActivity) {
        // The two-argument constructor always sets type 3, which falls to the default branch.
        this.type = 3;
        this.wifi = wiFiBean;
        this.activity = chooseWifiActivity;
    }

    public ChooseWifiItemClickListener(ChooseWifiActivity chooseWifiActivity, WiFiBean wiFiBean, int n) {
        this.type = n;
        this.activity = chooseWifiActivity;
        this.wifi = wiFiBean;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ChooseWifiActivity activity = this.activity;
                WiFiBean wifi = this.wifi;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wifi, "$item");
                // The 5 GHz error mode is cleared if needed before the selection switches to this
                // item.
                activity.clear5GErrorModeIfNeed();
                activity.changeSelectWifi(wifi);
                return;
            }
            case 1: {
                ChooseWifiActivity activity = this.activity;
                WiFiBean wifi = this.wifi;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wifi, "$item");
                // The no button uses the shared SettingClickAction instance. The yes button
                // carries this same item into a type 2 listener, so deletion happens only after
                // confirmation. The colour is a packed ARGB int passed as is.
                new CommonCornerDialog(activity).setMessage(activity.getString(R.string.delete_wifi)).setLeftText(R.string.no)
                        .setRightText(R.string.yes).setRightTextColor(-1882554)
                        .setLeftClickListener(SettingClickAction.NOOP_ACTION)
                        .setRightClickListener(new ChooseWifiItemClickListener(activity, wifi, 2))
                        .show();
                return;
            }
            case 2: {
                ChooseWifiActivity activity = this.activity;
                WiFiBean wifi = this.wifi;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wifi, "$item");
                CountlyTrackManager trackManager = TrackManager.get();
                HashMap<String, Object> segmentation = trackManager.getSegmentation(TrackManager.AddCameraEvents.oldWifiDelete);
                // The event is always reported with result true, and bind_code comes from the
                // value held by DeviceViewModel. The common bind fields are merged in just before
                // reporting.
                segmentation.put("result", "true");
                segmentation.put("bind_code", DeviceViewModel.Companion.getSBindCode());
                Intrinsics.checkNotNullExpressionValue(segmentation,
                        "getSegmentation(TrackMan\u2026                        }");
                trackManager.reportEvent(BindConfig.withBindCommon(segmentation));
                // The saved item is deleted only after the event has been reported.
                activity.deleteSavedWifiItem(wifi);
                return;
            }
            default: {
                WiFiBean wifi = this.wifi;
                ChooseWifiActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(wifi, "$item");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // For a 5 GHz network, the error mode is switched on and the SSID is copied into
                // the name field; for any other network, the error mode is cleared. The item is
                // selected in both cases.
                if (wifi.is5G) {
                    activity.is5GErrorMode = true;
                    ((EditText) activity._$_findCachedViewById(R.id.et_wifi)).setText(wifi.getSsid());
                } else {
                    activity.clear5GErrorModeIfNeed();
                }
                activity.changeSelectWifi(wifi);
                return;
            }
        }
    }
}
