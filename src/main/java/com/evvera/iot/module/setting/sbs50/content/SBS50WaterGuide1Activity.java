/*
 * Shows the first page of a water installation guide, where five text views each present a
 * placement case. From here the user can go on to SBS50WaterGuide2Activity, skip after confirming,
 * or close. init() fills the texts once the layout is bound. Every exit except Next goes through
 * startMainActivity(), which delegates to goToMainActivity().
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.Presenter;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.util.CheckUtils;
import app.util.SpanUtil;

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SBS50WaterGuide1Activity extends BaseActivity<Presenter> {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.tvOneCase)
    public TextView tvOneCase;
    @BindView(R.id.tvTwoCase)
    public TextView tvTwoCase;
    @BindView(R.id.tvThridCase)
    public TextView tvThridCase;
    @BindView(R.id.tvFourCase)
    public TextView tvFourCase;
    @BindView(R.id.tvFiveCase)
    public TextView tvFiveCase;

    @Override
    public Presenter setPresenter() {
        // No presenter is created, and nothing on this screen calls one.
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_water_install_guide1;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        mTopTitleTv.setText(getString(R.string.text_installation_setup));

        // Each case text is its two string parts joined. The first part is also passed as the text
        // to match, together with the bold StyleSpan. The same span object is passed for all five
        // cases.
        tvTwoCase.setText(SpanUtil.matchSearchText(styleSpan, getString(R.string.text_kitechen_1) + getString(R.string.text_kitechen_2), getString(R.string.text_kitechen_1)));
        tvOneCase.setText(SpanUtil.matchSearchText(styleSpan, getString(R.string.text_basement_1) + getString(R.string.text_basement_2), getString(R.string.text_basement_1)));
        tvThridCase.setText(SpanUtil.matchSearchText(styleSpan, getString(R.string.text_laundry_1) + getString(R.string.text_laundry_2), getString(R.string.text_laundry_1)));
        tvFourCase.setText(SpanUtil.matchSearchText(styleSpan, getString(R.string.text_bathroom_1) + getString(R.string.text_bathroom_2), getString(R.string.text_bathroom_1)));
        tvFiveCase.setText(SpanUtil.matchSearchText(styleSpan, getString(R.string.text_window_1) + getString(R.string.text_window_2), getString(R.string.text_window_1)));
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling and then always sends the user to the main screen.
        super.onBackPressed();
        startMainActivity();
    }

    @OnClick({R.id.close_view, R.id.skip_ll, R.id.next_tv})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.close_view) {
            // Close goes straight to the main screen, without the confirmation that skip shows.
            startMainActivity();
        } else if (id == R.id.skip_ll) {
            // Skip first shows a dialog built with setBackPressed(false) and
            // setOnTouchOutCancel(false). Only its right button leads to the main screen.
            new TipNoIconDialog2(activity)
                    .setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.tip_discard_editing))
                    .setBackPressed(false).setOnTouchOutCancel(false)
                    .setOnRightClickListener(() -> startMainActivity()).show();
        } else if (id == R.id.next_tv) {
            // The next guide page opens only when CheckUtils.isFastClick() returns true. This
            // activity is not finished here, so it stays beneath page two.
            if (CheckUtils.isFastClick()) {
                startActivity(new Intent(activity, SBS50WaterGuide2Activity.class));
            }
        }
    }

    public void startMainActivity() {
        goToMainActivity();
    }
}
