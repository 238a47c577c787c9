/*
 * Handles item taps in lists on four different screens with one listener type; the action id fixed
 * at construction tells which screen the host is and what a tap does. A tap can offer to delete a
 * camera share, fill the login email from a saved account, choose a room, or open a shared user
 * for editing.
 */
package app.ipc.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.dialog.Bottom2ActionIconDialog;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;
import com.evvera.iot.module.login.content.LoginActivity;
import com.evvera.iot.module.setting.device.content.SmokeCreateActivity;
import com.evvera.iot.module.setting.user.content.UserEditActivity;
import com.evvera.iot.module.setting.user.content.UserManageActivity;
import com.xsense.security.R;

import java.io.Serializable;

import app.util.CheckUtils;

/**
 * @Description 列表项点击交互
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    private final BaseActivity host;
    /**
     * Must agree with the host's type: 0 needs IpcUserManageActivity, 1 LoginActivity, 2
     * SmokeCreateActivity and any other value UserManageActivity, or the cast in onItemClick
     * throws ClassCastException.
     */
    private final int actionId;

    public ListItemClickListener(BaseActivity activity, int actionId) {
        this.actionId = actionId;
        this.host = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        UserShareItem item;
        switch (this.actionId) {
            case 0:
                IpcUserManageActivity activity = (IpcUserManageActivity) this.host;
                // With an empty users list the tap does nothing; otherwise a bottom dialog asks to
                // delete the share, and its action listener is built with the activity, the tapped
                // position and 2.
                if (!CheckUtils.isEmpty(activity.users)) {
                    new Bottom2ActionIconDialog(activity.activity)
                            .setTipTitleText(activity.getString(R.string.text_delete_share))
                            .setTipContentText(activity.getString(R.string.text_delete_share_introduction))
                            .setAction1Text(activity.getString(R.string.text_delete_share))
                            .setOnAction1ClickListener(new androidx.media3.common.o_2(activity, position, 2)).show();
                    return;
                }
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.host;
                loginActivity.mLoginEmailEt.setText(loginActivity.userList.get(position).getUserId());
                EditText mLoginEmailEt = loginActivity.mLoginEmailEt;
                // Both cursors move to the end of their text, so typing continues after the filled
                // email and any existing password.
                mLoginEmailEt.setSelection(mLoginEmailEt.getText().length());
                EditText mLoginPasswordEt = loginActivity.mLoginPasswordEt;
                mLoginPasswordEt.setSelection(mLoginPasswordEt.getText().length());
                loginActivity.dropdownOpen = false;
                // 8 and 0 are View.GONE and View.VISIBLE: the saved-user list is hidden and the
                // login form shown again, matching dropdownOpen set to false.
                loginActivity.mUserListView.setVisibility(View.GONE);
                loginActivity.mLoginContain.setVisibility(View.VISIBLE);
                return;
            case 2:
                SmokeCreateActivity smokeCreateActivity = (SmokeCreateActivity) host;
                // The popup closes on every pick; the room id and name change only when a
                // different room is chosen, so picking the current room does nothing else.
                smokeCreateActivity.roomPopupWindow.dismiss();
                if (!TextUtils.equals(smokeCreateActivity.roomId, ((RoomBean) smokeCreateActivity.rooms.get(position)).getRoomId())) {
                    smokeCreateActivity.roomId = ((RoomBean) smokeCreateActivity.rooms.get(position)).getRoomId();
                    smokeCreateActivity.mRoomNameTv.setText(((RoomBean) smokeCreateActivity.rooms.get(position)).getRoomName());
                    return;
                }
                return;
            default:
                UserManageActivity userManageActivity = (UserManageActivity) host;
                item = userManageActivity.sharedUsers.get(position);
                if (item != null) {
                    Intent intent = new Intent(userManageActivity.activity, UserEditActivity.class);
                    intent.putExtra("house_id", userManageActivity.house.getHouseId());
                    intent.putExtra("user_share_item", item);
                    // The station list goes through the Serializable overload, so its runtime type
                    // must implement Serializable; the edit screen is started for a result with
                    // request code 58.
                    intent.putExtra("station_list", (Serializable) userManageActivity.stations);
                    userManageActivity.startActivityForResult(intent, 58);
                    return;
                }
                return;
        }
    }
}
