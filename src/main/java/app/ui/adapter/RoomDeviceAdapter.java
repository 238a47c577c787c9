/*
 * Lists rooms, each given as a map from a key to that room's DeviceBean list, and picks the row
 * layout from the first device's item type. Type 2 rows show IPC devices through one
 * IpcDeviceAdapter shared across binds in a vertical list. Every other type gets a fresh
 * DoubleRoomAdapter in a two-column grid on each bind. Child clicks travel through
 * RoomItemClickListener back to the two listener fields here, which callers set through the
 * setters. setList swaps contents in place and then refreshes everything.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.util.AppState;
import app.util.CheckUtils;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.view.SpaceItemDecoration;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomDeviceAdapter extends BaseRecyclerAdapter {
    public ItemClickListener customItemClickListener;
    /**
     * Copied into each new DoubleRoomAdapter's displayMode on bind, and starts at 1.
     */
    public int childViewType;
    /**
     * May be null, in which case getItemCount reports 0. setList adopts the caller's list when
     * this is null.
     */
    public List<Map<String, List<DeviceBean>>> roomGroups;
    public SpaceItemDecoration defaultDecoration;
    public IpcClickListener ipcClickListener;
    /**
     * Created on the first IPC bind and kept, so later IPC binds swap its list and attach it to
     * any RecyclerView that is not yet showing it.
     */
    public IpcDeviceAdapter ipcAdapter;
    public final Context context;
    /**
     * Turns false once an IPC bind adds a spacing decoration. Each RecyclerView gets one only
     * while it has none, so rebinding does not stack more decorations.
     */
    public boolean firstBind;
    public SpaceItemDecoration ipcDecoration;
    /**
     * Chooses the spacing: true uses 5 and false uses 15.
     */
    public boolean ipcMode;

    public RoomDeviceAdapter(Context context, List<Map<String, List<DeviceBean>>> roomGroups, boolean ipcMode) {
        this.childViewType = 1;
        this.ipcAdapter = null;
        this.firstBind = true;
        this.roomGroups = roomGroups;
        this.context = context;
        this.ipcMode = ipcMode;
    }

    ///////////////////////////////////
    @Override
    public int getItemCount() {
        return roomGroups != null ? roomGroups.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Walks the room's keys and stops at the first empty key. The first non-empty device list
        // found gives the type through its first element. The method returns 0 when no key
        // qualifies, for example a map whose only key is empty.
        Set<String> keySet = roomGroups.get(position).keySet();
        for (String key : keySet) {
            if (CheckUtils.isEmpty(key)) {
                break;
            }
            List<DeviceBean> list = roomGroups.get(position).get(key);
            if (!CheckUtils.isEmpty(list)) {
                return list.get(0).getItemType();
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item type 2 is a room of IPC devices
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_double_room_ipc, parent, false);
            return new IpcRoomViewHolder(v);
        }

        // Every type other than 2, including the fallback 0, uses the plain room layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_double_room, parent, false);
        return new RoomViewHolder(v);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<Map<String, List<DeviceBean>>> roomList) {
        // The first call adopts the caller's list by reference rather than copying it.
        if (roomGroups == null) {
            roomGroups = roomList;
        } else {
            // When both references are the same list, clearing roomGroups would also empty
            // roomList, so a snapshot is taken first and then re-added.
            if (roomGroups == roomList) {
                if (CheckUtils.isNotEmpty(roomList)) {
                    List<Map<String, List<DeviceBean>>> temp = new ArrayList<>(roomList);
                    roomGroups.clear();
                    roomGroups.addAll(temp);
                } else {
                    roomGroups.clear();
                }
            } else {
                // For a different list the contents are copied in, so later edits to roomList do
                // not reach this adapter.
                roomGroups.clear();
                if (CheckUtils.isNotEmpty(roomList)) {
                    roomGroups.addAll(roomList);
                }
            }
        }
        // Always a full refresh, since rows can change count and type.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //设置数据的内容
        if (holder instanceof RoomViewHolder) {
            //普通device
            List<DeviceBean> itemList = new ArrayList<DeviceBean>();
            Set<String> keys = roomGroups.get(position).keySet();
            for (String key : keys) {
                if (CheckUtils.isEmpty(key)) {
                    break;
                }
                List<DeviceBean> deviceBeans = roomGroups.get(position).get(key);
                if (deviceBeans != null) {
                    itemList.addAll(deviceBeans);
                }
                if (!CheckUtils.isEmpty(itemList)) {
                    // Runs on each pass, but the title always comes from the first collected
                    // device. With no devices, the title is cleared below.
                    holder.setText(R.id.tvTitle, itemList.get(0).getRoomName());

                }
            }
            if (CheckUtils.isEmpty(itemList)) {
                holder.setText(R.id.tvTitle, "");
            }
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.childRecycleView);
            // A new child adapter and layout manager are created on every bind, so nothing carries
            // over from a recycled holder.
            DoubleRoomAdapter adapter = new DoubleRoomAdapter(itemList);
            adapter.displayMode = childViewType;
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
            // The listener gets the same itemList the child adapter shows, so click positions
            // index the right device.
            adapter.setOnItemChildClickListener(new RoomItemClickListener(this,itemList));
            recyclerView.setAdapter(adapter);
            String[] languages = AppState.supportedLanguages;
        } else if (holder instanceof IpcRoomViewHolder) {
            List<DeviceBean> ipcs = null;
            Set<String> keys = roomGroups.get(position).keySet();
            for (String key : keys) {
                // An empty key can never equal "IPC01", so this skips only empty keys. The list of
                // the last non-empty key visited wins, including a null value.
                if (CheckUtils.isEmpty(key) && !TextUtils.equals(key, "IPC01")) {
                    continue;
                }
                ipcs = roomGroups.get(position).get(key);
            }
            // Substitutes an empty list so the IPC adapter is never given null.
            if (ipcs == null){
                ipcs = new ArrayList<DeviceBean>();
            }
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.childRecycleView);
            // The first IPC bind creates the shared adapter and its click listener. Later binds
            // only call setList on it. Any RecyclerView not yet showing it gets a layout manager
            // and the adapter.
            if (ipcAdapter == null) {
                ipcAdapter = new IpcDeviceAdapter(ipcs);
                // This listener keeps the ipcs list from the first bind.
                ipcAdapter.setOnItemChildClickListener(new RoomItemClickListener(this,ipcs));
            } else {
                ipcAdapter.setList(ipcs);
            }
            if (recyclerView.getAdapter() != ipcAdapter) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(ipcAdapter);
            }
            //add space
            if(recyclerView.getItemDecorationCount() == 0) {
                SpaceItemDecoration space;
                // Both decorations are cached in fields, so each spacing object is built at most
                // once.
                if(ipcMode){
                    if(defaultDecoration == null) {
                        defaultDecoration = new SpaceItemDecoration(5);
                    }
                    space = this.defaultDecoration;
                }else{
                    if (this.ipcDecoration == null) {
                        this.ipcDecoration = new SpaceItemDecoration(15);
                    }
                    space = this.ipcDecoration;
                }
                recyclerView.addItemDecoration(space);
                this.firstBind = false;
            }

        }

    }

    /**
     * Read at click time by RoomItemClickListener for grid-room child clicks.
     */
    public void setCustomOnItemClickListener(ItemClickListener itemClickListener) {
        this.customItemClickListener = itemClickListener;
    }

    /**
     * Read at click time by RoomItemClickListener for IPC child clicks.
     */
    public void setIpcOnItemClickListener(IpcClickListener ipcClickListener) {
        this.ipcClickListener = ipcClickListener;
    }

    ////////////////////////////////////////////////////////一些类/////////////////////////////////////////////////////////////
    public static final class RoomViewHolder extends CustomViewHolder {
        public RoomViewHolder(View view) {
            super(view);
        }
    }

    public static final class IpcRoomViewHolder extends CustomViewHolder {
        public IpcRoomViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The callback receives the tapped view and the DeviceBean at the clicked position.
     */
    public interface IpcClickListener {
        void setOnItemIpcClick(View view, DeviceBean item);
    }

    public interface ItemClickListener {
        void setOnItemClick(View view, DeviceBean item);
    }
}
