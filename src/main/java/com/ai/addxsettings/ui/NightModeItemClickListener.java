/*
 * Applies a night mode picked in the bottom sheet. If the picked label differs from the text on
 * the night mode row, it updates that row and asks the activity to set the night mode. Picking the
 * value already shown does nothing.
 */
package com.ai.addxsettings.ui;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.addxsettings.dialog.CommonBottomDialog;

import java.util.Objects;

public final class NightModeItemClickListener implements CommonBottomDialog.ItemClickListener {
    public final LightManageActivity activity;

    @Override
    public void onItemClick(int position, String value) {
        if (!Objects.equals(value, ((CommonSettingItemView) this.activity._$_findCachedViewById(R.id.config_night_mode)).getDescText())) {
            ((CommonSettingItemView) this.activity._$_findCachedViewById(R.id.config_night_mode)).setDescText(value);
            this.activity.setNightMode();
        }
    }

    public NightModeItemClickListener(LightManageActivity lightManageActivity) {
        this.activity = lightManageActivity;
    }
}
