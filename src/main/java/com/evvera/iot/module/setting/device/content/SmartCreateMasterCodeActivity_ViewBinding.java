/*
 * Wires SmartCreateMasterCodeActivity's views to its fields and routes clicks on the next and
 * close views to onViewClicked through debouncing listeners. Every lookup is required, so a layout
 * missing any of these ids fails here. unbind nulls the fields and detaches the two listeners that
 * were kept.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class SmartCreateMasterCodeActivity_ViewBinding implements Unbinder {
  public SmartCreateMasterCodeActivity target;

  public View viewNextTv;

  public View viewCloseView;

  @UiThread
  public SmartCreateMasterCodeActivity_ViewBinding(SmartCreateMasterCodeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCreateMasterCodeActivity_ViewBinding(final SmartCreateMasterCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.tip_remote_iv = Utils.findRequiredViewAsType(source, R.id.tip_remote_iv, "field 'tip_remote_iv'", ImageView.class);
    // next_tv is looked up once and serves both as the mNextTv field and as a click source.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    viewNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mNameEt'", EditText.class);
    target.mNameClearView = Utils.findRequiredViewAsType(source, R.id.clearView, "field 'mNameClearView'", ClearInputView.class);
    target.tip_des_tv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'tip_des_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewCloseView = view;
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
    SmartCreateMasterCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.tip_remote_iv = null;
    target.mNextTv = null;
    target.mNameEt = null;
    target.mNameClearView = null;
    target.tip_des_tv = null;

    // Only next and close received listeners, so only those two views are kept and cleared.
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
  }
}
