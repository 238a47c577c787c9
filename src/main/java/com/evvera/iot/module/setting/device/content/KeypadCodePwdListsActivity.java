/*
 * Lists the codes of a keypad ("device_sn", "device_id" extras) in the current house (bizCode
 * 105002). Tapping a code opens KeypadCodeInfoActivity with the whole list (CallbackDispatcher
 * kind 25, request code 53); add starts a new guest code in KeyPadPwdNameActivity. The list is
 * loaded again when a code was changed there (result code 91) and when a code was added or
 * deleted (KeyPadSuccessEvent).
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.KeyPadCodePwdAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.KeyPadSuccessEvent;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.alarm3.AccountDataStore;
import app.device.CodeQueryPresenter;
import app.device.KeypadCodeListPresenter;
import app.device.KeypadCodeListView;
import app.light.listener.CallbackDispatcher;
import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * Implements KeypadCodeListView so the presenter returned by setPresenter reports each code query
 * back through onQueryCodesSuccess or onQueryCodesFailure.
 */
public class KeypadCodePwdListsActivity extends BaseActivity<CodeQueryPresenter> implements KeypadCodeListView {
    public static final int REQUEST_CODE_INFO = 53;

    public String houseId;
    public String deviceSn;
    public String deviceId;
    /**
     * The adapter and the add button both hold this one list, which is final and refilled in
     * place, so a reload shows up without the adapter being rebuilt. Assigning a new list here
     * would leave the adapter showing the old one.
     */
    public final List<QueryKeypadCodeResult.ReDataBean> codeList = new ArrayList<>();
    public KeyPadCodePwdAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_keypad_code_pwd_lists;
    }

    @Override
    public CodeQueryPresenter setPresenter() {
        return new KeypadCodeListPresenter(this);
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Registered here and unregistered in onDestroy; without this registration
        // onKeyPadSuccessEvent is never called.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.title_code_info));
        // The house comes from the account store rather than from an extra, while the keypad's
        // serial and id come from the extras and stay null when the caller leaves them out.
        houseId = AccountDataStore.getInstance().getCurrentHouseId();
        deviceSn = getIntent().getStringExtra("device_sn");
        deviceId = getIntent().getStringExtra("device_id");

        // The adapter is created before the first queryCodes call, so it exists by the time
        // onQueryCodesSuccess notifies it.
        adapter = new KeyPadCodePwdAdapter(codeList);
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 25));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.close_view).setOnClickListener(v -> finish());
        findViewById(R.id.add_code_tv).setOnClickListener(v -> {
            if (CheckUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("house_id", houseId);
                bundle.putString("device_sn", deviceSn);
                bundle.putString("device_id", deviceId);
                bundle.putString("key_key_pad_business_type", KeypadCreateCodeActivity.BUSINESS_TYPE_ADD);
                // The list is passed as it stands at the tap, so before the first load returns the
                // next screen gets an empty list. The cast holds because codeList is an ArrayList.
                bundle.putSerializable("key_key_pad_pwd_list", (Serializable) codeList);
                Intent intent = new Intent(activity, KeyPadPwdNameActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        queryCodes();
    }

    /**
     * With no presenter, no request is sent and the list stays as it was.
     */
    public final void queryCodes() {
        if (presenter != null) {
            presenter.queryCodes(houseId, deviceId);
        }
    }

    @Override
    public void onQueryCodesSuccess(QueryKeypadCodeResult result) {
        // The list is cleared before being filled, so a reload replaces the codes instead of
        // appending them. For example, if 3 codes were shown and the reply has null data, 0 are
        // shown afterwards.
        codeList.clear();
        if (result.getReData() != null) {
            codeList.addAll(result.getReData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryCodesFailure(String message) {
        // On failure the list that is already shown is kept, and the message is only toasted.
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the code-info screen, returning result code 91, triggers a reload; any other
        // result, such as a plain back, leaves the list alone.
        if (requestCode == REQUEST_CODE_INFO && resultCode == 91) {
            queryCodes();
        }
    }

    /**
     * Delivered on the main thread, so the reload starts there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyPadSuccessEvent(KeyPadSuccessEvent event) {
        queryCodes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
