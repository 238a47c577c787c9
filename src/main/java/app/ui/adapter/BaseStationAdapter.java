/*
 * Lists base stations by showing each BaseStationBean's station name in the item_simple_text
 * layout. BaseListAdapter invokes convert for every row.
 */
package app.ui.adapter;

import android.content.Context;

import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;

import com.evvera.iot.bean.result.BaseStationBean;
import com.xsense.security.R;

import java.util.List;

public final class BaseStationAdapter extends BaseListAdapter {

    public BaseStationAdapter(Context mContext, List<BaseStationBean> mDatas) {
        super(R.layout.item_simple_text, mContext, mDatas);
    }

    @Override
    public final void convert(QuickViewHolder holder, Object item, int position) {
        BaseStationBean stationBean = (BaseStationBean) item;
        // Only the name is bound; the row attaches no click handling.
        holder.setText(R.id.simple_text, stationBean.getStationName());
    }
}
