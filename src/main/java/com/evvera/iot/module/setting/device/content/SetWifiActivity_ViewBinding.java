/*
 * Wires SetWifiActivity's layout to its fields and click handling. The constructor looks up each
 * view by ID, casts it into the activity's public fields and attaches one debouncing listener per
 * clickable view, and each listener forwards to onViewClicked; unbind undoes all of it. The
 * clickable views are kept here as well, because close_view, operation_confirmed_contain_ll and
 * password_eyes_view have no activity field, yet unbind must detach their listeners.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class SetWifiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind detects that bindings were already
     * cleared.
     */
    public SetWifiActivity target;

    public View viewNextTv;

    public View viewClear;

    public View viewClose;

    public View viewOperation;

    public View viewPasswordEyes;

    @UiThread
    public SetWifiActivity_ViewBinding(SetWifiActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetWifiActivity_ViewBinding(final SetWifiActivity target, View source) {
        this.target = target;

        View view;
        // Butterknife's required lookups throw when a view is missing or has another type, and the
        // description string names the field in that error.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mWifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifi_name_tv, "field 'mWifiNameTv'", TextView.class);
        target.mTipSetWifiTv = Utils.findRequiredViewAsType(source, R.id.tip_set_wifi_des_tv, "field 'mTipSetWifiTv'", TextView.class);
        target.mOperationIv = Utils.findRequiredViewAsType(source, R.id.operation_confirmed_iv, "field 'mOperationIv'", ImageView.class);
        target.mPasswordEyesIv = Utils.findRequiredViewAsType(source, R.id.password_eyes_iv, "field 'mPasswordEyesIv'", ImageView.class);
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
        // next_tv and clear_view are both a field and a click target, so each is found once, cast
        // for the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        viewNextTv = view;
        view.setOnClickListener(new SetWifiActivity_ViewBinding$NextClickListener(target));
        view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
        target.mClearView = Utils.castView(view, R.id.clear_view, "field 'mClearView'", ClearInputView.class);
        viewClear = view;
        view.setOnClickListener(new SetWifiActivity_ViewBinding$ClearClickListener(target));
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new SetWifiActivity_ViewBinding$CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.operation_confirmed_contain_ll, "method 'onViewClicked'");
        viewOperation = view;
        view.setOnClickListener(new SetWifiActivity_ViewBinding$OperationClickListener(target));
        // The clickable eye area is password_eyes_view, a different view from the password_eyes_iv
        // icon bound above.
        view = Utils.findRequiredView(source, R.id.password_eyes_view, "method 'onViewClicked'");
        viewPasswordEyes = view;
        view.setOnClickListener(new SetWifiActivity_ViewBinding$PasswordEyesClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SetWifiActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mWifiNameTv = null;
        target.mTipSetWifiTv = null;
        target.mOperationIv = null;
        target.mPasswordEyesIv = null;
        target.mPasswordEt = null;
        target.mNextTv = null;
        target.mClearView = null;

        // Detaching the listeners means the views no longer reach the activity through them after
        // unbind.
        viewNextTv.setOnClickListener(null);
        viewNextTv = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewOperation.setOnClickListener(null);
        viewOperation = null;
        viewPasswordEyes.setOnClickListener(null);
        viewPasswordEyes = null;
    }
}
