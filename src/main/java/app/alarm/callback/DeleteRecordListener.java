/*
 * Serves two roles for a HistoryVideoFragment, and what list holds depends on the role. As an item
 * child click listener, list is the shown filter device list. The clicked item is dropped, the
 * matching device is unselected in the current house's entry of filterMap, and the filter is
 * applied again. As a delete confirmation, list holds record trace ids. After a network check it
 * shows a loading dialog with a 60 second fallback dismiss and sends the delete request.
 */
package app.alarm.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.LoadingDialog;
import com.evvera.iot.module.main.content.HistoryVideoFragment;
import com.xsense.security.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.fragment.app.c_2;
import app.alarm3.AccountDataStore;
import app.cache2.DeviceClientImpl;
import app.listener2.ListenerAdapter;
import app.util.CheckUtils;
import app.util.NetworkUtils;

/**
 * Removes a device from the video filter list, and deletes the given video records on confirmation (right click).
 */
public final class DeleteRecordListener implements OnItemChildClickListener, OnRightClickListener {

    public final HistoryVideoFragment fragment;
    public final List list; // This list contains items to delete if onRightClick is called

    public DeleteRecordListener(HistoryVideoFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HistoryVideoFragment historyVideoFragment = fragment;
        List list = this.list;
        int i = HistoryVideoFragment.DEFAULT_VALUE;
        Objects.requireNonNull(historyVideoFragment);
        
        // Remove the item from the shown filter list
        FilterDeviceItem itemToRemove = (FilterDeviceItem) list.remove(position);

        // Unselect the removed device in the current house's filter list
        List houseItems = (List) historyVideoFragment.filterMap.get(AccountDataStore.getInstance().getCurrentHouseId());
        // Works only when the current house has a non-empty list in filterMap; otherwise no
        // entry is unselected before the filter is reapplied.
        if (CheckUtils.isNotEmpty(houseItems)) {
            Iterator it = houseItems.iterator();
            while (it.hasNext()) {
                FilterDeviceItem next = (FilterDeviceItem) it.next();
                // Devices are compared by id with equals, and the loop stops at the first match,
                // so only one entry per device id is unselected.
                if (itemToRemove.getDeviceId().equals(next.getDeviceId())) {
                    next.setSelect(false);
                    break;
                }
            }
        }
        // The filter is reapplied with the house list and the shortened shown list, while roomList
        // and isMarkOnly keep their current values.
        historyVideoFragment.applyFilterResult(houseItems, list, historyVideoFragment.roomList, historyVideoFragment.isMarkOnly);
    }

    @Override
    public void onRightClick() {
        HistoryVideoFragment historyVideoFragment = fragment;
        List list = this.list;
        int i = HistoryVideoFragment.DEFAULT_VALUE;
        Objects.requireNonNull(historyVideoFragment);
        
        // Without a network connection nothing is sent and no loading dialog appears.
        if (!NetworkUtils.isNetworkConnected()) {
            c_2.t(R.string.hint_network_error);
            return;
        }

        // Any loading dialog already up is dismissed first. loadingDialog5 is built once and then
        // reused, and the zero dim and the back-press setting are applied only when it is created.
        historyVideoFragment.dismissLoadingDialog();
        if (historyVideoFragment.loadingDialog5 == null) {
            historyVideoFragment.loadingDialog5 = new LoadingDialog(historyVideoFragment.context);
            historyVideoFragment.loadingDialog5.dimAmount(0.0f);
            historyVideoFragment.loadingDialog5.setBackPressed(true);
        }
        historyVideoFragment.loadingDialog5.show();
        // HistoryVideoUpdater type 4 dismisses the loading dialog, so the spinner closes after
        // 60000 ms even when no answer arrives. The runnable is also stored in pendingRunnable on
        // the fragment.
        HistoryVideoUpdater historyVideoUpdater = new HistoryVideoUpdater(historyVideoFragment, 4);
        historyVideoFragment.pendingRunnable = historyVideoUpdater;
        historyVideoFragment.mainHandler.postDelayed(historyVideoUpdater, 60000L);

        // The result goes to a ListenerAdapter built with this fragment, the same id list and type
        // 3.
        DeviceClientImpl.getInstance().deleteVideoRecord(list, (com.ai.addxbase.IDeviceClient.Callback2) new ListenerAdapter(historyVideoFragment, list, 3));
    }
}
