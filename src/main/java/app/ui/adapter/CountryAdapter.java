/*
 * Lists countries in a recycler with section title rows, highlighting the search text in names.
 * getItemViewType returns each bean's item type: 1 makes a title row and anything else a country
 * row. onBindViewHolder fills each kind from the same list. Callers set the search string and then
 * replace the data with setNewData, whose full refresh redraws the highlights.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.listener.PositionClickListener;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;

import com.evvera.iot.bean.result.CountryBean;
import com.xsense.security.R;

import java.util.List;

public final class CountryAdapter extends BaseRecyclerAdapter {
    public        String               searchStr;
    public        OnItemClickListener2 itemClickListener;
    public        List<CountryBean>    countries;

    public CountryAdapter(Context context, List<CountryBean> countries) {
        this.countries = countries;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows here; getItemViewType and binding read the list only when
        // this count is above zero.
        return countries != null ? countries.size() : 0;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_region_title, parent, false);
            return new CountryTitleHolder(view);
        } else {
            View view = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_region, parent, false);
            return new CountryHolder(view);
        }

    }

    /**
     * 设置新的数据
     * @param countries 要展示的数据集合
     */
    public void setNewData(List<CountryBean> countries) {
        // Replaces the reference rather than copying it, then redraws every row.
        this.countries = countries;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        if (holder instanceof CountryHolder) {
            TextView region_name_tv = holder.getView(R.id.region_name_tv);
            // With an empty search string the plain English name is shown; otherwise SpanUtil
            // marks the match in the red theme color.
            if (CheckUtils.isEmpty(searchStr)) {
                region_name_tv.setText(countries.get(position).getCountryNameEn());
            } else {
                region_name_tv.setText(SpanUtil.matchSearchText(R.color.red_theme, countries.get(position).getCountryNameEn(), searchStr));
            }
            RelativeLayout region_contain_rl = holder.getView(R.id.region_contain_rl);
            // Only country rows are clickable; the PositionClickListener gets this adapter, the
            // position and the value 1.
            region_contain_rl.setOnClickListener(new PositionClickListener(
                    CountryAdapter.this, position, 1));
        } else if (holder instanceof CountryTitleHolder) {
            TextView item_title_tv = holder.getView(R.id.item_title_tv);
            item_title_tv.setText(countries.get(position).getPrefix());
            // The section whose prefix equals the localized common-country string gets a white
            // header, and every other header is grey.
            if (ResourceUtils.getStringById(R.string.des_common_country).equals(countries.get(position).getPrefix())) {
                item_title_tv.setBackgroundResource(R.color.white);
            } else {
                item_title_tv.setBackgroundResource(R.color.bg_grey_normal);
            }
        }
    }

    /**
     * 返回所有数据
     * @return 数据集合
     */
    public List<CountryBean> getData() {
        return countries;
    }

    /**
     * 根据位置获取条目类型
     * @param position 条目位置
     * @return 条目类型
     */
    @Override
    public int getItemViewType(int position) {
        return countries.get(position).getItemType();
    }

    /**
     * 设置条目点击监听
     * @param listener 要设置的点击监听
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置搜索的字符串
     * @param searchStr 搜索的字符串
     */
    public void setSearchStr(String searchStr) {
        // Does not refresh on its own, so call setNewData or a notify method afterward for the
        // highlighting to change.
        this.searchStr = searchStr;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public static final class CountryHolder extends CustomViewHolder {
        public CountryHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class CountryTitleHolder extends CustomViewHolder {
        public CountryTitleHolder(View itemView) {
            super(itemView);
        }
    }
}
