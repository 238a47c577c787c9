/*
 * Deletes a user's share of a camera in two steps through the device client, using this one
 * callback class for both steps. With action 0 it reads a shared-device list and picks the entry
 * whose serial number equals the activity's ipcSn and whose user name contains the target user's
 * id. It then asks for that share to be deleted and passes a new instance of itself with action 1.
 * Any non-zero action handles the reply to that delete: on success it removes the user from the
 * activity's users list and refreshes the list. Each error path hides the loading indicator and
 * shows the failure toast.
 */
package app.ipc.callback;

import android.text.TextUtils;

import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.IDeviceClient;
import com.evvera.iot.bean.result.QueryIpcUserResult;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;
import com.xsense.security.R;

import app.cache2.DeviceClientImpl;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public final class UserDeleteCallback implements IDeviceClient.Callback2 {

    /**
     * 0 selects the list-lookup step and every other value selects the delete-reply step; the only
     * other value this class passes is 1.
     */
    public final int actionType;
    public final QueryIpcUserResult userResult;
    public final IpcUserManageActivity activity;

    public UserDeleteCallback(IpcUserManageActivity activity, QueryIpcUserResult result, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.userResult = result;
    }

    @Override
    public void onResult(IDeviceClient.ResponseStatus status, Object o) {
        switch (actionType) {
            case 0:
                IpcUserManageActivity activity = this.activity;
                QueryIpcUserResult result = this.userResult;
                // The cast expects action 0 to be paired only with a call whose reply is a
                // SharedStatueData; a reply of any other type throws ClassCastException.
                SharedStatueResponse.SharedStatueData data = (SharedStatueResponse.SharedStatueData) o;

                int initialZero = IpcUserManageActivity.initialZero;

                if (status.getResponseCode() == 0) {
                    // A success code with no data or an empty list is still handled as a failure.
                    if (data == null || CheckUtils.isEmpty(data.getList())) {
                        activity.onHideLoading();
                        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                        return;
                    }
                    // Only the first matching entry is deleted because break ends the scan, and
                    // the id sent is that entry's own user id, not the id from result.
                    boolean matched = false;
                    for (int i = 0; i < data.getList().size(); i++) {
                        if (TextUtils.equals(activity.ipcSn, data.getList().get(i).getSerialNumber()) &&
                                data.getList().get(i).getUserName().contains(result.getUserId())) {
                            DeviceClientImpl.getInstance().deleteSharedDevice(
                                    activity.ipcSn, data.getList().get(i).getUserId(),
                                    new UserDeleteCallback(activity, result, 1));
                            matched = true;
                            break;
                        }
                    }
                    // Reached whether or not a match was found; with no match, loading ends
                    // and the failure toast is shown.
                    activity.onHideLoading();
                    if (!matched) {
                        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                    }
                    return;
                }

                activity.onHideLoading();
                ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                break;
            default:
                activity = this.activity;
                result = this.userResult;
                BaseResponse response = (BaseResponse) o;

                initialZero = IpcUserManageActivity.initialZero;

                activity.onHideLoading();

                if (status.getResponseCode() == 0) {
                    // remove matches by equals against the same QueryIpcUserResult that was
                    // carried over from step 0.
                    activity.users.remove(result);
                    activity.updateList();

                    ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.tip_pwd_pwd_del_success));
                    return;
                }

                ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                break;
        }
    }
}
