/*
 * Shows three emergency-contact slots and hands the edited set back to the caller. init fills
 * contacts with three empty ContactBeans and replaces them only when the contactBeanList extra has
 * exactly three entries. Each slot is then shown as filled or empty depending on whether its phone
 * is empty. Edited contacts come back through onActivityResult with request code 4 and replace the
 * whole array. onBackPressed returns the current array with result code 4. Clicks go to
 * EmergencyContactClickListener, with one int per view.
 */
package com.evvera.iot.module.setting.security.content;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.bean.BaseInfoBean;
import com.evvera.iot.module.setting.security.bean.ContactBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.security.binding.ActivitySecurityEmergencyContactBinding;
import app.security.listener.EmergencyContactClickListener;

import java.util.List;

/**
 * @ClassName: SecurityEmergencyContactActivity
 * @Description: 紧急联系人
 */
public class SecurityEmergencyContactActivity extends BaseActivity {

    public ActivitySecurityEmergencyContactBinding binding;
    public static final int defaultIndex = 0;
    public BaseInfoBean baseInfo;
    /**
     * Always holds three entries; indexes 0 to 2 back contact views 1 to 3, and the update methods
     * read name and phone from here.
     */
    public ContactBean[] contacts = new ContactBean[3];
    public String serviceId;

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_emergency_contact);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // Read from the intent but not used by any code in this class.
        serviceId = getIntent().getStringExtra("serviceId");//请求参数必传

        TitleBean titleBean = new TitleBean(activity.getResources().
            getString(R.string.title_emergency_contact_1));
        binding.setTitle(titleBean);

        // Pre-fills every slot so the update methods and onBackPressed never see a null entry,
        // even when no list is passed in.
        for (int i = 0; i <3; i++) {
            ContactBean bean = new ContactBean("", "", "");
            contacts[i] = bean;
        }
        baseInfo = (BaseInfoBean) getIntent().getSerializableExtra("baseInfo");
        List<ContactBean> contactList = (List<ContactBean>) getIntent().getSerializableExtra("contactBeanList");

        // A list of any other size is ignored completely, and all three slots stay empty.
        if (contactList != null && contactList.size() == 3) {
            for (int i = 0; i < contactList.size(); i++) {
                contacts[i] = contactList.get(i);
            }
        }

        // A slot counts as filled when its phone string is non-empty.
        updateContact1View(!TextUtils.isEmpty(contacts[0].phone));
        updateContact2View(!TextUtils.isEmpty(contacts[1].phone));
        updateContact3View(!TextUtils.isEmpty(contacts[2].phone));

        // Every view gets its own listener instance, told apart only by the int argument.
        binding.includedTitle.backIcon.setOnClickListener(new EmergencyContactClickListener(this, 0));
        binding.contact1Layout.setOnClickListener(new EmergencyContactClickListener(this, 1));
        binding.contact1Rl.setOnClickListener(new EmergencyContactClickListener(this, 2));
        binding.contact2Layout.setOnClickListener(new EmergencyContactClickListener(this, 3));
        binding.contact2Rl.setOnClickListener(new EmergencyContactClickListener(this, 4));
        binding.contact3Layout.setOnClickListener(new EmergencyContactClickListener(this, 5));
        binding.contact3Rl.setOnClickListener(new EmergencyContactClickListener(this, 6));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an array of exactly three contacts is accepted; a null intent, a null array or any
        // other length leaves contacts unchanged.
        if (requestCode == 4) {
            //返回联系人信息
            if (null == data) {
                return;
            }

            ContactBean[] result = (ContactBean[]) data.getSerializableExtra("result");
            if (null == result || result.length != 3) {
                return;
            }
            // Replaces the array reference, so onBackPressed returns what the editor sent back.
            contacts = result;
            updateContact1View(!TextUtils.isEmpty(result[0].phone));
            updateContact2View(!TextUtils.isEmpty(result[1].phone));
            updateContact3View(!TextUtils.isEmpty(result[2].phone));

        }
    }

    /**
     * activity系统默认的监听器
     */
    @Override
    public void onBackPressed() {
        // Always answers with result code 4 and the current array, even when nothing was edited.
        // In that case the caller gets the incoming or empty beans.
        Intent intent = new Intent();
        intent.putExtra("result", contacts);
        setResult(4, intent);
        super.onBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_emergency_contact;
    }

    /**
     * A filled slot hides the placeholder and shows the name row. A phone longer than ten
     * characters loses its first character and is then grouped. For example, "12345678901" becomes
     * "2345678901" and is shown as "+1 (234)567-8901". A phone of ten or fewer characters is shown
     * in phone1Tv as it is.
     */
    public final void updateContact1View(boolean isOked) {
        if (isOked) {
            binding.contact1Tv.setVisibility(View.GONE);
            binding.contact1Rl.setVisibility(View.VISIBLE);
            binding.name1Tv.setText(contacts[0].name);

            if (contacts[0].phone.length() > 10) {
                String phone  = contacts[0].phone.substring(1);
                phone = "+1 ("+phone.substring(0,3)+")"+phone.substring(3,6)+"-"+phone.substring(6);

                binding.phone1Tv.setText(phone);
            } else {
                binding.phone1Tv.setText(contacts[0].phone);
            }

        } else {
            binding.contact1Tv.setVisibility(View.VISIBLE);
            binding.contact1Rl.setVisibility(View.GONE);
        }
    }

    /**
     * Same logic as updateContact1View, applied to slot index 1 and the second set of views.
     */
    public final void updateContact2View(boolean isOked) {
        if (isOked) {
            binding.contact2Tv.setVisibility(View.GONE);
            binding.contact2Rl.setVisibility(View.VISIBLE);
            binding.name2Tv.setText(contacts[1].name);

            if (contacts[1].phone.length() > 10) {
                String phone  = contacts[1].phone.substring(1);
                phone = "+1 ("+phone.substring(0,3)+")"+phone.substring(3,6)+"-"+phone.substring(6);

                binding.phone2Tv.setText(phone);
            } else {
                binding.phone2Tv.setText(contacts[1].phone);
            }

        } else {
            binding.contact2Tv.setVisibility(View.VISIBLE);
            binding.contact2Rl.setVisibility(View.GONE);
        }
    }

    /**
     * Same logic again for slot index 2 and the third set of views.
     */
    public final void updateContact3View(boolean isOked) {
        if (isOked) {
            binding.contact3Tv.setVisibility(View.GONE);
            binding.contact3Rl.setVisibility(View.VISIBLE);
            binding.name3Tv.setText(contacts[2].name);

            if (contacts[2].phone.length() > 10) {
                String phone  = contacts[2].phone.substring(1);
                phone = "+1 ("+phone.substring(0,3)+")"+phone.substring(3,6)+"-"+phone.substring(6);
                binding.phone3Tv.setText(phone);
            } else {
                binding.phone3Tv.setText(contacts[2].phone);
            }

        } else {
            binding.contact3Tv.setVisibility(View.VISIBLE);
            binding.contact3Rl.setVisibility(View.GONE);
        }
    }

}
