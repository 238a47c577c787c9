/*
 * Completes a request from the personal fragment. Both outcomes close the loading dialog and clear
 * the shared AppState.sdkInitializing flag, so the flag does not stay set after a reply. A
 * failure shows nothing, and a success opens ScanFriendActivity.
 */
package app.alarm.callback;

import android.content.Intent;

import com.evvera.iot.module.ipc.content.ScanFriendActivity;
import com.evvera.iot.module.main.content.MainPersonalFragment;

import app.mvp.ResultCallback;
import app.util.AppState;

public final class ScanFriendFlagCallback implements ResultCallback<String> {
    private final MainPersonalFragment fragment;

    public ScanFriendFlagCallback(MainPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String result) {
        fragment.dismissLoadingDialog();
        AppState.sdkInitializing = false;
    }

    @Override
    public void onSuccess(String result) {
        fragment.dismissLoadingDialog();
        AppState.sdkInitializing = false;
        fragment.startActivity(new Intent(fragment.context, ScanFriendActivity.class));
    }
}
