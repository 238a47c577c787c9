/*
 * Butter Knife view binding for AddDeviceDialogActivity. The constructor looks up each annotated
 * view id in the source view, checks its type, and stores it in the activity's public fields. It
 * also attaches debounced click listeners to the three tabs, the strip view and the close view,
 * all forwarding to onViewClicked. unbind reverses this by nulling the activity fields and
 * detaching the listeners. The activity's init depends on these fields, so binding must happen
 * first.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AddDeviceDialogActivity_ViewBinding implements Unbinder {
    /**
     * The target is kept until unbind. It is null afterwards, which is how a second unbind is
     * detected.
     */
    public AddDeviceDialogActivity target;
    /**
     * These view references are kept only so unbind can remove the click listeners.
     */
    public View rlSelectOneView;
    public View rlSelectTwoView;
    public View rlSelectThridView;
    public View viewSelectBoomView;
    public View closeView;

    @UiThread
    public AddDeviceDialogActivity_ViewBinding(AddDeviceDialogActivity target) {
        // The activity form binds against the window's decor view, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeviceDialogActivity_ViewBinding(final AddDeviceDialogActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // missing or the view has the wrong type.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_device_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.tvSBS50Device = Utils.findRequiredViewAsType(source, R.id.tvSBS50Device, "field 'tvSBS50Device'", TextView.class);
        target.tvSBS50Device2 = Utils.findRequiredViewAsType(source, R.id.tvSBS50Device2, "field 'tvSBS50Device2'", TextView.class);
        target.tvSBS10Device = Utils.findRequiredViewAsType(source, R.id.tvSBS10Device, "field 'tvSBS10Device'", TextView.class);
        target.tvSBS10Device2 = Utils.findRequiredViewAsType(source, R.id.tvSBS10Device2, "field 'tvSBS10Device2'", TextView.class);
        target.tvWifiDevice = Utils.findRequiredViewAsType(source, R.id.tvWIFIDevice, "field 'tvWifiDevice'", TextView.class);

        target.ivSelectOne = Utils.findRequiredViewAsType(source, R.id.ivSelectOne, "field 'ivSelectOne'", ImageView.class);
        target.ivSelectTwo = Utils.findRequiredViewAsType(source, R.id.ivSelectTwo, "field 'ivSelectTwo'", ImageView.class);
        target.ivSelectThrid = Utils.findRequiredViewAsType(source, R.id.ivSelectThrid, "field 'ivSelectThrid'", ImageView.class);
        // A plain lookup followed by castView is used because the same view is needed both as a
        // typed field and as a click source.
        view = Utils.findRequiredView(source, R.id.rlSelectOne, "field 'rlSelectOne' and method 'onViewClicked'");
        target.rlSelectOne = Utils.castView(view, R.id.rlSelectOne, "field 'rlSelectOne'", RelativeLayout.class);
        rlSelectOneView = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs, which limits how
        // often rapid taps reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSelectTwo, "field 'rlSelectTwo' and method 'onViewClicked'");
        target.rlSelectTwo = Utils.castView(view, R.id.rlSelectTwo, "field 'rlSelectTwo'", RelativeLayout.class);
        rlSelectTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSelectThrid, "field 'rlSelectThrid' and method 'onViewClicked'");
        target.rlSelectThrid = Utils.castView(view, R.id.rlSelectThrid, "field 'rlSelectThrid'", RelativeLayout.class);
        rlSelectThridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewSelectBoom, "field 'viewSelectBoom' and method 'onViewClicked'");
        // viewSelectBoom is declared as a plain View, so no cast is needed.
        target.viewSelectBoom = view;
        viewSelectBoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMainDialogLl = Utils.findRequiredViewAsType(source, R.id.main_dialog_ll, "field 'mMainDialogLl'", LinearLayout.class);
        // The close view has no field on the activity; closeView here is its only stored
        // reference.
        view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeviceDialogActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields releases the activity's references to the inflated views.
        target.mRecyclerview = null;
        target.tvSBS50Device = null;
        target.tvSBS50Device2 = null;
        target.tvSBS10Device = null;
        target.tvSBS10Device2 = null;
        target.tvWifiDevice = null;
        target.ivSelectOne = null;
        target.ivSelectTwo = null;
        target.ivSelectThrid = null;
        target.rlSelectOne = null;
        target.rlSelectTwo = null;
        target.rlSelectThrid = null;
        target.viewSelectBoom = null;
        target.mMainDialogLl = null;
        // Each stored listener view is detached and then dropped, including the close view that
        // has no activity field.
        rlSelectOneView.setOnClickListener(null);
        rlSelectOneView = null;
        rlSelectTwoView.setOnClickListener(null);
        rlSelectTwoView = null;
        rlSelectThridView.setOnClickListener(null);
        rlSelectThridView = null;
        viewSelectBoomView.setOnClickListener(null);
        viewSelectBoomView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
