/*
 * Completes a request started from the personal fragment. Both outcomes close the loading dialog.
 * On failure the returned text is shown as a short toast, and on success ScanFriendActivity is
 * opened from the fragment's context.
 */
package app.alarm.callback;

import android.content.Intent;

import com.evvera.iot.module.ipc.content.ScanFriendActivity;
import com.evvera.iot.module.main.content.MainPersonalFragment;

import app.mvp.ResultCallback;
import app.util.ToastUtils;

public final class ScanFriendCallback implements ResultCallback<String> {
    private final MainPersonalFragment fragment;

    public ScanFriendCallback(MainPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String result) {
        fragment.dismissLoadingDialog();
        ToastUtils.showShortToast(result);
    }

    @Override
    public void onSuccess(String result) {
        fragment.dismissLoadingDialog();
        fragment.startActivity(new Intent(fragment.context, ScanFriendActivity.class));
    }
}
