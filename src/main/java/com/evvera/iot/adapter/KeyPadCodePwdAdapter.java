/*
 * Lists keypad-code users in item_code_settings rows, showing each nickname and appending the user
 * level in parentheses only when the level is exactly "Owner".
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;
import com.xsense.security.R;

import java.util.List;

public class KeyPadCodePwdAdapter extends BaseQuickAdapter<QueryKeypadCodeResult.ReDataBean, BaseViewHolder> {
    public KeyPadCodePwdAdapter(List<QueryKeypadCodeResult.ReDataBean> data) {
        super(R.layout.item_code_settings, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, QueryKeypadCodeResult.ReDataBean bean) {
        String userName = bean.getNickName();
        // Calling equals on the literal keeps a null level from throwing. For example, nickname
        // "Home" with level "Owner" shows "Home  (Owner)" with two spaces.
        if ("Owner".equals(bean.getUserLevel())) {
            helper.setText(R.id.content_tv, userName + "  (" + bean.getUserLevel() + ")");
        } else {
            helper.setText(R.id.content_tv, userName);
        }
    }
}
