/*
 * Handles both right-side actions on the house settings screen. The text action renames the house:
 * if the new name equals the current name, nothing is sent to the server. The plain action asks
 * the presenter to delete the current house.
 */
package app.house.ui;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.house.content.HouseSettingsActivity;
import com.xsense.security.R;

import app.country.IHouseDetailPresenter;
import app.util.ToastUtils;

public final class HouseSettingsClickListener implements OnRightTextClickListener, OnRightClickListener {
    public final HouseSettingsActivity activity;

    @Override
    public final void onRightClick(String str) {
        String newName = str;
        // Returns early so an unchanged name causes no request. The dialog is closed and the
        // success toast shown only when a dialog exists.
        if (newName.equals(this.activity.house.getHouseName())) {
            if (this.activity.contentDialog != null) {
                this.activity.contentDialog.dismiss();
                ToastUtils.showShortToast(this.activity.getString(R.string.tip_change_ok));
            }
            return;
        }
        this.activity.presenter.updateHouseName(this.activity.house.getHouseId(), newName);
    }

    public HouseSettingsClickListener(HouseSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        HouseSettingsActivity activity = this.activity;
        int REALLY_DELETE = HouseSettingsActivity.DEFAULT_INT;

        // Deletion is skipped without any message when the presenter is null.
        if (activity.presenter != null) {
            ((IHouseDetailPresenter) activity.presenter).deleteHouse(activity.house.getHouseId());
        }
    }
}
