/*
 * Handles a pick in the auto power-on capacity bottom dialog. It compares the chosen value with
 * the text the electricity setting item currently shows and passes only a different value to the
 * fragment's capacity setter, so re-picking the current option does nothing.
 */
package app.settings.ui;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.addxsettings.dialog.CommonBottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AutoOnCapacityItemListener implements CommonBottomDialog.ItemClickListener {
    public final AutoPowerOnFragment owner;

    public AutoOnCapacityItemListener(AutoPowerOnFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemClick(int index, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(value, ((CommonSettingItemView) this.owner._$_findCachedViewById(R.id.cs_on_electricity)).getDescText())) {
            this.owner.setAutoOnCapacity(value);
        }
    }
}
