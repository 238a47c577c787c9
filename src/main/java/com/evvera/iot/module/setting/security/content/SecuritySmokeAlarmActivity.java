/*
 * Shows the progress of an emergency dispatch for a smoke or CO alarm and lets the user send it,
 * cancel it or leave once it is closed. init and onNewIntent read serviceId, houseId and
 * messageSend from the intent and ask the presenter for dispatch details. queryDispatchDescSuccess
 * picks one record and fills in the address, title and event list. EventBus pushes then rebuild
 * the shared dispatchInfoList and either switch to the closed state or call updateAlarmViews. The
 * fields canDispatch, active, cancel, alarmType and the two device flags carry state from these
 * callbacks to ClickHandler, which decides what each button press does.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.event.UpdateMainSecurityIcon;
import com.evvera.iot.bean.result.DispatchItems;
import com.evvera.iot.bean.result.EventSafeAlarmResult;
import com.evvera.iot.bean.result.EventSecurityPlanResult;
import com.evvera.iot.bean.result.EventSecurityPlanUpdateResult;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityCancel;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchDesc;
import com.evvera.iot.bean.result.QuerySecurityDispatchDescResult;
import com.evvera.iot.dialog.DispatchFailCallDialog;
import com.evvera.iot.dialog.TipDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.ui.adapter.DispatchRecordAdapter;
import app.security.binding.ActivitySmokeAlarmBinding;
import app.account.DeviceTypes;
import app.security.listener.ClickDispatcher;
import app.security.listener.SmokeAlarmDialogListener;
import app.rtc.signal.MessageUtils;
import app.security.SecurityRepository;

import security.service.DispatchCancelView;
import security.service.DispatchPresenter;
import security.service.DispatchPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppState;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public class SecuritySmokeAlarmActivity extends BaseActivity<DispatchPresenter> implements DispatchCancelView {
    public ActivitySmokeAlarmBinding binding;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both values come from the record chosen in queryDispatchDescSuccess and are forwarded by
     * cancelClick; a non-empty pinCode sends cancellation through the PIN check screen.
     */
    public String dispatchId;
    public String pinCode;
    /**
     * Loaded once in init and restarted by updateAlarmViews whenever the alarm is not in its
     * stopped state.
     */
    public Animation animation;
    /**
     * The adapter holds the same dispatchInfoList object, so every update clears and refills that
     * list in place and then calls notifyDataSetChanged.
     */
    public DispatchRecordAdapter adapter;
    /**
     * When true, the confirm button leaves the screen instead of requesting a dispatch. The closed
     * state and a dispatch that cannot be sent set it; onNewIntent and non-dispatch event lists
     * clear it.
     */
    public boolean active = false;
    /**
     * Sent inside UpdateMainSecurityIcon when the screen is left. The cancel push and the closing
     * event types set it, and queryFailure clears it.
     */
    public boolean cancel = false;
    public String serviceId;
    public String houseId = "";
    public final ArrayList<DispatchItems> dispatchInfoList = new ArrayList<>();
    /**
     * Stays "0" until a record or push supplies a value, and is passed to the adapter both at
     * construction and through setTrainAlarm.
     */
    public String isTrainAlarm = "0";
    /**
     * Comes from the messageSend extra; when it is false, leaving the screen calls
     * goToMainActivity first.
     */
    public boolean isRefresh = false;
    public String alarmType = "2";
    /**
     * Recomputed only by queryDispatchDescSuccess; the push handlers keep the values from the last
     * description query when they choose a title.
     */
    public boolean hasSmokeDevice = false;
    public boolean hasCoDevice = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_smoke_alarm;
    }

    @Override
    public final void init() {
        // The layout inflated here is the same one getLayoutId returns, and the binding gives
        // access to every view used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_smoke_alarm);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Registration happens before the detail request, so pushes that arrive while the details
        // are loading still reach the subscribers.
        EventBus.getDefault().register(this);
        WeApplication.addActivity(this);
        TitleBean titleBean = new TitleBean(activity.getResources().getString(R.string.title_emergency_ispatch));
        binding.setTitle(titleBean);
        binding.setListener(new ClickHandler());
        binding.titleLayout.backIcon.setOnClickListener(new ClickDispatcher(this, 9));
        binding.serviceNameTv.setText(activity.getResources().getString(R.string.text_emergency_ispatch_request));
        serviceId = getIntent().getStringExtra("serviceId");
        houseId = getIntent().getStringExtra("houseId");
        // Defaults to false when the extra is missing, which makes leaving the screen also open
        // the main activity.
        isRefresh = getIntent().getBooleanExtra("messageSend", false);
        // At this point the list is empty and isTrainAlarm is still its default "0"; later results
        // fill both.
        adapter = new DispatchRecordAdapter(activity, dispatchInfoList, isTrainAlarm);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short list at the bottom of the view and opens a long one
        // scrolled to its last row.
        mLayoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The rotating image starts at once; updateAlarmViews may later stop and hide it when the
        // events show the alarm has stopped.
        animation = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        binding.smokeRotaImg.startAnimation(animation);
        // The loading indicator stays until queryDispatchDescSuccess, queryFailure or one of the
        // push handlers hides it.
        onShowLoading();
        presenter.onQueryDispatchDescInfo(serviceId);
    }

    @Override
    public void onBackPressed() {
        // Posts the cancel flag and houseId so other screens can update their security icon;
        // dispatchClick takes the same exit when active is true.
        UpdateMainSecurityIcon data = new UpdateMainSecurityIcon();
        data.setCancel(cancel);
        data.setHouseId(houseId);
        EventBus.getDefault().post(data);
        if (!isRefresh) goToMainActivity();
        // All tracked activities are removed before the default back handling runs.
        WeApplication.removeALLActivity();
        super.onBackPressed();
    }

    @Override
    public void onCancelDispatchInfoSuccess(QuerySecurityDispatchCancelResult result) {
        onHideLoading();
        if (result != null && result.getReData() != null && !TextUtils.isEmpty(result.getReData().getState())) {
            if ("1".equals(result.getReData().getState())) {
                TipDialog dialog = new TipDialog(activity);
                dialog.setTipText(getString(R.string.text_emergency_ispatch_cancel_2));
                dialog.setTipIconRes(R.drawable.icon_smart_mode_hint);
                dialog.show();
            } else {
                ToastUtils.showShortToast(activity.getResources().getString(R.string.text_emergency_ispatch_canceled));
            }
        } else {
            ToastUtils.showShortToast(activity.getResources().getString(R.string.toast_not_disturb_fail));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSecurityCancelResult(QuerySecurityCancel result) {
        if ("1".equals(result.getState())) {
            TipDialog dialog = new TipDialog(activity);
            dialog.setTipText(getString(R.string.text_emergency_ispatch_cancel_2));
            dialog.setTipIconRes(R.drawable.icon_smart_mode_hint);
            dialog.show();
        } else {
            ToastUtils.showShortToast(activity.getResources().getString(R.string.text_emergency_ispatch_canceled));
        }
        cancel = true;
    }

    @Override
    public DispatchPresenter setPresenter() {
        // The presenter is given this activity twice, and its results come back through the
        // DispatchCancelView methods of this class.
        return new DispatchPresenterImpl(this, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent keeps the previous ids and skips the refresh.
        if (intent == null) return;
        serviceId = intent.getStringExtra("serviceId");
        houseId = intent.getStringExtra("houseId");
        isRefresh = intent.getBooleanExtra("messageSend", false);
        active = false;
        onShowLoading();
        presenter.onQueryDispatchDescInfo(serviceId);
    }

    @Override
    public void onQueryDispatchAlarmSuccess(NoBodyResult result) {
        onHideLoading();
        binding.confirmTv.setVisibility(View.GONE);
        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.text_emergency_ispatch_sent));
    }

    @SuppressLint({"NotifyDataSetChanged", "ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void queryDispatchDescSuccess(QuerySecurityDispatchDescResult result) {
        onHideLoading();
        // An empty or missing record list closes all tracked activities and returns before any
        // view is touched.
        if (result == null || result.getReData() == null || result.getReData().size() == 0) {
            WeApplication.removeALLActivity();
            return;
        }
        // Set whenever at least one record is returned; the closed branch of the push handlers
        // sets it back to false.
        AppState.dispatchActive = true;
        // Use the first training alarm entry, otherwise the last entry
        int index = result.getReData().size() - 1;
        // Example: records with isTrainAlarm "0", "1", "1" give index 1; if no record has "1",
        // three records give index 2.
        for (int i = 0; i < result.getReData().size(); i++) {
            if ("1".equals(result.getReData().get(i).getIsTrainAlarm())) {
                index = i;
                break;
            }
        }
        // True only when isAlarmCreated is exactly "0"; a null or any other value leaves dispatch
        // unavailable.
        canDispatch = "0".equals(result.getReData().get(index).getIsAlarmCreated());
        // The address row is shown only when the record has a dispatch address with a non-empty
        // state. Example: street S, empty address, city C, state T and post code P produce "S, C,
        // T P". A non-empty address A produces "S, A, C, T P".
        if (result.getReData().get(index) != null && result.getReData().get(index).getDispatchAddr() != null && !TextUtils.isEmpty(result.getReData().get(index).getDispatchAddr().getState())) {
            String s = TextUtils.isEmpty(result.getReData().get(index).getDispatchAddr().getAddress()) ? "" : result.getReData().get(index).getDispatchAddr().getAddress() + ", ";
            String addressText = result.getReData().get(index).getDispatchAddr().getStreet() + ", " + s + result.getReData().get(index).getDispatchAddr().getCity() + ", " + result.getReData().get(index).getDispatchAddr().getState() + " " + result.getReData().get(index).getDispatchAddr().getPostCode();
            binding.serviceAddressTv.setText(addressText);
            binding.serviceAddressTv.setVisibility(View.VISIBLE);
        } else {
            binding.serviceAddressTv.setVisibility(View.GONE);
        }
        this.alarmType = result.getReData().get(index).getAlarmType();
        // Both flags are reset before the scan so devices from an earlier record cannot leak into
        // the new title.
        hasSmokeDevice = false;
        hasCoDevice = false;
        if (result.getReData().get(index).getDispatchDevs() != null && result.getReData().get(index).getDispatchDevs().size() > 0) {
            List<QuerySecurityDispatchDesc.DispatchDevs> securityDevices = result.getReData().get(index).getDispatchDevs();
            for (int i = 0; i < securityDevices.size(); i++) {
                // Smoke types set hasSmokeDevice and CO-smoke types set hasCoDevice. A listener
                // device counts as CO when alarmSource is "1" and as smoke when it is "2". Both
                // flags can end up true.
                if (DeviceTypes.isSmoke(securityDevices.get(i).getDeviceType()) || DeviceTypes.isSbs50Smoke(securityDevices.get(i).getDeviceType()))
                    hasSmokeDevice = true;
                else if (DeviceTypes.isCoSmokeWiFi(securityDevices.get(i).getDeviceType()) || DeviceTypes.isCoSmokeRF(securityDevices.get(i).getDeviceType()))
                    hasCoDevice = true;
                else if (DeviceTypes.isSbs50Listener(securityDevices.get(i).getDeviceType())) {
                    if ("1".equals(securityDevices.get(i).getAlarmSource()))
                        hasCoDevice = true;
                    else if ("2".equals(securityDevices.get(i).getAlarmSource()))
                        hasSmokeDevice = true;
                }
            }
        }
        // The list is refilled in place so the adapter, which holds the same list, sees the new
        // items.
        dispatchInfoList.clear();
        dispatchInfoList.addAll(result.getReData().get(index).getDispatchItems());
        isTrainAlarm = result.getReData().get(index).getIsTrainAlarm();

        // For "1" the title depends on the device flags, and if neither flag is set the previous
        // text stays. "2" shows the dispatch request text, and any other value leaves the title
        // unchanged.
        if ("1".equals(alarmType)) {
            if (hasSmokeDevice && hasCoDevice) {
                MessageUtils.setTextFromRes(activity, R.string.text_alarm_smoke_co, binding.serviceNameTv);
            } else if (hasSmokeDevice) {
                MessageUtils.setTextFromRes(activity, R.string.text_wr_alarm, binding.serviceNameTv);
            } else if (hasCoDevice) {
                MessageUtils.setTextFromRes(activity, R.string.text_co_alarm, binding.serviceNameTv);
            }
        } else if ("2".equals(alarmType)) {
            MessageUtils.setTextFromRes(activity, R.string.text_emergency_ispatch_request, binding.serviceNameTv);
        }

        // Saved for cancelClick, which sends them to the PIN check screen or straight to the
        // presenter.
        pinCode = result.getReData().get(index).getPinCode();
        dispatchId = result.getReData().get(index).getDispatchId();
        // Event types are collected in list order because updateAlarmViews examines the first one
        // and compares counts across all of them.
        List<String> values = new ArrayList<>();
        for (int i = 0; i < result.getReData().get(index).getDispatchItems().size(); i++) {
            values.add(result.getReData().get(index).getDispatchItems().get(i).getEventType());
        }
        updateAlarmViews(values);
        // The adapter receives the new training flag before the refresh, so the rows are drawn
        // with both the new list and the new flag.
        adapter.setTrainAlarm(isTrainAlarm);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryFailure(String message) {
        cancel = false;
        onHideLoading();
        if ("50400705".equals(message)) {
            DispatchFailCallDialog dialog = new DispatchFailCallDialog(activity);
            dialog.setTipText(activity.getResources().getString(R.string.text_noonlight_alarm_fail)).setOnCallClickListener(new SmokeAlarmDialogListener(this)).setOnPatchClickListener(new SmokeAlarmDialogListener(this)).show();
        } else ToastUtils.showShortToast(message);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void querySafeAlarm(EventSafeAlarmResult result) {
        onHideLoading();
        if (result == null) return;
        // Computed before the list is read, so it is already false when the push has no event
        // data.
        canDispatch = result.getEventData() != null && "0".equals(result.getEventData().getIsAlarmCreated());
        dispatchInfoList.clear();
        List<DispatchItems> items = result.getEventData() == null ? null : result.getEventData().getDispatchItems();
        // A null item list returns here and leaves dispatchInfoList empty.
        if (items == null) return;
        // This local flag shadows the field; the field is set through
        // SecuritySmokeAlarmActivity.this only when a closing type is found.
        boolean cancel = false;
        for (int i = 0; i < items.size(); i++) {
            DispatchItems info = new DispatchItems();
            info.setEventTime(items.get(i).getEventTime());
            info.setEventType(items.get(i).getEventType());
            // Event types 6, 7 and 8 close the dispatch
            if ("6".equals(items.get(i).getEventType()) || "7".equals(items.get(i).getEventType()) || "8".equals(items.get(i).getEventType()))
                cancel = true;
            if (items.get(i).getEvtParams() != null) {
                DispatchItems.EvtParams evtParams = new DispatchItems.EvtParams();
                // TextUtils.isEmpty is true for both null and "", so every copied parameter is a
                // non-null string.
                evtParams.setDelaySeconds(TextUtils.isEmpty(items.get(i).getEvtParams().getDelaySeconds()) ? "" : items.get(i).getEvtParams().getDelaySeconds());
                evtParams.setCanceledBy(TextUtils.isEmpty(items.get(i).getEvtParams().getCanceledBy()) ? "" : items.get(i).getEvtParams().getCanceledBy());
                evtParams.setPhone(TextUtils.isEmpty(items.get(i).getEvtParams().getPhone()) ? "" : items.get(i).getEvtParams().getPhone());
                evtParams.setDeviceName(TextUtils.isEmpty(items.get(i).getEvtParams().getDeviceName()) ? "" : items.get(i).getEvtParams().getDeviceName());
                evtParams.setUserName(TextUtils.isEmpty(items.get(i).getEvtParams().getUserName()) ? "" : items.get(i).getEvtParams().getUserName());
                evtParams.setCoPpm(TextUtils.isEmpty(items.get(i).getEvtParams().getCoPpm()) ? "" : items.get(i).getEvtParams().getCoPpm());
                info.setEvtParams(evtParams);
            }
            dispatchInfoList.add(info);
        }
        // The training flag is read before the views are updated, so updateAlarmViews below uses
        // the value from this push.
        isTrainAlarm = result.getEventData().getIsTrainAlarm();
        // The closed state turns confirm into a close button with a red outline and hides cancel.
        // Setting active means the next confirm press leaves the screen. updateAlarmViews is
        // skipped, so the title and animation keep their last state.
        if (cancel) {
            SecuritySmokeAlarmActivity.this.cancel = true;
            active = true;
            MessageUtils.setTextFromRes(activity, R.string.text_emergency_ispatch_close, binding.confirmTv);
            binding.confirmTv.setTextColor(activity.getResources().getColor(R.color.red_theme));
            binding.confirmTv.setBackgroundResource(R.drawable.stroke_security_red_r5);
            binding.confirmTv.setVisibility(View.VISIBLE);
            binding.cancelTv.setVisibility(View.GONE);
            AppState.dispatchActive = false;
        } else {
            List<String> values = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                values.add(items.get(i).getEventType());
            }
            updateAlarmViews(values);
        }
        adapter.setTrainAlarm(isTrainAlarm);
        adapter.notifyDataSetChanged();
    }

    /**
     * Set from isAlarmCreated being "0" by queryDispatchDescSuccess and by every push;
     * updateAlarmViews reads it to choose whether the send button is shown.
     */
    public boolean canDispatch = false;

    /**
     * Sets the buttons, title and animation from the ordered event types, taking one of two paths
     * depending on SecurityRepository.isSecurityDispatchType.
     */
    public final void updateAlarmViews(List<String> values) {
        if (SecurityRepository.isSecurityDispatchType(values)) {
            // When a dispatch can still be created, the send button is shown in white on the
            // selector background. Otherwise it is hidden and active is set, so the confirm action
            // becomes leaving the screen.
            if (canDispatch) {
                MessageUtils.setTextFromRes(activity, R.string.text_emergency_ispatch_send, binding.confirmTv);
                binding.confirmTv.setBackgroundResource(R.drawable.bg_btn_login_selector);
                binding.confirmTv.setTextColor(activity.getResources().getColor(R.color.white));
                binding.confirmTv.setVisibility(View.VISIBLE);
            } else {
                binding.confirmTv.setVisibility(View.GONE);
                active = true;
            }
            // The cancel button stays visible on both dispatch paths; only the closed state in the
            // push handlers hides it.
            binding.cancelTv.setVisibility(View.VISIBLE);
            binding.cancelTv.setBackgroundResource(R.drawable.stroke_security_red_r5);
            // Stopped state: device alarms no longer outnumber their off events and the first event is one of the handled types
            if (values.size() > 0 && (values.contains("9") || values.contains("13") || values.contains("20"))
                    && SecurityRepository.deviceAlarmCount(values) <= SecurityRepository.deviceAlarmOffCount(values)
                    && (SecurityRepository.isSecurityType6(values.get(0))
                    || SecurityRepository.isSecurityType7(values.get(0))
                    || SecurityRepository.isSecurityType8(values.get(0))
                    || SecurityRepository.isSecurityType9(values.get(0))
                    || SecurityRepository.isSecurityType13(values.get(0))
                    || SecurityRepository.isSecurityType20(values.get(0)))) {
                // Reached only when every check holds. The size check comes first, so
                // values.get(0) is never read on an empty list.
                MessageUtils.setTextFromRes(activity, R.string.text_alarm_cancel, binding.serviceNameTv);
                binding.smokeRotaImg.clearAnimation();
                binding.smokeRotaImg.setVisibility(View.INVISIBLE);
                binding.smokeStopImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.security_plan_smoke_stop));
            } else {
                // Chooses the title with the same rules as queryDispatchDescSuccess, using
                // alarmType and the device flags from the last description query.
                if ("1".equals(alarmType)) {
                    if (hasSmokeDevice && hasCoDevice) {
                        MessageUtils.setTextFromRes(activity, R.string.text_alarm_smoke_co, binding.serviceNameTv);
                    } else if (hasSmokeDevice) {
                        MessageUtils.setTextFromRes(activity, R.string.text_wr_alarm, binding.serviceNameTv);
                    } else if (hasCoDevice) {
                        MessageUtils.setTextFromRes(activity, R.string.text_co_alarm, binding.serviceNameTv);
                    }
                } else if ("2".equals(alarmType)) {
                    MessageUtils.setTextFromRes(activity, R.string.text_emergency_ispatch_request, binding.serviceNameTv);
                }

                // The image is made visible and restarted each time, which undoes any earlier
                // stopped state.
                binding.smokeRotaImg.setVisibility(View.VISIBLE);
                binding.smokeRotaImg.startAnimation(animation);
                binding.smokeStopImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.security_plan_smoke_rota));
            }
        } else {
            // For non-dispatch event types, a training alarm hides the send button. Any other
            // alarm shows it whatever canDispatch is, and active is cleared so confirm requests a
            // dispatch.
            if ("1".equals(isTrainAlarm)) {
                binding.confirmTv.setVisibility(View.GONE);
            } else {
                MessageUtils.setTextFromRes(activity, R.string.text_emergency_ispatch_send, binding.confirmTv);
                binding.confirmTv.setBackgroundResource(R.drawable.bg_btn_login_selector);
                binding.confirmTv.setTextColor(activity.getResources().getColor(R.color.white));
                binding.confirmTv.setVisibility(View.VISIBLE);
            }
            binding.cancelTv.setVisibility(View.VISIBLE);
            binding.cancelTv.setBackgroundResource(R.drawable.stroke_security_red_r5);
            active = false;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSecurityPlan(EventSecurityPlanResult result) {
        onHideLoading();
        if (result == null) return;
        canDispatch = result.getEventData() != null && "0".equals(result.getEventData().getIsAlarmCreated());
        dispatchInfoList.clear();
        List<DispatchItems> items = result.getEventData() == null ? null : result.getEventData().getDispatchItems();
        if (items == null) return;
        boolean cancel = false;
        for (int i = 0; i < items.size(); i++) {
            DispatchItems info = new DispatchItems();
            info.setEventTime(items.get(i).getEventTime());
            info.setEventType(items.get(i).getEventType());
            if ("6".equals(items.get(i).getEventType()) || "7".equals(items.get(i).getEventType()) || "8".equals(items.get(i).getEventType()))
                cancel = true;
            if (items.get(i).getEvtParams() != null) {
                DispatchItems.EvtParams evtParams = new DispatchItems.EvtParams();
                evtParams.setDelaySeconds(TextUtils.isEmpty(items.get(i).getEvtParams().getDelaySeconds()) ? "" : items.get(i).getEvtParams().getDelaySeconds());
                evtParams.setCanceledBy(TextUtils.isEmpty(items.get(i).getEvtParams().getCanceledBy()) ? "" : items.get(i).getEvtParams().getCanceledBy());
                evtParams.setPhone(TextUtils.isEmpty(items.get(i).getEvtParams().getPhone()) ? "" : items.get(i).getEvtParams().getPhone());
                evtParams.setDeviceName(TextUtils.isEmpty(items.get(i).getEvtParams().getDeviceName()) ? "" : items.get(i).getEvtParams().getDeviceName());
                evtParams.setUserName(TextUtils.isEmpty(items.get(i).getEvtParams().getUserName()) ? "" : items.get(i).getEvtParams().getUserName());
                evtParams.setCoPpm(TextUtils.isEmpty(items.get(i).getEvtParams().getCoPpm()) ? "" : items.get(i).getEvtParams().getCoPpm());
                info.setEvtParams(evtParams);
            }
            dispatchInfoList.add(info);
        }
        isTrainAlarm = result.getEventData().getIsTrainAlarm();
        if (cancel) {
            SecuritySmokeAlarmActivity.this.cancel = true;
            active = true;
            MessageUtils.setTextFromRes(activity, R.string.text_emergency_ispatch_close, binding.confirmTv);
            binding.confirmTv.setTextColor(activity.getResources().getColor(R.color.red_theme));
            binding.confirmTv.setBackgroundResource(R.drawable.stroke_security_red_r5);
            binding.confirmTv.setVisibility(View.VISIBLE);
            binding.cancelTv.setVisibility(View.GONE);
            AppState.dispatchActive = false;
        } else {
            List<String> values = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                values.add(items.get(i).getEventType());
            }
            updateAlarmViews(values);
        }
        adapter.setTrainAlarm(isTrainAlarm);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeUpdateSecurityPlan(EventSecurityPlanUpdateResult result) {
        onHideLoading();
        if (result == null) return;
        canDispatch = result.getEventData() != null && "0".equals(result.getEventData().getIsAlarmCreated());
        dispatchInfoList.clear();
        List<DispatchItems> items = result.getEventData() == null ? null : result.getEventData().getDispatchItems();
        if (items == null) return;
        boolean cancel = false;
        for (int i = 0; i < items.size(); i++) {
            DispatchItems info = new DispatchItems();
            info.setEventTime(items.get(i).getEventTime());
            info.setEventType(items.get(i).getEventType());
            if ("6".equals(items.get(i).getEventType()) || "7".equals(items.get(i).getEventType()) || "8".equals(items.get(i).getEventType()))
                cancel = true;
            if (items.get(i).getEvtParams() != null) {
                DispatchItems.EvtParams evtParams = new DispatchItems.EvtParams();
                evtParams.setDelaySeconds(TextUtils.isEmpty(items.get(i).getEvtParams().getDelaySeconds()) ? "" : items.get(i).getEvtParams().getDelaySeconds());
                evtParams.setCanceledBy(TextUtils.isEmpty(items.get(i).getEvtParams().getCanceledBy()) ? "" : items.get(i).getEvtParams().getCanceledBy());
                evtParams.setPhone(TextUtils.isEmpty(items.get(i).getEvtParams().getPhone()) ? "" : items.get(i).getEvtParams().getPhone());
                evtParams.setDeviceName(TextUtils.isEmpty(items.get(i).getEvtParams().getDeviceName()) ? "" : items.get(i).getEvtParams().getDeviceName());
                evtParams.setUserName(TextUtils.isEmpty(items.get(i).getEvtParams().getUserName()) ? "" : items.get(i).getEvtParams().getUserName());
                evtParams.setCoPpm(TextUtils.isEmpty(items.get(i).getEvtParams().getCoPpm()) ? "" : items.get(i).getEvtParams().getCoPpm());
                info.setEvtParams(evtParams);
            }
            dispatchInfoList.add(info);
        }
        isTrainAlarm = result.getEventData().getIsTrainAlarm();
        if (cancel) {
            SecuritySmokeAlarmActivity.this.cancel = true;
            active = true;
            MessageUtils.setTextFromRes(activity, R.string.text_emergency_ispatch_close, binding.confirmTv);
            binding.confirmTv.setTextColor(activity.getResources().getColor(R.color.red_theme));
            binding.confirmTv.setBackgroundResource(R.drawable.stroke_security_red_r5);
            binding.confirmTv.setVisibility(View.VISIBLE);
            binding.cancelTv.setVisibility(View.GONE);
            AppState.dispatchActive = false;
        } else {
            List<String> values = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                values.add(items.get(i).getEventType());
            }
            updateAlarmViews(values);
        }
        adapter.setTrainAlarm(isTrainAlarm);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; after this point no push can touch the destroyed
        // views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set as the binding's listener in init. Being an inner class, it reads the activity's current
     * pinCode, dispatchId, active and cancel at the moment of each click.
     */
    public final class ClickHandler {
        public void cancelClick() {
            // Clicks for which CheckUtils.isFastClick returns false are ignored.
            if (!CheckUtils.isFastClick()) return;
            // With a PIN, the check screen receives serviceId, dispatchId, pinCode and houseId.
            // Without one, the presenter cancels directly with an empty PIN, and the answer
            // arrives in onCancelDispatchInfoSuccess or queryFailure.
            if (!TextUtils.isEmpty(pinCode)) {
                Intent intent = new Intent(activity, SecuritySmokeAlarmPinCodeCheckActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("serviceId", serviceId);
                bundle.putString("dispatchId", dispatchId);
                bundle.putString("pinCode", pinCode);
                bundle.putString("houseId", houseId);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                onShowLoading();
                presenter.onCancelDispatchInfo(serviceId, dispatchId, "");
            }
        }

        public void dispatchClick() {
            if (!CheckUtils.isFastClick()) return;
            // When not active, a dispatch is requested for the account's current house id, which
            // the local variable takes in place of the houseId field. When active, the screen
            // exits the same way as onBackPressed, but without the default back handling.
            if (!active) {
                onShowLoading();
                String houseId = AccountDataStore.getInstance().getCurrentHouseId();
                presenter.onQueryDispatchAlarm(serviceId, houseId);
            } else {
                UpdateMainSecurityIcon data = new UpdateMainSecurityIcon();
                data.setCancel(cancel);
                data.setHouseId(houseId);
                EventBus.getDefault().post(data);
                if (!isRefresh) goToMainActivity();
                WeApplication.removeALLActivity();
            }
        }
    }
}
