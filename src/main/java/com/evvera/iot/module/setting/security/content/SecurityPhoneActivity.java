/*
 * Shows a fixed list of four numbers in a vertical RecyclerView and asks for contact read and
 * write permissions when it opens. init runs the setup in order: it binds the layout, sets the
 * title and back listener, requests the permissions, then fills phoneNumbers and hands the list to
 * PhoneNumberAdapter. If either contact permission is still missing when request code 306 comes
 * back, onActivityResult shows a toast and closes the screen.
 */
package com.evvera.iot.module.setting.security.content;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ipc.callback.PermissionErrorConsumer;
import app.ipc.callback.PermissionResultConsumer;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.PhoneNumberAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.security.listener.PhoneClickListener;

import java.util.ArrayList;

import app.security.binding.SecurityPhoneBinding;

import app.util.PermissionUtils;
import app.util.ToastUtils;

public class SecurityPhoneActivity extends BaseActivity {
    public SecurityPhoneBinding binding;
    /**
     * Raw list that backs the adapter; init fills it with exactly four entries.
     */
    public ArrayList phoneNumbers = new ArrayList();

    /**
     * Action code given to PhoneClickListener for the back button; the tip text uses code 1
     * instead.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_phone);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean title = new TitleBean(activity.getResources().getString(
                R.string.title_directory_1));
        binding.setTitle(title);
        binding.topTitle.backIcon.setOnClickListener(new PhoneClickListener(this, DEFAULT_CODE));

        requestPermission();

        // Cleared first so that running init a second time does not show each number twice.
        phoneNumbers.clear();
        phoneNumbers.add("(619) 3298928");
        phoneNumbers.add("(619) 3298846");
        phoneNumbers.add("(619) 3298736");
        phoneNumbers.add("(619) 3044016");

        PhoneNumberAdapter adapter = new PhoneNumberAdapter(phoneNumbers);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        binding.tipTv.setOnClickListener(new PhoneClickListener(this, 1));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_phone;
    }


    @SuppressWarnings("ConstantConditions")
    private void requestPermission() {

        // Both contact permissions go in one request; the outcome goes to PermissionResultConsumer
        // with code 3, and errors go to the shared securityPhoneContactsError consumer.
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS)
                .subscribe(new PermissionResultConsumer(this, 3), PermissionErrorConsumer.securityPhoneContactsError);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 306 is handled here, and both permissions are checked again, so losing
        // just one of them is enough to toast and finish.
        if (requestCode == 306) {
            if (!PermissionUtils.hasPermission(activity, Manifest.permission.READ_CONTACTS)
                    || !PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_CONTACTS)) {
                ToastUtils.showShortToast(activity.getResources().getString(R.string.text_directory_permission));
                finish();
            }
        }

    }
}
