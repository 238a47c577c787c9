/*
 * Handles the rebind screen's location tap by opening LocationActivity with the activity's current
 * locationBean, flag 1 and IS_LAST_POSITION false. It starts it for a result so the choice returns
 * to RebindLocationActivity under request code 1000.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;
import android.view.View;

import com.ai.addxbase.mvvm.LocationActivity;

public final class RebindLocationClickListener implements View.OnClickListener {
    public final RebindLocationActivity activity;

    public RebindLocationClickListener(RebindLocationActivity rebindLocationActivity) {
        this.activity = rebindLocationActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, LocationActivity.class);
        intent.putExtra("LOCATION_ACTIVITY_FLAG", 1);
        intent.putExtra("LOCATION_BEAN", this.activity.locationBean);
        intent.putExtra("IS_LAST_POSITION", false);
        this.activity.startActivityForResult(intent, 1000);
    }
}
