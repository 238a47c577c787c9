/*
 * Shows each invited user's nickname and email in the item_share_user layout. It shows an
 * invitation status line only while the invite is not accepted.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;

import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.type.UserInviteStatus;
import com.xsense.security.R;

import java.util.List;

public final class UserShareAdapter extends BaseListAdapter {

    public UserShareAdapter(Context mContext, List<UserShareItem> mDatas) {
        super(R.layout.item_share_user, mContext, mDatas);
    }

    @Override
    public final void convert(QuickViewHolder helper, Object item, int position) {
        UserShareItem shareItem = (UserShareItem)item;
        helper.setText(R.id.user_nickname_tv, shareItem.getNickName());
        helper.setText(R.id.user_email_tv, shareItem.getUserEmail());
        TextView textView = (TextView) helper.getView(R.id.status_tv);
        // An isAccept value of "1" hides the status view. Any other value, including null, shows
        // the text that UserInviteStatus maps it to.
        if ("1".equals(shareItem.getIsAccept())) {
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(UserInviteStatus.getInviteStatusText(shareItem.getIsAccept()));
        }
    }
}
