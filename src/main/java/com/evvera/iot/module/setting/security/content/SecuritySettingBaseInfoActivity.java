/*
 * Edits a contact's first name, last name and phone, and hands the outcome back to the caller as a
 * BaseInfoBean under the "result" extra with result code 0. init reads the starting bean,
 * serviceId, the "edit" flag and the existing contact list from the Intent and fills the fields.
 * It then attaches text watchers that call updateSubmitState, so submit is enabled only when all
 * three fields have text and the phone has at least 10 characters. On submit, ClickHandler does
 * one of three things: it finishes at once, saves the changed names through the presenter
 * (setBaseInfoSuccess then finishes), or opens SecuritySettingVerificationCodeActivity, whose code
 * comes back in onActivityResult and produces the final bean. baseInfo is the shared state that
 * every exit path returns.
 */
package com.evvera.iot.module.setting.security.content;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryVerificationCodeResult;
import com.evvera.iot.module.setting.security.bean.BaseInfoBean;
import com.evvera.iot.module.setting.security.bean.ContactBean;
import com.evvera.iot.view.SimpleTextWatcher;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.security.binding.SecuritySettingBaseInfoBinding;
import app.security.listener.ClickDispatcher;

import security.service.BaseInfoContract;
import security.service.ContactInfoPresenter;
import security.service.VerificationView;

import java.util.List;

import app.util.CheckUtils;
import app.util.ToastUtils;

public class SecuritySettingBaseInfoActivity extends BaseActivity<BaseInfoContract> implements VerificationView {
    public static final int DEFAULT_FLAG;

    public SecuritySettingBaseInfoBinding binding;
    /**
     * Holds the "result" string returned by the verification screen; it stays "" until
     * onActivityResult receives one.
     */
    public String verificationCode = "";
    /**
     * Contacts already on the service; sureClick rejects a phone that matches any of their phone
     * values. This is null when the Intent has no "contactBeanList" extra.
     */
    public List<ContactBean> contactList;
    /**
     * From the "edit" extra. When true, an unchanged phone is treated as verified even if baseInfo
     * carries no verification code.
     */
    public boolean editMode = false;
    /**
     * The last accepted info. It is replaced after verification or before a save, and it is what
     * back press and every finish return.
     */
    public BaseInfoBean baseInfo;
    /**
     * The info held before a pending save; queryFailure puts it back into baseInfo.
     */
    private BaseInfoBean previousInfo;
    public String serviceId;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting_base_info;
    }

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_setting_base_info);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean bean = new TitleBean(activity.getResources().getString(R.string.title_basic_info));
        binding.setTitle(bean);
        binding.topTitle.backIcon.setOnClickListener(new ClickDispatcher(this, 2));
        binding.setListener(new ClickHandler());
        // disabled by default
        binding.sureTv.setEnabled(false);

        serviceId = getIntent().getStringExtra("serviceId");
        baseInfo = (BaseInfoBean) getIntent().getSerializableExtra("baseInfo");
        editMode = getIntent().getBooleanExtra("edit", false);
        // Unchecked cast of the serialized extra; the null case is handled in sureClick.
        contactList = (List<ContactBean>) getIntent().getSerializableExtra("contactBeanList");

        if (baseInfo != null) {
            binding.nameEt.setText(baseInfo.firstName);
            binding.lastNameEt.setText(baseInfo.lastName);
            // Stored phones longer than 9 characters lose their first character for display, so an
            // 11-character stored value shows as its last 10. sureClick compares the stored value
            // against a_2.j("1", typed phone).
            if (!TextUtils.isEmpty(baseInfo.phone) && baseInfo.phone.length() > 9) {
                String s1 = baseInfo.phone.substring(1);
                binding.phoneEt.setText(s1);
            } else {
                binding.phoneEt.setText(baseInfo.phone);
            }

            if (!TextUtils.isEmpty(baseInfo.firstName)) {
                binding.nameClearView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(baseInfo.lastName)) {
                binding.lastNameClearView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(baseInfo.phone)) {
                binding.phoneClearView.setVisibility(View.VISIBLE);
            }

            // The watchers are attached only after these fields are filled, so the setText calls
            // above never run updateSubmitState. The initial enabled state is therefore computed
            // here from the stored bean, using the same length-10 rule.
            if (TextUtils.isEmpty(baseInfo.firstName)
                    || TextUtils.isEmpty(baseInfo.lastName)
                    || TextUtils.isEmpty(baseInfo.phone) || baseInfo.phone.length() < 10) {
                // do nothing
            } else {
                // 启用提交按钮 enable submitAction
                binding.sureTv.setEnabled(true);
            }
        } else {
            // Without a passed bean, an empty one keeps the later field comparisons in sureClick
            // off null. Its empty verification code sends submit to verification unless editMode
            // is set.
            baseInfo = new BaseInfoBean("", "", "", "");
        }

        // Each watcher re-evaluates submit state on every change and shows the field's clear icon
        // only while the field has text.
        binding.nameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                updateSubmitState();
                if (TextUtils.isEmpty(arg0)) {
                    binding.nameClearView.setVisibility(View.GONE);
                } else {
                    binding.nameClearView.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.lastNameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                updateSubmitState();
                if (TextUtils.isEmpty(arg0)) {
                    binding.lastNameClearView.setVisibility(View.GONE);
                } else {
                    binding.lastNameClearView.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.phoneEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                updateSubmitState();
                if (TextUtils.isEmpty(arg0)) {
                    binding.phoneClearView.setVisibility(View.GONE);
                } else {
                    binding.phoneClearView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public BaseInfoContract setPresenter() {
        return new ContactInfoPresenter(this, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with no Intent, such as a cancelled verification screen, leaves all state
        // unchanged.
        if (data == null) return;
        verificationCode = data.getStringExtra("result");
        // Only a non-empty code completes the edit; an empty one leaves the user on this screen.
        if (!TextUtils.isEmpty(verificationCode)) {
            String name = a_2.g(binding.nameEt);
            String lastName = a_2.g(binding.lastNameEt);
            String phone = a_2.g(binding.phoneEt);
            // Builds the phone in the same a_2.j("1", …) form that sureClick compares against
            // baseInfo.phone and the contact list.
            phone = android.support.v4.media.a_2.j("1", phone);

            BaseInfoBean baseInfoBean = new BaseInfoBean(name, lastName, phone, verificationCode);
            // Updates the field as well, so that baseInfo and the returned extra always match.
            baseInfo = baseInfoBean;
            Intent intent = new Intent();
            intent.putExtra("result", baseInfoBean);
            setResult(0, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns baseInfo rather than the field contents, so unsaved edits are dropped and the
        // caller gets the last verified or saved data.
        Intent intent = new Intent();
        intent.putExtra("result", baseInfo);
        setResult(0, intent);
        super.onBackPressed();
    }

    /**
     * A field counts as filled when it is non-empty, and the phone needs at least 10 characters.
     * For example, 9 typed digits keep submit disabled, while 10 enable it.
     */
    public final void updateSubmitState() {
        String name = a_2.g(binding.nameEt);
        String lastName = a_2.g(binding.lastNameEt);
        String phone = a_2.g(binding.phoneEt);
        binding.sureTv.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(lastName)
                && !TextUtils.isEmpty(phone) && phone.length() >= 10);
    }

    @Override
    public void queryFailure(String error) {
        if (previousInfo != null) {
            baseInfo = previousInfo;
            previousInfo = null;
        }
        onHideLoading();
        ToastUtils.showShortToast(error);
    }

    @Override
    public void queryVerificationCodeSuccess(QueryVerificationCodeResult result) {
        // do nothing
    }

    @Override
    public void setBaseInfoSuccess(NoBodyResult result) {
        // By the time this runs, sureClick has already replaced baseInfo with the saved names, so
        // the returned extra reflects the save.
        onHideLoading();
        ToastUtils.showShortToast(getResources().getString(R.string.text_smart_door_state_start_success));
        Intent intent = new Intent();
        intent.putExtra("result", baseInfo);
        setResult(0, intent);
        finish();
    }

    /**
     * Bound through binding.setListener in init; the layout calls these methods.
     */
    public final class ClickHandler {
        /**
         * submitAction
         */
        public void sureClick() {
            // Continues only when CheckUtils.isFastClick returns true.
            if (!CheckUtils.isFastClick()) return;
            String name = a_2.g(binding.nameEt);
            String lastName = a_2.g(binding.lastNameEt);
            String phone = a_2.g(binding.phoneEt);

            // Duplicate guard: if any existing contact's phone equals a_2.j("1", typed phone), a
            // toast is shown and nothing else happens.
            if (contactList != null && contactList.size() > 0) {
                boolean result = false;
                for (int i = 0; i < contactList.size(); i++) {
                    String s1 = android.support.v4.media.a_2.j("1", phone);
                    if (s1.equals(contactList.get(i).phone)) {
                        result = true;
                        break;
                    }
                }

                if (result) {
                    ToastUtils.showShortToast(activity.getResources().getString(R.string.text_phone_number_exists));
                    return;
                }
            }

            String s2 = android.support.v4.media.a_2.j("1", phone);
            // The phone counts as unchanged when its built form equals the stored phone. It counts
            // as verified when a code is stored or editMode is set.
            if (s2.equals(baseInfo.phone)
                    && (!TextUtils.isEmpty(baseInfo.verificationCode) || editMode)) {
                // phone number unchanged and already verified, no need for auth
                if (name.equals(baseInfo.firstName) && lastName.equals(baseInfo.lastName)) {
                    // data not modified
                    Intent intent = new Intent();
                    intent.putExtra("result", baseInfo);
                    setResult(0, intent);
                    finish();
                } else {
                    // Keeps the stored phone and verification code and takes only the names from
                    // the fields.
                    previousInfo = baseInfo;
                    baseInfo = new BaseInfoBean(name, lastName, baseInfo.phone, baseInfo.verificationCode);
                    onShowLoading();
                    // The outcome arrives in setBaseInfoSuccess or queryFailure, and both hide the
                    // loading view.
                    presenter.onSetBaseInfo(serviceId, baseInfo.verificationCode, baseInfo);
                }
            } else {
                // phone number changed or not verified yet, go to verification page
                BaseInfoBean baseInfo = new BaseInfoBean(name, lastName, phone, "");
                // The local bean shadows the field, so baseInfo stays untouched until
                // onActivityResult. The phone passed here is the raw typed text, not the a_2.j
                // form.
                Intent intent = new Intent(activity, SecuritySettingVerificationCodeActivity.class);
                intent.putExtra("serviceId", serviceId);
                intent.putExtra("baseInfoBean", baseInfo);
                // onActivityResult does not check the request code, so any result carrying a
                // non-empty "result" string finishes this screen.
                startActivityForResult(intent, 0);
            }
        }

        /**
         * clearFirstName
         *
         */
        public void nameClear() {
            // Clearing fires the watcher, which hides the clear icon and disables submit.
            binding.nameEt.setText("");
        }

        /**
         * clearLastName
         *
         */
        public void lastNameClear() {
            binding.lastNameEt.setText("");
        }

        /**
         * clearPhone
         *
         */
        public void phoneClear() {
            binding.phoneEt.setText("");
        }
    }
}
