/*
 * Switches the MainHistoryFragment to the picked house, or opens house creation for the add entry,
 * and handles both buttons of the notification prompt. A real switch updates the header texts, the
 * shared house adapter's selection, the selected house id in both child fragments and the house
 * filter. It then reloads the security history, reloads the video list from an empty list, and
 * posts true to houseChanged so observers can react.
 */
package app.alarm.callback;

import android.view.View;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.MainHistoryFragment;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.activation.HouseListDialog;
import app.log.AppLog;
import app.util.NotificationUtils;
import util.ViewUtils;

/**
 * Callback for house selection and notification setting prompts in MainHistoryFragment.
 */
public final class HouseSelectListener implements HouseListDialog.HouseItemSelectListener, OnLeftClickListener, OnRightClickListener {

    public final MainHistoryFragment fragment;

    public HouseSelectListener(MainHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(View view, int position, HouseBean houseBean) {
        MainHistoryFragment mainHistoryFragment = fragment;
        String[] strArr = MainHistoryFragment.pageTitles;
        Objects.requireNonNull(mainHistoryFragment);
        // Switching is refused while MainActivity is loading info, switching security mode or
        // refreshing data; only a debug log is written and no view changes.
        if (MainActivity.isLoadingInfo || MainActivity.isChangingMode || MainActivity.isRefreshingData) {
            AppLog.d("暂时无法切换, 正在加载信息或切换安防模式中...");
        } else if (houseBean.isAddItem()) {
            HouseCreateActivity.start(mainHistoryFragment.context);
        } else {
            ViewUtils.checkSharedShowContent(houseBean, mainHistoryFragment.mShareDesTv);
            mainHistoryFragment.mHouseNameTv.setText(houseBean.getHouseName());
            // position indexes houseList, and that index also supplies the house id for the
            // security and video fragments, so houseList must follow the dialog's item order.
            mainHistoryFragment.viewModel.houseSelector.updateHouseSelected(position, mainHistoryFragment.houseList);
            mainHistoryFragment.securityFragment.updateHouseSelected(mainHistoryFragment.houseList.get(position).getHouseId());
            mainHistoryFragment.videoFragment.updateHouseSelected(mainHistoryFragment.houseList.get(position).getHouseId());
            mainHistoryFragment.refreshHouseFilter();
            mainHistoryFragment.securityFragment.queryHistoryDay(false, true);
            mainHistoryFragment.videoFragment.loadData(new ArrayList<>(), false);
            mainHistoryFragment.viewModel.successState.postValue(Boolean.TRUE);
        }
    }

    /**
     * Both buttons clear notificationTipShown, and only the right button also opens the
     * notification settings.
     */
    @Override
    public void onLeftClick() {
        fragment.notificationTipShown = false;
    }

    @Override
    public void onRightClick() {
        fragment.notificationTipShown = false;
        NotificationUtils.startNotificationSetting(fragment.context);
    }
}
