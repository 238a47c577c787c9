/*
 * Links the course page's WebView to the activity. Console output from the page goes to the log.
 * When loading completes, the scroll-tracking touch listener is attached and the progress spinner
 * is hidden.
 */
package app.devicebind.listeners;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.BindDeviceCourseActivity;

public final class CourseWebChromeClient extends WebChromeClient  {
    public final BindDeviceCourseActivity activity;
    public CourseWebChromeClient(BindDeviceCourseActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int i = BindDeviceCourseActivity.DEFAULT_VALUE;
        LogUtils.d("BindDeviceCourseActivity", "onConsoleMessage--------"+consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Waiting for 100 percent means CourseWebTouchListener only starts counting on a loaded
        // page. A destroyed activity is skipped so its views are not touched.
        if (newProgress == 100) {
            if (this.activity.isDestroyed()) {
                return;
            }
            this.activity.webView.setOnTouchListener(new CourseWebTouchListener(this.activity));
            this.activity.findViewById(R.id.pb_loading).setVisibility(View.INVISIBLE);
        }
    }
}
