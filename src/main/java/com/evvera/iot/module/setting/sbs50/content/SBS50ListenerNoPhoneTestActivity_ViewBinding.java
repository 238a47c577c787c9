/*
 * Binds the no-phone test activity's fields to its layout views and sends close-button clicks to
 * onViewClicked through ViewClickListener. The constructor looks views up under the window's decor
 * view, so it needs the activity's content to be set already. unbind clears every field and the
 * listener, and may run only once.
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

public class SBS50ListenerNoPhoneTestActivity_ViewBinding implements Unbinder {
    public SBS50ListenerNoPhoneTestActivity target;
    public View closeView;

    @UiThread
    public SBS50ListenerNoPhoneTestActivity_ViewBinding(SBS50ListenerNoPhoneTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50ListenerNoPhoneTestActivity_ViewBinding(final SBS50ListenerNoPhoneTestActivity target, View source) {
        this.target = target;

        View view;
        // Each Butterknife lookup throws if the id is absent or the view has another type, so a
        // layout without one of these ids fails at binding time.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mGuideIv1 = Utils.findRequiredViewAsType(source, R.id.guide_iv_1, "field 'mGuideIv1'", ImageView.class);
        target.mGuideIv2 = Utils.findRequiredViewAsType(source, R.id.guide_iv_2, "field 'mGuideIv2'", ImageView.class);
        target.mDesTv3 = Utils.findRequiredViewAsType(source, R.id.des_tv_3, "field 'mDesTv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new ViewClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50ListenerNoPhoneTestActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mGuideIv1 = null;
        target.mGuideIv2 = null;
        target.mDesTv3 = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
