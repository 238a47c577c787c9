/*
 * Behaves the same as FeedbackImageCallback. A processed feedback image Bitmap, or a failure,
 * becomes a runnable posted to FeedbackActivity's UI thread, unless that activity is already
 * finishing.
 */
package app.setting.content;

import android.graphics.Bitmap;

import app.alarm.callback.DispatchRunnable;
import app.device.listener.DelayedActionRunnable;
import app.mvp.ResultCallback;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;

public final class FeedbackImageCallbackCopy implements ResultCallback<Bitmap> {
    public final FeedbackActivity activity;

    public FeedbackImageCallbackCopy(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // app.mvp.ResultCallback
    public void onSuccess(Bitmap bitmap) {
        FeedbackActivity feedbackActivity = this.activity;
        int i = FeedbackActivity.INITIAL_FLAG;
        if (!feedbackActivity.isFinishing()) {
            feedbackActivity.runOnUiThread(new DispatchRunnable(feedbackActivity, bitmap, 27));
        }
    }

    @Override // app.mvp.ResultCallback
    public void onFailure(String str) {
        com.google.android.gms.internal.measurement.a_2.w("处理反馈图片失败: ", str);
        FeedbackActivity feedbackActivity = this.activity;
        int i = FeedbackActivity.INITIAL_FLAG;
        // The failure string goes only to the call above. The posted runnable receives the
        // activity and nothing from the message.
        if (!feedbackActivity.isFinishing()) {
            feedbackActivity.runOnUiThread(new DelayedActionRunnable(feedbackActivity, 29));
        }
    }
}
