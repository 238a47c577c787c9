/*
 * Looks up the feedback screen's title, input, label and image-list views in a source view tree
 * and stores them in the activity's fields. It also attaches a debouncing click listener to five
 * tappable views, and every one of those listeners calls the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as the source. unbind later nulls the
 * activity's fields and detaches each listener, and it may run only once, because a second call
 * finds target already cleared and throws.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and is null afterwards; that null is how a repeated
     * unbind is detected.
     */
    public FeedbackActivity target;

    /**
     * Keeps the submit view so unbind can remove its listener; view2 to view5 hold the close,
     * question-type, device and buy-way views the same way.
     */
    public View view1;

    public View view2;

    public View view3;

    public View view4;

    public View view5;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // The submit view is fetched once as a plain View and then cast into the field, so the
        // field and the listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'onViewClicked'");
        target.mSubmitTv = Utils.castView(view, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
        view1 = view;
        view.setOnClickListener(new FeedbackSubmitClickListener(target));
        target.mQuestionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'mQuestionTv'", TextView.class);
        target.mDeviceTv = Utils.findRequiredViewAsType(source, R.id.device_tv, "field 'mDeviceTv'", TextView.class);
        target.mBuyWayTv = Utils.findRequiredViewAsType(source, R.id.buy_way_tv, "field 'mBuyWayTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mQuestionRemarkEt = Utils.findRequiredViewAsType(source, R.id.question_des_et, "field 'mQuestionRemarkEt'", EditText.class);
        target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", EditText.class);
        // The remaining four views only take clicks and have no activity field, so only the viewN
        // fields keep them.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new FeedbackCloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.question_type_rl, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new FeedbackQuestionTypeClickListener(target));
        view = Utils.findRequiredView(source, R.id.device_rl, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new FeedbackDeviceClickListener(target));
        view = Utils.findRequiredView(source, R.id.buy_way_rl, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new FeedbackBuyWayClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a later unbind call throws instead of running again on
        // an already cleared activity.
        this.target = null;

        target.mTopTitleTv = null;
        target.mSubmitTv = null;
        target.mQuestionTv = null;
        target.mDeviceTv = null;
        target.mBuyWayTv = null;
        target.mRecyclerView = null;
        target.mQuestionRemarkEt = null;
        target.mEmailEt = null;

        // Removing each listener drops that listener's reference to the activity, so views that
        // live on do not keep the finished activity reachable.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
