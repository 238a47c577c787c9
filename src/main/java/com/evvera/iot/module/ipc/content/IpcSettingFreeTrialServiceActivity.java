/*
 * Presents a free-trial offer. init fills two feature lines and builds an agreement sentence in
 * which three link phrases are found by text search, then made clickable and colored. Tapping
 * btn_next asks the FreeTrialPresenter to run the trial payment query, and close_view just
 * finishes the activity. The presenter reports back through the FreeTrialView callbacks. On
 * success it starts IpcSettingFreeTrialResultActivity with the returned result and all incoming
 * extras; on failure it shows a short toast. Each link span holds the activity through a
 * WeakReference and opens PrivacyPolicyActivity with a different "privacy_policy" number.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.evvera.iot.module.setting.user.content.PrivacyPolicyActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ipcservice.FreeTrialPresenter;
import app.ipcservice.FreeTrialPresenterImpl;
import app.ipcservice.FreeTrialView;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;

@SuppressLint("NonConstantResourceId")
public class IpcSettingFreeTrialServiceActivity extends BaseActivity<FreeTrialPresenter> implements FreeTrialView {
    public static final int UNSET_VALUE = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.tv_function_day)
    public TextView mTvFunctionDay;
    @BindView(R.id.tv_function_storage)
    public TextView mTvFunctionStorage;
    @BindView(R.id.subscribe_agree_tv)
    public TextView mTvSubscribeAgree;

    @Override
    public final void init() {
        // Registered with WeApplication, as the result screen is, and that screen calls
        // removeALLActivity when it is left.
        WeApplication.addActivity(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setVisibility(View.GONE);
        // Same literal arguments "30" and "5" as on the result screen, filled into the two format
        // strings.
        mTvFunctionDay.setText(ResourceUtils.formatByStringId(R.string.text_function_day, "30"));
        mTvFunctionStorage.setText(ResourceUtils.formatByStringId(R.string.text_function_storage, "5"));

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The three phrases are placed into the agreement template, and each is found again by
        // indexOf on the formatted text, so the first occurrence of a phrase gets the span.
        SpannableString content = new SpannableString(ResourceUtils.formatByStringId(R.string.text_subscribe_agree, getString(R.string.title_privacy_policy), getString(R.string.text_smart_service_agreement), getString(R.string.text_continuous_service)));

        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        ForegroundColorSpan privacyPolicyColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_0096FF));
        String privacyPolicy = getString(R.string.title_privacy_policy);
        int ppBeginIndex = content.toString().indexOf(privacyPolicy);
        // Span ranges end before the end index: a phrase found at index 12 with length 14 is
        // covered from 12 up to 26.
        content.setSpan(privacyPolicySpan, ppBeginIndex, ppBeginIndex + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(privacyPolicyColorSpan, ppBeginIndex, ppBeginIndex + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SmartServiceAgreementSpan smartServiceAgreementSpan = new SmartServiceAgreementSpan(this);
        ForegroundColorSpan smartServiceAgreementColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_0096FF));
        String smartServiceAgreement = getString(R.string.text_smart_service_agreement);
        int saBeginIndex = content.toString().indexOf(smartServiceAgreement);
        // indexOf returns -1 when the phrase does not occur in the formatted text, and then no
        // link is added for it.
        if (saBeginIndex != -1) {
            content.setSpan(smartServiceAgreementSpan, saBeginIndex, saBeginIndex + smartServiceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(smartServiceAgreementColorSpan, saBeginIndex, saBeginIndex + smartServiceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ContinuousServiceSpan continuousServiceSpan = new ContinuousServiceSpan(this);
        ForegroundColorSpan continuousServiceColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_0096FF));
        String continuousService = getString(R.string.text_continuous_service);
        int csBeginIndex = content.toString().indexOf(continuousService);
        if (csBeginIndex != -1) {
            content.setSpan(continuousServiceSpan, csBeginIndex, csBeginIndex + continuousService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(continuousServiceColorSpan, csBeginIndex, csBeginIndex + continuousService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // content is the only part appended, so ssb holds exactly the formatted sentence with its
        // spans.
        ssb.append(content);

        // A transparent highlight hides the tint shown while a link is pressed; LinkMovementMethod
        // is what lets taps on a ClickableSpan reach its onClick.
        mTvSubscribeAgree.setHighlightColor(getResources().getColor(R.color.transparent));
        mTvSubscribeAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSubscribeAgree.setText(ssb);
    }

    @Override
    public FreeTrialPresenter setPresenter() {
        // The presenter receives this activity as its FreeTrialView, so the query result comes
        // back through the two callbacks below.
        return new FreeTrialPresenterImpl(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_free_trial_service;
    }


    @OnClick({R.id.close_view, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view: {
                finish();
                break;
            }
            case R.id.btn_next: {
                // presenter is the inherited field; when it is null the tap does nothing.
                if (presenter != null) {
                    presenter.onQueryFreeTrialPay();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void queryFreeTrialPaySuccess(QueryIpcServiceResult mIpcServiceResult) {
        Intent i = new Intent(this, IpcSettingFreeTrialResultActivity.class);
        i.putExtra("ipc_service", mIpcServiceResult);
        // Extras are copied after "ipc_service" is set, so an incoming extra with that key would
        // take precedence; "ipc_devicebean", which the result screen checks, travels this way.
        i.putExtras(getIntent());
        startActivity(i);
    }

    @Override
    public void queryFreeTrialPayFailure(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * Link for the privacy policy phrase. The span lives in the TextView's text, and the
     * WeakReference keeps it from holding the activity alive. A cleared reference makes the click
     * do nothing.
     */
    public static final class PrivacyPolicySpan extends ClickableSpan {
        public WeakReference<IpcSettingFreeTrialServiceActivity> activityRef;

        public PrivacyPolicySpan(IpcSettingFreeTrialServiceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("UnknownNullness")
        @Override
        public void onClick(@NonNull View widget) {
            if (activityRef.get() != null) {
                IpcSettingFreeTrialServiceActivity activity = activityRef.get();
                // The activity field inherited by the activity serves as the intent's context.
                Intent intent = new Intent( activity.activity, PrivacyPolicyActivity.class);
                // The three spans differ only in this number: 1 here, 4 and 5 in the other two.
                intent.putExtra("privacy_policy", 1);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Same as PrivacyPolicySpan, but for the smart service agreement phrase and with 4.
     */
    public static final class SmartServiceAgreementSpan extends ClickableSpan {
        public WeakReference<IpcSettingFreeTrialServiceActivity> activityRef;

        public SmartServiceAgreementSpan(IpcSettingFreeTrialServiceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("UnknownNullness")
        @Override
        public void onClick(@NonNull View widget) {
            if (activityRef.get() != null) {
                IpcSettingFreeTrialServiceActivity activity = activityRef.get();
                Intent intent = new Intent( activity.activity, PrivacyPolicyActivity.class);
                intent.putExtra("privacy_policy", 4);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Same as PrivacyPolicySpan, but for the continuous service phrase and with 5.
     */
    public static final class ContinuousServiceSpan extends ClickableSpan {
        public WeakReference<IpcSettingFreeTrialServiceActivity> activityRef;

        public ContinuousServiceSpan(IpcSettingFreeTrialServiceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("UnknownNullness")
        @Override
        public void onClick(@NonNull View widget) {
            if (activityRef.get() != null) {
                IpcSettingFreeTrialServiceActivity activity = activityRef.get();
                Intent intent = new Intent( activity.activity, PrivacyPolicyActivity.class);
                intent.putExtra("privacy_policy", 5);
                activity.startActivity(intent);
            }
        }
    }
}
