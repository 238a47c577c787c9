/*
 * CO ppm history of a CO alarm ("house_bean", "device_bean" extras): the days with CO readings
 * (bizCode 104009), newest as the server sends them. Tapping a day opens its chart in
 * ChartCoPPMActivity (CallbackDispatcher kind 23); an empty list shows the empty view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.CoListAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.device.CoPPMListView;
import app.device.CoPpmListPresenter;
import app.device.CoPpmListPresenterImpl;
import app.light.listener.CallbackDispatcher;
import app.util.ToastUtils;

/**
 * The presenter is created in setPresenter and reports back through the two CoPPMListView
 * callbacks below.
 */
public class CoPPMListActivity extends BaseActivity<CoPpmListPresenter> implements CoPPMListView {
    public HouseBean house;
    public DeviceBean device;
    /** Days with readings, as the server's day strings. */
    public final List<String> coList = new ArrayList<>();
    /**
     * Built on coList itself, so refilling that list and notifying updates the rows.
     */
    public CoListAdapter adapter;
    /**
     * Shown whenever coList is empty after a query, whether it succeeded or failed.
     */
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_ppm_list;
    }

    @Override
    public CoPpmListPresenter setPresenter() {
        return new CoPpmListPresenterImpl(this);
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.text_co_history));
        findViewById(R.id.close_view).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.ivNodata);
        house = (HouseBean) getIntent().getSerializableExtra("house_bean");
        device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        // The adapter and coList share one list, so coList must only change in place, never be
        // reassigned.
        adapter = new CoListAdapter(coList);
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 23));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // activity is the context kept by BaseActivity.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Checked after the list is set up; without a device no query can be made, so the screen
        // closes at once.
        if (device == null) {
            finish();
            return;
        }
        // Both ids come from the device bean; the answer arrives in one of the two callbacks
        // below.
        presenter.queryCoPPMList(device.getStationId(), device.getDeviceId());
    }

    @Override
    public void onQueryCoPPMListSuccess(List<String> list) {
        // Replaced, not appended, so a repeated query does not list a day twice.
        coList.clear();
        // A null list counts as empty and shows the empty view.
        if (list != null) {
            coList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(coList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onQueryCoPPMListFailed(String errMsg) {
        ToastUtils.showShortToast(errMsg);
        // A failure keeps the list already shown; the empty view appears only if nothing was
        // loaded before.
        emptyView.setVisibility(coList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
