/*
 * Forwards child-view clicks from the inner device lists of RoomDeviceAdapter to the callbacks
 * stored on that adapter. Each click looks up the DeviceBean at its position in the list captured
 * when this listener was created. The BaseRecyclerAdapter overload goes to ipcClickListener and
 * the BaseQuickAdapter overload goes to customItemClickListener. Both fields are read at click
 * time, so listeners set after binding still receive clicks.
 */
package app.ui.adapter;

import android.view.View;

import app.mvp.BaseRecyclerAdapter;
import app.util.CheckUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.List;

public final class RoomItemClickListener implements BaseRecyclerAdapter.OnItemChildClickListener2, OnItemChildClickListener {
    public final RoomDeviceAdapter owner;
    /**
     * The same list handed to the child adapter, so positions line up. Elements are cast to
     * DeviceBean on each click.
     */
    public final List items;

    public RoomItemClickListener(RoomDeviceAdapter owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The emptiness check guards items.get; the BaseQuickAdapter overload below indexes
        // without it.
        if (owner.ipcClickListener != null && CheckUtils.isNotEmpty(items)) {
            owner.ipcClickListener.setOnItemIpcClick(view, (DeviceBean) items.get(position));
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (owner.customItemClickListener != null) {
            owner.customItemClickListener.setOnItemClick(view, (DeviceBean) items.get(position));
        }
    }
}
