package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * Binds the share activity's six view fields from their layout ids and clears them on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root.
 */
public class IpcSettingShareActivity_ViewBinding implements Unbinder {
  public IpcSettingShareActivity target;

  @UiThread
  public IpcSettingShareActivity_ViewBinding(IpcSettingShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSettingShareActivity_ViewBinding(IpcSettingShareActivity target, View source) {
    this.target = target;

    // close_view is bound as a plain View, while the others go through findRequiredViewAsType,
    // which also fails if the view has a different class than the field.
    target.mCloseView = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView'");
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mQrCodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'mQrCodeIv'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
    target.mAreaIv = Utils.findRequiredViewAsType(source, R.id.area_iv, "field 'mAreaIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IpcSettingShareActivity target = this.target;
    // Setting target to null before the fields are cleared makes a repeated unbind throw instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseView = null;
    target.mTopTitleTv = null;
    target.mQrCodeIv = null;
    target.mTimeTv = null;
    target.mAreaTv = null;
    target.mAreaIv = null;
  }
}
