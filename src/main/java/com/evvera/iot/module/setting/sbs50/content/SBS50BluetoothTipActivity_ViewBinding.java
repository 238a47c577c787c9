/*
 * Binds the views of SBS50BluetoothTipActivity through ButterKnife. The constructor looks up six
 * required views by id and stores them in the activity's fields. It attaches debouncing click
 * listeners to the next button, the close view and the confirmation container, and each listener
 * forwards to the activity's single onViewClicked handler. The binding keeps its own references to
 * those three clickable views so that unbind can detach their listeners and drop every reference.
 * Unbind works only once: a second call throws.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50BluetoothTipActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it first, and a repeated unbind detects that and throws.
     */
    public SBS50BluetoothTipActivity activity;
    public View nextView;
    public View closeView;
    public View confirmedContainerView;

    @UiThread
    public SBS50BluetoothTipActivity_ViewBinding(SBS50BluetoothTipActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SBS50BluetoothTipActivity_ViewBinding(SBS50BluetoothTipActivity activity, View source) {
        this.activity = activity;
        activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        activity.mTipDesTv = Utils.findRequiredViewAsType(source, R.id.tip_des_tv, "field 'mTipDesTv'", TextView.class);
        activity.mTipDesTv2 = Utils.findRequiredViewAsType(source, R.id.tip_des_2_tv, "field 'mTipDesTv2'", TextView.class);
        activity.mTipResetIv = Utils.findRequiredViewAsType(source, R.id.tip_reset_device_iv, "field 'mTipResetIv'", ImageView.class);
        activity.mOperationIv = Utils.findRequiredViewAsType(source, R.id.operation_confirmed_iv, "field 'mOperationIv'", ImageView.class);
        // One lookup serves both the mNextTv field and the click listener, so the description
        // names both uses in case the view is missing.
        View view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        activity.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        this.nextView = view;
        view.setOnClickListener(new SBS50BluetoothTipActivity_ViewBinding$NextClickListener(activity));
        this.closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        this.closeView.setOnClickListener(new SBS50BluetoothTipActivity_ViewBinding$CloseClickListener(activity));
        this.confirmedContainerView = Utils.findRequiredView(source, R.id.operation_confirmed_contain_ll, "method 'onViewClicked'");
        this.confirmedContainerView.setOnClickListener(new SBS50BluetoothTipActivity_ViewBinding$ConfirmedContainerClickListener(activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50BluetoothTipActivity target = this.activity;
        if (target != null) {
            this.activity = null;
            target.mTopTitleTv = null;
            target.mTipDesTv = null;
            target.mTipDesTv2 = null;
            target.mTipResetIv = null;
            target.mOperationIv = null;
            target.mNextTv = null;
            this.nextView.setOnClickListener((View.OnClickListener) null);
            this.nextView = null;
            this.closeView.setOnClickListener((View.OnClickListener) null);
            this.closeView = null;
            this.confirmedContainerView.setOnClickListener((View.OnClickListener) null);
            this.confirmedContainerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
