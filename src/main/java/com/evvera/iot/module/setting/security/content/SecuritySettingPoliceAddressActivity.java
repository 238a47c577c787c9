/*
 * Edits the dispatch address of a monitoring plan: street, address line, city, state (picked
 * from a bottom list) and postcode, preset from the "policeAddressBean" extra. Confirm checks that
 * every field is filled and sends the address for the plan in "serviceId" (bizCode 502003); on
 * success the new address goes back to the caller under "result" with result code 1. The back
 * button returns the address unchanged (ClickDispatcher 6).
 */
package com.evvera.iot.module.setting.security.content;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.dialog.BottomListDialog;
import com.evvera.iot.module.setting.security.bean.PoliceAddressBean;
import com.evvera.iot.view.ClearInputView;
import com.evvera.iot.view.SimpleTextWatcher;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.Arrays;
import java.util.List;

import app.automation.geofence.MultiCallback;
import app.security.binding.SecuritySettingPoliceAddressBinding;
import app.security.listener.ClickDispatcher;
import app.util.CheckUtils;
import app.util.ToastUtils;
import security.service.PoliceAddressContract;
import security.service.PoliceAddressPresenter;
import security.service.PoliceAddressView;

public class SecuritySettingPoliceAddressActivity extends BaseActivity<PoliceAddressContract> implements PoliceAddressView {
    public static final int DEFAULT_FLAG = 0;
    /** The states a dispatch address can be in, by postal code. */
    public static final List<String> STATES = Arrays.asList("AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE",
            "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN",
            "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI",
            "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY");

    public SecuritySettingPoliceAddressBinding binding;
    /** The address as last saved; returned on every exit. */
    public PoliceAddressBean policeAddress;
    public String serviceId;
    /**
     * optionList is STATES itself, so a position picked in BottomListDialog indexes straight into
     * it.
     */
    public final List<String> optionList = STATES;
    /**
     * -1 means no state chosen; sureClick refuses to send while it stays negative.
     */
    public int selectedPosition = -1;
    /** The address being sent; it becomes policeAddress once the server accepts it. */
    public PoliceAddressBean pendingAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_setting_police_address;
    }

    @Override
    public PoliceAddressContract setPresenter() {
        return new PoliceAddressPresenter(this, this);
    }

    @Override
    public void init() {
        // The content view comes from the binding, and all later view access goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_setting_police_address);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        binding.setTitle(new TitleBean(getString(R.string.title_police_address)));
        // Toolbar back goes through ClickDispatcher 6; onBackPressed forwards to the same click.
        binding.layoutTitle.backIcon.setOnClickListener(new ClickDispatcher(this, 6));
        binding.setListener(new PoliceAddressListener());
        serviceId = getIntent().getStringExtra("serviceId");
        policeAddress = (PoliceAddressBean) getIntent().getSerializableExtra("policeAddressBean");
        if (policeAddress != null) {
            binding.addressStreetEt.setText(policeAddress.addressStreet);
            binding.addressDetailEt.setText(policeAddress.addressDetail);
            binding.addressCityEt.setText(policeAddress.addressCity);
            binding.addressPostcodeEt.setText(policeAddress.addressPostcode);
            if (!TextUtils.isEmpty(policeAddress.addressState)) {
                binding.addressStateTv.setText(policeAddress.addressState);
                // A saved state not found in STATES gives -1, so it must be picked again before
                // Confirm sends.
                selectedPosition = optionList.indexOf(policeAddress.addressState);
            }
        }
        // The watchers are added after the preset text is set, so watch sets each clear button's
        // starting visibility itself.
        watch(binding.addressStreetEt, binding.addressStreetClear);
        watch(binding.addressDetailEt, binding.addressDetailClear);
        watch(binding.addressCityEt, binding.addressCityClear);
        watch(binding.addressPostcodeEt, binding.addressPostcodeClear);
        // The state error stays hidden until sureClick finds no state chosen.
        binding.stateTipTv.setVisibility(View.GONE);
        // Sets Confirm's starting state for the preset address, since no edit has fired a watcher
        // yet.
        updateSureState();
    }

    /** Shows the field's clear button while it has text and re-checks Confirm on every edit. */
    public final void watch(EditText editText, ClearInputView clearView) {
        clearView.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                updateSureState();
            }
        });
    }

    public final void updateSureState() {
        // Street, city and postcode must be non-empty; the detail line is optional and the state
        // is checked in sureClick instead.
        binding.sureTv.setEnabled(!CheckUtils.isEmpty(binding.addressStreetEt)
                && !CheckUtils.isEmpty(binding.addressCityEt)
                && !CheckUtils.isEmpty(binding.addressPostcodeEt));
    }

    public final PoliceAddressBean formAddress() {
        // Every field is trimmed; the state is read from the shown text, not from
        // selectedPosition.
        return new PoliceAddressBean(binding.addressStreetEt.getText().toString().trim(),
                binding.addressDetailEt.getText().toString().trim(),
                binding.addressCityEt.getText().toString().trim(),
                binding.addressStateTv.getText().toString().trim(),
                binding.addressPostcodeEt.getText().toString().trim());
    }

    @Override
    public void createPoliceAddressSuccess(NoBodyResult result) {
        onHideLoading();
        // The sent address is adopted only now that the server accepted it, then returned under
        // "result" with result code 1.
        policeAddress = pendingAddress;
        Intent intent = new Intent();
        intent.putExtra("result", policeAddress);
        setResult(1, intent);
        finish();
    }

    @Override
    public void queryFailure(String msg) {
        onHideLoading();
        // policeAddress stays as it was, so leaving now returns the last saved address.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onBackPressed() {
        // System back acts exactly like the toolbar back by clicking it.
        binding.layoutTitle.backIcon.performClick();
    }

    /** Click handlers of the form, wired by the data binding. */
    public class PoliceAddressListener {
        public final SecuritySettingPoliceAddressActivity outer = SecuritySettingPoliceAddressActivity.this;

        public void addressStreetClear() {
            // Clearing fires the watcher, which hides the clear button and re-checks Confirm.
            binding.addressStreetEt.setText("");
        }

        public void addressDetailClear() {
            binding.addressDetailEt.setText("");
        }

        public void addressCityClear() {
            binding.addressCityEt.setText("");
        }

        public void addressPostcodeClear() {
            binding.addressPostcodeEt.setText("");
        }

        /** The pick arrives in MultiCallback kind 13, which shows it and clears the error. */
        public void addressStateDialog() {
            new BottomListDialog(activity).setList(optionList)
                    .setOnItemSelectListener(new MultiCallback(this, 13))
                    .show();
        }

        public void sureClick() {
            // When isFastClick returns false the click is dropped.
            if (!CheckUtils.isFastClick()) {
                return;
            }
            // With no state chosen it shows the tip, marks the state row with the error background
            // and sends nothing.
            if (selectedPosition < 0) {
                binding.stateTipTv.setVisibility(View.VISIBLE);
                binding.addressStateRl.setBackgroundResource(R.drawable.bg_et_input_error);
                return;
            }
            if (presenter == null) {
                return;
            }
            // Kept so the success callback adopts exactly what was sent, whatever the form holds
            // by then.
            pendingAddress = formAddress();
            onShowLoading();
            // The loading indicator stays until createPoliceAddressSuccess or queryFailure hides
            // it.
            presenter.onCreatePoliceAddressInfo(serviceId, pendingAddress);
        }
    }
}
