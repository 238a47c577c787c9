/*
 * Receives the outcome of the testIR shadow write sent by IrTestPresenterImpl. Success is only
 * logged, while an error fails the test with the error text unless the presenter is already
 * cancelled.
 */
package app.device;

import app.log.AppLog;
import app.mvp.ResultCallback;

public final class ShadowUpdateCallback implements ResultCallback<String> {
    public final IrTestPresenterImpl presenter;

            @Override
            public void onSuccess(String ignore) {
                AppLog.d("测试MQTT 更新基站motion test影子消息成功...");
            }

            @Override
            public void onFailure(String error2) {
                com.google.android.gms.internal.measurement.a_2.w("测试MQTT 更新基站motion test影子消息 error: ", error2);
                // A cancelled presenter ignores the error, so no view callback follows the
                // cancellation.
                if (presenter.isCancel()) {
                    return;
                }
                presenter.failTest(error2);
            }

    public ShadowUpdateCallback(IrTestPresenterImpl presenter1) {
        presenter = presenter1;
    }
}
