/*
 * Lets the user pick weekdays for a light schedule. Each tap flips one DaysWeekLabelItem, then
 * rebuilds the activity's selectedNumbers from every selected item. The right action hands that
 * list to returnResult, and the left action closes the screen without returning anything. Because
 * the list is rebuilt from scratch on every tap, it always follows daysWeekItems order and never
 * holds duplicates.
 */
package app.light.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.item.DaysWeekLabelItem;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.light.content.SBS50LightDaysWeekActivity;

public final class LightDaysWeekListener implements OnLeftClickListener, OnRightClickListener, OnItemClickListener {

    public final SBS50LightDaysWeekActivity activity;

    public LightDaysWeekListener(SBS50LightDaysWeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    @Override
    public final void onRightClick() {
        activity.returnResult(activity.selectedNumbers);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SBS50LightDaysWeekActivity activity = this.activity;
        DaysWeekLabelItem item = activity.daysWeekItems.get(position);
        item.setSelect(!item.isSelect());
        activity.adapter.notifyDataSetChanged();

        // Example: items numbered 1 to 7 in order, with 5 already selected. Tapping 1 and then 3
        // yields [1, 3, 5], which is list order, not tap order.
        activity.selectedNumbers.clear();
        for (DaysWeekLabelItem daysWeekItem : activity.daysWeekItems) {
            if (daysWeekItem.isSelect()) {
                activity.selectedNumbers.add(daysWeekItem.getNumber());
            }
        }
    }
}
