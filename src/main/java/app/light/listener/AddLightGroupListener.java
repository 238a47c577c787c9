/*
 * Handles the group picker of the add-light flow. A list tap marks exactly one LightGroupItem as
 * selected and stores it in the activity's selectedGroup. The right-hand action instead clears
 * every selection and moves on to the confirm page. Both paths write the activity's shared fields
 * directly, then refresh the list and the next button so the screen matches the new state.
 */
package app.light.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.light.content.AddLightSelectGroupActivity;

import app.util.CheckUtils;

public final class AddLightGroupListener implements OnRightClickListener, OnItemClickListener {

    public final AddLightSelectGroupActivity activity;

    public AddLightGroupListener(AddLightSelectGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        AddLightSelectGroupActivity activity = this.activity;
        // selectedGroup is left null here, so everything after openConfirmPage runs with no group
        // chosen.
        activity.selectedGroup = null;
        for (LightGroupItem groupItem : activity.allGroups) {
            groupItem.setSelect(false);
        }
        activity.refreshGroupList();
        activity.updateNextButton();
        activity.openConfirmPage();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddLightSelectGroupActivity activity = this.activity;
        // A position outside allGroups is ignored, and the previous selection stays as it was.
        if (CheckUtils.isOutOfBounds(activity.allGroups, position)) {
            return;
        }
        // Deselect everything first so that at most one item stays marked. For example, tapping
        // position 2 after position 0 leaves only item 2 selected.
        for (LightGroupItem groupItem : activity.allGroups) {
            groupItem.setSelect(false);
        }
        LightGroupItem item = activity.allGroups.get(position);
        item.setSelect(true);
        activity.selectedGroup = item;
        activity.refreshGroupList();
        activity.updateNextButton();
    }
}
