/*
 * Screen for choosing a mailbox type: four rows each open SBS50MailboxInstallGuide2Activity,
 * passing the chosen type as the "position" extra along with all of this activity's extras. The
 * close button and the back key leave the flow: when EventIdUtils reports that the activity was
 * reached from the add flow, returnToMain posts an add event and opens the main activity;
 * otherwise the activity simply finishes. The skip row asks for confirmation in a dialog first.
 */
package com.evvera.iot.module.setting.sbs50.content;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.alarm.NavigationUtils;
import app.chart.EventIdUtils;
import app.listener.ActivityActionListener;
import app.mvp.Presenter;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxInstallGuide1Activity extends BaseActivity<Presenter> {
  public static final int DEFAULT_VALUE = 0;

  @BindView(R.id.top_title_tv)
  public TextView mTopTitleTv;
  @BindView(R.id.top_title_contain)
  public RelativeLayout mTopContainRl;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_mailbox_install_guide1;
  }

  @Override
  public final void init() {
    // The status bar and the title bar get the same color, so the top of the screen reads as one
    // band.
    mTopTitleTv.setText(getString(R.string.title_email_select_type));
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.bg_unable_btn));
    mTopContainRl.setBackgroundColor(getResources().getColor(R.color.bg_unable_btn));
  }

  @Override
  public void onBackPressed() {
    // Back behaves the same as the close button.
    if (EventIdUtils.isFromAdd(getIntent())) {
      returnToMain();
    } else {
      finish();
    }
  }

  @OnClick({R.id.close_view, R.id.skip_ll, R.id.mailbox_rl_01,
      R.id.mailbox_rl_02, R.id.mailbox_rl_03, R.id.mailbox_rl_04})
  public void onViewClicked(View view) {
    // Clicks are handled only when CheckUtils.isFastClick() returns true; otherwise the click is
    // ignored.
    if (!CheckUtils.isFastClick()) return;
    int id = view.getId();
    if (id == R.id.close_view) {
      if (EventIdUtils.isFromAdd(getIntent())) {
        returnToMain();
      } else {
        finish();
      }
    } else if (id == R.id.skip_ll) {
      // The dialog cannot be dismissed by back or by an outside touch, so it closes only through
      // its buttons; the right button is handled by ActivityActionListener with code 4.
      new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
          .setTipText(getString(R.string.tip_discard_editing)).setBackPressed(false)
          .setOnTouchOutCancel(false)
          .setOnRightClickListener(new ActivityActionListener(this, 4)).show();
    } else if (id == R.id.mailbox_rl_01) {
      // Each row passes its 1-based index as a string, for example mailbox_rl_03 passes "3".
      openGuide2("1");
    } else if (id == R.id.mailbox_rl_02) {
      openGuide2("2");
    } else if (id == R.id.mailbox_rl_03) {
      openGuide2("3");
    } else if (id == R.id.mailbox_rl_04) {
      openGuide2("4");
    }
  }

  public final void returnToMain() {
    // The add event is posted only in the add flow; the main activity is started in both cases.
    if (EventIdUtils.isFromAdd(getIntent())) {
      MessageUtils.postAddEvent(EventBus.getDefault());
    }
    NavigationUtils.startMainActivity(this);
  }

  public final void openGuide2(String type) {
    Intent guideIntent = new Intent(activity, SBS50MailboxInstallGuide2Activity.class);
    // "position" is written into this activity's own intent before all of its extras are copied,
    // so guide 2 receives the original extras plus the type, and the value also stays on this
    // intent; this activity is not finished here.
    getIntent().putExtra("position", type);
    guideIntent.putExtras(getIntent());
    startActivity(guideIntent);
  }
}
