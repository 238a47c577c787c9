/*
 * Opens the ADDXSettings scan-friend QR page as soon as init runs and waits for its result under
 * request code 2020. mContentRl is shown only when that scan returns RESULT_OK, and any other
 * result closes this screen. Clicks on the OK text go to a DialogClickListener built with this
 * activity and 22.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ai.addxsettings.ADDXSettings;
import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.activation.DialogClickListener;
import app.mvp.Presenter;

@SuppressLint({"NonConstantResourceId"})
public class ScanFriendActivity extends BaseActivity<Presenter> {
   @BindView(R.id.content_rl)
   public RelativeLayout mContentRl;
   @BindView(R.id.ok_tv)
   public TextView mOkTv;
   public static final int DEFAULT_VALUE = 0;

   @Override
   public final int getLayoutId() {
      return R.layout.activity_scan_friend;
   }

   @Override
   public final void init() {
      StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white));
      // This request code must match the check in onActivityResult, or the scan result is ignored
      // and the content never becomes visible.
      ADDXSettings.launchScanFriendQRPageForResult(this, 2020);
      this.mOkTv.setOnClickListener(new DialogClickListener(this, 22));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 2020 is the request code of the scan page launched in init()
      if (requestCode == 2020) {
         if (resultCode == RESULT_OK) {
            this.mContentRl.setVisibility(View.VISIBLE);
         } else {
            // Any result other than RESULT_OK, including backing out of the scan page, closes this
            // screen so it is not left without content.
            this.finish();
         }

      }
   }
}
