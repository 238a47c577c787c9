/*
 * Binds SBS50LightScheduleNameActivity's title, name field, clear icon, clear area and next button
 * into its fields. It also sends clicks on the clear, next and close views to the activity's
 * onViewClicked. Each lookup throws if its id is missing, so binding must follow setting the
 * content view. unbind clears the fields and listeners, and throws if it is called twice.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightScheduleNameActivity_ViewBinding implements Unbinder {
    public SBS50LightScheduleNameActivity target;

    public View view1974;

    public View view1861;

    public View view565;

    @UiThread
    public SBS50LightScheduleNameActivity_ViewBinding(SBS50LightScheduleNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightScheduleNameActivity_ViewBinding(final SBS50LightScheduleNameActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
        target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
        // The clear view is both stored in a field and given a listener, so one lookup serves both
        // purposes.
        view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
        target.mClearView = view;
        view1974 = view;
        view.setOnClickListener(new SBS50LightScheduleNameActivity_ViewBinding$ClearClickListener(target));
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        // castView checks that the view already found is a TextView, and fails with the field
        // description if it is not.
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        view1861 = view;
        view.setOnClickListener(new SBS50LightScheduleNameActivity_ViewBinding$NextClickListener(target));
        // The close view has no activity field; only view565 keeps it, so that unbind can reach
        // it.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view565 = view;
        view.setOnClickListener(new SBS50LightScheduleNameActivity_ViewBinding$CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightScheduleNameActivity target = this.target;
        // A second call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mEnterNameEt = null;
        target.mClearIv = null;
        target.mClearView = null;
        target.mNextTv = null;

        // The listeners are cleared through the saved views because the activity's fields were
        // nulled just above.
        view1974.setOnClickListener(null);
        view1974 = null;
        view1861.setOnClickListener(null);
        view1861 = null;
        view565.setOnClickListener(null);
        view565 = null;
    }
}
