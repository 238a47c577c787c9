/*
 * Binds and clears the three view fields of AddIpcInstallGuide2Activity. The constructor looks up
 * each id under a root view and writes the result into the activity's public fields, and unbind
 * later nulls them. They must run in that order, and unbind may run only once.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AddIpcInstallGuide2Activity_ViewBinding implements Unbinder {

    public AddIpcInstallGuide2Activity target;

    @UiThread
    public AddIpcInstallGuide2Activity_ViewBinding(AddIpcInstallGuide2Activity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddIpcInstallGuide2Activity_ViewBinding(
            AddIpcInstallGuide2Activity target,
            View source
    ) {

        this.target = target;

        // findRequiredView throws if the id is not found under source, and puts the given field
        // description in the error message.
        target.mCloseView = Utils.findRequiredView(
                source,
                R.id.close_view,
                "field 'mCloseView'"
        );
        // The AsType variant also casts the found view and fails if it is not a TextView.
        target.mTopTitleTv = Utils.findRequiredViewAsType(
                source,
                R.id.top_title_tv,
                "field 'mTopTitleTv'",
                TextView.class
        );
        target.mBtnNext = Utils.findRequiredViewAsType(
                source,
                R.id.btn_next,
                "field 'mBtnNext'",
                TextView.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {

        AddIpcInstallGuide2Activity target = this.target;
        // A second unbind lands here and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping this reference and the view fields lets the activity and its views be
        // garbage-collected once nothing else holds them.
        this.target = null;

        target.mCloseView = null;
        target.mTopTitleTv = null;
        target.mBtnNext = null;
    }
}
