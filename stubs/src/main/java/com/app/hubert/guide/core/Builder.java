/*
 * Stand-in for NewbieGuide's Builder (com.github.huburt-Hu:NewbieGuide, not served by any
 * registry): collects a guide's label, show count, pages and listener, and shows it.
 */
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;

/**
 * Collects a guide's settings through chained calls; show throws if the label is null or empty,
 * and otherwise builds a new Controller from these settings and shows it.
 */
public class Builder {

    private final Activity activity;
    private final ArrayList<GuidePage> pages = new ArrayList<>();
    private String label;
    private int showCounts = 1;
    private OnGuideChangedListener listener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public Controller show() {
        if (label == null || label.isEmpty()) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        Controller controller = new Controller(activity, label, showCounts, pages, listener);
        controller.show();
        return controller;
    }
}
