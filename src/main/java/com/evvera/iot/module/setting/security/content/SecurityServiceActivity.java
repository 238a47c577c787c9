/*
 * Drives the screen where a user fills in a protection plan for one security service and then
 * activates it, cancels it or, when the service is not enabled, asks for it to be stopped through
 * the presenter. init picks the service at "position" from the intent's "serviceList" and fills
 * each section from its existing SecurityPlan. Each section's click opens a child screen for a
 * result, and onActivityResult writes the returned value back into the shared securityPlan and the
 * list entry. Four flags (base info, address, houses, PIN) decide whether the submit button is
 * enabled. The edited list goes back to the caller on back press as a result, a broadcast and an
 * event.
 */
package com.evvera.iot.module.setting.security.content;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import app.alarm3.AccountDataStore;
import app.device.listener.DelayedActionRunnable;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.security.binding.ActivitySecurityServiceBinding;
import app.security.listener.ClickDispatcher;
import app.security.listener.ContactPhoneCheckTask;
import app.security.listener.SecurityServiceClickListener;
import app.security.listener.SecurityServiceStationCallback;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.HouseAllDeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.setting.security.bean.BaseInfoBean;
import com.evvera.iot.module.setting.security.bean.ContactBean;
import com.evvera.iot.module.setting.security.bean.DelayBean;
import com.evvera.iot.module.setting.security.bean.PinCodeBean;
import com.evvera.iot.module.setting.security.bean.PoliceAddressBean;
import com.evvera.iot.module.setting.security.bean.RemarksBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

import app.house.DeviceRepository;
import app.house.HouseRepository;

import security.service.DispatchServiceView;
import security.service.ServiceActivationPresenter;
import security.service.ServiceActivationPresenter2;

import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 保护计划
 */
public class SecurityServiceActivity extends BaseActivity<ServiceActivationPresenter> implements DispatchServiceView {

    /**
     * Data binding for the layout; init assigns it, and every later method that touches views
     * relies on that having happened first.
     */
    public ActivitySecurityServiceBinding binding;
    /**
     * The four required sections; updateSubmitState enables the submit button only when all four
     * are true, while contacts, remarks and delay never affect it.
     */
    public boolean baseInfoDone = false;
    public boolean addressDone = false;
    public boolean houseDone = false;
    public boolean pinDone = false;

    /**
     * Latest values shown or returned for each section; they are passed back into the child
     * screens so those screens open with the current data.
     */
    public BaseInfoBean baseInfo;
    public PoliceAddressBean policeAddress;
    public DelayBean delayBean;
    public ArrayList<String> houseIds;
    public ArrayList contactBeans;
    public RemarksBean remarksBean;
    public PinCodeBean pinCodeBean;

    /**
     * Values copied from the selected service in init; serverId is sent to every child screen as
     * "serviceId" and to the presenter.
     */
    public String serviceType = "1";
    public String serverId;
    /**
     * Holds the status to request next, not the current one: a service with status "0" leaves this
     * at "1" and the reverse, and each success callback flips it again.
     */
    public String status = "1";
    /**
     * The same object as serviceList.get(position), so edits made through either reference are
     * seen in the list returned on back press.
     */
    public QuerySecurityServiceResult currentService;
    public int position;
    public final static int DEFAULT_VALUE = 0;
    /**
     * The one plan object all sections write into; it is set back on the list entry after each
     * edit.
     */
    public QuerySecurityServiceResult.SecurityPlan securityPlan;
    public List<QuerySecurityServiceResult> serviceList;
    /**
     * Set by ContactPhoneCheckTask when each of the four service numbers is found in the phone's
     * contacts; the contact row counts as done only when all four are set.
     */
    public boolean isSubmitting = false;
    public boolean isLoading = false;
    public boolean isDeviceScanned = false;
    public boolean isQueryDone = false;
    public DeviceRepository deviceQueryHelper;
    public ArrayList pendingItems = new ArrayList();
    /** Houses with their safe-play devices, filled by SecurityServiceStationCallback. */
    public ArrayList<HouseAllDeviceBean> deviceList = new ArrayList<>();
    /** Every safe-play device found, filled by SecurityServiceStationCallback. */
    public ArrayList houseNames = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_service;
    }

    @Override
    public final void init() {
        // Inflates the layout through data binding so the generated view fields and
        // setListener/setTitle are available.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_service);//布局
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean titleBean = new TitleBean(activity.getResources().getString(R.string.text_protection_plan));
        // Every section starts with the "go to settings" label; the steps below replace it with
        // the finished state for sections the stored plan already fills.
        binding.baseInfoTop.setText(getString(R.string.button_go_settings) + "  →");
        binding.deviceTop.setText(getString(R.string.button_go_settings) + "  →");
        binding.addressTop.setText(getString(R.string.button_go_settings) + "  →");
        binding.pincodeBottom.setText(getString(R.string.button_go_settings) + "  →");
        binding.contactTop.setText(getString(R.string.button_go_settings) + "  →");
        binding.remarksBottom.setText(getString(R.string.button_go_settings) + "  →");
        binding.phoneBottom.setText(getString(R.string.button_go_settings) + "  →");
        binding.alarmTop.setText(getString(R.string.button_go_settings) + "  →");
        binding.setTitle(titleBean);
        binding.setListener(new SettingClickListener());
        // The back button goes through ClickDispatcher with this activity and code 1.
        binding.titleLayout.backIcon.setOnClickListener(new ClickDispatcher(this, 1));
        // Disabled until updateSubmitState sees all four required sections done.
        binding.sureButton.setEnabled(false);
        serviceList = (List<QuerySecurityServiceResult>) getIntent().getSerializableExtra("serviceList");
        if (CheckUtils.isEmpty(serviceList)) {
            finish();
            return;
        }
        // Index into serviceList of the service being edited, 0 when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        currentService = serviceList.get(position);
        serverId = currentService.getServerId();
        serviceType = currentService.getServiceType();
        //初始化
        if (serviceList.get(position) != null && serviceList.get(position).getSecurityPlan() != null) {
            securityPlan = serviceList.get(position).getSecurityPlan();
        } else {
            securityPlan = new QuerySecurityServiceResult.SecurityPlan();
        }
        // The plan is always marked with isAccept "1" and attached to the list entry, even when
        // nothing else is changed.
        securityPlan.setIsAccept("1");
        serviceList.get(position).setSecurityPlan(securityPlan);
        //基本信息
        if (currentService.getSecurityPlan() != null && !TextUtils.isEmpty(currentService.getSecurityPlan().getPhoneNumber())) {
            baseInfo = new BaseInfoBean(currentService.getSecurityPlan().getFirstName(),
                    currentService.getSecurityPlan().getLastName(),
                    currentService.getSecurityPlan().getPhoneNumber(), "");
            updateItemState(binding.baseInfoTop, binding.baseInfoBottom, true);
            baseInfoDone = true;
            updateSubmitState();
        }
        //警方地址
        if (currentService.getSecurityPlan() != null
                && !TextUtils.isEmpty(currentService.getSecurityPlan().getStreet())) {
            String addressStreet = currentService.getSecurityPlan().getStreet();
            String addressDetail = currentService.getSecurityPlan().getAddress();
            String addressCity = currentService.getSecurityPlan().getCity();
            String addressState = currentService.getSecurityPlan().getState();
            String addressPostcode = currentService.getSecurityPlan().getPostCode();
            policeAddress = new PoliceAddressBean(addressStreet, addressDetail, addressCity, addressState, addressPostcode);
            updateItemState(binding.addressTop, binding.addressBottom, true);
            addressDone = true;
            updateSubmitState();
        }
        //设备设置
        if (currentService.getSecurityPlan() != null
                && currentService.getSecurityPlan().getHouseIds() != null
                && currentService.getSecurityPlan().getHouseIds().size() > 0) {
            houseIds = new ArrayList<>();
            houseIds.addAll(currentService.getSecurityPlan().getHouseIds());
            updateItemState(binding.deviceTop, binding.deviceBottom, true);
            houseDone = true;
            updateSubmitState();
        }
        //pinCode码
        if (currentService.getSecurityPlan() != null
                && !TextUtils.isEmpty(currentService.getSecurityPlan().getPinCode())) {
            pinCodeBean = new PinCodeBean(currentService.getSecurityPlan().getPinCode());
            // For the PIN row the bottom view receives the status text and the top view is the one
            // shown or hidden, the reverse of the other rows.
            updateItemState(binding.pincodeBottom, binding.pincodeTop, true);
            pinDone = true;
            updateSubmitState();
        }
        //紧急联系人
        if (currentService.getSecurityPlan() != null
                && currentService.getSecurityPlan().getSpareList() != null
                && currentService.getSecurityPlan().getSpareList().size() > 0) {
            contactBeans = new ArrayList();
            for (int i = 0; i < currentService.getSecurityPlan().getSpareList().size(); i++) {
                String name = ((QuerySecurityServiceResult.SecurityPlan.SpareListBean) currentService.getSecurityPlan()
                        .getSpareList().get(i)).getUserName();
                String phone = ((QuerySecurityServiceResult.SecurityPlan.SpareListBean) currentService.getSecurityPlan()
                        .getSpareList().get(i)).getPhoneNumber();
                ContactBean contactBean = new ContactBean(name, phone, "");
                contactBeans.add(contactBean);
            }
            boolean done = false;
            for (int j = 0; j < contactBeans.size(); j++) {
                if (!TextUtils.isEmpty(((ContactBean) contactBeans.get(j)).phone)) {
                    done = true;
                    break;
                }
            }
            updateItemState(binding.contactTop, binding.contactBottom, done);
        }
        //Remarks
        if (currentService.getSecurityPlan() != null && !TextUtils.isEmpty(currentService.getSecurityPlan().getRemark())) {
            remarksBean = new RemarksBean(currentService.getSecurityPlan().getRemark());
            updateItemState(binding.remarksBottom, binding.remarksTop, true);
        }

        //警报延时
        if (currentService.getSecurityPlan() != null
                && !TextUtils.isEmpty(currentService.getSecurityPlan().getDelayEnable())
                && "1".equals(currentService.getSecurityPlan().getDelayEnable())) {
            delayBean = new DelayBean(currentService.getSecurityPlan().getDelayEnable(), currentService.getSecurityPlan().getDelaySecond());
            updateItemState(binding.alarmTop, binding.alarmBottom, true);
        }
        //按钮
        if ("0".equals(currentService.getIsEnable())) {
            MessageUtils.setTextFromRes(activity, R.string.text_protection_plan_open, binding.sureButton);
            status = currentService.getStatus();
        } else if ("0".equals(currentService.getStatus())) {
            MessageUtils.setTextFromRes(activity, R.string.button_confirm_activate, binding.sureButton);
            status = "1";
        } else if ("1".equals(currentService.getStatus())) {
            MessageUtils.setTextFromRes(activity, R.string.button_cancel_activate, binding.sureButton);
            status = "0";
        }

        // The alarm delay section is hidden for service types "1" and "2" and shown for every
        // other type.
        if ("1".equals(serviceType) || "2".equals(serviceType)) {
            binding.delayLayout.setVisibility(View.GONE);
        } else {
            binding.delayLayout.setVisibility(View.VISIBLE);
        }
        // Starts the contact check once the screen is set up; it does nothing without both contact
        // permissions.
        syncContacts();
    }

    @Override
    public void onBackPressed() {
        // Hands the edited list back with result code 10 so the caller receives every change made
        // here.
        Intent intent = new Intent();
        intent.putExtra("result", (Serializable) serviceList);
        setResult(10, intent);//从保护计划
        // The broadcast goes out only when the current service has a goods id; setPackage keeps it
        // inside this app's package.
        if (serviceList != null && !TextUtils.isEmpty(serviceList.get(position).getGoodsId())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("result", (Serializable) serviceList);
            Intent intentMessage = new Intent();
            intentMessage.setAction("querySecurityServiceResultList");
            intentMessage.setPackage(activity.getPackageName());
            intentMessage.putExtra("querySecurityServiceResult", bundle);
            activity.sendBroadcast(intentMessage);
        }
        // Also posts the list as an event, so listeners registered with EventBus get it
        // whether or not the broadcast was sent.
        QuerySecurityServiceListResult querySecurityServiceListResult = new QuerySecurityServiceListResult();
        querySecurityServiceListResult.setReData(serviceList);
        EventBus.getDefault().post(querySecurityServiceListResult);
        super.onBackPressed();
    }

    @Override
    public ServiceActivationPresenter setPresenter() {
        // The presenter is built with this activity twice, as context and as the
        // DispatchServiceView that receives its callbacks.
        return new ServiceActivationPresenter2(this, this);
    }

    @Override
    public void createServiceActivationSuccess(NoBodyResult result) {
        // Runs after a successful request: flips the button label and the next status, and records
        // the new status on the list entry, e.g. status "1" sent means the service is now "1" and
        // the next request will be "0".
        onHideLoading();
        if ("1".equals(status)) {
            MessageUtils.setTextFromRes(activity, R.string.button_cancel_activate, binding.sureButton);
            status = "0";
            serviceList.get(position).setStatus("1");
        } else {
            MessageUtils.setTextFromRes(activity, R.string.button_confirm_activate, binding.sureButton);
            status = "1";
            serviceList.get(position).setStatus("0");
        }
    }

    @Override
    public void createFailure(String err_msg) {
        // Hides the loading state and shows the server's message; status and the button are left
        // unchanged so the user can try again.
        onHideLoading();
        ToastUtils.showShortToast(err_msg);
    }

    //更新确定的状态
    public final void updateSubmitState() {
        // Only the four required flags matter; any one false keeps the button disabled.
        if (baseInfoDone &&
                addressDone &&
                houseDone
                && pinDone) {
            binding.sureButton.setEnabled(true);
        } else {
            binding.sureButton.setEnabled(false);
        }
    }

    public final void syncContacts() {
        // Both read and write contact permissions are required; without them no thread starts.
        if (hasPermission(Manifest.permission.READ_CONTACTS)
                && hasPermission(Manifest.permission.WRITE_CONTACTS)) {
            // ContactPhoneCheckTask runs on a new thread so it stays off the main thread.
            Thread thread = new Thread(new ContactPhoneCheckTask(this, 0));
            thread.start();
        }
    }

    /**
     * 更新item状态
     */
    public final void updateItemState(TextView with, TextView edit, boolean done) {
        // In the done state the "with" view shows the finished text with an edit icon and stops
        // taking clicks, and the "edit" view appears; otherwise both go back to the go-to-settings
        // look.
        if (done) {
            with.setText(activity.getResources().getString(R.string.text_status_finsh));
            with.setTextColor(getResources().getColor(R.color.black));
            with.setEnabled(false);
            edit.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(),
                    R.drawable.security_edit_success, null);
            // 这一步必须要做,否则不会显示
            if (drawable != null) {
                // Bounds must be set because setCompoundDrawables draws nothing for a drawable
                // without bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                with.setCompoundDrawablePadding(ResourceUtils.dip2px(10));
                with.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            with.setText(getString(R.string.button_go_settings) + "  →");
            with.setTextColor(getResources().getColor(R.color.detector_level_4));
            with.setEnabled(true);
            edit.setVisibility(View.GONE);
            // Clears any icon left from an earlier done state.
            with.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Bound into the layout by setListener; each method opens one child screen with its own
     * request code, which onActivityResult uses to tell which section returned.
     */
    public final class SettingClickListener {
        /** The enclosing screen, for the listeners these handlers are handed to. */
        public final SecurityServiceActivity outer = SecurityServiceActivity.this;

        //基本信息设置
        public void baseInfoSetting() {
            // Base info opens in create mode; the contacts are passed along with the current base
            // info.
            Intent intent = new Intent(activity, SecuritySettingBaseInfoActivity.class);
            intent.putExtra("baseInfo", baseInfo);
            intent.putExtra("serviceId", serverId);
            intent.putExtra("edit", false);
            intent.putExtra("contactBeanList", contactBeans);
            startActivityForResult(intent, 0);
        }

        //基本信息设置
        public void baseInfoSettingEdit() {
            Intent intent = new Intent(activity, SecuritySettingBaseInfoActivity.class);
            intent.putExtra("baseInfo", baseInfo);
            intent.putExtra("serviceId", serverId);
            intent.putExtra("edit", true);
            intent.putExtra("contactBeanList", contactBeans);
            startActivityForResult(intent, 0);
        }

        //警方地址
        public void addressSetting() {
            // Request code 1; the returned address is applied only when it has a postcode.
            Intent intent = new Intent(activity, SecuritySettingPoliceAddressActivity.class);
            intent.putExtra("policeAddressBean", policeAddress);
            intent.putExtra("serviceId", serverId);
            startActivityForResult(intent, 1);
        }

        //警报延时
        public void alarmSetting() {
            // Request code 7; the current delayBean, possibly null, is sent as the starting value.
            Intent intent = new Intent(activity, SecurityAlarmDelayActivity.class);
            intent.putExtra("delayBean", delayBean);
            intent.putExtra("serviceId", serverId);
            startActivityForResult(intent, 7);
        }

        //设备设置
        public void deviceSetting() {
            //查询本地的基站
            deviceQueryHelper = new DeviceRepository();
            // Clears the lists the callbacks fill so repeated clicks do not add to the previous
            // round's results.
            deviceList.clear();
            houseNames.clear();
            List<HouseBean> houseList = AccountDataStore.getInstance().getHouseList();
            // Queries local devices for each of the user's own houses, skipping shared ones, each
            // with its own callback holding the house and the start time.
            for (int i = 0; i < houseList.size(); i++) {
                HouseBean houseBean = houseList.get(i);
                if (houseBean != null && !HouseRepository.isShareHouse(houseBean.getHouseOrigin())) {
                    long startTime = System.currentTimeMillis();
                    AppLog.i("\u67e5\u8be2\u672c\u5730\u57fa\u7ad9: " + houseBean.getHouseName());
                    deviceQueryHelper.queryDeviceLocal(houseBean.getHouseId(),
                            new SecurityServiceStationCallback(SecurityServiceActivity.this, houseBean, startTime));
                }
            }
            // After 80 ms DelayedActionRunnable runs on the main thread with this listener and
            // code 27.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this, 27), 80L);
        }

        //紧急联系人
        public void contactSetting() {
            // Request code 4; the current contacts and base info are sent together.
            Intent intent = new Intent(activity, SecurityEmergencyContactActivity.class);
            intent.putExtra("contactBeanList", contactBeans);
            intent.putExtra("baseInfo", baseInfo);
            intent.putExtra("serviceId", serverId);
            startActivityForResult(intent, 4);
        }

        // 电话簿设置
        public void phoneSetting() {
            // Request code 6 carries no extras; its result only re-runs the contact sync.
            Intent intent = new Intent(activity, SecurityPhoneActivity.class);
            startActivityForResult(intent, 6);
        }

        //备注设置
        public void remarksSetting() {
            // Request code 5; remarks can be cleared on return, which resets the row.
            Intent intent = new Intent(activity, SecurityRemarksActivity.class);
            intent.putExtra("remarksBean", remarksBean);
            intent.putExtra("serviceId", serverId);
            startActivityForResult(intent, 5);
        }

        public void pincodeSetting() {
            // Stores the current PIN, or an empty string when there is none, under "pinCode"
            // before opening the PIN screen; the request 3 result clears that key again.
            if (pinCodeBean != null) {
                PreferenceStore.getInstance().put("pinCode", pinCodeBean.pincode);
            } else {
                PreferenceStore.getInstance().put("pinCode", "");
            }
            Intent intent = new Intent(activity, SecuritySettingPinCodeActivity.class);
            intent.putExtra("pinCodeBean", pinCodeBean);
            intent.putExtra("serviceId", serverId);
            startActivityForResult(intent, 3);
        }

        public void sureClick() {
            // A disabled service goes straight to the presenter with no dialog, showing loading
            // until a callback hides it.
            if ("0".equals(currentService.getIsEnable())) {
                onShowLoading();
                presenter.onStopDispatchInfo(serverId, "1", "0");
            } else {
                // With next status "1" the user confirms activation, otherwise cancellation; both
                // dialogs can only be closed by their buttons.
                if ("1".equals(status)) {
                    //激活保护计划
                    StringBuffer housenames = new StringBuffer();
                    // Looks up each selected house id in the account's house list and appends its
                    // name with ", "; ids with no matching house are skipped.
                    if (houseIds != null && houseIds.size() > 0) {
                        List<HouseBean> houseList = AccountDataStore.getInstance().getHouseList();
                        for (int i = 0; i < houseIds.size(); i++) {
                            if (houseList != null) {
                                for (int j = 0; j < houseList.size(); j++) {
                                    if (houseIds.get(i).equals(houseList.get(j).getHouseId())) {
                                        housenames.append(houseList.get(j).getHouseName()).append(", ");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    new TipNoIconDialog2(activity)
                            .setRightText(activity.getResources().getString(R.string.button_activate))
                            .setLeftText(activity.getResources().getString(R.string.text_cancel))
                            .setTipText(String.format(activity.getResources()
                                    .getString(R.string.text_protection_plan_activate),
                                    housenames.length() >= 2 ? housenames.toString().substring(0, housenames.length() - 2) : ""))
                            .setBackPressed(false).setOnTouchOutCancel(false)
                            .setOnRightClickListener(new SecurityServiceClickListener(this, 0))
                            .show();
                } else {
                    //取消保护计划
                    new TipNoIconDialog2(activity)
                            .setRightText(activity.getResources().getString(R.string.text_confirm))
                            .setLeftText(activity.getResources().getString(R.string.text_cancel))
                            .setTipText(activity.getResources().getString(R.string.text_activate_cancel)).setBackPressed(false).setOnTouchOutCancel(false)
                            .setOnRightClickListener(new SecurityServiceClickListener(this, 1))
                            .show();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each branch reads the child screen's value from the "result" extra and matches it to the
        // section by request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // The returned base info is kept even when incomplete, but the plan and done flag
            // change only when it has a phone number.
            baseInfo = (BaseInfoBean) data.getSerializableExtra("result");
            if (baseInfo != null && !TextUtils.isEmpty(baseInfo.phone)) {
                securityPlan.setFirstName(baseInfo.firstName);
                securityPlan.setLastName(baseInfo.lastName);
                securityPlan.setPhoneNumber(baseInfo.phone);
                serviceList.get(position).setSecurityPlan(securityPlan);
                updateItemState(binding.baseInfoTop, binding.baseInfoBottom, true);
                baseInfoDone = true;
                updateSubmitState();
            }
        } else if (requestCode == 1) {
            // The address counts only when the postcode is set; an incomplete one leaves the plan
            // and addressDone as they were.
            policeAddress = (PoliceAddressBean) data.getSerializableExtra("result");
            if (policeAddress != null && !TextUtils.isEmpty(policeAddress.addressPostcode)) {
                securityPlan.setStreet(policeAddress.addressStreet);
                securityPlan.setAddress(policeAddress.addressDetail);
                securityPlan.setCity(policeAddress.addressCity);
                securityPlan.setState(policeAddress.addressState);
                securityPlan.setPostCode(policeAddress.addressPostcode);
                serviceList.get(position).setSecurityPlan(securityPlan);
                updateItemState(binding.addressTop, binding.addressBottom, true);
                addressDone = true;
                updateSubmitState();
            }
        } else if (requestCode == 2) {
            // An empty or missing house list leaves the previous plan houses and houseDone
            // unchanged.
            houseIds = data.getStringArrayListExtra("result");
            if (houseIds != null && houseIds.size() != 0) {
                securityPlan.setHouseIds(houseIds);
                serviceList.get(position).setSecurityPlan(securityPlan);
                updateItemState(binding.deviceTop, binding.deviceBottom, true);
                houseDone = true;
                updateSubmitState();
            }
        } else if (requestCode == 4) {
            // Contacts are always rebuilt: a returned array of exactly three is used as is,
            // anything else becomes three empty contacts, e.g. an array of two gives three blanks
            // and the row shows not done.
            contactBeans = new ArrayList();
            ContactBean[] beans = (ContactBean[]) data.getSerializableExtra("result");
            if (beans != null && beans.length == 3) {
                contactBeans.addAll(Arrays.asList(beans));
            } else {
                for (int i = 0; i < 3; i++) {
                    ContactBean contactBean = new ContactBean("", "", "");
                    contactBeans.add(contactBean);
                }
            }
            // The plan's spare list is replaced wholesale from the rebuilt contacts, including
            // empty ones.
            ArrayList<QuerySecurityServiceResult.SecurityPlan.SpareListBean> spareList = new ArrayList<>();
            for (int i = 0; i < contactBeans.size(); i++) {
                QuerySecurityServiceResult.SecurityPlan.SpareListBean spareListBean = new
                        QuerySecurityServiceResult.SecurityPlan.SpareListBean();
                spareListBean.setUserName(((ContactBean) contactBeans.get(i)).name);
                spareListBean.setPhoneNumber(((ContactBean) contactBeans.get(i)).phone);
                spareList.add(spareListBean);
            }
            securityPlan.setSpareList(spareList);
            serviceList.get(position).setSecurityPlan(securityPlan);
            boolean done = false;
            for (int j = 0; j < contactBeans.size(); j++) {
                if (!TextUtils.isEmpty(((ContactBean) contactBeans.get(j)).phone)) {
                    done = true;
                    break;
                }
            }
            updateItemState(binding.contactTop, binding.contactBottom, done);
        } else if (requestCode == 5) {
            // Unlike the required sections, remarks can be cleared: an empty value sets an empty
            // remark and resets the row.
            remarksBean = (RemarksBean) data.getSerializableExtra("result");
            if (remarksBean != null && !TextUtils.isEmpty(remarksBean.remarks)) {
                securityPlan.setRemark(remarksBean.remarks);
                updateItemState(binding.remarksBottom, binding.remarksTop, true);
            } else {
                securityPlan.setRemark("");
                updateItemState(binding.remarksBottom, binding.remarksTop, false);
            }
            serviceList.get(position).setSecurityPlan(securityPlan);
        } else if (requestCode == 7) {
            delayBean = (DelayBean) data.getSerializableExtra("result");
            // Any result other than enable "1" turns the delay off with enable "0" and an empty
            // second count.
            if (delayBean != null && !TextUtils.isEmpty(delayBean.enable) && "1".equals(delayBean.enable)) {
                securityPlan.setDelayEnable(delayBean.enable);
                securityPlan.setDelaySecond(delayBean.second);
                updateItemState(binding.alarmTop, binding.alarmBottom, true);
            } else {
                securityPlan.setDelayEnable("0");
                securityPlan.setDelaySecond("");
                updateItemState(binding.alarmTop, binding.alarmBottom, false);
            }
            serviceList.get(position).setSecurityPlan(securityPlan);
        } else if (requestCode == 6) {
            // Returning from the phone book screen only re-runs the permission-gated contact
            // check.
            syncContacts();
        } else if (requestCode == 3) {
            // Clears the PIN value stored before the PIN screen was opened.
            PreferenceStore.getInstance().put("pinCode", "");
            pinCodeBean = (PinCodeBean) data.getSerializableExtra("result");
            // An empty returned PIN clears the plan's PIN and sets pinDone false, which disables
            // the submit button again.
            if (TextUtils.isEmpty(pinCodeBean.pincode)) {
                securityPlan.setPinCode("");
                updateItemState(binding.pincodeBottom, binding.pincodeTop, false);
                pinDone = false;
            } else {
                securityPlan.setPinCode(pinCodeBean.pincode);
                updateItemState(binding.pincodeBottom, binding.pincodeTop, true);
                pinDone = true;
            }
            updateSubmitState();
            serviceList.get(position).setSecurityPlan(securityPlan);
        }
    }

    public boolean hasPermission(String permission) {
        // Checks the permission for the calling process or this app and compares it with
        // PERMISSION_GRANTED.
        return activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onStopDispatchInfoSuccess(NoBodyResult result) {
        // Same state change as createServiceActivationSuccess: the button label, next status and
        // list entry status are flipped together.
        onHideLoading();
        if ("1".equals(status)) {
            MessageUtils.setTextFromRes(activity, R.string.button_cancel_activate, binding.sureButton);
            status = "0";
            serviceList.get(position).setStatus("1");
        } else {
            MessageUtils.setTextFromRes(activity, R.string.button_confirm_activate, binding.sureButton);
            status = "1";
            serviceList.get(position).setStatus("0");
        }
    }
}
