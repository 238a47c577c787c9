/*
 * Attaches the activity's seven views and its two click targets, close and invite-share, found
 * under a root view, and undoes this in unbind. Each lookup requires the id to exist with the
 * expected type, and the quoted description names the field or method in the failure. Both click
 * views are routed to onViewClicked through small listener classes and kept in fields so unbind
 * can detach them.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcUserManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks these bindings as already cleared.
     */
    public IpcUserManageActivity target;

    public View closeView;
    public View inviteShareView;

    @UiThread
    public IpcUserManageActivity_ViewBinding(IpcUserManageActivity target) {
        // With no explicit root, the views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IpcUserManageActivity_ViewBinding(IpcUserManageActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mSharedUserDesTv = Utils.findRequiredViewAsType(source, R.id.shared_users_des_tv, "field 'mSharedUserDesTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.shared_lv, "field 'mListView'", ListView.class);
        target.mOwnerNicknameTv = Utils.findRequiredViewAsType(source, R.id.owner_nickname_tv, "field 'mOwnerNicknameTv'", TextView.class);
        target.mOwnerEmailTv = Utils.findRequiredViewAsType(source, R.id.owner_email_tv, "field 'mOwnerEmailTv'", TextView.class);
        target.mOwnerDesTv = Utils.findRequiredViewAsType(source, R.id.owner_des_tv, "field 'mOwnerDesTv'", TextView.class);
        target.mOwnerPhotoIv = Utils.findRequiredViewAsType(source, R.id.owner_photo_iv, "field 'mOwnerPhotoIv'", ImageView.class);
        // The same local is reused for both click targets; it is copied into a field before being
        // reassigned.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new IpcUserManageActivity_ViewBinding$CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.invite_share_tv, "method 'onViewClicked'");
        inviteShareView = view;
        view.setOnClickListener(new IpcUserManageActivity_ViewBinding$InviteShareClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        IpcUserManageActivity target = this.target;
        // A second unbind call fails here instead of clearing views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the activity is no longer reachable through this binding.
        this.target = null;

        target.mTopTitleTv = null;
        target.mSharedUserDesTv = null;
        target.mListView = null;
        target.mOwnerNicknameTv = null;
        target.mOwnerEmailTv = null;
        target.mOwnerDesTv = null;
        target.mOwnerPhotoIv = null;

        // Removes the listeners so the views no longer hold the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        inviteShareView.setOnClickListener(null);
        inviteShareView = null;
    }
}
