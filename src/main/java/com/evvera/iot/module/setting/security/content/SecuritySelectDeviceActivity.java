/*
 * Lets the user pick which of their own houses a security service covers, then saves that choice.
 * init reads the service list and index from the intent, takes the chosen service's id, shows its
 * address and starts one local device query per house that is not shared; each result goes to a
 * StationQueryCallback. When the user confirms, SureDeviceHandler compares the house ids in the
 * adapter's rows with the ids passed in, and either returns at once or asks the presenter to save.
 * Every exit returns house ids under "result" with result code 2, and updateUi keeps the confirm
 * button enabled only while at least one row is checked.
 */
package com.evvera.iot.module.setting.security.content;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.HouseAllDeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.module.setting.security.bean.PoliceAddressBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.HouseSelectAdapter;

import app.security.listener.SelectDeviceClickListener;
import app.security.listener.StationQueryCallback;

import security.service.DeviceSelectView;
import security.service.DeviceSelectPresenter;
import security.service.DeviceSelectPresenterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.rtc.signal.MessageUtils;

import app.security.binding.ActivitySecuritySelectDeviceBinding;

import app.house.DeviceRepository;
import app.house.HouseRepository;

import app.util.ResourceUtils;
import app.util.SpanUtil;
import app.util.ToastUtils;
import app.util.CheckUtils;

import app.alarm3.AccountDataStore;
import app.log.AppLog;

import app.callback.OnSelectListener;

public class SecuritySelectDeviceActivity extends BaseActivity<DeviceSelectPresenter> implements OnSelectListener, DeviceSelectView {
    public ActivitySecuritySelectDeviceBinding binding;
    public HouseSelectAdapter deviceAdapter;
    public ArrayList pendingDevices = new ArrayList();
    public ArrayList deviceBuffer = new ArrayList();
    /**
     * Backing list given to HouseSelectAdapter in init.
     */
    public ArrayList deviceData = new ArrayList();
    /*绑定的服务id*/
    public String serverId;
    /**
     * Rebuilt on each confirm from the adapter rows; it is copied into selectedHouseIds only after
     * the save succeeds.
     */
    public List<String> selectedDeviceIds;
    /**
     * Ids the caller passed under "houseSelect", or an empty list if none were passed; every exit
     * returns this list, so it changes only after a successful save.
     */
    public ArrayList<String> selectedHouseIds;
    /*服务地区信息*/
    public PoliceAddressBean policeAddress;
    public DeviceRepository deviceQuery;
    /**
     * The services passed in; init removes the one at position, so afterwards the list holds only
     * the other services.
     */
    public List<QuerySecurityServiceResult> serviceList;

    /**
     * Index into serviceList taken from the intent, defaulting to 0.
     */
    public int position;
    public static final int DEFAULT_INDEX = 0;

    /**
     * 更新服务绑定的设备接口返回
     */
    @Override
    public void createDeviceSelectSuccess(NoBodyResult noBodyResult) {
        // Uses clear then addAll so the list object stays the same one the back path returns, now
        // holding the saved ids.
        selectedHouseIds.clear();
        selectedHouseIds.addAll(selectedDeviceIds);
        onHideLoading();
        ToastUtils.showShortToast(getResources().getString(R.string.tip_saved_successfully));

        Intent intent = new Intent();
        intent.putStringArrayListExtra("result", selectedHouseIds);
        setResult(2, intent);
        finish();
    }

    @Override
    public void createFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_select_device);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean title = new TitleBean(getResources().getString(R.string.title_select_device_1));
        binding.setTitle(title);
        binding.setListener(new SureDeviceHandler());
        binding.topTitle.backIcon.setOnClickListener(new SelectDeviceClickListener(this, 0));

        // The link words are appended after a space and located with indexOf, so the colored span
        // covers just them. Example: if the first text is "A" and the link is "B", learnMore is "A
        // B", startIndex is 2 and the span runs from 2 to 3.
        String learnMore = String.format(activity.getString(R.string.text_select_device_2) + " %s", activity.getString(R.string.text_learn_more));
        int startIndex = learnMore.indexOf(activity.getString(R.string.text_learn_more));
        SpannableStringBuilder spanBuilder = SpanUtil.getBuilder(learnMore, startIndex, startIndex + activity.getString(R.string.text_learn_more).length(), R.color.text_0096FF);
        binding.learnMoreText.setText(spanBuilder);
        binding.learnMoreText.setOnClickListener(new SelectDeviceClickListener(this, 1));

        serviceList = (List<QuerySecurityServiceResult>) getIntent().getSerializableExtra("serviceList");
        position = getIntent().getIntExtra("position", 0);
        // A missing or empty list stops setup here, so no address, adapter, house ids or queries
        // are set up.
        if (CheckUtils.isEmpty(serviceList)) {
            return;
        }

        // The id is read before the removal below; position must be a valid index, or get throws.
        serverId = serviceList.get(position).getServerId();
        serviceList.remove(serviceList.get(position));
        policeAddress = (PoliceAddressBean) getIntent().getSerializableExtra("policeAddressBean");

        // The address is shown only when both street and city are set; otherwise a fixed resource
        // string is shown instead.
        if (policeAddress != null && !TextUtils.isEmpty(policeAddress.addressStreet) &&
                !TextUtils.isEmpty(policeAddress.addressCity)) {
            String fullAddress = "";
            if (!TextUtils.isEmpty(policeAddress.addressDetail)) {
                fullAddress += policeAddress.addressDetail + ", ";
            }

            // Builds "street, detail, city, state postcode", and the detail with its trailing
            // comma appears only when it is non-empty. Example: street S, detail D, city C, state
            // ST, postcode 1 gives "S, D, C, ST 1"; with no detail it gives "S, C, ST 1".
            fullAddress = policeAddress.addressStreet + ", " + fullAddress + policeAddress.addressCity + ", " + policeAddress.addressState + " " + policeAddress.addressPostcode;
            String localAddress = ResourceUtils.formatByStringId(R.string.text_select_device_1, fullAddress);
            // Start and end both come from the address's position inside the formatted string, so
            // only the address part is colored.
            int localStart = localAddress.indexOf(fullAddress);
            int endIndex = localAddress.indexOf(fullAddress);
            SpannableStringBuilder addressBuilder = SpanUtil.getBuilder(localAddress, localStart, endIndex + fullAddress.length(), R.color.color_D60311);
            binding.addressText.setText(addressBuilder);
        } else {
            MessageUtils.setTextFromRes(activity, R.string.text_select_device_3, binding.addressText);
        }

        selectedHouseIds = getIntent().getStringArrayListExtra("houseSelect");
        if (selectedHouseIds == null) {
            selectedHouseIds = new ArrayList<>();
        }

        deviceQuery = new DeviceRepository();
        deviceAdapter = new HouseSelectAdapter(activity, deviceData, this);
        binding.deviceList.setAdapter(deviceAdapter);

        // One query is started per house in the account; null entries and shared houses are
        // skipped. Each callback gets the house and the time its query started.
        List<HouseBean> houseList = AccountDataStore.getInstance().getHouseList();
        for (int i = 0; i < houseList.size(); i++) {
            AppLog.d("houseList houseName:" + houseList.get(i).getHouseName());
            if (houseList.get(i) == null || HouseRepository.isShareHouse(houseList.get(i).getHouseOrigin())) {
                continue;
            }


            HouseBean houseBean = houseList.get(i);
            long startTime = System.currentTimeMillis();
            AppLog.i("查询本地基站: " + houseBean.getHouseName());
            deviceQuery.queryDeviceLocal(houseBean.getHouseId(),
                    new StationQueryCallback(this, houseBean, startTime));
        }
    }



    public final class SureDeviceHandler {
        public void sureDevice() {
            // The whole action is gated on CheckUtils.isFastClick; when it returns false, the tap
            // does nothing.
            if (CheckUtils.isFastClick()) {
                pendingDevices.clear();
                selectedDeviceIds = new ArrayList<>();
                List<HouseAllDeviceBean> adapterData = deviceAdapter.getAdapterData();
                for (int i = 0; i < adapterData.size(); i++) {
                    selectedDeviceIds.add(adapterData.get(i).getHouseId());
                }

                // Both id lists are copied to arrays and sorted, so the comparison ignores order:
                // [b, a] and [a, b] count as equal and skip the save.
                String[] array = selectedDeviceIds.toArray(new String[0]);
                String[] cacheArray = selectedHouseIds.toArray(new String[0]);
                Arrays.sort(array);
                Arrays.sort(cacheArray);
                // If the selection is unchanged, the caller's ids are returned without a presenter
                // call; otherwise loading is shown until createDeviceSelectSuccess or
                // createFailure hides it.
                if (Arrays.equals(array, cacheArray)) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("result", selectedHouseIds);
                    setResult(2, intent);
                    finish();
                } else {
                    onShowLoading();
                    presenter.onCreateDeviceSelectInfo(serverId, selectedDeviceIds);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_select_device;
    }

    @Override
    public DeviceSelectPresenter setPresenter() {
        return new DeviceSelectPresenterImpl(this, this);
    }

    @Override
    public void onBackPressed() {
        // Back returns selectedHouseIds with code 2, the same as the other exits, so unsaved
        // changes are not passed back.
        Intent intent = new Intent();
        intent.putStringArrayListExtra("result", selectedHouseIds);
        setResult(2, intent);
        super.onBackPressed();
    }

    /**
     * Enables the confirm button as soon as one checked row is found; an empty list leaves it
     * disabled.
     */
    public final void updateSubmitButton(List<HouseAllDeviceBean> listSize) {
        boolean canSubmit = false;
        for (int i = 0; i < listSize.size(); i++) {
            if (listSize.get(i).isCheck()) {
                canSubmit = true;
                break;
            }
        }
        if (canSubmit) {
            binding.sureButton.setEnabled(true);
        } else {
            binding.sureButton.setEnabled(false);
        }
    }

    @Override
    public void updateUi() {
        // Recomputes the button state from the adapter's current rows.
        updateSubmitButton(deviceAdapter.getAdapterData());
    }
}
