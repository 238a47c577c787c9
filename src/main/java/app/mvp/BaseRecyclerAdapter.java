/*
 * RecyclerView adapter base that links each CustomViewHolder back to the adapter on every bind.
 * This lets holder-level child clicks reach the adapter's OnItemChildClickListener2. Subclasses
 * that override onBindViewHolder should call super to keep that link.
 */
package app.mvp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<CustomViewHolder> {
    public OnItemChildClickListener2 itemChildClickListener;

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.setAdapter(this);
    }

    public OnItemChildClickListener2 getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener2 onItemChildClickListener) {
        this.itemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemChildClickListener2 {
        void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position);
    }
}
