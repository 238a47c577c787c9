/*
 * Shows the purchase records of one service in a vertical list. init reads the service id from the
 * launching intent, connects an empty list to the adapter and asks the presenter for the records.
 * The presenter answers through queryPurchaseRecordSuccess or queryFailure. The adapter keeps the
 * same list instance as recordList, so a result is shown by refilling that list in place and
 * notifying the adapter.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.QueryIpcPurchaseRecordResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.PurchaseRecordAdapter;

import app.ipcservice.IpcPurchaseRecordView;
import app.ipcservice.IpcPurchaseRecordPresenter;
import app.ipcservice.PurchaseRecordPresenterImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.activation.DialogClickListener;

import app.util.ToastUtils;

/**
 * 功能：购买记录
 */
@SuppressLint("NonConstantResourceId")
public class IpcSettingPurchaseRecordActivity extends BaseActivity<IpcPurchaseRecordPresenter> implements IpcPurchaseRecordView {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * 数据源
     */
    public ArrayList recordList;

    /**
     * 适配器
     */
    public PurchaseRecordAdapter adapter;

    /**
     * 服务ID
     */
    public String serviceId;

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.text_purchase_history));
        //关闭
        mCloseView.setOnClickListener(new DialogClickListener(this, 20));

        // serviceId stays null when the intent has no "ipc_service_id" extra, and is passed to the
        // presenter unchanged.
        serviceId = getIntent().getStringExtra("ipc_service_id");

        recordList = new ArrayList();
        // The adapter holds this exact list object, so later updates must change recordList in
        // place; assigning a new list to the field would leave the adapter showing the old one.
        adapter = new PurchaseRecordAdapter(recordList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // The query is issued only after the adapter is attached, so a result arriving through
        // queryPurchaseRecordSuccess always finds an adapter to notify.
        presenter.onQueryPurchaseRecordListInfo(serviceId);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_setting_purchase_record;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryPurchaseRecordSuccess(List<QueryIpcPurchaseRecordResult> orderList) {
        //加载订单数据
        recordList.clear();
        // Clearing first makes each success replace the list rather than append to it; an empty
        // result leaves the list empty.
        recordList.addAll(orderList);
        // The list is raw, so the sort uses natural ordering and each record must be Comparable,
        // or the sort throws ClassCastException.
        Collections.sort(recordList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryFailure(String errMsg) {
        // The error text is shown as a short toast, and the records already on screen are left as
        // they are.
        ToastUtils.showShortToast(errMsg);
    }

    @Override
    public IpcPurchaseRecordPresenter setPresenter() {
        // The activity is passed twice to the presenter, and the second argument matches the
        // IpcPurchaseRecordView type this class implements.
        return new PurchaseRecordPresenterImpl(this, this);
    }
}
