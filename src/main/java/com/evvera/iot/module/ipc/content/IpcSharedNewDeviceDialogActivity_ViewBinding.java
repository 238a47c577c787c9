/*
 * Connects the shared-device dialog's five views to the activity's fields, all of them required,
 * and sends clicks on the accept row to onViewClicked. The one-argument constructor binds against
 * the activity's decor view. unbind nulls the fields, detaches the listener and throws if called a
 * second time.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcSharedNewDeviceDialogActivity_ViewBinding implements Unbinder {
  public IpcSharedNewDeviceDialogActivity target;
  public View viewAcceptLl;

  @UiThread
  public IpcSharedNewDeviceDialogActivity_ViewBinding(IpcSharedNewDeviceDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSharedNewDeviceDialogActivity_ViewBinding(IpcSharedNewDeviceDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    // accept_ll is both a field and a click target; because onShowLoading disables it through
    // mAcceptContain, taps are blocked while a query is pending.
    view = Utils.findRequiredView(source, R.id.accept_ll, "field 'mAcceptContain' and method 'onViewClicked'");
    target.mAcceptContain = Utils.castView(view, R.id.accept_ll, "field 'mAcceptContain'", LinearLayout.class);
    viewAcceptLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler also checks the id and drops fast clicks, on top of this
        // listener's debouncing.
        target.onViewClicked(p0);
      }
    });
    // mOkTv and the progress bar are bound without listeners.
    target.mOkTv = Utils.findRequiredViewAsType(source, R.id.ok_tv, "field 'mOkTv'", TextView.class);
    target.mAcceptProgressBar = Utils.findRequiredViewAsType(source, R.id.accept_progressBar, "field 'mAcceptProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IpcSharedNewDeviceDialogActivity target = this.target;
    // Copying and nulling target first makes a repeated unbind fail before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;
    target.mAcceptContain = null;
    target.mOkTv = null;
    target.mAcceptProgressBar = null;

    // The listener captured the activity, so removing it keeps the accept row from holding the
    // activity after unbind.
    viewAcceptLl.setOnClickListener(null);
    viewAcceptLl = null;
  }
}
