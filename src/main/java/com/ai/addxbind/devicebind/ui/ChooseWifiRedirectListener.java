/*
 * Handles a click on the course page by sending the user back into the Wi-Fi step when that screen
 * is still running, or on to the guide success path otherwise.
 */
package com.ai.addxbind.devicebind.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belvovia.common.utils.ActivityReflectUtils;
import com.ai.addxbase.contentprovider.MyApp;
import app.bind.navigation.BindNavigator;

public final class ChooseWifiRedirectListener implements View.OnClickListener {
    public final BindDeviceCourseActivity activity;

    @Override
    public void onClick(View view) {
        // Gives null when no running activity matches the name.
        Activity chooseWifiActivity = ActivityReflectUtils.getActivitieByApplication((Application) MyApp.getInstance().getApplicationContext(), "ChooseWifiActivity");
        Intent oldIntent = new Intent();
        if (chooseWifiActivity != null && chooseWifiActivity.getIntent() != null) {
            // Copying the old extras lets the rebind page keep the parameters it was first opened
            // with, plus the source marker added next.
            oldIntent.putExtras(chooseWifiActivity.getIntent());
        }
        oldIntent.putExtra("PAGE_ACTION_FROM", "zendeskUrl");
        if (chooseWifiActivity != null) {
            ChooseWifiActivity.Companion.startReBindPage(activity, oldIntent, 6);
        } else {
            BindNavigator.instance.jumpOnGuideSuccess(activity);
        }
    }

    public ChooseWifiRedirectListener(BindDeviceCourseActivity activity) {
        this.activity = activity;
    }
}
