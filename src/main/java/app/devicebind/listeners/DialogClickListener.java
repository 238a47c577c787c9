/*
 * Holds up to four objects whose types depend on the mode and runs one of three dialog confirm
 * actions. It can validate and add a new location name, report a bottom sheet item choice, or
 * apply a chosen codec. The constructor only stores the objects and onClick casts them, so callers
 * must pass them in the order and types the chosen mode expects.
 */
package app.devicebind.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.belvovia.common.utils.StringUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.SetDeviceNameActivity;
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel;
import com.ai.addxsettings.dialog.CommonBottomDialog;
import com.ai.addxsettings.ui.SwitchEncodeActivity;
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object anchor;
    public final Object host;
    public final Object extra;
    /**
     * Mode 0 takes edit text, input layout, SetDeviceNameActivity and dialog. Mode 1 takes bottom
     * dialog, parent group, row and name. Any other mode takes choose item view,
     * SwitchEncodeActivity, corner dialog and code string.
     */
    public DialogClickListener(Object target, Object target2, Object target3, Object target4, int i) {
        this.mode=i;
        this.target=target;
        this.anchor=target2;
        this.host=target3;
        this.extra=target4;
    }
    @Override public void onClick(View v) {
        switch (mode) {
            case 0 :
                final TextInputEditText textInputEditText = (TextInputEditText) target;
                final TextInputLayout textInputLayout = (TextInputLayout) anchor;
                final SetDeviceNameActivity nameActivity = (SetDeviceNameActivity) host;
                final AlertDialog confirmDialog = (AlertDialog) extra;
                int i = SetDeviceNameActivity.DEFAULT_VALUE;

                Editable cs = textInputEditText.getText();
                // A null, empty or whitespace-only name keeps the dialog open and shows the
                // required-name error, so "   " is rejected while " Garage " passes.
                if (TextUtils.isEmpty(cs) || StringUtils.isTrimEmpty(cs.toString())) {
                    textInputLayout.setError(nameActivity.getString(R.string.location_name_required));
                } else {
                    confirmDialog.dismiss();
                    DeviceBindViewModel bindViewModel = nameActivity.mBindViewModel;
                    Editable editableText = textInputEditText.getText();
                    // The name is passed as typed, including any surrounding spaces that got past
                    // the check.
                    bindViewModel.addNewLocation(editableText.toString());
                }
                return;
            case 1 :
                CommonBottomDialog commonBottomDialog = (CommonBottomDialog) target;
                ViewGroup viewGroup = (ViewGroup) anchor;
                LinearLayout linearLayout = (LinearLayout) host;
                String name = (String) extra;
                int i2 = CommonBottomDialog.FIRST_INDEX;

                CommonBottomDialog.ItemClickListener itemClickListener = commonBottomDialog.getListener();
                // The index is the row's position among all children of its parent, so any other
                // child placed before the rows shifts the number.
                itemClickListener.onItemClick(viewGroup.indexOfChild(linearLayout), name);
                // The listener is called before dismiss, so it runs while the sheet is still
                // showing.
                commonBottomDialog.dismiss();
                return;
            default :
                CommonChooseItemView chooseItemView = (CommonChooseItemView) target;
                SwitchEncodeActivity encodeActivity = (SwitchEncodeActivity) anchor;
                CommonCornerDialog dialog = (CommonCornerDialog) host;
                String code = (String) extra;
                int defaultCodecIndex = SwitchEncodeActivity.DEFAULT_CODEC_INDEX;

                // State 1 is set on the item even when no request ends up being sent.
                chooseItemView.setState(1);
                DeviceBean deviceBean = encodeActivity.deviceBean;
                // The request is sent only when both the device bean and its serial number exist;
                // the dialog is dismissed either way.
                if (deviceBean != null) {
                    String deviceSn = deviceBean.getSerialNumber();
                    if (deviceSn != null) {
                        DeviceConfigViewModel configViewModel = encodeActivity.mViewModel;
                        configViewModel.undistracted(deviceSn, code);
                    }
                }
                dialog.dismiss();
                return;
        }
    }
}
