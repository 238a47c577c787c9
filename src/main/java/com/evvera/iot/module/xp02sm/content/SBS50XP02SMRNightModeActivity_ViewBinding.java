/*
 * Connects the night-mode screen's layout to its fields and clicks. The constructor looks up each
 * view by id, stores it in the activity's public field, and attaches a listener that forwards
 * clicks to onViewClicked. The clickable views are also kept here, so unbind can detach their
 * listeners and then clear every field.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.SwitchButton;
import com.xsense.security.R;

public class SBS50XP02SMRNightModeActivity_ViewBinding implements Unbinder {
    /**
     * The target activity. It becomes null on unbind, which is how a second unbind is detected.
     */
    public SBS50XP02SMRNightModeActivity activity;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    public View startTimeRl;
    public View endTimeRl;
    public View daysWeekRl;
    public View nextTv;
    public View closeView;
    public View nightModeContain;

    @UiThread
    public SBS50XP02SMRNightModeActivity_ViewBinding(SBS50XP02SMRNightModeActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, which contains
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50XP02SMRNightModeActivity_ViewBinding(SBS50XP02SMRNightModeActivity target, View source) {
        // Every lookup is required. ButterKnife throws an IllegalStateException naming the quoted
        // field or method when an id is missing from the layout, and castView throws the same way
        // when a view has the wrong type.
        activity = target;

        // Find required view by id
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mNightModeSwitch = Utils.findRequiredViewAsType(source, R.id.night_mode_switch, "field 'mNightModeSwitch'", SwitchButton.class);
        target.mDesSetTimeTv = Utils.findRequiredViewAsType(source, R.id.des_set_time_tv, "field 'mDesSetTimeTv'", TextView.class);

        // A view that is both a field and a click target is found once, then cast for the field
        // and also kept untyped for unbind.
        View startTimeView = Utils.findRequiredView(source, R.id.start_time_rl, "field 'mStartTimeRl' and method 'onViewClicked'");
        target.mStartTimeRl = Utils.castView(startTimeView, R.id.start_time_rl, "field 'mStartTimeRl'", RelativeLayout.class);
        startTimeRl = startTimeView;
        startTimeView.setOnClickListener(new StartTimeClickListener(target));

        View endTimeView = Utils.findRequiredView(source, R.id.end_time_rl, "field 'mEndTimeRl' and method 'onViewClicked'");
        target.mEndTimeRl = Utils.castView(endTimeView, R.id.end_time_rl, "field 'mEndTimeRl'", RelativeLayout.class);
        endTimeRl = endTimeView;
        endTimeView.setOnClickListener(new EndTimeClickListener(target));

        View daysWeekView = Utils.findRequiredView(source, R.id.days_week_rl, "field 'mDaysWeekRl' and method 'onViewClicked'");
        target.mDaysWeekRl = Utils.castView(daysWeekView, R.id.days_week_rl, "field 'mDaysWeekRl'", RelativeLayout.class);
        daysWeekRl = daysWeekView;
        daysWeekView.setOnClickListener(new DaysWeekClickListener(target));

        target.mDaysWeekTv = Utils.findRequiredViewAsType(source, R.id.days_week_tv, "field 'mDaysWeekTv'", TextView.class);

        View nextView = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(nextView, R.id.next_tv, "field 'mNextTv'", TextView.class);
        nextTv = nextView;
        nextView.setOnClickListener(new NextClickListener(target));

        target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
        target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);

        // The close view and the night-mode container have no field; they get only a click
        // listener.
        closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView.setOnClickListener(new CloseClickListener(target));

        nightModeContain = Utils.findRequiredView(source, R.id.night_mode_contain, "method 'onViewClicked'");
        nightModeContain.setOnClickListener(new NightModeClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50XP02SMRNightModeActivity target = activity;
        // A second call to unbind throws, because the first call cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Once the fields are cleared, any later access to them on the activity gets null.
        target.mTopTitleTv = null;
        target.mNightModeSwitch = null;
        target.mDesSetTimeTv = null;
        target.mStartTimeRl = null;
        target.mEndTimeRl = null;
        target.mDaysWeekRl = null;
        target.mDaysWeekTv = null;
        target.mNextTv = null;
        target.mStartTimeTv = null;
        target.mEndTimeTv = null;

        // Each listener holds the activity, so removing it stops the views from keeping the
        // activity reachable.
        startTimeRl.setOnClickListener(null);
        startTimeRl = null;
        endTimeRl.setOnClickListener(null);
        endTimeRl = null;
        daysWeekRl.setOnClickListener(null);
        daysWeekRl = null;
        nextTv.setOnClickListener(null);
        nextTv = null;

        closeView.setOnClickListener(null);
        closeView = null;

        nightModeContain.setOnClickListener(null);
        nightModeContain = null;
    }

    /**
     * Each listener class holds the activity and passes its view to onViewClicked, which chooses
     * the action by view id. The DebouncingOnClickListener base passes clicks on to doClick.
     */
    public static final class StartTimeClickListener extends DebouncingOnClickListener {
        public final SBS50XP02SMRNightModeActivity activity;

        public StartTimeClickListener(SBS50XP02SMRNightModeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    /**
     * Forwards clicks on the end-time row, which open the end-time picker.
     */
    public static final class EndTimeClickListener extends DebouncingOnClickListener {
        public final SBS50XP02SMRNightModeActivity activity;

        public EndTimeClickListener(SBS50XP02SMRNightModeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    /**
     * Forwards clicks on the days row, which start the day picker under request code 55.
     */
    public static final class DaysWeekClickListener extends DebouncingOnClickListener {
        public final SBS50XP02SMRNightModeActivity activity;

        public DaysWeekClickListener(SBS50XP02SMRNightModeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    /**
     * Forwarded save clicks still go through the hasQueried check in onViewClicked.
     */
    public static final class NextClickListener extends DebouncingOnClickListener {
        public final SBS50XP02SMRNightModeActivity activity;

        public NextClickListener(SBS50XP02SMRNightModeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    /**
     * Forwarded close clicks end in finish on the activity.
     */
    public static final class CloseClickListener extends DebouncingOnClickListener {
        public final SBS50XP02SMRNightModeActivity activity;

        public CloseClickListener(SBS50XP02SMRNightModeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    /**
     * Forwarded container clicks reach the case that toggles the switch and the flag.
     */
    public static final class NightModeClickListener extends DebouncingOnClickListener {
        public final SBS50XP02SMRNightModeActivity activity;

        public NightModeClickListener(SBS50XP02SMRNightModeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
}
