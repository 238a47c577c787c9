/*
 * Binds RemoteCreateActivity's views from its layout and routes their clicks. The constructor
 * looks up each required view, stores it in the activity's fields and attaches a debouncing
 * listener that forwards to onViewClicked. It keeps the clickable views so that unbind can detach
 * them, and unbind undoes all of this once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class RemoteCreateActivity_ViewBinding implements Unbinder {
  public RemoteCreateActivity activity;

  public View nextView;
  public View clearView;
  public View closeView;

  @UiThread
  public RemoteCreateActivity_ViewBinding(RemoteCreateActivity activity) {
    // The one-argument form binds against the activity's whole decor view, so the content layout
    // must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RemoteCreateActivity_ViewBinding(final RemoteCreateActivity activity, View view) {
    this.activity = activity;
    activity.mTopTitleTv = Utils.findRequiredViewAsType(view, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // The next button is both a field and a click source, so it is found once and then cast. The
    // error message names both uses if the view is missing.
    View view1 = Utils.findRequiredView(view, R.id.next_tv,"field 'mNextTv' and method 'onViewClicked'");
    activity.mNextTv = Utils.castView(view1, R.id.next_tv, "field 'mNextTv'", TextView.class);
    this.nextView = view1;
    view1.setOnClickListener(new NextClickListener(activity));

    View view2 = Utils.findRequiredView(view, R.id.name_clearView,"field 'mNameClearView' and method 'onViewClicked'");
    activity.mNameClearView = Utils.castView(view2, R.id.name_clearView, "field 'mNameClearView'", ClearInputView.class);
    this.clearView = view2;
    view2.setOnClickListener(new ClearClickListener(activity));

    activity.mEnterNameEt = Utils.findRequiredViewAsType(view, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
    // The close view has no field in the activity. It is kept here only so its listener can be
    // cleared.
    View view3 = Utils.findRequiredView(view, R.id.close_view, "method 'onViewClicked'");
    this.closeView = view3;
    view3.setOnClickListener(new CloseClickListener(activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteCreateActivity activity = this.activity;
    // A second unbind finds activity already null and throws instead of clearing the views twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mTopTitleTv = null;
    activity.mNextTv = null;
    activity.mNameClearView = null;
    activity.mEnterNameEt = null;

    this.nextView.setOnClickListener(null);
    this.nextView = null;
    this.clearView.setOnClickListener(null);
    this.clearView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;

  }
}
