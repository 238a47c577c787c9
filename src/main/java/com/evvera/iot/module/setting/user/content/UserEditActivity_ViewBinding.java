/*
 * Connects UserEditActivity's views to its fields and its click handling. The constructor finds
 * each required view in source, casts it to the field's type, and gives each clickable view a
 * listener that forwards to onViewClicked. The clickable views are also kept here so that unbind
 * can detach their listeners. unbind must be called only once; it clears the activity's fields and
 * every view held here.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class UserEditActivity_ViewBinding implements Unbinder {
    public UserEditActivity target;

    public View saveView;
    public View accessCodeView;
    public View closeView;
    public View nicknameView;
    public View deleteView;
    public View shareContainView;

    @UiThread
    public UserEditActivity_ViewBinding(UserEditActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or of another type, naming the
        // field in its message.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // The save view is found first and then cast, because the same view is both the mTopSaveTv
        // field and a click source.
        view = Utils.findRequiredView(source, R.id.top_right_tv1, "field 'mTopSaveTv' and method 'onViewClicked'");
        target.mTopSaveTv = Utils.castView(view, R.id.top_right_tv1, "field 'mTopSaveTv'", TextView.class);
        saveView = view;
        view.setOnClickListener(new SaveClickListener(target));
        target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.owner_nickname_tv, "field 'mNicknameTv'", TextView.class);
        target.mChangeNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mChangeNicknameTv'", TextView.class);
        target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.owner_email_tv, "field 'mEmailTv'", TextView.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        target.mPermissionsDesTv = Utils.findRequiredViewAsType(source, R.id.permissions_tip_tv, "field 'mPermissionsDesTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.change_access_code_rl, "field 'mAccessCodeContain' and method 'onViewClicked'");
        target.mAccessCodeContain = Utils.castView(view, R.id.change_access_code_rl, "field 'mAccessCodeContain'", RelativeLayout.class);
        accessCodeView = view;
        view.setOnClickListener(new AccessCodeClickListener(target));
        target.mSelectShareCb = Utils.findRequiredViewAsType(source, R.id.select_share, "field 'mSelectShareCb'", CheckBox.class);
        // These views have no field on the activity; they are kept only here so unbind can remove
        // their listeners.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.nickname_rl, "method 'onViewClicked'");
        nicknameView = view;
        view.setOnClickListener(new NicknameClickListener(target));
        view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new DeleteClickListener(target));
        view = Utils.findRequiredView(source, R.id.share_contain_rl, "method 'onViewClicked'");
        shareContainView = view;
        view.setOnClickListener(new ShareContainClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserEditActivity target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopTitleTv = null;
        target.mTopSaveTv = null;
        target.mNicknameTv = null;
        target.mChangeNicknameTv = null;
        target.mEmailTv = null;
        target.mStatusTv = null;
        target.mPermissionsDesTv = null;
        target.mListView = null;
        target.mAccessCodeContain = null;
        target.mSelectShareCb = null;

        // Listeners are removed before the views are dropped, so those views stop calling into the
        // activity.
        saveView.setOnClickListener(null);
        saveView = null;
        accessCodeView.setOnClickListener(null);
        accessCodeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        shareContainView.setOnClickListener(null);
        shareContainView = null;
    }
}
