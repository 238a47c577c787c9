/*
 * Lists the firmware versions the server offers for one device serial number and returns the
 * tapped version to the caller. The list is fetched when the views are set up and again on each
 * pull-down refresh. Every successful fetch refills firmwareList in place, and the adapter reads
 * from that same list. Tapping a row puts that row's version under "FIREWARE_VERSION" in a
 * RESULT_OK intent and closes the screen.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.response.AllFirewareResponse;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.CustomerRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.api.ProgressSubscriber;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseFirmwareActivity extends BaseToolBarActivity {

    public CustomerRecycleView refreshLayout;
    public RecyclerView recyclerView;
    public FirmwareAdapter firmwareAdapter;
    /**
     * Same instance the adapter was built with, so it is only cleared and refilled, never
     * reassigned; being a raw list, the click handler casts its entries back to FirmwareEntry.
     */
    public ArrayList firmwareList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_choose_fireware;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.available_fireware);
    }

    @Override
    public final void initListeners() {
        firmwareList = new ArrayList<>();
        refreshLayout = findViewById(R.id.recycle_fireware_version);
        // Only pulling from the top refreshes; there is no load-more at the end.
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recyclerView = refreshLayout.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        firmwareAdapter = new FirmwareAdapter(R.layout.item_fireware, firmwareList);
        recyclerView.setAdapter(firmwareAdapter);
        // The first fetch starts here, before initData has attached the refresh listener.
        loadFirmwareList();
    }

    @Override
    public final void initData() {
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadFirmwareList();
            }
        });
        firmwareAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent result = new Intent();
            // position indexes firmwareList directly, which works because this adapter has no
            // header rows.
            result.putExtra("FIREWARE_VERSION", ((AllFirewareResponse.AllFirewareData.FirmwareEntry) firmwareList.get(position)).getVersion());
            setResult(RESULT_OK, result);
            finish();
        });
    }

    public final void loadFirmwareList() {
        // The serial is read from the "sn" extra on every load; if it is absent, null is passed
        // on.
        String deviceSN = getIntent().getStringExtra("sn");
        AddxApiClient.getInstance().listFireware(new ProgressSubscriber<AllFirewareResponse>(getContext(), false) {
            @Override
            public void doOnError(Throwable t) {
                ToastUtils.showShort(R.string.other_error_with_code);
                // The toast comes first, then the base error handling, then the pull indicator is
                // stopped so it does not keep spinning.
                super.doOnError(t);
                refreshLayout.onRefreshComplete();
            }

            @Override
            public void doOnNext(AllFirewareResponse allFirewareResponse) {
                // The refresh is ended before any checks, so every response stops the pull
                // animation.
                refreshLayout.onRefreshComplete();
                if (allFirewareResponse.getResult() < 0) {
                    // Shows the raw code and message; result -1 with msg "x" reads "error
                    // code-1::::x".
                    ToastUtils.showShort("error code" + allFirewareResponse.getResult() + "::::" + allFirewareResponse.getMsg());
                    return;
                }
                // A missing data or list keeps the rows already shown.
                if(allFirewareResponse.getData() == null || allFirewareResponse.getData().getList() == null) {
                    return;
                }
                // Clearing and refilling keeps the adapter pointing at the same list object.
                firmwareList.clear();
                firmwareList.addAll(allFirewareResponse.getData().getList());
                firmwareAdapter.notifyDataSetChanged();
            }
        }, deviceSN);
    }

    public final class FirmwareAdapter extends BaseQuickAdapter<AllFirewareResponse.AllFirewareData.FirmwareEntry, BaseViewHolder> {

        public FirmwareAdapter(int layoutResId, @Nullable List<AllFirewareResponse.AllFirewareData.FirmwareEntry> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, AllFirewareResponse.AllFirewareData.FirmwareEntry item) {
            // Each row shows only the version string.
            helper.setText(R.id.tv_item_fireware, item.getVersion());
        }
    }
}
