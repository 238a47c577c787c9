/*
 * Implements GuideListener with empty show and remove callbacks, so guide events are accepted and
 * ignored.
 */
package app.alarm.callback;

import com.app.hubert.guide.core.Controller;

import app.guide.GuideListener;

public final class GuideStateListener implements GuideListener {

    @Override
    public void onShowed(Controller guideController) {
    }

    @Override
    public void onRemoved(Controller guideController) {
    }
}
