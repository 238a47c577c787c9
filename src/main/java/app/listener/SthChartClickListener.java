/*
 * Handles clicks on the temperature and humidity chart screen, with index telling which view was
 * clicked. Index 0 opens the settings screen, 1 closes the chart, and 2 loads the task list
 * through TempHumidityRepository. Every other index sets a chart level, refreshes the chart and
 * pushes the level to both chart views.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.R;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.setting.sbs50.content.SBS50STH51ChartActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumiditySettingActivity;
import com.evvera.iot.view.chart.TempChartView;

import app.chart.TempHumidityRepository;

public final class SthChartClickListener implements View.OnClickListener {

    // selects which view of the chart screen was clicked
    public final int index;
    public final SBS50STH51ChartActivity activity;

    public SthChartClickListener(SBS50STH51ChartActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // The device, house and online state are handed to the settings screen, and its
                // result returns under request code 201.
                Intent intent = new Intent(activity.mContext, SBS50TempHumiditySettingActivity.class);
                intent.putExtra("device_bean", activity.getMDeviceBean());
                intent.putExtra("house_bean", activity.getMHouseBean());
                intent.putExtra("device_online", activity.getBaseStationOnLine());
                activity.startActivityForResult(intent, 201);
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                activity.onShowLoading();
                TempHumidityRepository repository = new TempHumidityRepository();
                HouseBean houseBean = activity.getMHouseBean();
                // A null houseBean does not stop the request; null is then passed as the house id.
                repository.getTaskList(houseBean != null ? houseBean.getHouseId() : null,
                        activity.getMDeviceBean().getStationId(), new TempHumidityTaskCallback(activity));
                break;
            // Indices 3 to 6 map to levels 1, 5, 7 and 9, and any other index, such as 7, maps to
            // level 12. For example, index 4 sets level to 5.
            case 3:
                changeLevel(1);
                break;
            case 4:
                changeLevel(5);
                break;
            case 5:
                changeLevel(7);
                break;
            case 6:
                changeLevel(9);
                break;
            default:
                changeLevel(12);
                break;
        }
    }

    /**
     * level is written before updateRangeTabs() runs. Both views are then given
     * activity.level, so the temperature and humidity charts always receive the same level.
     */
    private void changeLevel(int level) {
        activity.level = level;
        activity.updateRangeTabs();
        ((TempChartView) activity._$_findCachedViewById(R.id.tempChartView)).changeLevel(activity.level);
        ((TempChartView) activity._$_findCachedViewById(R.id.humChartView)).changeLevel(activity.level);
    }
}
