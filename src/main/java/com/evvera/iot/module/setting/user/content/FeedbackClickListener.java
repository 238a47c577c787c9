/*
 * Forwards a debounced click on the feedback view to FAQDetailsActivity.onViewClicked, where the
 * view id opens FeedbackActivity.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 防抖点击，转发给 FAQDetailsActivity 的 onViewClicked 方法
 */
public final class FeedbackClickListener extends DebouncingOnClickListener {

    private final FAQDetailsActivity activity;

    public FeedbackClickListener(FAQDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
