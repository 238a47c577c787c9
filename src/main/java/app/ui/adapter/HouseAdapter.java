/*
 * Renders each HouseBean in the item_house layout as its name plus an arrow icon. BaseListAdapter
 * calls convert for each row, and both branches set the text colour and the arrow visibility.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.house.HouseRepository;
import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;
import app.rtc.signal.MessageUtils;

import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import java.util.List;

public final class HouseAdapter extends BaseListAdapter {
    public HouseAdapter(Context mContext, List<HouseBean> mDatas) {
        super(R.layout.item_house, mContext, mDatas);
    }

    @Override
    public final void convert(QuickViewHolder holder, Object item, int position) {
        HouseBean houseBean = (HouseBean) item;
        TextView text = (TextView) holder.getView(R.id.house_name_tv);
        ImageView img = (ImageView) holder.getView(R.id.arrow_iv);
        text.setText(houseBean.getHouseName());
        // A house whose id is the literal "NoHouseId" is drawn in theme red with no arrow, and the
        // shared-house check is skipped for it.
        if ("NoHouseId".equals(houseBean.getHouseId())) {
            text.setTextColor(context.getResources().getColor(R.color.red_theme));
            img.setVisibility(View.GONE);
        }else {
            // Shared houses hide the arrow; all other houses show it. In both cases the name uses
            // the normal black text colour.
            if (HouseRepository.isShareHouse(houseBean.getHouseOrigin())){
                img.setVisibility(View.GONE);
            }else {
                img.setVisibility(View.VISIBLE);
            }
            MessageUtils.setTextColorRes(context, R.color.text_black, text);
        }
    }
}
