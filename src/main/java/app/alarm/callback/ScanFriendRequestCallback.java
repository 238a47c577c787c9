/*
 * Closes the fragment's loading dialog when a request returns. Only on success does it open
 * ScanFriendActivity from the fragment's context; on failure the text is dropped, with no toast
 * and no flag change.
 */
package app.alarm.callback;

import android.content.Intent;

import com.evvera.iot.module.ipc.content.ScanFriendActivity;
import com.evvera.iot.module.main.content.MainPersonalFragment;

import app.mvp.ResultCallback;

public final class ScanFriendRequestCallback implements ResultCallback<String> {
    private final MainPersonalFragment fragment;

    public ScanFriendRequestCallback(MainPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.dismissLoadingDialog();
        fragment.startActivity(new Intent(fragment.context, ScanFriendActivity.class));
    }

    @Override
    public void onFailure(String result) {
        fragment.dismissLoadingDialog();
    }
}
