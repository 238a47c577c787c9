/*
 * Binds the mailbox alarm activity's views with ButterKnife. The constructor finds four display
 * views and three clickable views under the given root and stores them on the activity. Clicks on
 * all three clickable views go through debouncing listeners to the activity's single onViewClicked
 * method. unbind reverses this: it clears the activity's fields, removes the listeners and drops
 * the views it kept, and it may run only once per binding.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class MailboxAlarmActivity_ViewBinding implements Unbinder {
  public MailboxAlarmActivity target;

  public View cancelView;

  public View alarmOneView;

  public View closeView;

  @UiThread
  public MailboxAlarmActivity_ViewBinding(MailboxAlarmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set; a required id that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailboxAlarmActivity_ViewBinding(final MailboxAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.mAlarmIconIv = Utils.findRequiredViewAsType(source, R.id.alarm_icon_iv, "field 'mAlarmIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alarm_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.alarm_content_tv, "field 'mContentTv'", TextView.class);
    target.alarm_location = Utils.findRequiredViewAsType(source, R.id.alarm_location, "field 'alarm_location'", TextView.class);
    // The view is first found untyped so that the same instance can be cast into the activity
    // field and also kept in cancelView for unbind.
    view = Utils.findRequiredView(source, R.id.alarm_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.alarm_cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    // All three listeners forward to the same method and pass the clicked view, so the handler can
    // only tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_one, "field 'mAlarmOneTv' and method 'onViewClicked'");
    target.mAlarmOneTv = Utils.castView(view, R.id.alarm_one, "field 'mAlarmOneTv'", TextView.class);
    alarmOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close view gets a listener but no field on the activity, so closeView is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.alarm_close_iv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailboxAlarmActivity target = this.target;
    // target is set to null on the first call, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmIconIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.alarm_location = null;
    target.mCancelTv = null;
    target.mAlarmOneTv = null;

    // Listeners are removed from the kept views rather than from the activity fields, because
    // those fields were already nulled above and the close view never had one.
    cancelView.setOnClickListener(null);
    cancelView = null;
    alarmOneView.setOnClickListener(null);
    alarmOneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
