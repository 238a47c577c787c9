/*
 * Animation listener that hides the calendar layout's content view once the animation ends, using
 * INVISIBLE so the view keeps its space.
 */
package calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.xsense.calendarviewCustom.XSCalendarLayout;

public final class  HideViewListener extends AnimatorListenerAdapter {
        public final XSCalendarLayout layout;

        public HideViewListener(XSCalendarLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            layout.contentView.setVisibility(View.INVISIBLE);
            // Any view animation still attached to the content view is dropped after hiding.
            layout.contentView.clearAnimation();
        }

}
