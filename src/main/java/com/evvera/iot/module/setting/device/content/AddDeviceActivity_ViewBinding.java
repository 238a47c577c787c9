/*
 * Binds the activity's header, list and button views by id and sends taps on close_view through a
 * debouncing listener to onViewClicked. unbind reverses all of it and can run only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
    public AddDeviceActivity target;

    public View closeView;

    @UiThread
    public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_device_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mTopContain = Utils.findRequiredViewAsType(source, R.id.top_title_contain, "field 'mTopContain'", RelativeLayout.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tvFinish, "field 'tvFinish'", TextView.class);
        target.tvContinueAddDevice = Utils.findRequiredViewAsType(source, R.id.tvContinueAddDevice, "field 'tvContinueAddDevice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        // Kept so that unbind can remove the listener.
        closeView = view;
        view.setOnClickListener(new CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeviceActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mTopTitleTv = null;
        target.mTopContain = null;
        target.tvFinish = null;
        target.tvContinueAddDevice = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
