/*
 * Connects the share confirmation dialog's views to the activity: three optional text fields and
 * two required buttons, both of which forward clicks to onViewClicked. unbind clears the fields
 * and listeners and may run only once.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public final class IpcShareSureDialogActivity_ViewBinding implements Unbinder {
  public IpcShareSureDialogActivity target;
  public View viewAcceptTv;
  public View viewRejectTv;

  @UiThread
  public IpcShareSureDialogActivity_ViewBinding(IpcShareSureDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcShareSureDialogActivity_ViewBinding(IpcShareSureDialogActivity target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType leaves a field null instead of throwing when the layout lacks the id,
    // so the activity must null-check these three before using them.
    target.mDeviceNameTv = Utils.findOptionalViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mShareEmailTv = Utils.findOptionalViewAsType(source, R.id.share_email_tv, "field 'mShareEmailTv'", TextView.class);
    target.mShareNameTv = Utils.findOptionalViewAsType(source, R.id.share_name_tv, "field 'mShareNameTv'", TextView.class);
    // Accept and reject are click targets only; no activity field holds them, so the binding keeps
    // its own references to detach the listeners later.
    view = Utils.findRequiredView(source, R.id.accept_tv, "method 'onViewClicked'");
    viewAcceptTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share this handler, which must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_tv, "method 'onViewClicked'");
    viewRejectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IpcShareSureDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw before any field is touched.
    this.target = null;

    target.mDeviceNameTv = null;
    target.mShareEmailTv = null;
    target.mShareNameTv = null;

    // The listeners captured the activity, so removing them keeps the buttons from holding it
    // after unbind.
    viewAcceptTv.setOnClickListener(null);
    viewAcceptTv = null;
    viewRejectTv.setOnClickListener(null);
    viewRejectTv = null;
  }
}
