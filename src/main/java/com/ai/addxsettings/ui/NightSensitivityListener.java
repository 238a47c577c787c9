/*
 * Handles a pick from the night sensitivity bottom dialog on the light settings screen. When the
 * chosen text differs from what the duration row shows, it writes the text into that row, has the
 * activity apply the night sensitivity, and logs the value under "device_night_params".
 */
package com.ai.addxsettings.ui;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.addxsettings.dialog.CommonBottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NightSensitivityListener implements CommonBottomDialog.ItemClickListener {
    public final LightManageActivity activity;

    @Override
    public void onItemClick(int i, String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // Comparing against the row's current text makes picking the same option again a no-op, so
        // no apply or statistic is sent.
        if (!Intrinsics.areEqual(value, ((CommonSettingItemView) this.activity._$_findCachedViewById(R.id.rl_night_version_duration)).getDescText())) {
            ((CommonSettingItemView) this.activity._$_findCachedViewById(R.id.rl_night_version_duration)).setDescText(value);
            this.activity.setNightSensitivity();
            this.activity.statisticValue("device_night_params", value);
        }

    }

    public NightSensitivityListener(LightManageActivity lightManageActivity) {
        this.activity = lightManageActivity;
    }
}
