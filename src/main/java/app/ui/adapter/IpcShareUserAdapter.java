/*
 * Shows the users a device is shared with, one row per QueryIpcUserResult with nickname and email,
 * through BaseListAdapter's convert callback and the given layout.
 */
package app.ui.adapter;

import android.content.Context;

import app.mvp.BaseListAdapter;
import app.mvp.QuickViewHolder;

import com.evvera.iot.bean.result.QueryIpcUserResult;
import com.xsense.security.R;

import java.util.List;

public final class IpcShareUserAdapter extends BaseListAdapter {
    public IpcShareUserAdapter(Context context, List<QueryIpcUserResult> data) {
        super(R.layout.item_ipc_share_user, context, data);
    }

    @Override
    public final void convert(QuickViewHolder holder, Object item, int position) {
        // The cast assumes every item in the data list is a QueryIpcUserResult; any other type
        // throws ClassCastException here.
        QueryIpcUserResult queryIpcUserResult = (QueryIpcUserResult) item;
        holder.setText(R.id.user_nickname_tv, queryIpcUserResult.getNickName());
        holder.setText(R.id.user_email_tv, queryIpcUserResult.getUserEmail());
    }
}
