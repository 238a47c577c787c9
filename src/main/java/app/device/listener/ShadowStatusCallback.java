/*
 * Outcome handler for shadow updates where success needs no action; a failure message is passed to
 * a_2.w.
 */
package app.device.listener;

import app.mvp.ResultCallback;

import com.google.android.gms.internal.measurement.a_2;

public final class ShadowStatusCallback implements ResultCallback<String> {
    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFailure(String message) {
        a_2.w("修改影子状态失败: ", message);
    }
}
