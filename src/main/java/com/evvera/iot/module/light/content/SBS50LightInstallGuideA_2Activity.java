/*
 * Shows the installation-position step of the guide. init fills in the title and the two
 * description texts. The click handler either moves on to SBS50LightInstallGuideA_3Activity,
 * closes the screen, or asks for confirmation of a skip. Every extra this screen was launched with
 * is copied to the next step's intent.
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
public class SBS50LightInstallGuideA_2Activity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.guide_des_tv_1)
    public TextView mGuideDesTv1;
    @BindView(R.id.guide_des_tv_2)
    public TextView mGuideDesTv2;

    @Override
    public void init() {
        mTopTitleTv.setText(getString(R.string.text_select_installation_position));

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // The position_2 string is inserted into the position_1 template, and the combined text is
        // parsed as HTML so its markup shows as formatting rather than raw tags.
        String template = ResourceUtils.formatByStringId(R.string.text_installation_position_1, getString(R.string.text_installation_position_2));
        mGuideDesTv1.setText(Html.fromHtml(template));
        mGuideDesTv2.setText(getString(R.string.text_installation_position_6));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_install_guide_a_2;
    }

    @OnClick({R.id.close_view, R.id.skip_ll, R.id.next_tv})
    public void onViewClicked(View view) {
        // A tap goes through only when isFastClick returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                Intent intent = new Intent(SBS50LightInstallGuideA_2Activity.this, SBS50LightInstallGuideA_3Activity.class);
                // All extras are forwarded unchanged, so the next step receives the same launch
                // data this screen got.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            case R.id.skip_ll:
                // This is the same confirmation dialog as the other guide steps, with back and
                // outside taps turned off. Its confirm button is handed to a CallbackRouter built
                // with this activity and 23.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip_light))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new CallbackRouter(this, 23))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
