/*
 * Builds the pages of an overlay guide, one static method per step. Each returns a GuidePage that
 * highlights the given target view with its own shape, inflates its own layout, and attaches a
 * listener that runs once that layout is inflated. All pages share the black_30 background colour
 * and the fade_in and fade_out animations, which are loaded again from the Context on every call.
 * The methods keep no state, so pages can be built in any order.
 */
package app.house;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.util.ResourceUtils;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.xsense.security.R;

public final class GuidePageFactory
{
    /**
     * Oval highlight padded by 8dp converted to pixels, over the new_guide_right layout; the
     * inflated-layout listener is built from the target view and 4.
     */
    public static GuidePage createGuidePage1(Context context, View targetView)
    {
        return GuidePage.newInstance()
            .addHighLight(targetView, HighLight.Shape.OVAL, ResourceUtils.dip2px(8.0F))
            .setLayoutRes(R.layout.new_guide_right)
            .setBackgroundColor(context.getResources().getColor(R.color.black_30))
            .setOnLayoutInflatedListener(new androidx.core.view.inputmethod.a_2(targetView, 4))
            .setExitAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
            .setEnterAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
    }

    /**
     * Circle padded by 10dp. GuideLayoutCallback gets the target, the context and 2, which is what
     * tells this page apart from page 3 on the same new_guide_2 layout.
     */
    public static GuidePage createGuidePage2(Context context, View targetView)
    {
        return GuidePage.newInstance()
            .addHighLight(targetView, HighLight.Shape.CIRCLE, ResourceUtils.dip2px(10.0F))
            .setLayoutRes(R.layout.new_guide_2)
            .setBackgroundColor(context.getResources().getColor(R.color.black_30))
            .setOnLayoutInflatedListener(new GuideLayoutCallback(targetView, context, 2))
            .setExitAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
            .setEnterAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
    }

    /**
     * The five-argument highlight takes 6dp corners, 10dp padding and null in the last slot.
     * GuideLayoutCallback gets 0 instead of 2.
     */
    public static GuidePage createGuidePage3(Context context, View targetView)
    {
        return GuidePage.newInstance()
            .addHighLight(targetView, HighLight.Shape.ROUND_RECTANGLE, ResourceUtils.dip2px(6.0F),
                ResourceUtils.dip2px(10.0F), null)
            .setLayoutRes(R.layout.new_guide_2)
            .setBackgroundColor(context.getResources().getColor(R.color.black_30))
            .setOnLayoutInflatedListener(new GuideLayoutCallback(targetView, context, 0))
            .setExitAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
            .setEnterAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
    }

    /**
     * Same oval and 8dp padding as page 1, but with the new_guide_security layout and 5 passed to
     * the listener.
     */
    public static GuidePage createGuidePageSecurity(Context context, View targetView)
    {
        return GuidePage.newInstance()
            .addHighLight(targetView, HighLight.Shape.OVAL, ResourceUtils.dip2px(8.0F))
            .setLayoutRes(R.layout.new_guide_security)
            .setBackgroundColor(context.getResources().getColor(R.color.black_30))
            .setOnLayoutInflatedListener(new androidx.core.view.inputmethod.a_2(targetView, 5))
            .setExitAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
            .setEnterAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
    }

    /**
     * Zero padding keeps the rectangle on the target's bounds; uses the two-argument
     * GuideLayoutCallback constructor, context first.
     */
    public static GuidePage createGuideStation(Context context, View targetView)
    {
        return GuidePage.newInstance()
            .addHighLight(targetView, HighLight.Shape.RECTANGLE, 0)
            .setLayoutRes(R.layout.new_guide_1)
            .setBackgroundColor(context.getResources().getColor(R.color.black_30))
            .setOnLayoutInflatedListener(new GuideLayoutCallback(context, targetView))
            .setExitAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
            .setEnterAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
    }

}
