/*
 * Turns the chosen row of a WaterLaterTimeItem list into an action, in one of two modes fixed by
 * the constructor. Mode 0 holds the group setting activity and sends the row's time to the
 * presenter as a PIR time change. Mode 1 holds a FinishWithResultListener and passes it the chosen
 * item. target and items are kept untyped so one class can carry either pairing, and each branch
 * casts them back.
 */
package app.light.listener;

import android.view.View;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.module.light.content.SBS50LightGroupSettingActivity;

import app.mvp.FinishWithResultListener;
import app.util.CheckUtils;

import java.util.List;

public final class GroupSettingItemSelectListener implements OnItemSelectListener {

    /**
     * Set only by the constructors: 0 for the activity form, 1 for the callback form.
     */
    public final int type;
    /**
     * 0: {@link SBS50LightGroupSettingActivity}
     */
    public final Object target;
    /**
     * Both branches read elements as WaterLaterTimeItem, so the list must hold that type or the
     * assignment after get throws ClassCastException.
     */
    @SuppressWarnings("rawtypes")
    public final List items;

    public GroupSettingItemSelectListener(SBS50LightGroupSettingActivity activity, List<?> items) {
        this.type = 0;
        this.target = activity;
        this.items = items;
    }

    public GroupSettingItemSelectListener(List<?> items, FinishWithResultListener listener) {
        this.type = 1;
        this.items = items;
        this.target = listener;
    }

    @Override
    public final void onItemSelect(View view, int pos) {
        switch (type) {
            case 0 -> {
                SBS50LightGroupSettingActivity activity = (SBS50LightGroupSettingActivity) target;
                List<WaterLaterTimeItem> data = (List<WaterLaterTimeItem>) items;
                if (CheckUtils.isOutOfBounds(data, pos)) {
                    return;
                }
                WaterLaterTimeItem item = data.get(pos);
                // Example: selecting pos 2 sends getBeanPirTime(device, items[2].getTime()) to
                // changeGroupInfo.
                activity.presenter.changeGroupInfo(LightGroupDesiredBean.getBeanPirTime(activity.device, item.getTime()));
                break;
            }
            default -> {
                List<WaterLaterTimeItem> sbItems = (List<WaterLaterTimeItem>) items;
                FinishWithResultListener listener = (FinishWithResultListener) target;
                // A null callback or a position outside the list turns the selection into a no-op.
                if (CheckUtils.isOutOfBounds(sbItems, pos) || listener == null) {
                    return;
                }
                WaterLaterTimeItem item = sbItems.get(pos);
                listener.onFinish(item);
                break;
            }
        }
    }
}
