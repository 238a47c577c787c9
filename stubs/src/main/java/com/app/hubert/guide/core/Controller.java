/*
 * Stand-in for NewbieGuide's Controller (com.github.huburt-Hu:NewbieGuide, not served by any
 * registry): shows a guide's pages one after another over the activity's content, and counts in
 * the "NewbieGuide" preferences how often the guide with this label was shown, so that it is not
 * shown more than showCounts times. The field and method names a, b, d, g, h, k are the ones the
 * app's code uses: a() shows page h, b the listener, d the label, g the pages, h the current page,
 * k the preferences.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuideLayout;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;

public class Controller {

    public final OnGuideChangedListener b;
    public final String d;
    public final ArrayList<GuidePage> g;
    public int h;
    public final SharedPreferences k;
    private final Activity activity;
    private final int showCounts;
    private GuideLayout current;

    Controller(Activity activity, String label, int showCounts, ArrayList<GuidePage> pages, OnGuideChangedListener listener) {
        this.activity = activity;
        this.d = label;
        this.showCounts = showCounts;
        this.g = pages;
        this.b = listener;
        this.k = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    /** Shows the guide from its first page, unless it was already shown showCounts times. */
    public void show() {
        final int shown = k.getInt(d, 0);
        if (shown >= showCounts) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (g == null || g.isEmpty()) {
                    Log.e("NewbieGuide", "there is no guide to show!! Please add at least one Page.");
                    return;
                }
                h = 0;
                a();
                if (b != null) {
                    b.onShowed(Controller.this);
                }
                k.edit().putInt(d, shown + 1).apply();
            }
        });
    }

    /** Shows page h over the activity's content. */
    public void a() {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final GuideLayout layout = new GuideLayout(activity, g.get(h), this);
        content.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.post(new Runnable() {
            @Override
            public void run() {
                layout.addRelativeGuides(Controller.this);
            }
        });
        layout.enter();
        current = layout;
    }

    /** Shows the next page, or removes the guide after the last one. */
    public void showNextPage() {
        final GuideLayout showing = current;
        if (showing == null) {
            return;
        }
        current = null;
        showing.remove(new Runnable() {
            @Override
            public void run() {
                if (h + 1 < g.size()) {
                    h++;
                    a();
                } else if (b != null) {
                    b.onRemoved(Controller.this);
                }
            }
        });
    }
}
