/*
 * Lists saved logins by user id through BaseListAdapter, and registers a click on each row's close
 * view together with that row's position.
 */
package app.ui.adapter;

import android.content.Context;

import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;

import com.evvera.iot.bean.common.UserLoginBean;
import com.xsense.security.R;

import java.util.List;

public final class UserListAdapter extends BaseListAdapter {
    public UserListAdapter(Context context, List<UserLoginBean> data) {
        super(R.layout.item_user_list, context, data);
    }

    @Override
    public final void convert(QuickViewHolder holder, Object item, int position) {
        // Every item must be a UserLoginBean, or this cast fails.
        UserLoginBean bean = (UserLoginBean) item;
        //账户名称
        holder.setText(R.id.user_id_tv, bean.getUserId());
        holder.addOnClickListener(R.id.close_view, position);
    }
}
