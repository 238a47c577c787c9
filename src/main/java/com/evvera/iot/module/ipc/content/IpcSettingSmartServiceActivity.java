/*
 * Entry screen for the smart service offer. init reads whether the camera is shared and whether
 * the free trial is already used. onIdle then queries the trial status only for a shared camera
 * whose trial is not finished. If a trial is allowed and not yet started, the next button becomes
 * a two-line trial label and a decline option appears. Both the decline option and the next button
 * open the service-info screen, and isTrialAvailable decides whether that screen is told it is a
 * free trial.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcFreeTrialStatusResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ipc.IpcHelper;

import app.mvp.ResultCallback;
import app.mvp.Presenter;

import app.util.ResourceUtils;
import app.util.HtmlTagHandler;

/**
 * 功能：智能服务
 */
@SuppressLint("NonConstantResourceId")
public class IpcSettingSmartServiceActivity extends BaseActivity<Presenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.btn_next)
    public TextView mBtnNext;
    @BindView(R.id.tv_no_free)
    public TextView mTvNoFree;

    /**
     * 是否分享摄像头
     */
    public boolean isShare = false;
    /**
     * 是否可以申请
     */
    public boolean isTrialAvailable = false;
    /**
     * 是否已使用过的
     */
    public boolean isFreeFinish = false;

    @Override
    public final void init() {
        WeApplication.addActivity(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.text_smart_service));
        //是否分享摄像头
        isShare = getIntent().getBooleanExtra("ipc_share", false);
        // Both flags default to false when the extras are absent, and in that case onIdle skips
        // the trial query.
        isFreeFinish = getIntent().getBooleanExtra("ipc_free_finish", false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_setting_smart_service;
    }

    @Override
    public final void onIdle() {
        /*
         * 获取试用状态
         */
        if (isShare && !isFreeFinish) {
            // Loading is hidden in both onSuccess and onFailure, so the indicator never stays up
            // after the query ends.
            onShowLoading();
            IpcHelper.queryFreeTrialStatus(new ResultCallback<QueryIpcFreeTrialStatusResult>() {
                @Override
                public void onSuccess(QueryIpcFreeTrialStatusResult result) {
                    onHideLoading();
                    String trialState = result.getTrialState();
                    // Both fields are compared as strings, and TextUtils.equals makes a null value
                    // count as not matching. Example: allowTrial "1" with trialState "0" enables
                    // the trial, while allowTrial "1" with trialState "1" leaves the default
                    // button.
                    if (TextUtils.equals("1", result.getAllowTrial()) && TextUtils.equals("0", trialState)) {
                        isTrialAvailable = true;
                        // The custom "myfont" tag is handled by HtmlTagHandler, so the second line
                        // gets its own color and size inside a single Spanned label.
                        Spanned spanned = Html.fromHtml(getString(R.string.text_free_trial_30_day) + "<br/><span>" + "<myfont color='#99FFFFFF' size='35px'>" + getString(R.string.text_no_credit_card) + "</myfont>" + "</span>", null, new HtmlTagHandler("myfont"));
                        mBtnNext.setText(spanned);
                        // The cast requires the button's parent to be a LinearLayout; with another
                        // parent type this line throws ClassCastException. The height is raised to
                        // 60dp in pixels to fit two lines.
                        LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) mBtnNext.getLayoutParams();
                        marginLayoutParams.height = ResourceUtils.dip2px(60f);
                        mBtnNext.setLayoutParams(marginLayoutParams);
                        //不想免费试用
                        mTvNoFree.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    // On failure the button keeps its default text and isTrialAvailable stays
                    // false, so the next button opens the non-trial info screen.
                    onHideLoading();
                }
            });
        }
    }

    @OnClick({R.id.close_view, R.id.tv_no_free,R.id.btn_next})
    public void onViewClicked(View view) {
        // Ids other than these three are ignored.
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.tv_no_free:
                openInfoPage(false);
                break;
            case R.id.btn_next:
                // isTrialAvailable is true only after a successful query that allowed the trial;
                // before the query returns, the button opens the non-trial path.
                openInfoPage(isTrialAvailable);
                break;
        }
    }

    /**
     * Opens the service-info screen as a non-settings entry, setting the free-trial flag to the
     * given value. putExtras then copies every extra of this activity's intent, such as
     * "ipc_share", into the new intent. Because putExtras overwrites keys that are already
     * present, an incoming "ipc_is_setting" or "ipc_is_freeTrial" extra replaces the values set
     * just before.
     */
    public final void openInfoPage(boolean isFreeTrial) {
        Intent intent = new Intent(activity, IpcSettingSmartServiceInfoActivity.class);
        intent.putExtra("ipc_is_setting", false);
        intent.putExtra("ipc_is_freeTrial", isFreeTrial);
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
