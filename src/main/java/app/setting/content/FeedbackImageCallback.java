/*
 * Receives the outcome of processing a feedback image and moves it onto FeedbackActivity's UI
 * thread. A produced Bitmap is handed over inside a DispatchRunnable, and a failure triggers a
 * DelayedActionRunnable. Both are dropped when the activity is already finishing.
 */
package app.setting.content;

import android.graphics.Bitmap;

import app.alarm.callback.DispatchRunnable;
import app.device.listener.DelayedActionRunnable;
import app.mvp.ResultCallback;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;

public final class FeedbackImageCallback implements ResultCallback<Bitmap> {
    public final FeedbackActivity activity;

    public FeedbackImageCallback(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // app.mvp.ResultCallback
    public void onSuccess(Bitmap bitmap) {
        FeedbackActivity feedbackActivity = this.activity;
        int i = FeedbackActivity.INITIAL_FLAG;
        // Skipping a finishing activity avoids work on a screen that is being torn down.
        // runOnUiThread lets the result arrive on any thread.
        if (!feedbackActivity.isFinishing()) {
            feedbackActivity.runOnUiThread(new DispatchRunnable(feedbackActivity, bitmap, 27));
        }
    }

    @Override // app.mvp.ResultCallback
    public void onFailure(String str) {
        com.google.android.gms.internal.measurement.a_2.w("处理反馈图片失败: ", str);
        FeedbackActivity feedbackActivity = this.activity;
        int i = FeedbackActivity.INITIAL_FLAG;
        if (!feedbackActivity.isFinishing()) {
            feedbackActivity.runOnUiThread(new DelayedActionRunnable(feedbackActivity, 29));
        }
    }
}
