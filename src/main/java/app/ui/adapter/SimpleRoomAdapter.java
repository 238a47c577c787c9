/*
 * Shows each RoomBean as a single text row in item_simple_text, writing the room name through
 * BaseListAdapter's convert hook; items must be RoomBean or the cast throws.
 */
package app.ui.adapter;

import android.content.Context;

import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;

import com.evvera.iot.bean.result.RoomBean;
import com.xsense.security.R;

import java.util.List;

public final class SimpleRoomAdapter extends BaseListAdapter {

    public SimpleRoomAdapter(Context context, List<RoomBean> data) {
        super(R.layout.item_simple_text, context, data);
    }

    @Override
    public final void convert(QuickViewHolder helper, Object item, int position) {
        RoomBean room = (RoomBean) item;
        helper.setText(R.id.simple_text, room.getRoomName());
    }
}
