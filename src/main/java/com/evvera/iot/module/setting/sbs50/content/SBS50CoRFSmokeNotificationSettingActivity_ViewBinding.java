/*
 * Binds the single title TextView of SBS50CoRFSmokeNotificationSettingActivity. The lookup is
 * optional, so a layout without top_title_tv leaves the field null instead of failing. Unbind
 * clears the target and the field, and a second call throws because the target is already null.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public final class SBS50CoRFSmokeNotificationSettingActivity_ViewBinding implements Unbinder {
    public SBS50CoRFSmokeNotificationSettingActivity target;

    @UiThread
    public SBS50CoRFSmokeNotificationSettingActivity_ViewBinding(SBS50CoRFSmokeNotificationSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50CoRFSmokeNotificationSettingActivity_ViewBinding(SBS50CoRFSmokeNotificationSettingActivity target, View source) {
        this.target = target;
        // Code that reads mTopTitleTv must allow for null, because the view is optional.
        target.mTopTitleTv = Utils.findOptionalViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SBS50CoRFSmokeNotificationSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTopTitleTv = null;
    }
}
