/*
 * Shows a list of device groups, one row per map in roomGroups, where each map links a key to a
 * list of DeviceBean, and gives each row its own nested RecyclerView. getItemViewType takes the
 * item type of the first non-empty group. Type 2 gets an IPC row and any other type gets a room
 * grid row. Binding first sets the row title through updateRoomTitle. Room rows then get a fresh
 * two-column grid adapter, while IPC rows reuse a vertical list adapter cached by room id. Child
 * clicks from either kind go to customClickListener.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLog;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.util.AppState;
import app.util.CheckUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.view.SpaceItemDecoration;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 将房间、通道分组后的设备给适配器
 */
public final class RoomDeviceAdapter2 extends BaseRecyclerAdapter {

    public final Context context;
    //当前适配器的数据引用
    public List<Map<String, List<DeviceBean>>> roomGroups;
    //是否是ipc模式
    public boolean ipcMode;

    /**
     * Keeps the caller's list object itself, so a later setList with a different list clears and
     * refills this same object.
     */
    public RoomDeviceAdapter2(Context context, List<Map<String, List<DeviceBean>>> roomGroups, boolean ipcMode) {
        this.roomGroups = roomGroups;
        this.context = context;
        this.ipcMode = ipcMode;
    }

    /**
     * 更新房间标题
     *
     * @param ipc 是否是ipc
     */
    public final void updateRoomTitle(CustomViewHolder holder, int position, boolean ipc) {
        // When ipcMode is false the title is always hidden, whatever the ipc argument says.
        if (ipcMode) {
            //ipc 外层无标题，内层有标题
            if (holder.getLayoutPosition() == 0) {
                // The first row on screen never shows a title and skips the group scan below.
                holder.setGone(R.id.tvTitle, true);
                return;
            } else {
                holder.setGone(R.id.tvTitle, false);
            }
            List<DeviceBean> datas = new ArrayList<>();
            String roomId = "";
            // Keys are read in the map's iteration order, and an empty key ends the scan, so keys
            // after it are ignored.
            for (String s : roomGroups.get(position).keySet()) {
                //键为空时停止
                if (CheckUtils.isEmpty(s)) {
                    break;
                }
                List<DeviceBean> device = roomGroups.get(position).get(s);
                if (device != null) {
                    // datas keeps growing across keys, so datas.get(0) is always the first device
                    // of the first non-empty group seen so far.
                    datas.addAll(device);
                }
                //房间标题
                if (!CheckUtils.isEmpty(datas)) {
                    holder.setText(R.id.tvTitle, datas.get(0).getRoomName());
                    roomId = datas.get(0).getRoomId();
                }
                boolean showTitle = false;
                // count is rebuilt for every key. A row counts at most once, because of the break
                // after its first matching group, and it counts only when that group's first
                // device has this roomId and its room name is not text_room_no.
                int count = 0;
                for (int i = 0; i < roomGroups.size(); i++) {
                    for (String key : roomGroups.get(i).keySet()) {
                        List<DeviceBean> deviceBeans = roomGroups.get(i).get(key);
                        if (CheckUtils.isEmpty(deviceBeans)) {
                            continue;
                        }
                        //统计属于同一房间的分组数
                        if (TextUtils.equals(deviceBeans.get(0).getRoomId(), (roomId))
                                && !TextUtils.equals(context.getString(R.string.text_room_no), deviceBeans.get(0).getRoomName())) {
                            count++;
                            if (count > 1) {
                                // For example, if rows 0 and 3 both start with a group in the same
                                // room, count reaches 2 and showTitle becomes true.
                                showTitle = true;
                            }
                            break;
                        }
                    }
                }
                //同一房间有多个分组且不是ipc时隐藏标题
                if (showTitle && !ipc) {
                    holder.setGone(R.id.tvTitle, true);
                    // With a repeated room in a non-IPC call, the title stays hidden and this
                    // key's room name is not written.
                    continue;
                } else {
                    holder.setGone(R.id.tvTitle, false);
                }
                //房间标题
                if (CheckUtils.isNotEmpty(device)) {
                    // Writes this key's own group room name over the name taken from datas.get(0).
                    holder.setText(R.id.tvTitle, device.get(0).getRoomName());
                }
            }
        } else {//非ipc
            holder.setGone(R.id.tvTitle, true);
        }
    }

    //子列表显示模式
    public int childViewMode = 1;

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return roomGroups != null ? roomGroups.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0 when the row has no non-empty group or hits an empty key first. For example,
        // keys holding [] and then [device of type 2] give 2.
        int itemType = 0;
        for (String s : roomGroups.get(position).keySet()) {
            //键为空时停止
            if (CheckUtils.isEmpty(s)) {
                break;
            }
            List<DeviceBean> datas = roomGroups.get(position).get(s);

            if (!CheckUtils.isEmpty(datas)) {
                itemType = datas.get(0).getItemType();
                break;
            }
        }
        return itemType;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type of 2 maps to IpcViewHolder with item_double_room_ipc, and every other type
        // maps to RoomViewHolder with item_double_room. onBindViewHolder tells the two apart with
        // instanceof.
        CustomViewHolder holder;
        //是否为ipc
        if (viewType == 2) {
            View inflate = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_double_room_ipc, parent, false);
            holder = new IpcViewHolder(inflate);
        } else {
            View inflate = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_double_room, parent, false);
            holder = new RoomViewHolder(inflate);
        }
        return holder;
    }

    /**
     * The first call adopts the given list reference. Later calls keep the held list object and
     * replace its contents.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<Map<String, List<DeviceBean>>> roomGroups) {
        if (this.roomGroups == null) {
            //记录引用
            this.roomGroups = roomGroups;
        } else if (this.roomGroups != roomGroups) {
            // A different list clears the held object, which is the list first passed in by the
            // caller, before copying the new entries into it.
            this.roomGroups.clear();
            if (CheckUtils.isNotEmpty(roomGroups)) {
                this.roomGroups.addAll(roomGroups);
            }
        } else {//同一个集合，先复制再填充
            if (CheckUtils.isNotEmpty(roomGroups)) {
                // When the same list is passed again, it is copied first, because clearing it
                // would otherwise empty the source before addAll.
                List<Map<String, List<DeviceBean>>> copy = new ArrayList<>(roomGroups);
                this.roomGroups.clear();
                this.roomGroups.addAll(copy);
            } else {
                this.roomGroups.clear();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof RoomViewHolder) {//绑定普通数据
            //更改房间标题
            updateRoomTitle(holder, position, false);

            // Gathers the devices of every group up to the first empty key into one list for the
            // two-column grid.
            List<DeviceBean> datas = new ArrayList<>();
            for (String s : roomGroups.get(position).keySet()) {
                //键为空时停止
                if (CheckUtils.isEmpty(s)) {
                    break;
                }
                List<DeviceBean> device = roomGroups.get(position).get(s);
                if (device != null) {
                    datas.addAll(device);
                }
                //房间标题
                if (!CheckUtils.isEmpty(datas)) {
                    holder.setText(R.id.tvTitle, datas.get(0).getRoomName());
                }
            }
            RecyclerView childRecycleView = holder.getView(R.id.childRecycleView);
            // A new grid adapter is built on every bind, so childViewMode has to be set before
            // binding for it to apply to rows.
            DoubleRoomAdapter adapter = new DoubleRoomAdapter(datas);
            //设置显示模式
            adapter.displayMode = childViewMode;
            childRecycleView.setLayoutManager(new GridLayoutManager(context, 2));

            // The clicked view and the child item at its position are passed on, and
            // nothing happens when no listener is set.
            adapter.setOnItemChildClickListener((a, v, p) -> {//调用父类的条目点击
                if (customClickListener != null) {
                    customClickListener.setOnItemClick(v, (DeviceBean) a.getItem(p));
                }
            });

            childRecycleView.setAdapter(adapter);
            AppState.isCTForm();
        } else if (holder instanceof IpcViewHolder) {//绑定ipc数据
            //更改房间标题
            updateRoomTitle(holder, position, true);

            List<DeviceBean> datas = null;
            // Empty keys are skipped, and datas ends up holding the group of the last key visited.
            for (String s : roomGroups.get(position).keySet()) {
                //键为空时跳过
                if (CheckUtils.isEmpty(s) && !TextUtils.equals(s, "IPC01")) {
                    continue;
                }
                datas = roomGroups.get(position).get(s);
            }
            if (datas == null) {
                datas = new ArrayList<>();
            }

            RecyclerView childRecycleView = holder.getView(R.id.childRecycleView);
            //从缓存中找是否有对应房间列表的适配器
            IpcDeviceAdapter childAdapter = CheckUtils.isNotEmpty(datas) ? (IpcDeviceAdapter) childAdapterCache.get(datas.get(0).getRoomId()) : null;
            if (childAdapter == null) {
                childAdapter = new IpcDeviceAdapter(datas);
                // Click forwarding is set only when a new child adapter is created.
                childRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                childAdapter.setOnItemChildClickListener((a, v, p) -> {//调用父类的条目点击
                    if (customClickListener != null) {
                        customClickListener.setOnItemClick(v, ((IpcDeviceAdapter) a).devices.get(p));
                    }
                });
                //缓存适配器
                if (CheckUtils.isNotEmpty(datas)) {
                    AppLog.d("IPC TIP: adapter: put " + childAdapter);
                    childAdapterCache.put(datas.get(0).getRoomId(), childAdapter);
                }
                childRecycleView.setAdapter(childAdapter);
            } else {//更新数据
                AppLog.d("IPC TIP: adapter:" + childAdapter);
                // A cached adapter gets the current room's devices through its own setList.
                childAdapter.setList(datas);
                if (childRecycleView.getAdapter() != childAdapter) {
                    if (childRecycleView.getLayoutManager() == null) {
                        childRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    }
                    childRecycleView.setAdapter(childAdapter);
                }
            }
            //间距装饰
            if (childRecycleView.getItemDecorationCount() == 0) {
                // Decoration is added once to each IPC child list. ipcMode picks a spacing of 5
                // over 15, and each decoration object is created lazily and then shared.
                if (ipcMode) {
                    if (compactDecoration == null) {
                        compactDecoration = new SpaceItemDecoration(5);
                    }
                    childRecycleView.addItemDecoration(compactDecoration);
                } else {
                    if (wideDecoration == null) {
                        wideDecoration = new SpaceItemDecoration(15);
                    }
                    childRecycleView.addItemDecoration(wideDecoration);
                }
                //防止重复添加
                needsDecoration = false;
            }

        }
    }

    //内部子View点击
    public interface OnItemClickListener2 {

        /**
         * Receives the DeviceBean behind a clicked child item in either kind of row.
         */
        void setOnItemClick(View view, DeviceBean deviceBean);

    }

    //  ipc点击事件
    public interface OnItemIpcClickListener {

        void setOnItemIpcClick(View view, DeviceBean deviceBean);

    }

    //条目点击回调
    public OnItemClickListener2 customClickListener;

    public void setCustomOnItemClickListener(OnItemClickListener2 listener2) {
        this.customClickListener = listener2;
    }

    //ipc点击回调
    public OnItemIpcClickListener ipcClickListener;

    public void setIpcOnItemClickListener(OnItemIpcClickListener listener2) {
        this.ipcClickListener = listener2;
    }

    //  子类缓存
    public final HashMap childAdapterCache = new HashMap();
    //条目装饰
    public SpaceItemDecoration wideDecoration;
    public SpaceItemDecoration compactDecoration;
    /**
     * Becomes false after the first IPC row is decorated and is never set back to true in this
     * class.
     */
    public boolean needsDecoration = true;

    /**
     * Marker holder for IPC rows. It carries no fields and only lets binding choose the IPC path.
     */
    public static final class IpcViewHolder extends CustomViewHolder {
        public IpcViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker holder for room grid rows, chosen for every view type except 2.
     */
    public static final class RoomViewHolder extends CustomViewHolder {
        public RoomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
