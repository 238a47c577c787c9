/*
 * Applies the reply to a mark or unmark request made from the video page. On success it toasts the
 * new state, switches the mark button text to the opposite action, and shows or hides the flag
 * icon. It then records the state on the video record and flips the activity's isUnmarked, so the
 * next press sends the reverse request.
 */
package app.ipc.callback;

import android.view.View;
import android.widget.TextView;

import com.ai.addxbase.IDeviceClient;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.xsense.security.R;

import app.util.ToastUtils;

public final class VideoMarkCallback implements IDeviceClient.Callback2 {

    public final PirVideoActivity activity;
    public final boolean marked;

    public VideoMarkCallback(PirVideoActivity activity, boolean marked) {
        this.activity = activity;
        this.marked = marked;
    }

    @Override
    public void onResult(IDeviceClient.ResponseStatus status, Object o) {
        PirVideoActivity activity = this.activity;
        boolean marked = this.marked;
        int zero = PirVideoActivity.ZERO;

        // Loading is hidden first, so it ends on both the success and failure paths.
        activity.onHideLoading();

        if (status.getResponseCode() == 0) {
            // Set only on success, so a failed attempt leaves this flag unchanged.
            activity.needsEventOnFinish = true;

            if (marked) {
                ToastUtils.showShortToast(activity.getString(R.string.text_marked));
                TextView markTextView = activity.markTextView;
                // markTextView can be null, in which case only the toast and the flag icon change.
                if (markTextView != null) {
                    markTextView.setText(activity.getString(R.string.text_unmarker));
                }
                activity.mItemFlagIv.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showShortToast(activity.getString(R.string.text_unmarked));
                TextView markTextView = activity.markTextView;
                if (markTextView != null) {
                    markTextView.setText(activity.getString(R.string.text_marker));
                }
                activity.mItemFlagIv.setVisibility(View.GONE);
            }

            // isUnmarked still holds the value that was sent; for example, true marks the record
            // here and then flips to false.
            activity.recordBean.setMarked(activity.isUnmarked);
            activity.isUnmarked = !activity.isUnmarked;

            return;
        }

        ToastUtils.showShortToast(activity.getString(R.string.toast_not_disturb_fail));
    }
}
