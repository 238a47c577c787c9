/*
 * Observes three streams of the device naming screen, with the mode choosing which one: the
 * location list, the bind init data that suggests a name, and the result of saving the name. The
 * list branch rebuilds every location chip plus a trailing add chip and restores the selection.
 * The name branch fills an empty name field. The save branch moves on to the next page and reports
 * a tracking event, or shows a network error.
 */
package app.devicebind.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.ToastUtils;
import app.cache2.BindConfig;
import app.cache2.ResourceHelper;
import app.prefs.AppPrefs;
import app.track.CountlyTrackManager;
import live.events.TrackManager;
import com.belvovia.common.ui.FlowLayout;
import com.belvovia.common.utils.DensityUtils;
import com.ai.addx.model.LocationBean;
import com.ai.addx.model.response.DeviceBindInitResponse;
import com.ai.addxbase.ADDXBind;
import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.SetDeviceNameActivity;
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SetDeviceNameObserver implements Observer {
    public final int mode;
    public final SetDeviceNameActivity activity;
    public SetDeviceNameObserver(SetDeviceNameActivity activity, int i) {
        this.mode=i;
        this.activity=activity;

    }
    @Override public final void onChanged(Object obj) {
        switch (mode) {
            case 0 : {
                SetDeviceNameActivity host = this.activity;
                Pair pair = (Pair) obj;
                int defaultValue = SetDeviceNameActivity.DEFAULT_VALUE;
                // The loading dialog is dismissed for every result; only a successful result
                // changes the list.
                host.dismissLoadingDialog();
                if (pair.first == RxViewModel.State.SUCCESS) {

                    host.locationList = (List<LocationBean>) pair.second;
                    // A reload resets edit mode and the selection, so the edit label and the chips
                    // below are drawn from a clean state.
                    host.editMode = false;
                    host.selectedLocation = null;
                    ((FlowLayout) host._$_findCachedViewById(R.id.location_list)).removeAllViews();
                    ((TextView) host._$_findCachedViewById(R.id.tv_edit)).setText(host.editMode ? R.string.done : R.string.edit);
                    // selectedPosition holds a location id waiting to be selected, not a list
                    // index. When it is set, it takes priority over the isSelected flags in the
                    // list.
                    boolean hasPendingSelection = host.selectedPosition != null;
                    int index =0;
                    Iterable<LocationBean> iterable = (List) pair.second;
                    if (iterable != null) {
                        for (LocationBean location: iterable) {
                            int position =index++;
                            // Guards the counter against int overflow in the same way Kotlin's
                            // indexed iteration does.
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Without a pending id, the last location flagged isSelected becomes
                            // the selection.
                            if (!hasPendingSelection) {
                                if (location.isSelected) {
                                    host.selectedLocation = location;
                                }
                            } else if (host.selectedPosition != null) {
                                int locationId = location.getId();
                                Integer pendingId = host.selectedPosition;
                                if (pendingId != null && locationId == pendingId.intValue()) {
                                    host.selectedLocation = location;
                                    location.isSelected = true;
                                    host.selectedPosition = null;
                                }
                            }
                            // Each chip is 45 dp high with wrapped width. Its tag is its list
                            // position, which lets the host's click handler find the matching
                            // location.
                            View view = LayoutInflater.from(host).inflate(R.layout.item_location_user, null);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.height = DensityUtils.dp2px(45f);
                            view.setLayoutParams(params);
                            host.bindLocationView(view, location);
                            view.setTag(position);
                            view.setOnClickListener(host);
                            ((FlowLayout) host._$_findCachedViewById(R.id.location_list)).addView(view);
                        }
                        }
                    // Trailing "add location" item
                    View view2 = LayoutInflater.from(host).inflate(R.layout.item_location_user, null);
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params2.height = DensityUtils.dp2px(45f);
                    view2.setLayoutParams(params2);
                    ((TextView) view2.findViewById(R.id.name)).setVisibility(View.GONE);
                    ((ImageView) view2.findViewById(R.id.icon)).setVisibility(View.GONE);
                    ((ImageView) view2.findViewById(R.id.add_location)).setVisibility(View.VISIBLE);
                    // This chip hides the name and icon and shows only the add icon; mode 3 opens
                    // the add-location dialog.
                    view2.setOnClickListener(new SetDeviceNameClickListener(host,3));

                    ((FlowLayout) host._$_findCachedViewById(R.id.location_list)).addView(view2);
                    // Called last so the next button reflects the selection restored above.
                    host.updateNextButton();
                    return;
                }
                return;
            }
            case 1 : {
                SetDeviceNameActivity host = this.activity;
                Pair pair2 = (Pair) obj;
                int i2 = SetDeviceNameActivity.DEFAULT_VALUE;
                String deviceName = ((DeviceBindInitResponse.DataBean) pair2.second).getDeviceName();
                // The suggestion is applied only when the field is empty, so a name the user has
                // typed is never overwritten.
                if (TextUtils.isEmpty(((TextInputEditText) host._$_findCachedViewById(R.id.et_device_name)).getText())) {
                    if (TextUtils.isEmpty(deviceName)) {
                        // An empty suggestion falls back to the configured default device name.
                        deviceName = ResourceHelper.INSTANCE.resConfig(R.string.default_device_name).config();
                    }

                    ((TextInputEditText) host._$_findCachedViewById(R.id.et_device_name)).setText(deviceName);
                    Editable text = ((TextInputEditText) host._$_findCachedViewById(R.id.et_device_name)).getText();
                    if (text != null) {
                        // Puts the cursor at the end of the filled name so typing continues after
                        // it.
                        int length = text.length();
                        ((TextInputEditText) host._$_findCachedViewById(R.id.et_device_name)).setSelection(length);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                SetDeviceNameActivity host = this.activity;
                RxViewModel.State state = (RxViewModel.State) obj;
                int i3 = SetDeviceNameActivity.DEFAULT_VALUE;
                if (state == RxViewModel.State.SUCCESS) {
                    // The serial is stored on ADDXBind before moving to the next page.
                    ADDXBind.helper.setMSN(host.getMSN());
                    String sBindCode = DeviceViewModel.Companion.getSBindCode();

                    DeviceBindViewModel bindViewModel = host.mBindViewModel;
                    Pair value = (Pair) bindViewModel.getMSetDeviceNameData().getValue();
                    Object endWay;
                    // The next page gets true only when the last init data asks for a forced OTA
                    // and the preference does not skip the OTA page. The same choice sets end_way
                    // to "clickNext" or "clickDone".
                    if (value != null && ((DeviceBindInitResponse.DataBean) value.second).needForceOta() && !AppPrefs.getInstance(host).shouldSkipBindOtaPage()) {
                        endWay = "clickNext";
                        host.gotoNextPage(true);
                    } else {
                        endWay = "clickDone";
                        host.gotoNextPage(false);
                    }
                    CountlyTrackManager trackManager = TrackManager.get();
                    HashMap<String, Object> segmentation = trackManager.getSegmentation(TrackManager.AddCameraEvents.editInfoShow);

                    segmentation.put("end_way",endWay);
                    segmentation.put("connect_device", host.getMSN());
                    segmentation.put("bind_code",sBindCode);
                    // The event carries the end way, the serial and the bind code read above,
                    // passed through BindConfig.withBindCommon.
                    trackManager.reportEvent(BindConfig.withBindCommon(segmentation));
                    return;
                }
                // Any state other than SUCCESS is reported as a network error.
                ToastUtils.showShort(host.getString(R.string.network_error));
                return;
            }

        }
    }
}
