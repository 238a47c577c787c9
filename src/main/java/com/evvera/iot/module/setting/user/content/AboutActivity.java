/*
 * Shows the app version and, only for the "Test" and "Development" environment names, an
 * environment label. One click method serves four views: close finishes, the logo turns on logging
 * once is10Click allows it, and two text links open PrivacyPolicyActivity with different
 * "privacy_policy" values. AboutActivity_ViewBinding wires the views and routes their clicks here.
 */
package com.evvera.iot.module.setting.user.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.config.AppConfig;
import app.country.IHousePresenter;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint("NonConstantResourceId")
public class AboutActivity extends BaseActivity<IHousePresenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.version_name_tv)
    public TextView mVersionNameTv;
    @BindView(R.id.version_type_tv)
    public TextView mVersionTypeTv;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * There is no presenter, and nothing on this screen calls one.
     */
    @Override
    public IHousePresenter setPresenter() {
        return null;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(AboutActivity.this, getResources().getColor(R.color.white));
        // The top title text is hidden on this screen.
        mTopTitleTv.setVisibility(View.GONE);
        mVersionNameTv.setText(ResourceUtils.getVersionName());

        // Only these two names show the label, using the name as its text; any other value,
        // including null, hides it.
        if ("Test".equals(AppConfig.environmentName)) {
            mVersionTypeTv.setVisibility(View.VISIBLE);
            mVersionTypeTv.setText(AppConfig.environmentName);
        } else if ("Development".equals(AppConfig.environmentName)) {
            mVersionTypeTv.setVisibility(View.VISIBLE);
            mVersionTypeTv.setText(AppConfig.environmentName);
        } else {
            mVersionTypeTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.close_view, R.id.logo_rl,
            R.id.tvService, R.id.tvPolicy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.logo_rl:
                // Logging is switched on only when CheckUtils.is10Click returns true, and nothing
                // here switches it off again.
                if (CheckUtils.is10Click()) {
                    AppLog.d("连续点击10次--打开日志");
                    AppConfig.loggingEnabled = true;
                }
                break;

            case R.id.tvService: {
                intent = new Intent(activity, PrivacyPolicyActivity.class);
                // tvService and tvPolicy open the same activity and differ only in this extra: 2
                // here, 1 for the policy link.
                intent.putExtra("privacy_policy", 2);
                startActivity(intent);
                break;
            }

            case R.id.tvPolicy: {
                //隐私政策
                intent = new Intent(activity, PrivacyPolicyActivity.class);
                intent.putExtra("privacy_policy", 1);
                startActivity(intent);
                break;
            }
        }
    }
}
