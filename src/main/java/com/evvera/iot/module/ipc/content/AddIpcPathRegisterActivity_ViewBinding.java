/*
 * Binds and clears the four view fields of AddIpcPathRegisterActivity. The constructor looks up
 * each id under a root view, casts it, and writes it into the activity's public fields, and unbind
 * later nulls them. They must run in that order, and unbind may run only once. A missing id or a
 * wrong view type makes binding fail at once.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.WaitingTextView;
import com.xsense.security.R;

public class AddIpcPathRegisterActivity_ViewBinding implements Unbinder {

    public AddIpcPathRegisterActivity target;

    @UiThread
    public AddIpcPathRegisterActivity_ViewBinding(AddIpcPathRegisterActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddIpcPathRegisterActivity_ViewBinding(
            AddIpcPathRegisterActivity target,
            View source
    ) {

        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing under source or the view is not
        // the given class, and names the field in the message.
        target.mTopTitleTv = Utils.findRequiredViewAsType(
                source,
                R.id.top_title_tv,
                "field 'mTopTitleTv'",
                TextView.class
        );
        target.mBackView = Utils.findRequiredViewAsType(
                source,
                R.id.top_back_iv,
                "field 'mBackView'",
                ImageView.class
        );
        target.mConnectFinish = Utils.findRequiredViewAsType(
                source,
                R.id.connect_loading_iv_3,
                "field 'mConnectFinish'",
                ImageView.class
        );
        // The cast is to the app's own WaitingTextView, so the layout must declare that exact view
        // type at wait_tv.
        target.mWaitTv = Utils.findRequiredViewAsType(
                source,
                R.id.wait_tv,
                "field 'mWaitTv'",
                WaitingTextView.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {

        AddIpcPathRegisterActivity target = this.target;
        // A second unbind lands here and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping this reference and the four view fields lets the activity and its views be
        // garbage-collected once nothing else holds them.
        this.target = null;

        target.mTopTitleTv = null;
        target.mBackView = null;
        target.mConnectFinish = null;
        target.mWaitTv = null;
    }
}
