/*
 * Implements NewbieGuide's OnGuideChangedListener with empty show and remove callbacks, so guide
 * events are accepted and ignored.
 */
package app.alarm.callback;

import com.app.hubert.guide.core.Controller;

import com.app.hubert.guide.listener.OnGuideChangedListener;

public final class GuideStateListener implements OnGuideChangedListener {

    @Override
    public void onShowed(Controller guideController) {
    }

    @Override
    public void onRemoved(Controller guideController) {
    }
}
