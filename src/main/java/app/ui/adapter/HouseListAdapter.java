/*
 * Renders a list of houses, each with a name and a settings image, and reports clicks to a
 * HouseItemActionListener through ItemClickListener. convert first styles the row as either an
 * "add" entry or a normal house. It then appends a shared label for shared houses, and finally
 * attaches fresh click listeners for the current position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.house.HouseRepository;
import app.callback.HouseItemActionListener;
import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;
import app.rtc.signal.MessageUtils;
import app.util.ResourceUtils;

import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import java.util.List;

public final class HouseListAdapter extends BaseListAdapter {

    /**
     * Read by ItemClickListener when a click happens, not when the listener object is built.
     */
    public HouseItemActionListener listener;
    public Context context3;
    public HouseListAdapter(Context mContext, List<HouseBean> mDatas, HouseItemActionListener listener) {
        super(R.layout.item_house_select, mContext, mDatas);
        this.context3 = mContext;
        this.listener = listener;
    }

    @Override
    public final void convert(QuickViewHolder holder, Object item, int position) {
        HouseBean houseBean = (HouseBean)item;
        TextView simpleText = (TextView) holder.getView(R.id.simple_text);
        ImageView setImg = (ImageView) holder.getView(R.id.house_setting_img);
        // The add entry hides the settings image and shows red text with the menu_add drawable on
        // its left. The else branch resets the image, colour and drawable, so both kinds of row
        // set all three every time.
        if (houseBean.isAddItem()) {
            setImg.setVisibility(View.GONE);
            MessageUtils.setTextColorRes(context3, R.color.red_theme, simpleText);
            Drawable drawableTop = ResourcesCompat.getDrawable(context3.getResources(), R.drawable.menu_add, null);
            if (drawableTop != null) {
                // setCompoundDrawables draws with the bounds as given, so they are set to the
                // drawable's minimum size first; without them the icon would have empty bounds.
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                simpleText.setCompoundDrawablePadding(ResourceUtils.dip2px(10.0F));
                simpleText.setCompoundDrawables(drawableTop, null, null, null);
            }
        }else {
            setImg.setVisibility(View.VISIBLE);
            MessageUtils.setTextColorRes(context3, R.color.text_black, simpleText);
            simpleText.setCompoundDrawables(null, null, null, null);
        }
        // This runs after the add-item branch and can hide the settings image again. For a shared
        // house, the text becomes the name, a space and the text_shared string.
        if (HouseRepository.isShareHouse(houseBean.getHouseOrigin())){
            simpleText.setText(houseBean.getHouseName().concat(" "+context3.getString(R.string.text_shared)));
            setImg.setVisibility(View.GONE);
        }else {
            simpleText.setText(houseBean.getHouseName());
        }
        // New listeners are built on every bind so they capture the current position. Type 0 on
        // the name maps to onItemClick, and type 1 on the settings image maps to
        // onItemDeleteClick.
        simpleText.setOnClickListener(new ItemClickListener(this,position,0));
        setImg.setOnClickListener(new ItemClickListener(this,position,1));
    }

}
