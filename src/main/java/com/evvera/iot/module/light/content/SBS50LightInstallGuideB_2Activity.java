/*
 * Second screen of the B guide, where the user picks where the light will go. It sets the title
 * and the status bar colour and fills two description views, one of them from an HTML-formatted
 * string. Close, skip and next work as in the first step, and next opens
 * SBS50LightInstallGuideB_3Activity with all the extras this screen received.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.activation.CallbackRouter;

import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightInstallGuideB_2Activity extends BaseActivity {

    public static final int defaultState = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.guide_des_tv_1)
    public TextView mGuideDesTv1;
    @BindView(R.id.guide_des_tv_2)
    public TextView mGuideDesTv2;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_install_guide_b_2;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_select_installation_position));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // The position_2 text is passed as the argument for the position_1 string through
        // ResourceUtils.formatByStringId, which gives one combined string.
        String es1 = ResourceUtils.formatByStringId(R.string.text_installation_position_1, getString(R.string.text_installation_position_2));
        // Html.fromHtml parses the combined string as HTML, so markup inside the resources shows
        // as styled text rather than as raw tags.
        mGuideDesTv1.setText(Html.fromHtml(es1));
        // Set as plain text with no HTML parsing, unlike the view above.
        mGuideDesTv2.setText(getString(R.string.text_installation_position_7));
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen, which has the same effect as close_view.
        finish();
    }

    @OnClick({R.id.close_view, R.id.skip_ll, R.id.next_tv})
    public void onViewClicked(View view) {
        // Handling continues only when CheckUtils.isFastClick() returns true; other clicks are
        // ignored.
        if (!CheckUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.skip_ll:
                // Same dialog setup as the other steps, except that CallbackRouter receives
                // 27.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new CallbackRouter(this, 27))
                        .show();
                break;
            case R.id.next_tv:
                Intent intent = new Intent(this, SBS50LightInstallGuideB_3Activity.class);
                // Forwards every extra this screen got from the previous step, so data set at the
                // start keeps travelling down the guide.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
        }
    }

}
