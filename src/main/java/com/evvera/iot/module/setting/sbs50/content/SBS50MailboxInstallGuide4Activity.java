/*
 * Step 4 of the install guide, where the user picks one of two options before going on to the
 * matching step 5 screen. init sets the title and gives the status bar and top bar the same
 * colour. It also reads any position extra the screen was started with. Clicks on close, skip and
 * the two option views all go to onViewClicked, which first applies the fast-click check. Close
 * finishes the screen, skip asks for confirmation, and an option stores its choice in position and
 * calls openGuide5.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.media.a_2;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.c_2;

import app.listener.ActivityActionListener;

import app.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxInstallGuide4Activity extends BaseActivity<Presenter> {
    public static final int NO_POSITION = 0;
    // Holds the choice as a string: "1" leads to the 5_1 screen, and any other value, null
    // included, leads to 5_2.
    public String position;


    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_title_contain)
    public RelativeLayout mTopContainRl;


    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_fixed_alarm));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.bg_unable_btn));

        // The extra may be missing, which leaves position null until the user taps an option.
        if (getIntent() != null) {
            position = getIntent().getStringExtra("position");
            c_2.z(a_2.t("测试邮箱报警器 mailboxType: "), position);
        }

        // Uses the same colour as the status bar above, so the two bars look like one band.
        mTopContainRl.setBackgroundColor(getResources().getColor(R.color.bg_unable_btn));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mailbox_install_guide4;
    }


    @Override
    public void onBackPressed() {
        // Back simply closes this step and skips any discard confirmation.
        finish();
    }



    @OnClick({R.id.skip_ll, R.id.close_view,
            R.id.guide_ll_1, R.id.guide_ll_2})
    public void onViewClicked(View view) {
        // Returns at once when CheckUtils.isFastClick() is false, so every branch below, close
        // included, goes through the same filter.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;

            case R.id.guide_ll_1:
                // Must be set before openGuide5, which reads this field both to choose the next
                // screen and to forward it as an extra.
                position = "1";
                openGuide5();
                break;
            case R.id.guide_ll_2:
                position = "2";
                openGuide5();
                break;

            case R.id.skip_ll:
                // Builds a confirmation dialog with back-press and outside-touch cancelling turned
                // off. Its right button is handed to an ActivityActionListener built from this
                // activity and the value 6.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new ActivityActionListener(this, 6))
                        .show();
                break;
            default:
                break;
        }
    }

    public final void openGuide5() {
        Intent intent;
        // Example: tapping guide_ll_1 stores "1" and opens 5_1; tapping guide_ll_2 stores "2" and
        // opens 5_2.
        if ("1".equals(position)){
             intent = new Intent(activity, SBS50MailboxInstallGuide5_1Activity.class);
        }else {
             intent = new Intent(activity, SBS50MailboxInstallGuide5_2Activity.class);
        }
        // putExtra writes the position into this screen's own intent, and putExtras then copies
        // all of that intent's extras. The next screen therefore gets everything this one was
        // started with, plus the updated position.
        intent.putExtras(getIntent().putExtra("position", position));
        startActivity(intent);
    }


}
