/*
 * Handles the right-button tap on the fifth driveway-alarm install guide screen, either moving on
 * to the sixth screen or closing the guide, depending on the action code given at construction.
 */
package app.listener;

import android.content.Intent;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide5Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide6Activity;

public final class DrivewayGuideClickListener implements OnRightClickListener {

	public final int action;
	public final SBS50DrivewayAlarmInstallGuide5Activity activity;

	public DrivewayGuideClickListener(SBS50DrivewayAlarmInstallGuide5Activity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onRightClick() {
		switch (action) {
			case 0: {
				// Continue to the next install guide step
				Intent intent = new Intent(activity.activity, SBS50DrivewayAlarmInstallGuide6Activity.class);
				// The station and device serial numbers and the driveway_active and device_add
				// flags are copied from the current screen, so the next step runs with the same
				// context.
				intent.putExtra("stationSn", activity.mStationSn);
				intent.putExtra("deviceSn", activity.mDeviceSn);
				intent.putExtra("driveway_active", activity.mDrivewayActive);
				intent.putExtra("device_add", activity.deviceAdd);
				activity.startActivity(intent);
				break;
			}
			default:
				activity.goToMainActivity();
				break;
		}
	}
}
