/*
 * Backs a RecyclerView list of rooms that switches between a browse mode and a sort mode with drag
 * handles and delete buttons. Every row is a RoomViewHolder built from item_room_sort, and
 * onBindViewHolder shows or hides the drag and delete views according to sortMode. Drag moves
 * arrive through the ItemTouchAdapter callbacks: onItemMove swaps entries in the shared rooms
 * list, and onItemFinish rebinds every row. Callers set the delete, drag and click listeners
 * through the setOn methods.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.bean.result.RoomBean;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;
import touch.ItemTouchAdapter;

import java.util.Collections;
import java.util.List;

public final class RoomSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {

    /**
     * This is the list object the caller passed in, so swaps made while dragging reorder it in
     * place and the caller sees the new order.
     */
    public List<RoomBean> rooms;
    /**
     * False shows the browse layout and true the sort layout; change it through setSortStatus so
     * that rows are redrawn.
     */
    public boolean sortMode;
    public DeleteListener deleteListener;
    public DragTouchListener dragTouchListener;
    public ItemClickListener itemClickListener;

    public RoomSortAdapter(List<RoomBean> rooms) {
        this.rooms = rooms;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each bind also creates new listeners that capture this position, so a row's handlers
        // refer to the position it was last bound at.
        if (sortMode) {
            ((RoomViewHolder) holder).dragView.setVisibility(View.VISIBLE);
            ((RoomViewHolder) holder).dragIcon.setBackgroundResource(R.drawable.icon_room_drag);
            ((RoomViewHolder) holder).deleteView.setVisibility(View.VISIBLE);
            ((RoomViewHolder) holder).deleteIcon.setVisibility(View.VISIBLE);
        } else {
            ((RoomViewHolder) holder).dragView.setVisibility(View.GONE);
            ((RoomViewHolder) holder).dragIcon.setBackgroundResource(R.drawable.icon_arrow_right_gray);
            ((RoomViewHolder) holder).deleteView.setVisibility(View.GONE);
            ((RoomViewHolder) holder).deleteIcon.setVisibility(View.GONE);
        }

        ((RoomViewHolder) holder).nameView.setText(rooms.get(position).getRoomName());

        ((RoomViewHolder) holder).deleteView.setOnClickListener(new AdapterClickListener(this, position, 0));

        ((RoomViewHolder) holder).sortContainer.setOnClickListener(new AdapterClickListener(this, position, 1));

        ((RoomViewHolder) holder).dragView.setOnTouchListener(new app.ui.adapter.DragTouchListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = a_2.b(parent, R.layout.item_room_sort, parent, false);
        return new RoomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return rooms == null ? 0 : rooms.size();
    }

    /**
     * Swapping data.
     *
     * @param fromPosition original position
     * @param toPosition   destination position
     */
    @Override
    public void onItemMove(final int fromPosition, int toPosition) {
        try {
            // Swaps only the two entries, e.g. rooms [A, B, C] moved from 0 to 1 become [B, A, C];
            // an index out of range throws, and the catch below only logs it.
            Collections.swap(rooms, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DeleteListener {
        void onDeleteClick(int position);
    }

    public interface DragTouchListener {
        void OnDragTouch(int position);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onItemSelected() {
    }

    @Override
    public void onItemFinish() {
        // Rebinding all rows after a drag refreshes the positions captured by each row's
        // listeners, which otherwise still hold the indices from before the drag.
        notifyItemRangeChanged(0, rooms.size());
    }

    public void setSortStatus(boolean status) {
        sortMode = status;
        // Every row must rebind, because the visibility and icons of all rows depend on sortMode.
        notifyDataSetChanged();
    }

    public static final class RoomViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View dragView;
        public ImageView dragIcon;
        public View deleteView;
        public ImageView deleteIcon;
        public RelativeLayout sortContainer;

        public RoomViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once here and reused by every later bind of this holder.
            nameView = itemView.findViewById(R.id.room_name_tv);
            dragView = itemView.findViewById(R.id.room_drag_view);
            dragIcon = itemView.findViewById(R.id.room_drag_iv);
            deleteView = itemView.findViewById(R.id.room_delete_view);
            deleteIcon = itemView.findViewById(R.id.room_delete_iv);
            sortContainer = itemView.findViewById(R.id.room_sort_contain);
        }
    }

    public RoomViewHolder getViewHolder() {
        return null;
    }

    public void setOnDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnDragTouchListener(DragTouchListener listener) {
        this.dragTouchListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


}
