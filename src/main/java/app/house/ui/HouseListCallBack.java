/*
 * Receives the house list for the create-house screen and writes it back into the activity. On
 * success it stores the list, allows creation, asks the presenter to load regions, and then fills
 * the region label and country fields from the most recently created house. On failure it only
 * allows creation again, so the screen is never left blocked.
 */
package app.house.ui;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IHouseCallBack;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import app.country.ICreateHousePresenter;

/**
 * 获取house列表回调
 */
public final class HouseListCallBack implements IHouseCallBack {
    public final HouseCreateActivity activity;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onSuccess(List<HouseBean> data) {
        activity.houses = data;
        // Creation is allowed on both success and failure, so the result of the request never
        // decides whether the user may create a house.
        activity.canCreate = true;
        if (activity.presenter != null) {
            ((ICreateHousePresenter) activity.presenter).queryRegions();
        }
        if (activity.houses != null && activity.houses.size() > 0) {
            // The mapper with kind 0 compares houses by creation time, so max picks the newest
            // house; get() cannot fail because the size check above ensures the list is not empty.
            Optional<HouseBean> optional = activity.houses.stream().max(Comparator.comparing(MappingFunction.createTimeMapper));
            HouseBean max = optional.get();

            // The region is compared after trim(), but only the "Germany" case uses the
            // replacement label; any other region is shown untrimmed. For example, " Germany "
            // becomes "Germany (Deutschland)", while " France " stays as it is.
            String region = "Germany".equals(max.getHouseRegion().trim()) ? "Germany (Deutschland)" : max.getHouseRegion();
            activity.mRegionNameTv.setText(region);
            activity.country.setCountryNameEn(region);
            activity.country.setMqttRegion(max.getMqttRegion());

        }
    }

    public HouseListCallBack(HouseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String failureJson) {
        activity.canCreate = true;
    }
}
