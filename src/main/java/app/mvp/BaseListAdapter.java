/*
 * ListView adapter base using the view-holder pattern. Each row is inflated from one layout and
 * given a QuickViewHolder stored in its tag. That holder is passed with the item and position to
 * the subclass's convert. A null list counts as empty, and setDatas swaps the list and refreshes.
 */
package app.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class BaseListAdapter<B> extends BaseAdapter {
    public int layoutId;
    /**
     * The list is held by reference. Changes made to it elsewhere need notifyDataSetChanged to
     * appear.
     */
    public List<B> datas;
    public LayoutInflater inflater;
    public Context context;
    public OnItemChildClickListener2 itemChildClickListener;

    public BaseListAdapter(@LayoutRes int layoutId,
                           Context context, List<B> list) {
        this.context = context;
        datas = list;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public B getItem(int position) {
        if (datas != null) {
            // position must lie within the list, or List.get throws.
            return datas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay with an item when the data changes.
        return position;
    }

    public void setDatas(List<B> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public abstract void convert(QuickViewHolder m, B b, int pos);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuickViewHolder mHolder;
        View v;
        // A row is inflated only when none is offered for reuse. A recycled row keeps its old view
        // state, so convert must set every value it relies on.
        if (convertView == null) {
            v = inflater.inflate(layoutId, parent, false);
            // 初始化 ViewHolder，并把视图对象植入其中
            mHolder = new QuickViewHolder(v);
            v.setTag(mHolder);
            // The adapter link is set once, when the holder is created.
            mHolder.setAdapter(this);
        } else {
            v = convertView;
            // 取出 ViewHolder
            mHolder = (QuickViewHolder) v.getTag();
        }
        convert(mHolder, getItem(position), position);
        return v;
    }

    public OnItemChildClickListener2 getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener2 onItemChildClickListener) {
        this.itemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemChildClickListener2 {
        void onItemChildClick(BaseListAdapter adapter, View view, int position);
    }
}
