/*
 * Binds the views of a SmartAddOpenBoxPwdActivity layout to fields on that activity and routes
 * clicks on four of them to its onViewClicked method. The constructor looks up each view under the
 * given root and stores it on the target. It also keeps the clickable views in its own fields so
 * that unbind can detach their listeners later. unbind may run only once; after it, the target's
 * view fields are null.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmartAddOpenBoxPwdActivity_ViewBinding implements Unbinder {
    public SmartAddOpenBoxPwdActivity target;

    public View tvMainCodeView;
    public View tvTempCodeView;
    public View nextTvView;
    public View closeView;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole activity
     * window.
     */
    @UiThread
    public SmartAddOpenBoxPwdActivity_ViewBinding(SmartAddOpenBoxPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartAddOpenBoxPwdActivity_ViewBinding(final SmartAddOpenBoxPwdActivity target, View source) {
        this.target = target;

        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // When a required view is missing, ButterKnife throws at bind time, and the description
        // string names the field in the error.
        View view = Utils.findRequiredView(source, R.id.tvMainCode, "field 'tvMainCode' and method 'onViewClicked'");
        target.tvMainCode = Utils.castView(view, R.id.tvMainCode, "field 'tvMainCode'", TextView.class);
        this.tvMainCodeView = view;
        view.setOnClickListener(new TvMainCodeClickListener(target));
        view = Utils.findRequiredView(source, R.id.tvTempCode, "field 'tvTempCode' and method 'onViewClicked'");
        target.tvTempCode = Utils.castView(view, R.id.tvTempCode, "field 'tvTempCode'", TextView.class);
        this.tvTempCodeView = view;
        view.setOnClickListener(new TvTempCodeClickListener(target));
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'onViewClicked'");
        target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
        this.nextTvView = view;
        view.setOnClickListener(new NextTvClickListener(target));
        target.editPwdName = Utils.findRequiredViewAsType(source, R.id.editPwdName, "field 'editPwdName'", EditText.class);
        // close_view only gets a click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        this.closeView = view;
        view.setOnClickListener(new CloseViewClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartAddOpenBoxPwdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind call hit the exception above.
        this.target = null;

        target.mTopTitleTv = null;
        target.tvMainCode = null;
        target.tvTempCode = null;
        target.next_tv = null;
        target.editPwdName = null;

        // The listeners are detached so these views no longer hold listener objects, each of which
        // holds the activity.
        this.tvMainCodeView.setOnClickListener(null);
        this.tvMainCodeView = null;
        this.tvTempCodeView.setOnClickListener(null);
        this.tvTempCodeView = null;
        this.nextTvView.setOnClickListener(null);
        this.nextTvView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
