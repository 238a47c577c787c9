/*
 * Web addresses the camera set-up screens open. The addresses themselves are string resources.
 */
package app.core;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public final class AppUrlManager {

    public static final AppUrlManager instance = new AppUrlManager();

    public static AppUrlManager getInstance() {
        return instance;
    }

    /** The doorbell installation guide; with indoorUnit true, the guide for the indoor unit. */
    public String getDoorbellGuide(boolean indoorUnit) {
        return WeApplication.getContext().getString(indoorUnit ? R.string.url_indoor_unit_guide
                : R.string.url_doorbell_guide_normal);
    }
}
