/*
 * Static helpers that attach and detach a bottom menu bar and a snack-bar-style panel in an
 * activity's content frame, show, hide or disable views depending on whether a HouseBean is a
 * shared house per HouseRepository.isShareHouse, reach PlayerView's buffering spinner by
 * reflection, and round view corners through an outline. The add and remove methods find their
 * panels by the same view ids, layout_contain_menu_ll and layout_contain_ll, so a panel added here
 * is found again only through that id. The add methods return the animated panel, or null when the
 * activity or window is missing or a step threw.
 */
package util;

import android.app.Activity;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.ui.PlayerView;

import app.devicecontrol.SwitchTask;
import app.log.AppLog;
import app.util.AnimationUtil;
import app.util.ResourceUtils;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;
import app.house.HouseRepository;

import java.lang.reflect.Field;

public final class ViewUtils {
    /**
     * 添加底部的设置菜单导航栏
     */
    public static View addViewBottomMenuBar(Activity activity){
        try{
            if(null != activity && null != activity.getWindow()){
                ViewGroup rootView = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // The existence check makes repeated calls idempotent: a menu that is already
                // attached is returned as is, without replaying the slide-in.
                View layoutContain = rootView.findViewById(R.id.layout_contain_menu_ll);
                if(null != layoutContain){
                    AppLog.w("测试log 已经存在...");
                    return layoutContain;
                }
                // With attachToRoot true, inflate adds the layout to rootView and returns rootView
                // itself, so the panel has to be looked up again by id on the next line.
                ViewGroup newView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_bottom_menu_bar, rootView, true);
                View v = newView.findViewById(R.id.layout_contain_menu_ll);
                AnimationUtil.bottomIn(v, 200);
                return v;
            }
        }catch (Exception error){
            error.printStackTrace();
        }
        return null;
    }

    /**
     * 底部消息弹框
     */
    public static View addViewBottomSnackBar(Activity activity){
        try{
            if(null != activity && null != activity.getWindow()){
                ViewGroup rootView = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Inflating with the parent but attachToRoot false gives the layout rootView's
                // layout params while returning the inflated view itself, which is then added
                // explicitly.
                View newView = LayoutInflater.from(activity).inflate(R.layout.layout_snack_bar, rootView, false);
                // A failed addView is only logged; the steps below still animate the panel and
                // post the task on it.
                try{
                    rootView.addView(newView);
                }catch (Exception error){
                    error.printStackTrace();
                    AppLog.w("自定义仿SnackBar消息弹框 error: " + error);
                }
                View layoutContain = newView.findViewById(R.id.layout_contain_ll);
                AnimationUtil.bottomIn(layoutContain, 300);
                // Unlike the menu bar there is no existence check, so every call adds another
                // panel; a SwitchTask built with the activity and 5 is posted through the panel to
                // run after 5000 ms.
                layoutContain.postDelayed(new SwitchTask(activity, 5), 5 * 1000);
                return layoutContain;
            }
        }catch (Exception error){
            error.printStackTrace();
            AppLog.w("自定义仿SnackBar消息弹框 error: " + error);
        }
        return null;
    }

    /**
     * 如果是共享房屋，那么关闭自定义SwitchCompat按钮
     */
    public static void checkSharedAndSetSwitch(final HouseBean house, final SwitchCompat... views){
        if(null == views) return;
        // A null or non-shared house leaves the switches untouched; for a shared one only the
        // track and thumb drawables change, red if checked and gray if not, and the checked state
        // itself is kept.
        if(null != house && HouseRepository.isShareHouse(house.getHouseOrigin())){
            for (SwitchCompat view : views){
                if(view.isChecked()){
                    //红色
                    view.setTrackResource(R.drawable.switch_red_unable_rack);
                    view.setThumbResource(R.drawable.switch_red_unable_thumb);
                }else{
                    //灰色
                    view.setTrackResource(R.drawable.switch_gray_unable_track);
                    view.setThumbResource(R.drawable.switch_gray_unable_thumb);
                }
            }
        }
    }

    /**
     * 如果是共享房屋，那么关闭自定义view的使用权
     */
    public static void checkSharedEnabledContent(final HouseBean house, final View... views){
        if(null == views) return;
        // Only ever disables; nothing here re-enables views for a non-shared house, so callers
        // that reuse views must reset the enabled state themselves.
        if(null != house && HouseRepository.isShareHouse(house.getHouseOrigin())){
            for (View view: views){
                view.setEnabled(false);
            }
        }
    }

    /**
     * 不是共享权限显示组件
     */
    public static void checkSharedHideContent(final HouseBean house, final View... views){
        if(null == views) return;
        // A null house falls into the else branch, so the views are hidden (GONE, giving up their
        // layout space) unless the house is known and not shared.
        if(null != house && !HouseRepository.isShareHouse(house.getHouseOrigin())){
            for (View view: views){
                view.setVisibility(View.VISIBLE);
            }
        }else{
            for (View view: views){
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 不是共享权限显示组件
     */
    public static void checkSharedInvisibleContent(final HouseBean house, final View... views){
        if(null == views) return;
        // Same rule as checkSharedHideContent, but INVISIBLE keeps the hidden views' layout space.
        if(null != house && !HouseRepository.isShareHouse(house.getHouseOrigin())){
            for (View view: views){
                view.setVisibility(View.VISIBLE);
            }
        }else{
            for (View view: views){
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 不是共享权限隐藏组件
     */
    public static void checkSharedShowContent(final HouseBean house, final View... views){
        if(null == views) return;
        // The inverse of checkSharedHideContent: views are shown only for a shared house, and a
        // null house hides them.
        if(null != house && HouseRepository.isShareHouse(house.getHouseOrigin())){
            for (View view: views){
                view.setVisibility(View.VISIBLE);
            }
        }else{
            for (View view: views){
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 通过反射获取到PlayerView中的bufferingView
     */
    public static ProgressBar findBufferingView(PlayerView playerView) {
        try {
            // Reads PlayerView's private bufferingView field; if the field is missing,
            // inaccessible or not a ProgressBar, the exception is logged and null is returned.
            Field bufferingViewField = PlayerView.class.getDeclaredField("bufferingView");
            bufferingViewField.setAccessible(true);
            Object bufferingView = bufferingViewField.get(playerView);
            if (null == bufferingView) {
                return null;
            }
            return (ProgressBar) bufferingView;
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.w("播放器 无法找到ExoPlayer的bufferingView: " + e);
            return null;
        }
    }

    /**
     * 移除底部的设置菜单导航栏
     */
    public static void removeViewBottomMenuBar(final Activity activity){
        // A null listener means no callback is fired in any branch of the two-argument overload.
        removeViewBottomMenuBar(activity, null);
    }

    /**
     * 移除底部的消息弹框
     */
    public static void removeViewBottomSnackBar(final Activity activity){
        removeViewBottomSnackBar(activity, null);
    }

    /**
     * 移除底部的设置菜单导航栏
     */
    public static void removeViewBottomMenuBar(final Activity activity, Animation.AnimationListener listener){
        try{
            if(null != activity && null != activity.getWindow()){
                ViewGroup rootView = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
                View layoutContain = rootView.findViewById(R.id.layout_contain_menu_ll);
                if(null != layoutContain){
                    // bottomOut is handed the listener, and the view is removed from rootView
                    // straight after the animation is started, without waiting for it to finish.
                    AnimationUtil.bottomOut(layoutContain, 200, listener);
                    rootView.removeView(layoutContain);
                }else{
                    // When there is nothing to remove the listener is still told the animation
                    // ended, with a null Animation, so its onAnimationEnd must accept null.
                    if(listener != null) listener.onAnimationEnd(null);
                }
            }else{
                if(listener != null) listener.onAnimationEnd(null);
            }
        }catch (Exception error){
            error.printStackTrace();
        }
    }

    /**
     * 移除底部的消息弹框
     */
    public static void removeViewBottomSnackBar(final Activity activity, Animation.AnimationListener listener){
        try{
            if(null != activity && null != activity.getWindow()){
                ViewGroup rootView = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
                View layoutContain = rootView.findViewById(R.id.layout_contain_ll);
                // Unlike the menu-bar variant, the listener is not called when no snack bar is
                // found or the activity is unusable; only the first view with this id is removed,
                // so earlier stacked panels stay.
                if(null != layoutContain){
                    AnimationUtil.bottomOut(layoutContain, 300, listener);
                    rootView.removeView(layoutContain);
                }
            }
        }catch (Exception error){
            error.printStackTrace();
        }
    }

    /**
     * 设置背景圆角
     * @param radiusDp 圆角半径（dp）
     */
    public static void setBackgroundRadius(View view, int radiusDp){
        // The dp value is converted to pixels once, here; the outline is recomputed from the
        // view's current width and height whenever it is requested, so later resizes keep the
        // rounded corners.
        final int radius = ResourceUtils.dip2px(radiusDp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping to the outline, the outline would shape only the shadow, not what the
        // view draws.
        view.setClipToOutline(true);
    }

    /**
     * 是否显示组件内容
     */
    public static void showContentView(boolean show, final View... views){
        if(null == views) return;
        // false uses GONE, so the views also give up their layout space.
        if(show){
            for (View view: views){
                view.setVisibility(View.VISIBLE);
            }
        }else{
            for (View view: views){
                view.setVisibility(View.GONE);
            }
        }
    }
}
