/*
 * Binds the purchase-record activity's three view fields by finding their ids in a source view,
 * and clears them on unbind. The one-argument constructor uses the window's decor view as the
 * source, so it must run after the content view has been set.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcSettingPurchaseRecordActivity_ViewBinding implements Unbinder {
  public IpcSettingPurchaseRecordActivity target;

  @UiThread
  public IpcSettingPurchaseRecordActivity_ViewBinding(IpcSettingPurchaseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSettingPurchaseRecordActivity_ViewBinding(IpcSettingPurchaseRecordActivity target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws if the id is missing; the quoted field name is used
    // in that error message.
    target.mCloseView = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView'");
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IpcSettingPurchaseRecordActivity target = this.target;
    // unbind works only once: target is set to null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseView = null;
    target.mTopTitleTv = null;
    target.mRecyclerView = null;
  }
}
