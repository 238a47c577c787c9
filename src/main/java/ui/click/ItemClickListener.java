/*
 * One click listener shared by several lists, which picks its behaviour from classId. owner and
 * target are untyped and are cast in each branch, so they must match the branch or the click
 * throws ClassCastException. Branch 0 picks a device from the scan dialog. Branch 1 either toggles
 * numbered selection of car labels in edit mode or opens a label's detail screen. Any other id
 * reports an alarm-sound switch toggle to the adapter's listener.
 */
package ui.click;

import android.content.Intent;
import android.view.View;

import app.util.ToastUtils;
import app.security.binding.ItemPushVoiceSwitchBinding;
import app.ui.adapter.AlarmSoundAdapter;
import app.callback.OnAlarmSoundSelectListener;

import com.ai.addx.model.request.CarMarkLabel;
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher;
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity;
import com.ai.addxsettings.ui.aiassistant.CarMarkDetailActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int classId;
    public final Object owner;
    public final int position;
    public final Object target;


    public ItemClickListener(Object owner, int position, Object target, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.position = position;
        this.target = target;
    }

    /**
     * This shortcut always selects branch 1.
     */
    public ItemClickListener(CarMarkActivity activity, CarMarkActivity.CarMarkAdapter adapter, int position) {
        this.classId = 1;
        this.owner = activity;
        this.target = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        switch (this.classId) {
            case 0: {
                BindFindDeviceDialog dialog = (BindFindDeviceDialog) this.owner;
                int position = this.position;
                DeviceSearcher.ScanData item = (DeviceSearcher.ScanData) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The dialog is closed before the listener is told about the item. With no
                // listener set, the click only dismisses.
                dialog.dismiss();
                BindFindDeviceDialog.OnItemClickListener2 listener = dialog.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(position, item);
                }
                return;
            }
            case 1: {
                CarMarkActivity activity = (CarMarkActivity) this.owner;
                CarMarkActivity.CarMarkAdapter adapter = (CarMarkActivity.CarMarkAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // In edit mode a click toggles the label's selection; outside edit mode the click
                // opens the label's detail screen instead.
                if (activity.getMIsEditing()) {
                    AbstractMap<CarMarkLabel, Integer> selectedMap = adapter.getMSelectedMap();
                    // With 4 labels selected, only deselecting is allowed
                    if ((selectedMap == null ? null : Integer.valueOf(selectedMap.size())).intValue() >= 4) {
                        ArrayList<CarMarkLabel> labels = adapter.getMCarMarkList();
                        Intrinsics.checkNotNull(labels);
                        // A label that is already selected may still be clicked, so it can be
                        // deselected even at the limit.
                        if (!adapter.getMSelectedMap().containsKey(labels.get(position))) {
                            ToastUtils.showShort(R.string.select_4vehicle);
                            return;
                        }
                    }
                    ArrayList<CarMarkLabel> labels = adapter.getMCarMarkList();
                    Intrinsics.checkNotNull(labels);
                    if (adapter.getMSelectedMap().containsKey(labels.get(position))) {
                        labels = adapter.getMCarMarkList();
                        Intrinsics.checkNotNull(labels);
                        adapter.getMSelectedMap().remove(labels.get(position));
                        // Renumber the remaining selections in order
                        Set<Map.Entry<CarMarkLabel, Integer>> entries = adapter.getMSelectedMap().entrySet();
                        Intrinsics.checkNotNullExpressionValue(entries, "mSelectedMap.entries");
                        Iterator<Map.Entry<CarMarkLabel, Integer>> entryIterator = entries.iterator();
                        // For example, with A=1, B=2, C=3, removing B leaves A=1 and C=2 in the
                        // map's iteration order, which keeps the numbers contiguous.
                        i = 1;
                        while (entryIterator.hasNext()) {
                            entryIterator.next().setValue(Integer.valueOf(i));
                            i++;
                        }
                    } else {
                        labels = adapter.getMCarMarkList();
                        Intrinsics.checkNotNull(labels);
                        // A new selection gets the next number, so with two labels selected it
                        // becomes 3.
                        adapter.getMSelectedMap().put(labels.get(position), Integer.valueOf(adapter.getMSelectedMap().size() + 1));
                    }
                    // The whole list is redrawn because renumbering can change the badge on every
                    // selected row.
                    adapter.notifyDataSetChanged();
                    return;
                }
                Intent intent = new Intent(activity, CarMarkDetailActivity.class);
                String label_extra = CarMarkActivity.Companion.getLABEL_EXTRA();
                ArrayList<CarMarkLabel> labels = adapter.getMCarMarkList();
                Intrinsics.checkNotNull(labels);
                intent.putExtra(label_extra, labels.get(position));
                // Sends the detail screen the ids of all currently selected labels, along with the
                // clicked label. The result comes back to the activity under RET_CODE.
                ArrayList annotationIds = new ArrayList();
                Set markedSet = adapter.getMSelectedMap().keySet();
                Intrinsics.checkNotNullExpressionValue(markedSet, "mSelectedMap.keys");
                Iterator keyIterator = markedSet.iterator();
                while (keyIterator.hasNext()) {
                    annotationIds.add(((CarMarkLabel) keyIterator.next()).getLabelId());
                }
                CarMarkActivity.Companion companion = CarMarkActivity.Companion;
                intent.putExtra(companion.getIS_MARK(), annotationIds);
                activity.startActivityForResult(intent, companion.getRET_CODE());
                return;
            }
            default: {
                AlarmSoundAdapter adapter = (AlarmSoundAdapter) this.owner;
                int position = this.position;
                ItemPushVoiceSwitchBinding binding = (ItemPushVoiceSwitchBinding) this.target;
                OnAlarmSoundSelectListener onAlarmSoundSelectListener = adapter.selectListener;
                if (onAlarmSoundSelectListener != null) {
                    // The inverse of the switch's current state is passed, meaning the state being
                    // asked for. The switch is not toggled here, and nothing happens without a
                    // listener.
                    onAlarmSoundSelectListener.onItemCheckClick(view, position, !binding.voiceSwitch.isChecked());
                }
                return;
            }
        }
    }
}
