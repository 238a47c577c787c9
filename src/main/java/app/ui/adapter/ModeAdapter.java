/*
 * Binds ModeItem entries into item_security_mode rows: the name goes into the text view, and the
 * arrow is hidden for the mode whose type is "Disarmed".
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;
import com.evvera.iot.bean.item.ModeItem;
import com.xsense.security.R;

import java.util.List;

public final class ModeAdapter extends BaseListAdapter {
    public ModeAdapter(Context context, List<ModeItem> list) {
        super(R.layout.item_security_mode, context, list);
    }

    @Override
    public final void convert(QuickViewHolder holder, Object data, int position) {
        ModeItem item = (ModeItem) data;
        TextView modeTv = (TextView) holder.getView(R.id.mode_name_tv);
        ImageView modeImage = (ImageView) holder.getView(R.id.mode_arrow_iv);
        modeTv.setText(item.getName());
        // INVISIBLE keeps the arrow's space so the row layout does not shift. The else branch
        // restores VISIBLE because rows are reused.
        if ("Disarmed".equals(item.getType())) {
            modeImage.setVisibility(View.INVISIBLE);
        } else {
            modeImage.setVisibility(View.VISIBLE);
        }
    }

}
