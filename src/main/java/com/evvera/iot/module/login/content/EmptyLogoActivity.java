/*
 * Decides where the app goes at launch: it reads the stored login id from AccountManager and
 * forwards at once to SplashActivity when the id is empty, or to MainActivity with the id as the
 * user_name extra.
 */
package com.evvera.iot.module.login.content;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvera.iot.module.main.content.MainActivity;
import com.xsense.security.R;

import app.account.AccountManager;
import app.log.AppLog;
import app.util.CheckUtils;

//启动空白页，用于判断跳转启动页还是主页

public class EmptyLogoActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppLog.d("测试log 启动页面: " + getLocalClassName());
        final String userId = AccountManager.getInstance().getAccountInfo().getUserLoginId();
        if (CheckUtils.isEmpty(userId)) {
            // 为空，跳转启动页
            startActivity(new Intent(EmptyLogoActivity.this, SplashActivity.class));
            // Zero animations make the hand-off look like one screen, and finish() takes this
            // activity off the back stack so Back does not return to it.
            overridePendingTransition(0, 0);
            finish();
        } else {
            // 非空，跳转首页
            Intent intent = new Intent(EmptyLogoActivity.this, MainActivity.class);
            intent.putExtra("user_name", userId);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
