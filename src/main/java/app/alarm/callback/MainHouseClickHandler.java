/*
 * Handles the main house screen's dialog buttons, house picker and finish callbacks by acting
 * directly on the fragment's fields. One instance serves several listener interfaces, but only
 * onRightClick() uses the type passed in. Selecting a house updates the title, share text and icon
 * visibility before handing the position to updateHouseSelected. The OTA result button closes the
 * updating dialog and shows a success, timeout or failure dialog. Finishing reloads house data
 * from local storage through the presenter.
 */
package app.alarm.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.type.StationOTAStatus;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.FindOTAUpdateDialog.RemindNextTimeListener;
import com.evvera.iot.dialog.OTAResultDialog;
import com.evvera.iot.dialog.RemindNextTimeDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.xsense.security.R;

import app.activation.HouseListDialog.HouseItemSelectListener;
import app.alarm.NavigationUtils;
import app.mvp.FinishListener;
import app.security2.HomePresenter;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import util.ViewUtils;
import app.house.HouseRepository;
import app.user.UserRepository;
import app.automation.geofence.MultiCallback;
import app.log.AppLog;

public final class MainHouseClickHandler implements OnRightTextClickListener, FinishListener, OnLeftClickListener, RemindNextTimeListener, OnRightClickListener, HouseItemSelectListener {
    public final int type;
    public final MainHouseFragment fragment;
    public MainHouseClickHandler(MainHouseFragment fragment, int type) { this.type = type; this.fragment = fragment; }

    /**
     * Does nothing when the presenter is null; otherwise the presenter is cast to HomePresenter,
     * which it must be.
     */
    @Override public final void onFinish() { var self = fragment;
        int initialIndex = MainHouseFragment.DEFAULT_GUIDE_VALUE;

        if (self.presenter != null) {
            ((HomePresenter)self.presenter).queryHouseAllInfoLocal();
        }
    }

    @Override public final void onItemSelect(View view, int position, HouseBean houseBean) {
        var self = fragment;

        int initialIndex = MainHouseFragment.DEFAULT_GUIDE_VALUE;

        // Returns early whenever CheckUtils.isFastClick() is false, so the selection proceeds only
        // when that check passes.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        // Switching is refused while an alarm dialog is showing or an alarm is pending or queued;
        // the current house stays as it was and a debug message is logged.
        if (MainActivity.alarmDialogShowing || MainActivity.pendingAlarm || MainActivity.alarmQueued) {
            AppLog.d("暂时无法切换, 正在加载信息或切换安防模式中...");
            return;
        }
        // The add entry in the list opens house creation instead of selecting a house.
        if (houseBean.isAddItem()) {
            HouseCreateActivity.start(self.context);
        } else {
            ViewUtils.checkSharedShowContent(houseBean, self.mShareDesTv);
            ViewUtils.checkSharedHideContent(houseBean);
            self.mHouseNameTv.setText(houseBean.getHouseName());
            // A shared house hides both the security service icon and the add device button. The
            // icon's animation is cleared before it is hidden.
            if (HouseRepository.isShareHouse(houseBean)) {
                self.mSecurityServiceMainImg.clearAnimation();
                self.mSecurityServiceMainImg.setVisibility(View.GONE);
                self.mAddDeviceImg.setVisibility(View.GONE);
            } else {
                // For a house that is not shared, the service icon shows only when
                // UserRepository.userOrHouseInUS() is true, while the add device button is always
                // visible.
                if (!UserRepository.userOrHouseInUS()) {
                    self.mSecurityServiceMainImg.clearAnimation();
                    self.mSecurityServiceMainImg.setVisibility(View.GONE);
                } else {
                    self.mSecurityServiceMainImg.setVisibility(View.VISIBLE);
                }
                self.mAddDeviceImg.setVisibility(View.VISIBLE);
            }
            // Runs after the header views are updated and passes on the position received from the
            // picker.
            self.updateHouseSelected(position, houseBean);
        }
    }

    @Override public final void onLeftClick() { var self = fragment;
        int initialIndex = MainHouseFragment.DEFAULT_GUIDE_VALUE;
        // Exit goes through the hosting MainActivity; nothing happens when the fragment has no
        // activity.
        if (self.getActivity() != null) {
            ((MainActivity) self.getActivity()).onExit();
        }
    }

    @Override public final void onNextTimeClick() { var self = fragment;
        int initialIndex = MainHouseFragment.DEFAULT_GUIDE_VALUE;
        // Opens the remind-later picker, whose choice is delivered to a MultiCallback of type 2 on
        // this fragment.
        new RemindNextTimeDialog(self.context)
                .setOnItemSelectListener(new MultiCallback(self, 2))
                .show();
    }

    @Override public final void onRightClick() { var self = fragment;
        switch (type) {
        // Type 4 opens the Google Play page, type 5 the location settings, and any other type the
        // app details page. The request codes 305 and 306 let the fragment tell the two returning
        // settings results apart.
        case 4 -> {
            int initialIndex = MainHouseFragment.DEFAULT_GUIDE_VALUE;
            NavigationUtils.startGooglePlay(self.getActivity());
        }
        case 5 -> {
            int initialIndex = MainHouseFragment.DEFAULT_GUIDE_VALUE;
            Intent intent = new Intent();
            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
            self.startActivityForResult(intent, 305);
        }
        default -> {
            int initialIndex = MainHouseFragment.DEFAULT_GUIDE_VALUE;
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI points the settings screen at this app's own details page.
            intent.setData(Uri.fromParts("package", self.context.getPackageName(), null));
            self.startActivityForResult(intent, 306);
        }
        }
    }

    @Override public final void onRightClick(String str) { var self = fragment;
        // The updating dialog is dismissed and cleared before any result is shown, so it must be
        // non-null when this runs.
        self.otaUpdatingDialog.dismiss();
        self.otaUpdatingDialog = null;
        // The status string picks the dialog: success, then timeout, and otherwise a failure whose
        // message includes the error code taken from the same string.
        if (StationOTAStatus.isSuccess(str)) {
            new OTAResultDialog(self.context).setTipIconRes(R.drawable.tip_update_top_success)
                    .setStatusText(self.getString(R.string.tip_update_success))
                    .setTipText(self.getString(R.string.des_update_success))
                    .show();
        } else if (StationOTAStatus.isTimeOut(str)) {
            new TipNoIconDialog(self.context).setTipText(self.context.getString(R.string.text_base_time_out)).show();
        } else {
            new OTAResultDialog(self.context).setTipIconRes(R.drawable.tip_update_top_failed)
                    .setStatusText(self.getString(R.string.tip_update_failed))
                    .setTipText(ResourceUtils.formatByStringId(R.string.des_update_failed, StationOTAStatus.getErrorCode(str)))
                    .show();
        }
    }
}
