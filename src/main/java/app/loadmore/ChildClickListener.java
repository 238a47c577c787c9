/*
 * Click listener bound to one holder and adapter position. On a click it either records the
 * clicked view's id on the holder or hands the click to the adapter's item-child listener,
 * depending on mode.
 */
package app.loadmore;

import android.view.View;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;

public final class ChildClickListener implements View.OnClickListener {

    // 0: register the click on the holder, otherwise forward it to the adapter's child click listener
    public final int mode;
    public final int position;
    public final CustomViewHolder holder;

    public ChildClickListener(CustomViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                holder.addOnClickListener(v.getId(), position);
                break;

            default:
                BaseRecyclerAdapter adapter = holder.adapter;
                // Both checks are needed: with no adapter or no listener set, the click is dropped
                // silently.
                if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                    holder.adapter.getOnItemChildClickListener().onItemChildClick(holder.adapter, v, position);
                }
                break;
        }
    }
}
