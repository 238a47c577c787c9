/*
 * Binds the service-info activity's eleven view fields from their layout ids and clears them on
 * unbind. No click listeners are set here, because the activity sets its own in init.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcSettingSmartServiceInfoActivity_ViewBinding implements Unbinder {
  public IpcSettingSmartServiceInfoActivity target;

  @UiThread
  public IpcSettingSmartServiceInfoActivity_ViewBinding(IpcSettingSmartServiceInfoActivity target) {
    // The decor view is used as the lookup root, so binding must happen after the layout is
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSettingSmartServiceInfoActivity_ViewBinding(IpcSettingSmartServiceInfoActivity target,
      View source) {
    this.target = target;

    // close_view is bound as a plain View. Every other field goes through findRequiredViewAsType,
    // which throws if the id is missing or the view is not a TextView.
    target.mCloseView = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView'");
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mSmartDayGeneralTv = Utils.findRequiredViewAsType(source, R.id.smart_day_general_tv, "field 'mSmartDayGeneralTv'", TextView.class);
    target.mSmartStorageGeneralTv = Utils.findRequiredViewAsType(source, R.id.smart_storage_general_tv, "field 'mSmartStorageGeneralTv'", TextView.class);
    target.mSmartDayBasicTv = Utils.findRequiredViewAsType(source, R.id.smart_day_basic_tv, "field 'mSmartDayBasicTv'", TextView.class);
    target.mSmartStorageBasicTv = Utils.findRequiredViewAsType(source, R.id.smart_storage_basic_tv, "field 'mSmartStorageBasicTv'", TextView.class);
    target.mSmartDaySeniorTv = Utils.findRequiredViewAsType(source, R.id.smart_day_senior_tv, "field 'mSmartDaySeniorTv'", TextView.class);
    target.mSmartStorageSeniorTv = Utils.findRequiredViewAsType(source, R.id.smart_storage_senior_tv, "field 'mSmartStorageSeniorTv'", TextView.class);
    target.mSmartDayProTv = Utils.findRequiredViewAsType(source, R.id.smart_day_pro_tv, "field 'mSmartDayProTv'", TextView.class);
    target.mSmartStorageProTv = Utils.findRequiredViewAsType(source, R.id.smart_storage_pro_tv, "field 'mSmartStorageProTv'", TextView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IpcSettingSmartServiceInfoActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references held by the activity once the bindings are
    // cleared.
    target.mCloseView = null;
    target.mTopTitleTv = null;
    target.mSmartDayGeneralTv = null;
    target.mSmartStorageGeneralTv = null;
    target.mSmartDayBasicTv = null;
    target.mSmartStorageBasicTv = null;
    target.mSmartDaySeniorTv = null;
    target.mSmartStorageSeniorTv = null;
    target.mSmartDayProTv = null;
    target.mSmartStorageProTv = null;
    target.mBtnNext = null;
  }
}
