/*
 * Lists FAQBean titles as rows. The whole row container is a child-click target, so taps reach the
 * adapter's child click listener along with the row's position.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.FAQBean;
import com.xsense.security.R;

import java.util.List;

public class FAQAdapter extends BaseQuickAdapter<FAQBean, BaseViewHolder> {
    public FAQAdapter(List<FAQBean> data) {
        super(R.layout.item_faq, data);
        addChildClickViewIds(R.id.item_faq_rl);
    }

    @Override protected void convert(BaseViewHolder helper, FAQBean item) {
        helper.setText(R.id.name_tv, item.getFaqTitle());
    }
}
