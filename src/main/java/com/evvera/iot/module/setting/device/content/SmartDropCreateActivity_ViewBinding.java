/*
 * Connects SmartDropCreateActivity to its layout in the ButterKnife style. The constructor finds
 * the title, next button, clear button and name field by id, stores them in the activity's fields,
 * and attaches debounced listeners that forward next, clear and close clicks to onViewClicked. The
 * clicked views are held here so unbind can release their listeners. Call unbind exactly once; a
 * second call throws.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class SmartDropCreateActivity_ViewBinding implements Unbinder {
    public SmartDropCreateActivity target;

    public View nextView;

    public View clearView;

    public View closeView;

    @UiThread
    public SmartDropCreateActivity_ViewBinding(SmartDropCreateActivity target) {
        // Looks up ids in the window's decor view, so the content view must already be set, or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartDropCreateActivity_ViewBinding(final SmartDropCreateActivity target, View source) {
        this.target = target;

        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
        target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
        nextView = view;
        view.setOnClickListener(new CreateNextClickListener(target));
        view = Utils.findRequiredView(source, R.id.name_clearView, "field 'mNameClearView' and method 'onViewClicked'");
        // Utils.castView throws if the view under this id is not a ClearInputView, naming
        // mNameClearView in the message.
        target.mNameClearView = Utils.castView(view, R.id.name_clearView, "field 'mNameClearView'", ClearInputView.class);
        clearView = view;
        view.setOnClickListener(new CreateClearClickListener(target));
        target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
        // The close view has no activity field; it is found only so a click listener can be
        // attached and later removed.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new CreateCloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartDropCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind hit the check above.
        this.target = null;

        target.mTopTitleTv = null;
        target.mNextTv = null;
        target.mNameClearView = null;
        target.mEnterNameEt = null;

        // Removing each listener stops the views from keeping the activity reachable after
        // unbinding.
        nextView.setOnClickListener(null);
        nextView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
