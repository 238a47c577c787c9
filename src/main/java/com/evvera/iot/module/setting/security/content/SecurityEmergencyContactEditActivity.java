/*
 * Edits one slot of an emergency contact array passed in through the intent, then sends the whole
 * array to the server through the presenter. init reads the extras, prefills the fields in edit
 * mode, and attaches text watchers that keep the submit button enabled only while the name is
 * non-empty and the phone is exactly 10 characters. On submit, ClickHandler checks the number for
 * duplicates, overwrites contacts[position], turns every entry into a SpareListBean and calls
 * onCreateEmergencyContactsInfo. The presenter answers through createEmergencyContactsSuccess or
 * queryFailure. Every way out of the screen returns the current contacts array as the "result"
 * extra with result code 4.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.security.binding.SecurityEmergencyContactEditBinding;
import app.security.listener.EmergencyContactEditClickListener;
import app.util.CheckUtils;
import app.util.ToastUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.QuerySecurityEmergencyContactsListResult;
import com.evvera.iot.bean.result.QuerySecurityEmergencyContactsResult;
import com.evvera.iot.module.setting.security.bean.BaseInfoBean;
import com.evvera.iot.module.setting.security.bean.ContactBean;
import com.evvera.iot.view.SimpleTextWatcher;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import security.service.ContactContract;
import security.service.EmergencyContactEditPresenterImpl;
import security.service.EmergencyContactsView;

import java.util.ArrayList;

public class SecurityEmergencyContactEditActivity extends BaseActivity<ContactContract> implements EmergencyContactsView {
    public static final int DEFAULT_VALUE = 0;

    public SecurityEmergencyContactEditBinding binding;
    public String serviceId;
    public String inputName, inputPhone;
    public BaseInfoBean baseInfo;
    /**
     * Shared with the caller and indexed by position; sureClick overwrites the edited slot in
     * place before sending, and queryFailure puts the previous entry back if the request fails.
     */
    public ContactBean[] contacts;
    public ContactBean previousContact;
    public boolean isEditMode = false;
    public int position = 0;
    /**
     * Chooses which toast createEmergencyContactsSuccess shows; sureClick always sets it to false
     * before sending.
     */
    public boolean isDeleting = false;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_emergency_contact_edit);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // The button starts disabled, so an empty add form cannot be submitted until
        // updateSubmitButton accepts both fields.
        binding.sureButton.setAlpha(0.3f);
        binding.sureButton.setEnabled(false);
        baseInfo = (BaseInfoBean) getIntent().getSerializableExtra("baseInfo");
        serviceId = getIntent().getExtras().getString("serviceId");
        // If the extra is missing this defaults to false, which means add mode.
        isEditMode = getIntent().getExtras().getBoolean("edit", false);
        position = getIntent().getExtras().getInt("position");
        contacts = (ContactBean[]) getIntent().getExtras().getSerializable("contactBean");

        TitleBean bean;
        if (isEditMode) {
            bean = new TitleBean(activity.getResources().getString(R.string.text_edit_emergency_contact));
            binding.nameEditText.setText(contacts[position].name);
            // Drops the first character of the stored number, so "10123456789" shows as
            // "0123456789".
            binding.phoneEditText.setText(contacts[position].phone.substring(1));
            // The watchers are attached only later in init, so the setText calls above never run
            // updateSubmitButton; the button has to be enabled here directly.
            binding.sureButton.setAlpha(1f);
            binding.sureButton.setEnabled(true);
            binding.titleLayout.actionLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.rightIcon.setBackground(getResources().getDrawable(R.drawable.icon_automation_delete));
            binding.titleLayout.actionLayout.setOnClickListener(new EmergencyContactEditClickListener(this, 0));
        } else {
            bean = new TitleBean(activity.getResources().getString(R.string.text_add_emergency_contact));
        }

        binding.setTitle(bean);
        binding.titleLayout.backIcon.setOnClickListener(new EmergencyContactEditClickListener(this, 1));
        binding.setListener(new ClickHandler());

        // Each watcher rechecks both fields, because the button depends on both, but each one
        // toggles only its own clear icon.
        binding.nameEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();

                if (TextUtils.isEmpty(s)) {
                    binding.nameClearView.setVisibility(View.GONE);
                } else {
                    binding.nameClearView.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.phoneEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();

                if (TextUtils.isEmpty(s)) {
                    binding.phoneClearView.setVisibility(View.GONE);
                } else {
                    binding.phoneClearView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Leaving with back still hands the array to the caller, even when nothing was saved.
        intent.putExtra("result", contacts);
        setResult(4, intent);
        super.onBackPressed();
    }

    public final void updateSubmitButton() {
        String name = a_2.g(binding.nameEditText);
        String phone = a_2.g(binding.phoneEditText);
        // The phone must be exactly 10 characters. A 9-character entry such as "012345678"
        // disables the button, while a valid entry is stored as 11 characters once the "1" is
        // prepended.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || phone.length() != 10) {
            binding.sureButton.setAlpha(0.3f);
            binding.sureButton.setEnabled(false);
        } else {
            binding.sureButton.setAlpha(1f);
            binding.sureButton.setEnabled(true);
        }
    }

    @Override
    public ContactContract setPresenter() {
        return new EmergencyContactEditPresenterImpl(this, this);
    }

    public final class ClickHandler {

        public void nameClear() {
            binding.nameEditText.setText("");
        }

        public void phoneClear() {
            binding.phoneEditText.setText("");
        }

        public void sureClick() {
            // The body runs only when CheckUtils.isFastClick() returns true.
            if (CheckUtils.isFastClick()) {
                inputName = a_2.g(binding.nameEditText);
                inputPhone = a_2.g(binding.phoneEditText);
                // Stored numbers carry a leading "1" that the input field does not show
                if (inputName.equals(contacts[position].name) && ("1" + inputPhone).equals(contacts[position].phone)) {
                    // If nothing changed, the activity returns at once without a network request.
                    Intent intent = new Intent();
                    intent.putExtra("result", contacts);
                    setResult(4, intent);
                    finish();
                    return;
                }

                // The new number may not equal baseInfo.phone; both sides are compared with the
                // "1" prefix.
                if (null != baseInfo && baseInfo.phone.equals("1" + inputPhone)) {
                    ToastUtils.showShortToast(activity.getResources().getString(R.string.text_phone_number_exists));
                    return;
                }

                // The duplicate scan skips the slot being edited, so keeping that entry's own
                // number is not rejected.
                for (int i = 0; i < contacts.length; i++) {
                    if (i != position) {
                        if (("1" + inputPhone).equals(contacts[i].phone)) {
                            ToastUtils.showShortToast(activity.getResources().getString(R.string.text_phone_number_exists));
                            return;
                        }
                    }
                }

                // This replaces the slot with a new bean whose third field is an empty string.
                previousContact = contacts[position];
                contacts[position] = new ContactBean(inputName, "1" + inputPhone, "");
                onShowLoading();
                String phone = "";
                QuerySecurityEmergencyContactsResult.SpareListBean bean;
                ArrayList<QuerySecurityEmergencyContactsResult.SpareListBean> list = new ArrayList<>();
                // The request always lists every slot in array order, not just the edited one, and
                // carries each entry's current name and phone.
                for (int i = 0; i < contacts.length; i++) {
                    if (contacts[i].phone.length() > 0) {
                        phone = contacts[i].phone;
                    } else {
                        phone = "";
                    }
                    bean = new QuerySecurityEmergencyContactsResult.SpareListBean();
                    bean.setUserName(contacts[i].name);
                    bean.setPhoneNumber(phone);
                    list.add(bean);
                }
                isDeleting = false;
                presenter.onCreateEmergencyContactsInfo(serviceId, list);
            }
        }
    }

    @Override
    public void createEmergencyContactsSuccess(QuerySecurityEmergencyContactsListResult result) {
        onHideLoading();
        if (isDeleting) {
            ToastUtils.showShortToast(getResources().getString(R.string.text_contacts_delete_success));
        } else {
            ToastUtils.showShortToast(getResources().getString(R.string.tip_saved_successfully));
        }
        Intent intent = new Intent();
        intent.putExtra("result", contacts);
        setResult(4, intent);
        finish();
    }

    @Override
    public void queryFailure(String message) {
        // On failure the activity stays open, so the user can submit again.
        onHideLoading();
        if (previousContact != null) {
            contacts[position] = previousContact;
            previousContact = null;
        }
        ToastUtils.showShortToast(message);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_emergency_contact_edit;
    }
}
