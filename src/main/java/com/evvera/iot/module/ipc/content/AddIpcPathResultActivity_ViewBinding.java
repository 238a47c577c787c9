/*
 * Looks up the add-result screen's views in a view tree, stores them in fields of an
 * AddIpcPathResultActivity, and clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view. The two-argument constructor does the lookups. unbind may be
 * called only once after construction.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AddIpcPathResultActivity_ViewBinding implements Unbinder {
  public AddIpcPathResultActivity target;

  @UiThread
  public AddIpcPathResultActivity_ViewBinding(AddIpcPathResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIpcPathResultActivity_ViewBinding(AddIpcPathResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree, and the quoted text names the
    // field in that error. mCloseView is kept as a plain View, with no type check.
    target.mCloseView = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView'");
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    target.mAddResultIv = Utils.findRequiredViewAsType(source, R.id.add_result_iv, "field 'mAddResultIv'", ImageView.class);
    target.mAddResultTv = Utils.findRequiredViewAsType(source, R.id.add_result_tv, "field 'mAddResultTv'", TextView.class);
    target.mAddResultDescTv = Utils.findRequiredViewAsType(source, R.id.add_result_desc_tv, "field 'mAddResultDescTv'", TextView.class);
    target.mConnectLoadingIv = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv, "field 'mConnectLoadingIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddIpcPathResultActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseView = null;
    target.mTopTitleTv = null;
    target.mTopBackIv = null;
    target.mBtnNext = null;
    target.mAddResultIv = null;
    target.mAddResultTv = null;
    target.mAddResultDescTv = null;
    target.mConnectLoadingIv = null;
  }
}
