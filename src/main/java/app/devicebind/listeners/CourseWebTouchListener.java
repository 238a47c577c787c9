/*
 * Tracks vertical drags on the course WebView and reveals the bind button once the page has been
 * scrolled far enough upward. A press stores its y position on the activity, and each release adds
 * the upward distance to a running total. When that total passes 50, the tobind view is shown and
 * wired to ChooseWifiRedirectListener.
 */
package app.devicebind.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.BindDeviceCourseActivity;
import com.ai.addxbind.devicebind.ui.ChooseWifiRedirectListener;

public final class CourseWebTouchListener implements View.OnTouchListener {
    public final BindDeviceCourseActivity activity;
    public CourseWebTouchListener(BindDeviceCourseActivity activity) {
        this.activity=activity;
    }
    @Override public final boolean onTouch(View v, MotionEvent event) {
        // Moves between ACTION_DOWN and ACTION_UP are not counted. For example, down at 400 and up
        // at 340 adds 60, which passes 50, while a drag from 340 down to 400 subtracts 60.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.scrollOffsetY =event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Accumulate the upward scroll distance, never below zero
            float delta = this.activity.scrollOffsetY - event.getY();
            this.activity.scrollOffsetX += delta;
            this.activity.scrollOffsetX = this.activity.scrollOffsetX < 0.0f ? 0.0f : this.activity.scrollOffsetX;
            int i3 = BindDeviceCourseActivity.DEFAULT_VALUE;
            LogUtils.e("BindDeviceCourseActivity", "mWebView--onTouch-->"+this.activity.scrollOffsetX);

            if (this.activity.scrollOffsetX > 50.0f) {
                View toBindView = this.activity.findViewById(R.id.tobind);
                toBindView.setVisibility(View.VISIBLE);
                toBindView.setOnClickListener(new ChooseWifiRedirectListener(this.activity));
            }
        }
        // Returning false leaves the event to the WebView, so scrolling and link taps still work.
        return false;
    }
}
