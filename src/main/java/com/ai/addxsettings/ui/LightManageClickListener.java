/*
 * One click listener class serves three rows of the light manage screen, picked by type. Type 0
 * opens MotionDetectionActivity for the current device and waits for its result. The other types
 * open a CommonBottomDialog anchored to the clicked view. Each choice made in a sheet goes back to
 * the same activity through NightModeItemClickListener or NightSensitivityListener.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;
import android.view.View;

import com.ai.addxsettings.R;
import com.ai.addxsettings.dialog.CommonBottomDialog;

import java.util.HashMap;

public final class LightManageClickListener implements View.OnClickListener {
    // 0: open motion detection, 1: night mode picker, otherwise: sensitivity picker
    public final int type;

    public final LightManageActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        LightManageActivity lightManageActivity = this.activity;
        if (i != 0) {
            if (i == 1) {
                int i2 = LightManageActivity.DEFAULT_INT;
                // Subtitles are keyed by the same label strings that are placed in strArr below.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(lightManageActivity.getString(R.string.night_mode_red), lightManageActivity.getString(R.string.infrared_des));
                hashMap.put(lightManageActivity.getString(R.string.night_mode_white), lightManageActivity.getString(R.string.whitelight_des));
                CommonBottomDialog.Builder builder = new CommonBottomDialog.Builder(lightManageActivity);
                // Index 0 holds the night_mode_red label and index 1 the night_mode_white label;
                // the order of this array sets the order of the sheet entries.
                String[] strArr = new String[2];
                String string = lightManageActivity.getString(R.string.night_mode_red);
                strArr[0] = string;
                String string2 = lightManageActivity.getString(R.string.night_mode_white);
                strArr[1] = string2;
                builder.displayedValues(strArr).subDisplayedValues(hashMap).itemClick(new NightModeItemClickListener(lightManageActivity)).show(view);
                return;
            }
            int i3 = LightManageActivity.DEFAULT_INT;
            CommonBottomDialog.Builder builder2 = new CommonBottomDialog.Builder(lightManageActivity);
            // Sensitivity labels run high, medium and low at indices 0 to 2.
            String[] strArr2 = new String[3];
            String string3 = lightManageActivity.getString(R.string.high);
            strArr2[0] = string3;
            String string4 = lightManageActivity.getString(R.string.medium);
            strArr2[1] = string4;
            String string5 = lightManageActivity.getString(R.string.low);
            strArr2[2] = string5;
            builder2.displayedValues(strArr2).itemClick(new NightSensitivityListener(lightManageActivity)).show(view);
            return;
        }
        int i4 = LightManageActivity.DEFAULT_INT;
        Intent intent = new Intent(lightManageActivity, MotionDetectionActivity.class);
        intent.putExtra("DEVICE_BEAN", lightManageActivity.getDevice());
        // Request code 100 identifies this return in the activity's onActivityResult.
        lightManageActivity.startActivityForResult(intent, 100);
    }

    public LightManageClickListener(LightManageActivity lightManageActivity, int type) {
        this.type = type;
        this.activity = lightManageActivity;
    }
}
