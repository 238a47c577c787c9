/*
 * Fills the invited-houses list on the house management screen. A null or empty result becomes a
 * single placeholder item, so the adapter always has at least one row. The list view's height is
 * then set from its contents. A failure does nothing and leaves any earlier list on screen.
 */
package app.house.ui;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IHouseCallBack;
import com.evvera.iot.module.setting.house.content.HouseManageActivity;

import app.network2.NoHouseItemProvider;
import app.ui.adapter.HouseAdapter;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取屋子列表回调
 */
public final class HouseManageCallBack implements IHouseCallBack {
    public final HouseManageActivity activity;

    @Override
    public void onSuccess(List<HouseBean> list) {
        activity.invitedHouses = list;
        if (CheckUtils.isEmpty(activity.invitedHouses)) {
            activity.invitedHouses = new ArrayList<>();
            // The placeholder comes from NoHouseItemProvider with the argument false and replaces
            // the list stored on the activity.
            activity.invitedHouses.add(NoHouseItemProvider.getNoHouseItem(false));
        }
        HouseAdapter mAdapter = new HouseAdapter(activity.activity, activity.invitedHouses);
        activity.mInvitedListView.setAdapter(mAdapter);
        // Runs after setAdapter, because the height is computed from the adapter that was just
        // attached.
        ResourceUtils.setListViewHeight(activity.activity, 150, activity.mInvitedListView);
    }

    public HouseManageCallBack(HouseManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String failureJson) {

    }
}
