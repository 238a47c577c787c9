/*
 * Connects SBS50LightInstallGuide3Activity to its layout. It assigns the title text view to
 * mTopTitleTv. It also attaches a listener to the close, next and skip views that forwards each
 * click to onViewClicked, where the view id picks the action. The three clickable views are kept
 * so unbind can remove their listeners, and unbind may run only once.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightInstallGuide3Activity_ViewBinding implements Unbinder {
    public SBS50LightInstallGuide3Activity target;

    public View closeView;
    public View nextView;
    public View skipView;

    @UiThread
    public SBS50LightInstallGuide3Activity_ViewBinding(SBS50LightInstallGuide3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuide3Activity_ViewBinding(final SBS50LightInstallGuide3Activity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws here with a message naming the field, so the
        // layout must contain these ids.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightInstallGuide3Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first means a second unbind throws above instead of failing on the
        // already cleared view fields.
        this.target = null;

        target.mTopTitleTv = null;

        // Removing each listener drops the view's hold on the activity captured inside the
        // anonymous listener.
        closeView.setOnClickListener(null);
        closeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
