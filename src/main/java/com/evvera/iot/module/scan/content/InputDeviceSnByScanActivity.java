/*
 * Screen where the user types a device serial number. onInitExtra reads the device and bundle
 * types from the launching intent, picks a guide image, and hands the code view and keyboard to
 * listener objects built with this activity. When input completes, SBS50 stations go straight to
 * their create screen. SBS10 stations are first checked through the presenter, whose success or
 * failure callback opens the create screen, shows a removal dialog or shows an error.
 * keyboardShown decides whether back and close hide the keyboard or finish the activity.
 */
package com.evvera.iot.module.scan.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.QueryStationSnStatusResult;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.BaseStationCreateActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BaseStationCreateActivity;
import com.evvera.iot.view.KeyboardHelper;
import com.evvera.iot.view.Verify8CodeView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.blufi.DeviceStatusService;
import app.bluetooth.ui.ScanKeyboardListener;
import app.bluetooth.ui.ScanSnResultListener;
import app.log.AppLog;
import app.presenter.station.StationSnPresenter;
import app.presenter.station.StationSnPresenterImpl;
import app.presenter.station.StationSnView;
import app.util.ToastUtils;

public class InputDeviceSnByScanActivity
		extends BaseExitActivity<StationSnPresenter>
		implements StationSnView {
	
	@Override
	public StationSnPresenter setPresenter() {
		// The presenter is given this activity, which receives its results through
		// onQueryStationStatusSuccess and onQueryStationStatusFailed.
		return new StationSnPresenterImpl(this);
	}
	
	@BindView(R.id.top_title_tv)
	public TextView mTopTitleTv;
	@BindView(R.id.error_tip_tv)
	public TextView mErrorTipTv;
	@BindView(R.id.tip_guide_iv)
	public ImageView mTopGuideIv;
	@BindView(R.id.sn_codeView)
	public Verify8CodeView mCodeView;
	
	/**
	 * onCloseClick reads this to choose between hiding the keyboard and finishing. Each hand-off
	 * to a create screen resets it to false.
	 */
	public boolean keyboardShown = false;
	public Bundle extras;
	
	public String stationSn;
	public String deviceType;
	public boolean boolFlag;
	public String bundleType ;
	
	@Override
	public final int getLayoutId() {
		return R.layout.activity_input_device_sn;
	}
	
	@Override
	public void onBackPressed() {
		// Back goes through the same close logic, so an open keyboard is dismissed before the
		// screen is left.
		onCloseClick();
	}
	
	@Override
	public final void onInitExtra() {
		StatusBarCompat.setStatusBarColor(
				this, getResources().getColor(R.color.white));
		// The error line starts hidden, and only showErrorTip reveals it.
		mErrorTipTv.setVisibility(View.GONE);
		mTopTitleTv.setText(getString(R.string.title_enter_sn));
		mCodeView.setInputType(InputType.TYPE_CLASS_TEXT);
		
		// Without extras there is no device type to act on, so the screen finishes. Execution
		// still continues, and the listeners below are attached anyway.
		if (getIntent() != null && getIntent().getExtras() != null) {
			extras = getIntent().getExtras();
			deviceType = extras.getString("device_type");
			boolFlag = extras.getBoolean("boolean_flag");
			bundleType=getIntent().getStringExtra("bundle_type");
			
			// The first matching device category picks the guide image, and any unmatched type
			// falls through to the generic station picture.
			if (DeviceTypes.isEntrySensor(deviceType)) {
				mTopGuideIv.setBackgroundResource(R.drawable.src_input_entry_sn);
			} else if (DeviceTypes.isMotionSensor(deviceType)) {
				mTopGuideIv.setBackgroundResource(R.drawable.src_input_motion_sn);
			} else if (DeviceTypes.isRemoteControl(deviceType)) {
				mTopGuideIv.setBackgroundResource(R.drawable.src_input_remote_sn);
			} else if (DeviceTypes.isSmokeRF(deviceType)) {
				mTopGuideIv.setBackgroundResource(R.drawable.src_input_smoke_sn_rf);
			} else if (DeviceTypes.isKeypad(deviceType)) {
				mTopGuideIv.setBackgroundResource(R.drawable.src_input_keypad_sn);
			} else if (DeviceTypes.isSBS50Station(deviceType)) {
				// For example, bundle_type "SMA51" selects add_pop_sn_sbs50b, while a missing or
				// other bundle_type selects src_input_sbs50_station.
				if(!TextUtils.isEmpty(bundleType) && (TextUtils.equals("SDA51",bundleType) || TextUtils.equals("SMA51",bundleType))){
					mTopGuideIv.setBackgroundResource(R.drawable.add_pop_sn_sbs50b);
				}else {
					mTopGuideIv.setBackgroundResource(R.drawable.src_input_sbs50_station);
				}
			} else {
				mTopGuideIv.setBackgroundResource(R.drawable.src_input_station_sn);
			}
		} else {
			finish();
		}
		
		// The code view's listener gets mode 1, while showRemoveDialog uses mode 0 for its confirm
		// button.
		mCodeView.setOnChangeListener(new ScanSnResultListener(this, 1));
		KeyboardHelper.setListener(this, new ScanKeyboardListener(this));
	}
	
	@Override
	public final void onIdle() {
	}
	
	/**
	 * Does nothing when no presenter exists. Only SBS50 and SBS10 types act, and every other
	 * device type is ignored.
	 */
	public final void onSnInputComplete(String iotUUid) {
		if (presenter == null) {
			return;
		}
		// SBS50 skips the server status query and opens its create screen directly, using
		// stationSn rather than the iotUUid argument.
		if (DeviceTypes.isSBS50Station(deviceType)) {
			
			String alias = DeviceTypes.getCreateDeviceDefaultName(deviceType, stationSn);
			DeviceStatusService.getDeviceNumberStrBySn(stationSn);
			// The serial is uppercased only after the default name above was built from the
			// unmodified value.
			stationSn = stationSn.toUpperCase();
			Intent starBaseStationIntent = new Intent(activity, SBS50BaseStationCreateActivity.class);
			starBaseStationIntent.putExtra("device_name", alias);
			starBaseStationIntent.putExtra("device_type", deviceType);
			starBaseStationIntent.putExtra("station_sn", stationSn);
			starBaseStationIntent.putExtra("is_bluetooth_mode", true);
			startActivity(starBaseStationIntent);
			keyboardShown = false;
			
		} else {
			if (DeviceTypes.isSBS10Station(deviceType)) {
				// The outcome arrives later in onQueryStationStatusSuccess or
				// onQueryStationStatusFailed.
				presenter.queryStationSnStatus(iotUUid);
			}
		}
	}
	
	/*SBS10*/
	/*通过搜索接口获取基站状态*/
	@Override
	public void onQueryStationStatusSuccess(QueryStationSnStatusResult.ReDataBean result) {
		// State "0" opens the create screen. Unlike the SBS50 path, the serial is passed on
		// without uppercasing.
		if ("0".equals(result.getStationState())) {
			String alias = DeviceTypes.getCreateDeviceDefaultName(deviceType, stationSn);
			DeviceStatusService.getDeviceNumberStrBySn(stationSn);
			/*startActivity*/
			Intent starBaseStationIntent = new Intent(activity, BaseStationCreateActivity.class);
			starBaseStationIntent.putExtra("device_name", alias);
			starBaseStationIntent.putExtra("device_type", deviceType);
			starBaseStationIntent.putExtra("station_sn", stationSn);
			starBaseStationIntent.putExtra("is_bluetooth_mode", true);
			startActivity(starBaseStationIntent);
			
			keyboardShown = false;
		} else if ("1".equals(result.getStationState())) {
			/*是否为同一个账号，是的话则提示是否直接删除并重置，不是的话则提示该设备不可用*/
			if (result.getUserName().equals(AccountManager.getInstance().getAccountInfo().getUserLoginId())) {
				showRemoveDialog(getString(R.string.tip_remove_device_reset));
			} else {
				showRemoveDialog(getString(R.string.tip_remove_device_account));
			}
		} else {
			// Any other state, including a null one, counts as an invalid serial and is shown both
			// as a toast and in the error line.
			String tipMsg = getString(R.string.tip_invalid_sn);
			ToastUtils.showLongToast(tipMsg);
			showErrorTip(tipMsg);
			return;
		}
	}
	
	@Override
	public void onQueryStationStatusFailed(String msg) {
		// Failures only toast the message, and the error line is left as it was.
		ToastUtils.showLongToast(msg);
	}
	
	
	@Override
	public final void onResume() {
		super.onResume();
		AppLog.d("onResume isKeyBoardShow  " + keyboardShown);
	}
	
	@OnClick(R.id.close_view)
	public void onViewClicked(View view) {
		// Only close_view acts; clicks from any other view are ignored.
		if (view.getId() == R.id.close_view) {
			onCloseClick();
		}
	}
	
	public final void onCloseClick() {
		/*软键盘显示和隐藏的判断及切换*/
		AppLog.d("isKeyBoardShow  " + keyboardShown);
		if (keyboardShown) {
			toggleSoftInputIfShown();
		} else {
			finish();
		}
	}
	
	/*展示错误提示，文字显示*/
	public final void showErrorTip(String tip) {
		mErrorTipTv.setText(tip);
		// Once shown, the error stays visible, because nothing in this class hides it again.
		mErrorTipTv.setVisibility(View.VISIBLE);
	}
	
	/*提示弹出*/
	public final void showRemoveDialog(String tip) {
		// The confirm button is handled by a ScanSnResultListener in mode 0, unlike mode 1 on the
		// code view.
		new TipDialog(activity)
				.setTipText(tip)
				.setBackPressed(false)
				.setOnConfirmClickListener(new ScanSnResultListener(this,
						0))
				.show();
	}
	
	public static final int DEFAULT_STATE = 0x0;
}
