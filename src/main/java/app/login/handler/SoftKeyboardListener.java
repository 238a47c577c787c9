/*
 * Moves the login form when the soft keyboard opens or closes, recording it in linksHidden and
 * refreshing the activity's keyboard state before animating.
 */
package app.login.handler;

import com.evvera.iot.module.login.content.LoginActivity;
import com.evvera.iot.view.KeyboardHelper;
import app.util.ResourceUtils;

/**
 * 软键盘显示隐藏回调
 */
public final class SoftKeyboardListener implements KeyboardHelper.KeyboardListener {

    public final LoginActivity activity;

    public SoftKeyboardListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
        LoginActivity activity = this.activity;
        if(activity.isInvalidState(activity.mLoginPasswordEt)) return;
        activity.linksHidden = true;
        LoginActivity.updateLinksVisibility(activity);
        // With the password field focused the form rises 170 dp from its original position,
        // otherwise 205 dp; both values are converted to pixels first.
        if (activity.mLoginPasswordEt.hasFocus()) {
            LoginActivity.animateTranslation(activity, activity.translationY, activity.translationY - ResourceUtils.dip2px(170.0F));
        }else{
            LoginActivity.animateTranslation(activity, activity.translationY, activity.translationY - ResourceUtils.dip2px(205.0F));
        }
    }

    @Override
    public void keyBoardHide(int height) {
        LoginActivity activity = this.activity;
        // Skipped while the translated container is busy.
        if(activity.isInvalidState(activity.mTranslationContain)) return;
        activity.linksHidden = false;
        LoginActivity.updateLinksVisibility(activity);
        // Hiding animates from the current Y, which may be mid-animation, back to the original
        // translation.
        LoginActivity.animateTranslation(activity, activity.mTranslationContain.getY(), activity.translationY);
    }
}
