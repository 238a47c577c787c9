/*
 * Hears a single tap on a zoomable image.
 */
package gesture;

import android.view.MotionEvent;

public interface DeviceSettingPresenter {
    void onSingleTab(MotionEvent event);
}
