/*
 * Connects SBS50BluetoothSetWifiActivity's annotated fields and its onViewClicked handler to views
 * in the inflated layout, and undoes that in unbind. Every lookup is required, so the constructor
 * must run after the activity's layout exists, or it throws. The five clickable views are also
 * kept in this object's own fields. That way unbind can still detach their listeners after it has
 * nulled the activity's fields. unbind may be called only once.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class SBS50BluetoothSetWifiActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    public SBS50BluetoothSetWifiActivity target;

    /**
     * Clickable views kept here so unbind can remove their listeners. The close view is held only
     * here, since the activity has no field for it.
     */
    public View viewClose;
    public View viewNext;
    public View viewPasswordEyes;
    public View viewPasswordClear;
    public View viewSelectWifi;

    @UiThread
    public SBS50BluetoothSetWifiActivity_ViewBinding(SBS50BluetoothSetWifiActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's content
        // view is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50BluetoothSetWifiActivity_ViewBinding(final SBS50BluetoothSetWifiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mWifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifi_name_tv, "field 'mWifiNameTv'", TextView.class);
        target.mPasswordEyesIv = Utils.findRequiredViewAsType(source, R.id.password_eyes_iv, "field 'mPasswordEyesIv'", ImageView.class);
        // The eye view is stored as a plain View, so no cast is needed, and the same object
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.password_eyes_view, "field 'mPasswordEyesView' and method 'onViewClicked'");
        target.mPasswordEyesView = view;
        viewPasswordEyes = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been released, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
        target.mPasswordTipTv = Utils.findRequiredViewAsType(source, R.id.password_tip_tv, "field 'mPasswordTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        // castView checks the type of the view already found instead of searching the tree again.
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_clearView, "field 'mPasswordClearView' and method 'onViewClicked'");
        target.mPasswordClearView = Utils.castView(view, R.id.password_clearView, "field 'mPasswordClearView'", ClearInputView.class);
        viewPasswordClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_wifi_contain_rl, "field 'mSelectWifiContain' and method 'onViewClicked'");
        target.mSelectWifiContain = Utils.castView(view, R.id.select_wifi_contain_rl, "field 'mSelectWifiContain'", RelativeLayout.class);
        viewSelectWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLayoutContain = Utils.findRequiredViewAsType(source, R.id.layout_contain_ll, "field 'mLayoutContain'", LinearLayout.class);
        // Bound only for its click; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target and then nulling it makes a second unbind throw instead of repeating the
        // work.
        SBS50BluetoothSetWifiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references into the view tree.
        target.mTopTitleTv = null;
        target.mWifiNameTv = null;
        target.mPasswordEyesIv = null;
        target.mPasswordEyesView = null;
        target.mPasswordEt = null;
        target.mPasswordTipTv = null;
        target.mNextTv = null;
        target.mPasswordClearView = null;
        target.mSelectWifiContain = null;
        target.mLayoutContain = null;

        // Listeners are detached through this object's own copies, which are still set after the
        // activity fields were cleared above.
        viewPasswordEyes.setOnClickListener(null);
        viewPasswordEyes = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewPasswordClear.setOnClickListener(null);
        viewPasswordClear = null;
        viewSelectWifi.setOnClickListener(null);
        viewSelectWifi = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
