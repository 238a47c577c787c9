/*
 * Handles taps on the device naming screen, with the action picked by a mode number. A tap can
 * close the screen, submit the name with the chosen location, toggle edit mode on the location
 * list, or open a dialog for adding a new location. The dialog hands validation and submission to
 * DialogClickListener mode 0. The trailing add chip built in SetDeviceNameObserver uses mode 3 to
 * reach it.
 */
package app.devicebind.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.belvovia.common.utils.DensityUtils;
import com.ai.addx.model.LocationBean;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.SetDeviceNameActivity;
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel;
import com.blankj.rxbus.RxBus;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SetDeviceNameClickListener implements View.OnClickListener {
    /**
     * Any value above 2 opens the add-location dialog; the add chip passes 3.
     */
    public final int mode;
    public final SetDeviceNameActivity activity;
    public SetDeviceNameClickListener(SetDeviceNameActivity activity, int i) {
        this.mode=i;
        this.activity=activity;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 : {
                SetDeviceNameActivity host = this.activity;
                int i = SetDeviceNameActivity.DEFAULT_VALUE;
                host.finish();
                return;
            }
            case 1 : {
                SetDeviceNameActivity host = this.activity;
                int i2 = SetDeviceNameActivity.DEFAULT_VALUE;
                // This branch only starts the upload; it never dismisses the loading dialog
                // itself.
                host.showLoadingDialog();
                DeviceBindViewModel bindViewModel = host.mBindViewModel;
                String mSN = host.getMSN();
                String deviceName = String.valueOf(((TextInputEditText) host._$_findCachedViewById(R.id.et_device_name)).getText());
                // The location id and name are read from selectedLocation with no null check, so a
                // location must already be chosen before this branch runs.
                LocationBean location = host.selectedLocation;
                int id = location.getId();
                LocationBean locationForName = host.selectedLocation;
                String locationName = locationForName.getLocationName();
                bindViewModel.uploadDeviceName(mSN, deviceName, id, locationName);
                // The refresh event is posted as soon as the upload is requested, not when it
                // completes; because it is sticky, subscribers that register later still receive
                // it.
                RxBus.getDefault().postSticky(new Object(), "event_refresh_tag_list");
                return;
            }
            case 2 : {
                SetDeviceNameActivity host = this.activity;
                int i3 = SetDeviceNameActivity.DEFAULT_VALUE;
                host.editMode = !host.editMode;
                // The list is rebuilt after the flip so every chip is drawn again for the new edit
                // state.
                host.refreshLocationList();
                return;
            }
            default: {
                BaseActivity host = this.activity;
                int i4 = SetDeviceNameActivity.DEFAULT_VALUE;
                // Dialog for entering the name of a new location
                final View contentView = View.inflate(host.getContext(), R.layout
                        .layout_add_location_input, null);
                TextInputLayout textInputLayout = (TextInputLayout) contentView.findViewById(R.id
                        .text_input_layout_location_name);
                TextInputEditText textInputEditText = (TextInputEditText) contentView.findViewById(R.id
                        .text_input_edit_text_location_name);
                // The watcher gets the same layout that DialogClickListener sets the required-name
                // error on.
                textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));

                // Both buttons are created with null listeners and are given their own View
                // listeners further down. A listener set directly on a Button replaces the
                // dialog's dismiss-on-click, which is what lets an empty name keep the dialog
                // open.
                final AlertDialog confirmDialog = new AlertDialog.Builder(host.getContext()).setView(contentView)
                                                                                            .setPositiveButton(R.string.confirm, null)
                                                                                            .setNegativeButton(R.string.cancel, null)
                                                                                            .show();

                confirmDialog.show();

                Window dialogWindow = confirmDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawable(host.getResources().getDrawable(R.drawable.dialog_bg_radius_8));
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // Fixes the dialog width at 280 dp, converted to pixels for the current screen
                    // density.
                    lp.width = DensityUtils.dp2px(280f);
                    dialogWindow.setAttributes(lp);
                }

                // AlertDialog only returns its buttons after show has been called, so this wiring
                // has to come after the dialog is shown.
                Button cancelBtn = confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                cancelBtn.setOnClickListener(new ViewClickListener(confirmDialog, 7));
                cancelBtn.setAllCaps(false);
                cancelBtn.setTextColor(host.getResources().getColor(R.color.dialog_button_black));

                Button confirmBtn = confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                confirmBtn.setOnClickListener(new DialogClickListener(textInputEditText, textInputLayout, host, confirmDialog, 0));
                confirmBtn.setAllCaps(false);
                confirmBtn.setTextColor(host.getResources().getColor(R.color.theme_color));

                // With outside touches ignored, the dialog closes only through its buttons or the
                // back key.
                confirmDialog.setCanceledOnTouchOutside(false);
                return;
            }
        }
    }
}
