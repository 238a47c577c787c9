/*
 * The SDK's list adapter base: holds the item list, inflates one row layout (or one per view type,
 * see BaseMultiItemQuickAdapter), hands each row to convert, and reports row clicks, long clicks
 * and clicks on child views registered with BaseViewHolder.addOnClickListener. Views added with
 * addHeaderView / addFooterView sit in one layout before / after the rows; positions handed to the
 * listeners count the rows only.
 */
package com.ai.addxbase.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter positions run header layout, data rows, footer layout: with a header, data row i sits at
 * adapter position i + 1, and convert runs only for data rows.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final String TAG = "BaseQuickAdapter";
    /**
     * Reserved view types; a subclass's getDefItemViewType must not return them, or its rows are
     * built and bound as a header or footer.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;

    /**
     * Set from the parent in onCreateViewHolder, so null until the first holder is created.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * Never null, since null lists become a new ArrayList; a list passed in is kept, not copied,
     * so outside changes show up here without any notify.
     */
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * Created by the first addHeaderView / addFooterView; each counts as one adapter item only
     * while it has at least one child.
     */
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Binds one data row with its item; never called for the header or footer.
     */
    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing; BaseMultiItemQuickAdapter maps
        // that null to type -255.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void replaceData(@NonNull Collection<? extends T> data) {
        // Passing mData itself skips the clear, which would empty the source before addAll copied
        // it.
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        // Position of the new last row past the header: 3 items after the add, with a header,
        // notifies position 3.
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        // First new data index plus header offset: 2 old items, 3 new, header present gives 5 - 3
        // + 1 = 3, count 3.
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        // Rows after the removed one move up, so they are rebound: removing index 1 of 4 leaves 3
        // items and rebinds 2.
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    @Override
    public int getItemCount() {
        // Each outer layout is one item however many views it holds: 2 header views, 5 rows and no
        // footer give 1 + 5 + 0 = 6.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        // Only position 0 can be the header; past the rows comes the footer, e.g. a header plus 5
        // rows makes position 6 row 5, so FOOTER_VIEW.
        if (position < headers) {
            return HEADER_VIEW;
        }
        int row = position - headers;
        return row < mData.size() ? getDefItemViewType(row) : FOOTER_VIEW;
    }

    /** The view type of the row at this data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        return addHeaderView(header, index, LinearLayout.VERTICAL);
    }

    /** Adds the view to the header layout at index (-1: last); returns where it went. */
    public int addHeaderView(View header, int index, int orientation) {
        if (mHeaderLayout == null) {
            // The first view's context and the orientation given then fix the layout; later
            // orientation arguments are ignored.
            mHeaderLayout = newOuterLayout(header, orientation);
        }
        index = addToLayout(mHeaderLayout, header, index);
        // Only the first child makes the layout a new adapter item; later views go inside that
        // item and need no insert notify.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return index;
    }

    public int addFooterView(View footer) {
        return addFooterView(footer, -1);
    }

    public int addFooterView(View footer, int index) {
        return addFooterView(footer, index, LinearLayout.VERTICAL);
    }

    /** Adds the view to the footer layout at index (-1: last); returns where it went. */
    public int addFooterView(View footer, int index, int orientation) {
        if (mFooterLayout == null) {
            mFooterLayout = newOuterLayout(footer, orientation);
        }
        index = addToLayout(mFooterLayout, footer, index);
        if (mFooterLayout.getChildCount() == 1) {
            // After the header and every row: 1 header and 4 rows put it at position 5.
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return index;
    }

    private static LinearLayout newOuterLayout(View first, int orientation) {
        LinearLayout layout = new LinearLayout(first.getContext());
        layout.setOrientation(orientation);
        if (orientation == LinearLayout.VERTICAL) {
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    private static int addToLayout(LinearLayout layout, View view, int index) {
        // Any index outside 0..childCount, such as -1, appends at the end; the index returned is
        // where the view went.
        if (index < 0 || index > layout.getChildCount()) {
            index = layout.getChildCount();
        }
        layout.addView(view, index);
        return index;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            LinearLayout outer = viewType == HEADER_VIEW ? mHeaderLayout : mFooterLayout;
            // The layout may still sit in an earlier holder's view and is detached first, since a
            // view can have only one parent.
            if (outer.getParent() instanceof ViewGroup) {
                ((ViewGroup) outer.getParent()).removeView(outer);
            }
            return createBaseViewHolder(outer);
        }
        K holder = createBaseViewHolder(createItemView(parent, viewType));
        holder.setAdapter(this);
        // Listeners are attached only here, so a row listener set after holders exist reaches
        // newly created holders only.
        bindViewClickListener(holder);
        return holder;
    }

    /** The row view of a view type, inflated from its layout. */
    protected View createItemView(ViewGroup parent, int viewType) {
        return mLayoutInflater.inflate(getLayoutId(viewType), parent, false);
    }

    /** The row layout of a view type; a single-layout adapter has only mLayoutResId. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The cast holds only when K is BaseViewHolder itself; an adapter typed with a subclass
        // must override this.
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final K holder) {
        View view = holder.itemView;
        if (mOnItemClickListener != null) {
            view.setOnClickListener(v -> {
                // Read at click time so inserts and removals don't leave it stale; NO_POSITION
                // (row removed or layout pending) drops the click.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    // Reports a data index: with a header, adapter position 3 arrives as 2.
                    mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            view.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                // False when the position is invalid or the listener was cleared, so the long
                // press isn't consumed then.
                return position != RecyclerView.NO_POSITION && mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(this, v, position - getHeaderLayoutCount());
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            return;
        }
        // Turns the adapter position back into a data index, reversing the shift in
        // getItemViewType.
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // Existing handlers read the field at click time, so replacing or clearing it applies to
        // them at once.
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
