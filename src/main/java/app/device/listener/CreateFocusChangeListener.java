/*
 * One focus listener shared by several device-creation forms, where mode tells which activity
 * target is and which field to watch. Modes 0–6 pass the focus state, that screen's edit text and
 * its clear view to EditTextUtils.setViewOnFocusChange, and the WiFi password form also passes its
 * eye icon. Any other mode treats target as a VerifyEditText and recolors the views in its f list
 * as focus moves.
 */
package app.device.listener;

import android.view.View;

import app.util.EditTextUtils;

import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;
import com.evvera.iot.module.setting.device.content.RemoteCreateActivity;
import com.evvera.iot.module.setting.device.content.SmartCreateMasterCodeActivity;
import com.evvera.iot.module.setting.device.content.SmartDropCreateActivity;
import com.evvera.iot.module.setting.device.content.SmokeCreateActivity;
import com.evvera.iot.module.setting.device.content.WiFiJoinActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCreateActivity;
import com.github.cirno_poi.verifyedittextlibrary.HelperEditText;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;

public final class CreateFocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * Typed as Object so that one class can serve unrelated screens; each case casts it, so a mode
     * that doesn't match the target throws a ClassCastException.
     */
    public final Object target;

    public CreateFocusChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0: {
                DeviceCreateActivity activity = (DeviceCreateActivity) target;
                EditTextUtils.setViewOnFocusChange(hasFocus, activity.mEnterNameEt, activity.mNameClearView);
                break;
            }
            case 1: {
                RemoteCreateActivity activity = (RemoteCreateActivity) target;
                EditTextUtils.setViewOnFocusChange(hasFocus, activity.mEnterNameEt, activity.mNameClearView);
                break;
            }
            case 2: {
                SmartCreateMasterCodeActivity activity = (SmartCreateMasterCodeActivity) target;
                EditTextUtils.setViewOnFocusChange(hasFocus, activity.mNameEt, activity.mNameClearView);
                break;
            }
            case 3: {
                SmartDropCreateActivity activity = (SmartDropCreateActivity) target;
                EditTextUtils.setViewOnFocusChange(hasFocus, activity.mEnterNameEt, activity.mNameClearView);
                break;
            }
            case 4: {
                SmokeCreateActivity activity = (SmokeCreateActivity) target;
                EditTextUtils.setViewOnFocusChange(hasFocus, activity.mEnterNameEt, activity.mNameClearView);
                break;
            }
            case 5: {
                WiFiJoinActivity activity = (WiFiJoinActivity) target;
                EditTextUtils.setViewOnFocusChange(hasFocus, activity.mPasswordEt, activity.mClearView,
                        activity.mPasswordEyesIv);
                break;
            }
            case 6: {
                SBS50DeviceCreateActivity activity = (SBS50DeviceCreateActivity) target;
                EditTextUtils.setViewOnFocusChange(hasFocus, activity.mEnterNameEt, activity.mNameClearView);
                break;
            }
            default:
                // For each index i, the HelperEditText at d.get(i) is checked for focus and, while
                // o is false, the view at f.get(i) is set to color n; afterwards the view at
                // f.get(g) is set to color m, so one view ends with m and the rest with n.
                VerifyEditText verifyEditText = (VerifyEditText) target;
                View view;
                for (int i = 0; i < verifyEditText.d.size(); i++) {
                    // If several entries report focus the last index wins; if none does, g keeps
                    // its earlier value and that index gets color m again.
                    if (((HelperEditText) verifyEditText.d.get(i)).isFocused()) {
                        verifyEditText.g = i;
                    }
                    if (!verifyEditText.o) {
                        view = (View) verifyEditText.f.get(i);
                        view.setBackgroundColor(verifyEditText.n);
                    }
                }
                if (!verifyEditText.o) {
                    view = (View) verifyEditText.f.get(verifyEditText.g);
                    view.setBackgroundColor(verifyEditText.m);
                }
                break;
        }
    }
}
