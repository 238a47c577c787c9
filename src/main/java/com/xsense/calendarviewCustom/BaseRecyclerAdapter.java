/*
 * Base of the calendar's list adapters: keeps the items, creates holders through
 * onCreateItemHolder, binds each through onBindItem and reports taps on a whole item.
 */
package com.xsense.calendarviewCustom;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its items in its own list and shows them in a RecyclerView. Subclasses build holders in
 * onCreateItemHolder and fill them in onBindItem, while this class gives each new holder a click
 * listener. The list changes only through addItem and clear, and each one sends the matching
 * change notification.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract RecyclerView.ViewHolder onCreateItemHolder();

    public abstract void onBindItem(RecyclerView.ViewHolder holder, Object data);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Neither viewType nor parent is passed on, so a subclass builds a single kind of holder.
        final RecyclerView.ViewHolder holder = onCreateItemHolder();
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than kept from creation, because a recycled
            // holder moves between items; taps that come while a layout change is pending give
            // NO_POSITION and are ignored.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // holder.getItemId() is RecyclerView.NO_ID unless stable ids are enabled.
                onItemClickListener.onItemClick(position, holder.getItemId());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        // A position out of range gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }
}
