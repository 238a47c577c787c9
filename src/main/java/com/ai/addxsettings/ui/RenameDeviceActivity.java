/*
 * Lets the user edit a device's name and save it, either locally over a direct AP connection or
 * through the server API. The save button in the toolbar is enabled only while the trimmed text is
 * non-empty and differs from the current name. afterTextChanged keeps nameChanged and newName
 * current, and both save and back-navigation read them. initListeners must run before initData,
 * because initData attaches the watcher to the field that initListeners finds. A finished rename
 * updates the shared DeviceBean, posts it on RxBus under "RENAME_DEVICE" and closes the screen.
 */
package com.ai.addxsettings.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.DeviceNameEntry;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.ClearEditText;
import com.belvovia.common.utils.TextHelper;
import com.blankj.rxbus.RxBus;
import app.cache2.ResourceHelper;
import ap.connect.WelroVoManager;

/*设置设备名*/
public class RenameDeviceActivity extends BaseToolBarActivity implements TextWatcher {
    public static final int DEFAULT_INT = 0;

    public DeviceBean device;
    public ClearEditText nameEditText;
    public TextView saveButton;
    /**
     * Written only by afterTextChanged; back-navigation uses it to decide whether to ask before
     * discarding edits.
     */
    public boolean nameChanged;
    /**
     * Trimmed field text, updated on every edit even when the save button is disabled; it is the
     * name sent by saveDeviceName and stored by finishRename.
     */
    public String newName;

    /**
     * The dialog may be null, as it is when the toolbar save button calls this; it is passed on so
     * it can be dismissed when the rename completes.
     */
    public static void saveDeviceName(RenameDeviceActivity activity, Dialog dialog) {
        DeviceNameEntry entry = new DeviceNameEntry();
        entry.setDeviceName(activity.newName);
        entry.setSerialNumber(activity.device.getSerialNumber());
        // With an AP connection no server request is made: the activity finishes first and the
        // local AP record, keyed by the device's user serial number, takes the new name.
        if (WelroVoManager.getINSTANCE().getApConn()) {
            activity.finishRename(dialog);
            WelroVoManager.getINSTANCE().updateLocalWelroVoName(activity.device.getUserSn(), activity.newName);
        } else {
            // The outcome of the server request is left entirely to RenameDeviceCallback, which
            // receives the activity, its context and the optional dialog.
            AddxApiClient.getInstance().setDeviceName(entry, new RenameDeviceCallback(activity, activity.getContext(), dialog));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rename_device;
    }

    @Override
    public final void initListeners() {
        saveButton = getMyToolBar().getRightTextView();
        saveButton.setText(R.string.save);
        // Save starts disabled; only afterTextChanged can enable it.
        updateSaveButton(false);
        // The caller must put the device in the "DEVICE_BEAN" extra, since the device is
        // dereferenced straight away below.
        device = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        getMyToolBar().setTitle(ResourceHelper.INSTANCE.resConfig(R.string.device_name).configByDevice(device));
        nameEditText = findViewById(R.id.et_rename);
        // The current name is filled in before initData attaches the watcher, so this prefill does
        // not run afterTextChanged and save stays disabled.
        nameEditText.setText(device.getDeviceName());
        nameEditText.setHint(ResourceHelper.INSTANCE.resConfig(R.string.device_name).configByDevice(device));
        nameEditText.setFocusable(true);
        TextHelper.disableEmoji(nameEditText);
        nameEditText.setFocusableInTouchMode(true);
        nameEditText.requestFocus();
    }

    @Override
    public final void initData() {
        nameEditText.addTextChangedListener(this);
        getMyToolBar().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RenameDeviceActivity.saveDeviceName(RenameDeviceActivity.this, null);
            }
        }).setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameChanged) {
                    CommonCornerDialog dialog = new CommonCornerDialog(RenameDeviceActivity.this);
                    dialog.setMessage(R.string.change_not_save);
                    // Keeps the dialog open after "yes"; the confirm listener is handed the
                    // dialog, and finishRename dismisses any dialog it receives.
                    dialog.setDismissAfterRightClick(false);
                    dialog.setRightClickListener(new RenameDeviceConfirmListener(RenameDeviceActivity.this, dialog));
                    dialog.setLeftClickListener(new RenameDeviceCloseListener(RenameDeviceActivity.this));
                    dialog.setRightText(R.string.yes);
                    dialog.setLeftText(R.string.no);
                    dialog.show();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String name = s.toString().trim();
        // Example: with current name "Porch", typing " Porch " trims to an equal string and gives
        // false, whitespace alone trims to empty and gives false, and "Garage" gives true.
        boolean changed = !TextUtils.equals(device.getDeviceName(), name) && !TextUtils.isEmpty(name);
        nameChanged = changed;
        newName = name;
        updateSaveButton(changed);
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    /**
     * Order matters: dismiss the dialog, update the in-memory bean, post it so subscribers see the
     * new name, then close.
     */
    public final void finishRename(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        device.setDeviceName(newName);
        RxBus.getDefault().post(device, "RENAME_DEVICE");
        finish();
    }

    public final void updateSaveButton(boolean b) {
        // The enabled state uses the full theme color; the disabled state uses its 30% variant.
        int color = getResources().getColor(b ? R.color.theme_color : R.color.theme_color_a30);
        saveButton.setTextColor(color);
        saveButton.setEnabled(b);
    }
}
