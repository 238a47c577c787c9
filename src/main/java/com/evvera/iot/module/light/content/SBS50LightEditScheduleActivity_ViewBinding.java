/*
 * Looks up the views of an edit-schedule activity's layout by id and stores them in that
 * activity's fields. It also sends clicks on seven views to the activity's single onViewClicked
 * handler through debounced listeners. The constructor does all the binding. unbind reverses it by
 * clearing the activity's fields and detaching every listener, and it may run only once per
 * instance. Each clickable view is also kept in a field of this object, so unbind can still reach
 * it after the activity's references are gone.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightEditScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is null once unbind has run, which is how a second unbind is
     * detected.
     */
    public SBS50LightEditScheduleActivity target;

    /**
     * This field and the six below hold every view that gets a click listener, so unbind can
     * remove each listener. All are null after unbind.
     */
    public View viewTopRightIcon;

    public View viewNext;

    public View viewClose;

    public View viewName;

    public View viewStartTime;

    public View viewEndTime;

    public View viewDaysWeek;

    @UiThread
    public SBS50LightEditScheduleActivity_ViewBinding(SBS50LightEditScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightEditScheduleActivity_ViewBinding(final SBS50LightEditScheduleActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener. The view is found once
        // untyped and then cast, so the same instance gets the field and the listener.
        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // The description string is used only in the error thrown when the id is missing or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1' and method 'onViewClicked'");
        target.mTopRightIconLl1 = Utils.castView(view, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
        viewTopRightIcon = view;
        view.setOnClickListener(new TopRightIconClickListener(target));
        target.mTopRightIconIv = Utils.findRequiredViewAsType(source, R.id.top_right_icon_iv1, "field 'mTopRightIconIv'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
        target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
        target.mDaysWeekTv = Utils.findRequiredViewAsType(source, R.id.days_week_tv, "field 'mDaysWeekTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new NextClickListener(target));
        // close_view and the rows below have no field on the activity and are bound only for their
        // clicks.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.name_rl, "method 'onViewClicked'");
        viewName = view;
        view.setOnClickListener(new NameClickListener(target));
        view = Utils.findRequiredView(source, R.id.start_time_rl, "method 'onViewClicked'");
        viewStartTime = view;
        view.setOnClickListener(new StartTimeClickListener(target));
        view = Utils.findRequiredView(source, R.id.end_time_rl, "method 'onViewClicked'");
        viewEndTime = view;
        view.setOnClickListener(new EndTimeClickListener(target));
        view = Utils.findRequiredView(source, R.id.days_week_rl, "method 'onViewClicked'");
        viewDaysWeek = view;
        view.setOnClickListener(new DaysWeekClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the activity's fields can still be
        // reset below.
        SBS50LightEditScheduleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call throw instead of
        // touching a released activity.
        this.target = null;
        target.mTopTitleTv = null;
        target.mTopRightIconLl1 = null;
        target.mTopRightIconIv = null;
        target.mNameTv = null;
        target.mStartTimeTv = null;
        target.mEndTimeTv = null;
        target.mDaysWeekTv = null;
        target.mNextTv = null;

        // Removing each listener drops that listener's reference to the activity, so the views no
        // longer keep it reachable.
        viewTopRightIcon.setOnClickListener(null);
        viewTopRightIcon = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewDaysWeek.setOnClickListener(null);
        viewDaysWeek = null;
    }

    /**
     * Forwards a click to the activity once the debouncing base class has let it through. The
     * other listener classes below are identical and differ only in the view they are attached to.
     */
    private static class TopRightIconClickListener extends DebouncingOnClickListener {
        private final SBS50LightEditScheduleActivity activity;

        TopRightIconClickListener(SBS50LightEditScheduleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            // Passes the clicked view, so the shared handler can tell the seven sources apart by
            // id.
            activity.onViewClicked(v);
        }
    }

    private static class NextClickListener extends DebouncingOnClickListener {
        private final SBS50LightEditScheduleActivity activity;

        NextClickListener(SBS50LightEditScheduleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onViewClicked(v);
        }
    }

    private static class CloseClickListener extends DebouncingOnClickListener {
        private final SBS50LightEditScheduleActivity activity;

        CloseClickListener(SBS50LightEditScheduleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onViewClicked(v);
        }
    }

    private static class NameClickListener extends DebouncingOnClickListener {
        private final SBS50LightEditScheduleActivity activity;

        NameClickListener(SBS50LightEditScheduleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onViewClicked(v);
        }
    }

    private static class StartTimeClickListener extends DebouncingOnClickListener {
        private final SBS50LightEditScheduleActivity activity;

        StartTimeClickListener(SBS50LightEditScheduleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onViewClicked(v);
        }
    }

    private static class EndTimeClickListener extends DebouncingOnClickListener {
        private final SBS50LightEditScheduleActivity activity;

        EndTimeClickListener(SBS50LightEditScheduleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onViewClicked(v);
        }
    }

    private static class DaysWeekClickListener extends DebouncingOnClickListener {
        private final SBS50LightEditScheduleActivity activity;

        DaysWeekClickListener(SBS50LightEditScheduleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onViewClicked(v);
        }
    }
}
