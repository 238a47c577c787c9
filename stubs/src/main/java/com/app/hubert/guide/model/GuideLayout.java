/*
 * Stand-in for NewbieGuide's GuideLayout (com.github.huburt-Hu:NewbieGuide, not served by any
 * registry): the full-screen view of one guide page: the background colour with the highlights
 * cut out, the page's layout and the tips placed beside highlights. A tap anywhere moves on.
 */
package com.app.hubert.guide.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

@SuppressLint("ViewConstructor")
public class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideLayout(Context context, GuidePage page, final Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        // A tap anywhere on the page always moves to the next page. The library lets a page turn
        // this off with setEverywhereCancelable(false), which this stub does not offer.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.showNextPage();
            }
        });
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(page.layoutRes, this, false);
            addView(view);
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, controller);
            }
        }
    }

    /** Adds the tips placed beside highlights; run once this layout is attached and measured. */
    public void addRelativeGuides(Controller controller) {
        for (HighLight highLight : page.highLights) {
            if (highLight.relativeGuide != null) {
                addView(highLight.relativeGuide.getGuideLayout(this, controller));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.backgroundColor);
        for (HighLight highLight : page.highLights) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.shape) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.round, highLight.round, clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
    }

    /** Removes this page from the screen, after its exit animation when it has one. */
    public void remove(final Runnable onRemoved) {
        if (page.exitAnimation == null) {
            ((ViewGroup) getParent()).removeView(this);
            onRemoved.run();
            return;
        }
        page.exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((ViewGroup) getParent()).removeView(GuideLayout.this);
                onRemoved.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(page.exitAnimation);
    }

    public void enter() {
        if (page.enterAnimation != null) {
            startAnimation(page.enterAnimation);
        }
    }
}
