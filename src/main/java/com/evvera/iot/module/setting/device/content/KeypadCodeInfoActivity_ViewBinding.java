/*
 * Binds the views of KeypadCodeInfoActivity through ButterKnife: the title, the code's name row,
 * password, delete and show-password views, and the clicks of the close view, the name row, delete,
 * the show-password icon and the change-password row to onViewClicked. Unbind works only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * Made on bind; holds the target and the five clickable views so unbind can detach exactly those
 * listeners.
 */
public class KeypadCodeInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    public KeypadCodeInfoActivity target;
    /** The clickable views, in the order of the @OnClick list. */
    public View[] clickViews;

    @UiThread
    public KeypadCodeInfoActivity_ViewBinding(KeypadCodeInfoActivity target) {
        // Uses the decor view, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeypadCodeInfoActivity_ViewBinding(final KeypadCodeInfoActivity target, View source) {
        this.target = target;
        // Each required lookup throws if its id is missing or has another type; the quoted text
        // names the field.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mCodeNameTv = Utils.findRequiredViewAsType(source, R.id.code_name_tv, "field 'mCodeNameTv'", TextView.class);
        target.mCodeNameContain = Utils.findRequiredViewAsType(source, R.id.code_name_rl, "field 'mCodeNameContain'", RelativeLayout.class);
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tvPwd, "field 'tvPwd'", TextView.class);
        target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
        target.pwd_value_hit = Utils.findRequiredViewAsType(source, R.id.pwd_value_hit, "field 'pwd_value_hit'", ImageView.class);
        // clickViews[i] holds the view for ids[i]; adding an id here is all it takes to route
        // another click to onViewClicked.
        int[] ids = {R.id.close_view, R.id.code_name_rl, R.id.delete_tv, R.id.pwd_value_hit, R.id.rlupdatePwd};
        clickViews = new View[ids.length];
        // Views looked up here are distinct objects from the fields above, even where ids match,
        // such as delete_tv.
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // Each view gets its own listener, all calling one method, which must tell the views
            // apart by their ids.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        KeypadCodeInfoActivity target = this.target;
        // Checked before anything is cleared, so a second call changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTopTitleTv = null;
        target.mCodeNameTv = null;
        target.mCodeNameContain = null;
        target.tvPwd = null;
        target.delete_tv = null;
        target.pwd_value_hit = null;
        // clickViews is non-null here: it is cleared only after the target check passed once.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Dropping the array releases the views as well.
        clickViews = null;
    }
}
