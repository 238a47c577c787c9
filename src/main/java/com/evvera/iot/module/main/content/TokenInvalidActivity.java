/*
 * Shows a centred, non-cancellable dialog-style page that tells the user their session has ended
 * and sends them back to sign in. The static start method does the teardown first: it unregisters
 * push for the current user, logs the account out and sets the login-again flag, then opens the
 * page with a re_login type. init reads that type and picks one of three layouts: offline, expired
 * login, or password changed. Either button posts a LogoutEvent, finishes the page and clears
 * every activity held by WeApplication. start refuses to run again while an instance is already in
 * that activity list or the login-again flag is still set, so the teardown happens once per
 * displayed page.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.alarm3.TopicManager;
import app.log.AppLog;
import app.mvp.Presenter;
import app.push.PushUnregisterPresenter;
import app.rtc.signal.MessageUtils;
import security.service.SecurityPresenter;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.LogoutEvent;
import com.xsense.security.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class TokenInvalidActivity extends BaseActivity<Presenter> {

    @BindView(R.id.tip_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.tip_content_tv)
    public TextView mContentTv;
    @BindView(R.id.exit_tv)
    public TextView mExitTv;
    @BindView(R.id.login_again_tv)
    public TextView mLoginAgainTv;
    @BindView(R.id.tip_top_space_view)
    public View mTopSpaceView;
    @BindView(R.id.bottom_line_view)
    public View mBottomLineView;
    /**
     * Copied from the "re_login" extra in init, defaulting to 0; values 0, and anything other than
     * 1 or 2, get the offline layout.
     */
    public int reLoginType;
    public static boolean isShowing = false;

    public static void start(Activity activity, int reLoginType) {
        // Scans WeApplication's activity list, which init fills through addActivityNoRepeat, and
        // also checks the login-again flag set below, which covers the gap before init has
        // registered the instance.
        boolean isContains = false;
        List<Activity> activityList = WeApplication.getActivityList();
        for (Activity item : activityList) {
            if (item instanceof TokenInvalidActivity) {
                isContains = true;
                break;
            }
        }
        // Returning here skips the push unregister and logout as well, so a second token failure
        // while the page is up has no effect beyond the log lines.
        if (isContains || TopicManager.isLoginAgain()) {
            LogWriter.getInstance().addAndSaveLog("退出登录弹框页面已经启动...");
            AppLog.d("测试log退出登录弹框页面已经启动...");
            return;
        }
        String loginUserId = MessageUtils.getLoginUserId();
        // 取消推送
        new PushUnregisterPresenter().unregisterPush(loginUserId,null);

        // The account is logged out before the page opens, so the local session is gone even if
        // the user never taps a button.
        AccountDataStore.getInstance().logout();
        TopicManager.setLoginAgain(true);
        Intent intent = new Intent(activity, TokenInvalidActivity.class);
        intent.putExtra("re_login", reLoginType);
        // Opened for a result with request code 70, and faded in; finish() applies the matching
        // fade out.
        activity.startActivityForResult(intent, 70);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_token_invalid;
    }

    @Override
    public SecurityPresenter setPresenter() {
        // No presenter is created; the page makes no calls that need one.
        return null;
    }

    @Override
    public final void init() {
        // Adding itself here is what makes the duplicate check in start see this instance.
        WeApplication.addActivityNoRepeat(this);
        if (getIntent() != null) {
            reLoginType = getIntent().getIntExtra("re_login", 0);
        }
        String resNameTag = "启动退出登录弹框页面TokenInvalidActivity," + "当前type: " + reLoginType;
        LogWriter.getInstance().addAndSaveLog(resNameTag);
        AppLog.w("测试log" + resNameTag);
        // For example, type 1 hides the title and the exit button and leaves one "OK" button with
        // a grey bottom background, while type 2 shows the title and both buttons.
        if (reLoginType == 0) {
            //显示要离线的UI样式
            showOfflineState();
        } else if (reLoginType == 1) {
            //显示登录过期的样式
            mTitleTv.setVisibility(View.GONE);
            mTopSpaceView.setVisibility(View.VISIBLE);
            mBottomLineView.setVisibility(View.GONE);
            mContentTv.setText(getString(R.string.offline_login_expired));
            mExitTv.setVisibility(View.GONE);
            mLoginAgainTv.setText(getString(R.string.text_ok));
            mLoginAgainTv.setBackgroundResource(R.drawable.ripple_bottom_grey_r12);
        } else if (reLoginType == 2) {
            //显示密码被更改的样式
            mTitleTv.setVisibility(View.VISIBLE);
            mTopSpaceView.setVisibility(View.GONE);
            mBottomLineView.setVisibility(View.VISIBLE);
            mTitleTv.setText(getString(R.string.offline_notification));
            mContentTv.setText(getString(R.string.text_account_offline_password));
            mExitTv.setVisibility(View.VISIBLE);
            mExitTv.setText(getString(R.string.title_exit));
            mLoginAgainTv.setText(getString(R.string.item_login_again));
            mLoginAgainTv.setBackgroundResource(R.drawable.right_btn_white_selector_r12);
        } else {
            showOfflineState();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Together with the empty onBackPressed, this leaves the two buttons as the only way to
        // close the page.
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65f);
        window.setGravity(Gravity.CENTER);
        // Width is the screen width minus a 30 dp margin on each side; if dip2px(30) returns 90 on
        // a 1080 px wide screen, the window is 1080 - 180 = 900 px wide.
        int sizeDp = ResourceUtils.dip2px(30);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        layoutParams.width = dm.widthPixels - sizeDp * 2;
        window.setAttributes(layoutParams);
    }

    /**
     * Back is ignored so the user has to choose one of the buttons.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogWriter.getInstance().addAndSaveLog("退出登录弹框页面TokenInvalidActivity调用onDestroy.");
        AppLog.w("测试log退出登录弹框页面TokenInvalidActivity调用onDestroy.");
    }

    @OnClick({R.id.login_again_tv, R.id.exit_tv})
    public void onViewClicked(View view) {
        // Clicks that CheckUtils.isFastClick rejects are dropped before the switch runs.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Both buttons take the same steps and differ only in the LogoutEvent code posted:
            // post the event, finish this page, then remove every activity held by WeApplication.
            case R.id.login_again_tv:
                //重新登录
                EventBus.getDefault().post(new LogoutEvent(886));
                finish();
                //销毁全部activity
                WeApplication.removeALLActivity();
                break;
            case R.id.exit_tv:
                EventBus.getDefault().post(new LogoutEvent(881));
                finish();
                WeApplication.removeALLActivity();
                break;
            default:
                break;
        }
    }

    //显示离线的UI样式
    public final void showOfflineState() {
        // Used for type 0 and for any unrecognised type; it shows the title and both buttons, with
        // the exit button labelled "OK".
        mTitleTv.setVisibility(View.VISIBLE);
        mTopSpaceView.setVisibility(View.GONE);
        mBottomLineView.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.offline_notification));
        mContentTv.setText(getString(R.string.offline_describe));
        mExitTv.setVisibility(View.VISIBLE);
        mExitTv.setText(getString(R.string.text_ok));
        mLoginAgainTv.setText(getString(R.string.item_login_again));
        mLoginAgainTv.setBackgroundResource(R.drawable.right_btn_white_selector_r12);
    }
}
