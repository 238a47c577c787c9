/*
 * Lists the house's geofence automations: each row shows the automation's name and whether it is
 * on ("1") or off. Taps on a row or its switch are delivered as child clicks, which open the
 * automation or turn it on or off.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.AutomationInfoBean;
import com.xsense.security.R;

import java.util.List;

public class ModeAutomationListAdapter extends BaseQuickAdapter<AutomationInfoBean, BaseViewHolder> {
    public ModeAutomationListAdapter(List<AutomationInfoBean> data) {
        super(R.layout.item_mode_automation, data);
        addChildClickViewIds(R.id.bottom_contain_ll, R.id.swiOpenView);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutomationInfoBean item) {
        helper.setText(R.id.content_tv, item.getAutoName());
        helper.setText(R.id.state_tv, getContext().getString("1".equals(item.getEnabled()) ? R.string.enabled : R.string.disable));
        helper.<android.widget.CompoundButton>getView(R.id.swiOpenView).setChecked("1".equals(item.getEnabled()));
    }
}
