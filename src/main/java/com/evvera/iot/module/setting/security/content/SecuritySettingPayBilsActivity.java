/*
 * Shows the bill list for one security service. init binds an empty list to a PayBillAdapter in a
 * vertical RecyclerView, then immediately requests bills for the Intent's serviceId.
 * queryPayBilsSuccess replaces the list contents in place, sorts them and refreshes the view;
 * queryFailure shows the error.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.QuerySecurityPayBilsListResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.PayBillAdapter;
import app.security.binding.ActivitySecuritySettingPayBilsBinding;
import app.security.listener.ClickDispatcher;

import security.service.PayBillsPresenter;
import security.service.PayBillsPresenter2;
import security.service.PayBillsView;

import java.util.ArrayList;
import java.util.Collections;

import app.util.ToastUtils;

public class SecuritySettingPayBilsActivity extends BaseActivity<PayBillsPresenter2> implements PayBillsView {

    public static final int DEFAULT_FLAG;

    public ActivitySecuritySettingPayBilsBinding binding;
    public String serviceId;
    /**
     * Raw list that the adapter shares by reference. It must be changed in place with clear and
     * addAll, because reassigning it would leave the adapter showing the old list.
     */
    public ArrayList billList;
    public PayBillAdapter adapter;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting_pay_bils;
    }

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_setting_pay_bils);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean bean = new TitleBean(getResources().getString(R.string.text_service_bill));
        binding.setTitle(bean);
        binding.includedTitle.backIcon.setOnClickListener(new ClickDispatcher(this, 4));
        serviceId = getIntent().getStringExtra("serviceId");
        billList = new ArrayList();
        adapter = new PayBillAdapter(billList, activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);


        // Loading is shown before the request, and both callbacks hide it.
        onShowLoading();
        presenter.onQueryPayBilsListInfo(serviceId);
    }

    @Override
    public PayBillsPresenter2 setPresenter() {
        return new PayBillsPresenter(this, this);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void queryPayBilsSuccess(QuerySecurityPayBilsListResult result) {
        onHideLoading();
        billList.clear();
        // Clearing first makes a repeated success replace the bills instead of appending
        // duplicates.
        billList.addAll(result.getReData());
        // Sorts by the elements' own compareTo, so the bill type returned by getReData must be
        // Comparable or this throws ClassCastException.
        Collections.sort(billList);
        // A full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryFailure(String error) {
        onHideLoading();
        ToastUtils.showShortToast(error);
    }
}
