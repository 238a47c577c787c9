/*
 * Forwards child-view clicks from the inner device lists of RoomDeviceAdapter2 to callbacks stored
 * on that adapter, using the DeviceBean at the clicked position in the list captured at
 * construction. The BaseRecyclerAdapter overload calls ipcClickListener, and only when the list is
 * non-empty. The BaseQuickAdapter overload calls customClickListener. Both fields are read at
 * click time, so they can be set after the listener is attached.
 */
package app.ui.adapter;

import android.view.View;

import app.mvp.BaseRecyclerAdapter;
import app.util.CheckUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.List;

public final class DeviceGroupClickListener implements BaseRecyclerAdapter.OnItemChildClickListener2, OnItemChildClickListener {
    public final RoomDeviceAdapter2 owner;
    /**
     * Raw list whose elements are cast to DeviceBean on each click. It must match the list the
     * child adapter shows.
     */
    public final List items;

    public DeviceGroupClickListener(RoomDeviceAdapter2 owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (owner.ipcClickListener != null && CheckUtils.isNotEmpty(items)) {
            owner.ipcClickListener.setOnItemIpcClick(view, (DeviceBean) items.get(position));
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This overload does no emptiness check, so it relies on position being valid for items.
        if (owner.customClickListener != null) {
            owner.customClickListener.setOnItemClick(view, (DeviceBean) items.get(position));
        }
    }
}
