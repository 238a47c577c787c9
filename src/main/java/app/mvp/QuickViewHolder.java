/*
 * Row holder for BaseListAdapter: caches the row's child views by id, sets texts, and wires child
 * clicks to the adapter's OnItemChildClickListener2 with the row position.
 */
package app.mvp;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public final class QuickViewHolder {

    public final View itemView;
    public final SparseArray<View> views = new SparseArray<>();
    public BaseListAdapter adapter;

    public QuickViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public QuickViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * Clicks on the child go to the adapter's child-click listener with this row's position; with
     * no listener set at click time, nothing happens.
     */
    public QuickViewHolder addOnClickListener(int viewId, final int position) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                    adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                }
            });
        }
        return this;
    }
}
