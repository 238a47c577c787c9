/*
 * Routes callbacks from dialogs, list adapters, PIN input widgets and shadow topic subscriptions
 * to the activity or presenter passed as target, casting it to the type each callback expects.
 * Interfaces shared by several screens (right click, PIN input, device and station shadow changes)
 * switch on action to pick the cast and behaviour, while single-use interfaces cast
 * unconditionally. Each action must be paired with a matching target type, because a mismatch
 * shows up as a ClassCastException only when the callback fires. The shadow callbacks read and
 * update state held on the presenter: pending beans, changed flags, handlers and timeout tasks.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.ams.bean.MailboxDesiredBean;
import com.evvera.iot.ams.bean.TempHumidityDesiredBean;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.request.DeleteUserInfo;
import com.evvera.iot.bean.request.TempHumidityTaskEditInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.QuerySecurityEmergencyContactsResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide7Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide2Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide3Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide2Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide4Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_2Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_3Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_4Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide5_5Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumidityTaskListActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterGuide2Activity;
import com.evvera.iot.module.setting.security.bean.BaseInfoBean;
import com.evvera.iot.module.setting.security.bean.ContactBean;
import com.evvera.iot.module.setting.security.bean.PinCodeBean;
import com.evvera.iot.module.setting.security.content.MyServiceActivity;
import com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPinCodeActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPinCodeCreateActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingVerificationCodeActivity;
import com.evvera.iot.module.setting.user.content.ChangePasswordActivity;
import com.evvera.iot.module.setting.user.content.FAQDetailsActivity;
import com.evvera.iot.module.setting.user.content.GoogleAsPinListActivity;
import com.evvera.iot.module.setting.user.content.GooglePinCodeOperationActivity;
import com.evvera.iot.module.setting.user.content.HelpActivity;
import com.evvera.iot.module.setting.user.content.UserEditActivity;
import com.evvera.iot.view.SlideRecyclerView;
import com.evvera.iot.view.VerifyCodeView;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.xsense.security.R;

import security.service.ContactContract;
import app.devicesetup.TempHumidityDevicePresenter;
import app.devicesetup.ListenerSettingPresenter;
import app.devicesetup.DeviceSubscribePresenter;
import app.devicesetup.DeviceTaskRunnable;
import app.devicesetup.NotificationSettingsPresenter;
import app.devicesetup.SmokeNotificationView;
import app.devicesetup.StationPresenter;
import app.devicesetup.RetryStationSubscribeTask;
import app.devicesetup.TaskListPresenter;
import app.rtc.signal.MessageUtils;
import app.chart.EventIdUtils;
import app.log.AppLog;
import app.device.mqtt.TopicSubscriber;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.FinishWithResultListener;
import app.mvp.Presenter;
import app.alarm.NavigationUtils;
import app.account2.UserEditPresenter;
import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Shared callback that forwards to {@code target}; {@code action} selects the screen where one interface serves several.
 */
public final class ActivityActionListener implements OnRightClickListener, BaseRecyclerAdapter.OnItemChildClickListener2, FinishWithResultListener, TopicSubscriber.StationShadowListener,
        TopicSubscriber.DeviceShadowListener, VerifyEditText.a_2, VerifyCodeView.OnChangeListener, TipDialog.OnConfirmClickListener, OnItemClickListener, OnItemChildClickListener {

	/**
	 * Selects the branch in the switching callbacks. Right clicks use 0–11, 13, 14 and 20–22, PIN
	 * input uses 23, device shadows use 17 and station shadows use 16; every other value falls to
	 * the default branch.
	 */
	public final int action;
	/**
	 * Held as Object and cast inside each callback, so its runtime type must match what the chosen
	 * action and interface expect.
	 */
	public final Object target;

	public ActivityActionListener(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public void onFinish(Object bean) {
		NotificationSettingsPresenter target = (NotificationSettingsPresenter) this.target;
		SmokeSettingsBean settings = (SmokeSettingsBean) bean;
		// The result reaches the view only when a settings bean arrived and the presenter still
		// has a view. A null bean or a detached view drops it without any other effect.
		if (settings != null && target.getView() != null) {
			((SmokeNotificationView) target.getView()).onQueryNotificationsSuccess(settings);
		}
	}

	@Override
	public void onRightClick() {
		switch (action) {
			case 0:
				SBS50DrivewayAlarmInstallGuide7Activity target = (SBS50DrivewayAlarmInstallGuide7Activity) this.target;
				target.goToMainActivity();
				break;

			case 1:
				SBS50ListenerInstallGuide1Activity target1 = (SBS50ListenerInstallGuide1Activity) this.target;
				target1.exitGuide();
				break;

			case 2:
				SBS50ListenerInstallGuide2Activity target2 = (SBS50ListenerInstallGuide2Activity) this.target;
				// Cases 2–3 and 5–11 share this pattern: when the guide was opened from the
				// add-device flow, a device-added event goes onto the default EventBus before
				// returning to the main activity; otherwise the guide only navigates.
				if (EventIdUtils.isFromAdd(target2.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target2);
				break;

			case 3:
				SBS50ListenerInstallGuide3Activity target3 = (SBS50ListenerInstallGuide3Activity) this.target;
				if (EventIdUtils.isFromAdd(target3.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target3);
				break;

			case 4:
				SBS50MailboxInstallGuide1Activity target4 = (SBS50MailboxInstallGuide1Activity) this.target;
				target4.returnToMain();
				break;

			case 5:
				SBS50MailboxInstallGuide2Activity target5 = (SBS50MailboxInstallGuide2Activity) this.target;
				if (EventIdUtils.isFromAdd(target5.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target5);
				break;

			case 6:
				SBS50MailboxInstallGuide4Activity target6 = (SBS50MailboxInstallGuide4Activity) this.target;
				if (EventIdUtils.isFromAdd(target6.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target6);
				break;

			case 7:
				SBS50MailboxInstallGuide5_1Activity target7 = (SBS50MailboxInstallGuide5_1Activity) this.target;
				if (EventIdUtils.isFromAdd(target7.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target7);
				break;

			case 8:
				SBS50MailboxInstallGuide5_2Activity target8 = (SBS50MailboxInstallGuide5_2Activity) this.target;
				if (EventIdUtils.isFromAdd(target8.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target8);
				break;

			case 9:
				SBS50MailboxInstallGuide5_3Activity target9 = (SBS50MailboxInstallGuide5_3Activity) this.target;
				if (EventIdUtils.isFromAdd(target9.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target9);
				break;

			case 10:
				SBS50MailboxInstallGuide5_4Activity target10 = (SBS50MailboxInstallGuide5_4Activity) this.target;
				if (EventIdUtils.isFromAdd(target10.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target10);
				break;

			case 11:
				SBS50MailboxInstallGuide5_5Activity target11 = (SBS50MailboxInstallGuide5_5Activity) this.target;
				if (EventIdUtils.isFromAdd(target11.getIntent())) {
					MessageUtils.postAddEvent(EventBus.getDefault());
				}
				NavigationUtils.startMainActivity(target11);
				break;

			case 13:
				SBS50WaterGuide1Activity target13 = (SBS50WaterGuide1Activity) this.target;
				target13.startMainActivity();
				break;

			case 14:
				SBS50WaterGuide2Activity target14 = (SBS50WaterGuide2Activity) this.target;
				// Posts AddDeviceEvent unconditionally before closing, unlike the listener and
				// mailbox guides above, which check isFromAdd first.
				EventBus.getDefault().post(new AddDeviceEvent());
				NavigationUtils.startMainActivity(target14);
				break;

			case 20:
				MyServiceActivity target20 = (MyServiceActivity) this.target;
				// ACTION_DIAL only opens the dialer with the number filled in, so no call
				// permission is needed and the user still has to press call.
				target20.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:+1 (555) 555-0100")));
				break;
			case 21:
				SecurityEmergencyContactEditActivity target21 = (SecurityEmergencyContactEditActivity) this.target;
				// Clear the edited contact and upload the whole list again
				target21.previousContact = target21.contacts[target21.position];
				target21.contacts[target21.position] = new ContactBean("", "", "");
				target21.onShowLoading();
				// The cleared slot keeps its place in the array, so the uploaded list keeps its
				// length and order. For example, three contacts with position 1 upload the first
				// contact, an empty entry and then the third.
				ArrayList<QuerySecurityEmergencyContactsResult.SpareListBean> spareList = new ArrayList<>();
				for (int i = 0; i < target21.contacts.length; i++) {
					QuerySecurityEmergencyContactsResult.SpareListBean spare = new QuerySecurityEmergencyContactsResult.SpareListBean();
					spare.setUserName(target21.contacts[i].name);
					spare.setPhoneNumber(target21.contacts[i].phone);
					spareList.add(spare);
				}
				// isDeleting is raised just before the request is issued, so it is already true
				// when any response callback of the presenter runs.
				target21.isDeleting = true;
				((ContactContract) target21.presenter).onCreateEmergencyContactsInfo(target21.serviceId, spareList);
				break;
			case 22:
				SecuritySettingPinCodeActivity target22 = (SecuritySettingPinCodeActivity) this.target;
				// Remove the PIN code
				target22.binding.pinCodeTipView.setVisibility(View.VISIBLE);
				target22.binding.pinCodeContainer.setVisibility(View.GONE);
				target22.binding.pinCodeHintView.setText("");
				// The screen returns to its create state and the locally stored PIN is emptied
				// before the server call, so no PIN is shown while the request is pending.
				PreferenceStore.getInstance().put("pinCode", "");
				target22.pinCodeBean = new PinCodeBean("");
				target22.onShowLoading();
				target22.presenter.onCreatePinCodeInfo(target22.serviceId, "");
				break;
			// Any action not listed above, including 12, 15–19 and values above 22, lands here and
			// treats target as UserEditActivity.
			default:
				UserEditActivity userTarget = (UserEditActivity) this.target;
				Presenter presenter = userTarget.presenter;
				// The deletion request is silently skipped when the activity has no presenter
				// attached.
				if (presenter != null) {
					((UserEditPresenter) presenter).deleteUser(new DeleteUserInfo(userTarget.houseId, userTarget.shareItem.getUserEmail()));
				}
				break;
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		GoogleAsPinListActivity target = (GoogleAsPinListActivity) this.target;
		// The position is passed through unchanged; showPinItemDialog decides what the tapped row
		// refers to.
		target.showPinItemDialog(position);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		HelpActivity target = (HelpActivity) this.target;
		// Only a position that CheckUtils accepts for faqList opens the details screen, with that
		// FAQ item attached as the faq_bean extra.
		if (!CheckUtils.isOutOfBounds(target.faqList, position)) {
			Intent intent = new Intent(target.activity, FAQDetailsActivity.class);
			intent.putExtra("faq_bean", target.faqList.get(position));
			target.startActivity(intent);
		}
	}

	@Override
	public void onItemChildClick(BaseRecyclerAdapter adapter, View v, int position) {
		SBS50TempHumidityTaskListActivity target = (SBS50TempHumidityTaskListActivity) this.target;
		// position is recorded for every child click before the view id is checked, even
		// for ids that match none of the branches below.
		target.position = position;
		// The icon opens the delete dialog only in edit mode, whereas item_delete_tv opens it in
		// either mode.
		if (v.getId() == R.id.icon_img) {
			if (target.isDeleteMode) {
				target.showDeleteDialog(position);
			}
		} else if (v.getId() == R.id.item_rl) {
			// Tapping a row toggles its task only outside edit mode; in edit mode a row tap does
			// nothing.
			if (!target.isDeleteMode) {
				// Toggle the enabled state of the tapped task
				TempHumidityTaskEditInfo info = new TempHumidityTaskEditInfo();
				info.setHouseId(app.alarm3.AccountDataStore.getInstance().getCurrentHouseId());
				DeviceBean device = target.getMDeviceBean();
				info.setStationId(device != null ? device.getStationId() : null);
				// StateList is an inner class and needs an enclosing TempHumidityTaskEditInfo
				// instance, so a separate throwaway instance is created for it.
				TempHumidityTaskEditInfo.StateList state = new TempHumidityTaskEditInfo().new StateList();
				state.setTaskId(target.taskList.get(position).getTaskId());
				// TextUtils.equals tolerates null, so a task whose isEnable is "1" is sent as "0",
				// and any other value, including null or "0", is sent as "1".
				if (TextUtils.equals("1", target.taskList.get(position).getIsEnable())) {
					state.setIsEnable("0");
				} else {
					state.setIsEnable("1");
				}
				ArrayList<TempHumidityTaskEditInfo.StateList> stateList = new ArrayList<>();
				stateList.add(state);
				info.setStateList(stateList);
				((SlideRecyclerView) target._$_findCachedViewById(com.evvera.iot.R.id.recyclerView)).setIsSlide(true);
				Presenter presenter = target.presenter;
				if (presenter != null) {
					((TaskListPresenter) presenter).setTaskList(info);
				}
			}
		} else if (v.getId() == R.id.item_delete_tv) {
			target.showDeleteDialog(position);
		}
	}

	@Override
	public void onConfirmClick() {
		ChangePasswordActivity target = (ChangePasswordActivity) this.target;
		// setResult has to run before finish for the result code to reach the launching activity.
		target.setResult(886);
		target.finish();
	}

	@Override
	public void inputComplete(VerifyEditText verifyText, String str) {
		switch (action) {
			case 23:
				SecuritySettingPinCodeCreateActivity target23 = (SecuritySettingPinCodeCreateActivity) this.target;
				// isConfirming marks the second pass. The content entered now is compared with the
				// PIN carried over from the first pass, and a mismatch only shows a toast.
				if (target23.isConfirming) {
					if (!target23.binding.pinCodeView.getContent().equals(target23.pinCode)) {
						ToastUtils.showLongToast(target23.getString(R.string.text_input_pin_no_some));
					} else {
						// Business types 0 and 1 take identical steps here, and any other value
						// does nothing.
						int businessType = target23.businessType;
						if (businessType == 0) {
							// The PIN from the first pass is saved locally and the current content
							// is sent. Given the equality check above, the two are the same string
							// at this point.
							PreferenceStore.getInstance().put("pinCode", target23.pinCode);
							target23.onShowLoading();
							target23.presenter.onCreatePinCodeInfo(target23.serviceId, target23.binding.pinCodeView.getContent());
						} else if (businessType == 1) {
							PreferenceStore.getInstance().put("pinCode", target23.pinCode);
							target23.onShowLoading();
							target23.presenter.onCreatePinCodeInfo(target23.serviceId, target23.binding.pinCodeView.getContent());
						}
					}
				} else {
					// First entry: open the same screen again to confirm the PIN
					int businessType = target23.businessType;
					if (businessType == 0) {
						// Opens a fresh instance of this screen with PIN_COMFIRM set and the
						// entered code, so that instance takes the isConfirming branch. The business
						// type and serviceId are carried over.
						Intent intent = new Intent(target23, SecuritySettingPinCodeCreateActivity.class);
						Bundle bundle = new Bundle();
						bundle.putInt("pin_business_type", 0);
						bundle.putBoolean("PIN_COMFIRM", true);
						bundle.putString("pinCode", target23.binding.pinCodeView.getContent());
						bundle.putString("serviceId", target23.serviceId);
						intent.putExtras(bundle);
						target23.startActivity(intent);
					} else if (businessType == 1) {
						Intent intent = new Intent(target23, SecuritySettingPinCodeCreateActivity.class);
						Bundle bundle = new Bundle();
						bundle.putInt("pin_business_type", 1);
						bundle.putBoolean("PIN_COMFIRM", true);
						bundle.putString("pinCode", target23.binding.pinCodeView.getContent());
						bundle.putString("serviceId", target23.serviceId);
						intent.putExtras(bundle);
						target23.startActivity(intent);
					}
				}
				break;
			default:
				// Every action other than 23 treats target as GooglePinCodeOperationActivity and
				// ignores the entered text.
				GooglePinCodeOperationActivity target24 = (GooglePinCodeOperationActivity) this.target;
				target24.businessJump();
				break;

		}
	}

	@Override
	public void onChange(String dataV) {
		SecuritySettingVerificationCodeActivity target = (SecuritySettingVerificationCodeActivity) this.target;
		// Only a value of exactly six characters triggers the request; any other length is
		// ignored.
		if (dataV.length() == 6) {
			BaseInfoBean baseInfo = target.baseInfo;
			String firstName = baseInfo.firstName;
			String lastName = baseInfo.lastName;
			// The new baseInfo keeps the previous first and last names and stores
			// target.phone prefixed with "1". The code is read again from the view rather
			// than taken from dataV.
			String phone = "1" + target.phone;
			String editContent = target.binding.codeView.getEditContent();
			target.baseInfo = new BaseInfoBean(firstName, lastName, phone, editContent);
			target.onShowLoading();
			target.presenter.onSetBaseInfo(target.serviceId, target.binding.codeView.getEditContent(), target.baseInfo);
		}
	}

	@Override
	public void onChange(DeviceShadowBean shadow) {
		switch (action) {
			case 17:
				DeviceSubscribePresenter target17 = (DeviceSubscribePresenter) this.target;
				MailboxDesiredBean infoBean = target17.infoDesired;
				// Info and volume results are both settled from this one callback. Each has its
				// own changed flag, so only the first shadow after the flag is cleared reports
				// that result.
				if (infoBean != null && !target17.infoIdle) {
					target17.infoIdle = true;
					// Loading and the info timeout are ended before the view is
					// notified, so neither can trigger this result again.
					target17.hideLoading();
					target17.cancelInfoTimeout();
					if (target17.getView() != null) {
						target17.getView().onChangeInfoSuccess(infoBean);
					}
				}
				if (!target17.volumeIdle) {
					target17.volumeIdle = true;
					target17.cancelVolumeTimeout();
					MailboxDesiredBean volumeBean = target17.volumeDesired;
					// A missing pending volume bean counts as a failure, even though a shadow did
					// arrive.
					if (volumeBean == null) {
						ResourceUtils.getStringById(R.string.tip_unknown_error);
						target17.setVolumeFailed();
					} else {
						target17.volumeIdle = true;
						AppLog.d("\u4fee\u6539\u97f3\u91cf\u6210\u529f..");
						if (target17.getView() != null) {
							target17.getView().onChangeVolumeSuccess(volumeBean);
						}
					}
				}
				break;
			default:
				// Any action except 17 treats target as TempHumidityDevicePresenter. There is no changed
				// flag here; loading and the timeout are ended on every call, before the
				// pending bean is checked.
				TempHumidityDevicePresenter infoTarget = (TempHumidityDevicePresenter) this.target;
				infoTarget.hideLoading();
				infoTarget.cancelTimeout();
				TempHumidityDesiredBean desired = infoTarget.desiredBean;
				if (desired == null) {
					// A null pending bean is reported as a failure with an empty message.
					infoTarget.notifySetDeviceInfoFailure("");
				} else {
					AppLog.d("\u4fee\u6539\u8bbe\u5907\u8be6\u60c5\u6210\u529f.." + desired);
					if (infoTarget.getView() != null) {
						infoTarget.getView().onSetDeviceInfoSuccess(desired);
					}
				}
				break;
		}
	}

	@Override
	public void onChange(StationShadowBean shadow) {
		switch (action) {
			case 16:
				ListenerSettingPresenter target16 = (ListenerSettingPresenter) this.target;
				// While a location change is in progress, only a non-null shadow whose location
				// equals listenerLocation completes it. Other shadows are ignored and the volume
				// path is not reached.
				if (target16.roomChanging) {
					if (shadow != null && target16.pendingDevice != null && TextUtils.equals(shadow.getLocation(), target16.listenerLocation)) {
						target16.updateRoom(target16.pendingDevice);
					}
				} else if (!target16.ready) {
					// The flag is set first, so later shadows skip this block. Removing the
					// timeout task from the handler stops it from running after the change has
					// been seen.
					target16.ready = true;
					DeviceTaskRunnable task = target16.volumeTimeout;
					if (task != null) {
						target16.handler.removeCallbacks(task);
					}
					ListenerDesiredBean desired = target16.desiredState;
					if (desired == null) {
						ResourceUtils.getStringById(R.string.tip_unknown_error);
						target16.failVolumeChange();
					} else {
						target16.ready = true;
						AppLog.d("\u4fee\u6539\u97f3\u91cf\u6210\u529f..");
						if (target16.getView() != null) {
							target16.getView().onChangeVolumeSuccess(desired);
						}
					}
				}
				break;
			default:
				// Any action other than 16 treats target as StationPresenter and follows the same
				// volume path as case 16, without the location branch.
				StationPresenter stationTarget = (StationPresenter) this.target;
				if (!stationTarget.volumeIdle) {
					stationTarget.volumeIdle = true;
					RetryStationSubscribeTask task = stationTarget.volumeTimeoutTask;
					if (task != null) {
						stationTarget.handler.removeCallbacks(task);
					}
					DesiredBean desired = stationTarget.desiredState;
					if (desired == null) {
						// A null pending volume bean reports failure, and the changed flag stays
						// set, so later shadows are ignored as well.
						stationTarget.onVolumeFailure();
					} else {
						stationTarget.volumeIdle = true;
						AppLog.d("\u4fee\u6539\u97f3\u91cf\u6210\u529f..");
						if (stationTarget.getView() != null) {
							stationTarget.getView().onChangeVolumeSuccess(desired);
						}
					}
				}
				break;
		}
	}

}
