/*
 * Moves one device to another location. The cached list under "CACHE_LOCATION_LIST" is shown at
 * once with the device's current location flagged. It is then reloaded from the server on start,
 * on pull-to-refresh, and after a successful result that carries a "LOCATION_BEAN". Each server
 * load re-caches the list and replaces the adapter's data. Tapping a location sends a rebind
 * request with that location's id and the device serial, handled by RebindLocationSubscriber. A
 * footer row labelled create_location is handled by RebindLocationClickListener.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.LocationBean;
import com.ai.addx.model.request.RebindLocationEntry;
import com.ai.addx.model.response.AllLocationResponse;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.CustomerRecycleView;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;
import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.api.HttpSubscriber;
import app.cache.CacheStore;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RebindLocationActivity extends BaseToolBarActivity {

    /**
     * Either the cached list or an empty one; handed to the adapter in initListeners.
     */
    public ArrayList<LocationBean> locationList;
    public CustomerRecycleView refreshView;
    public RecyclerView recyclerView;
    public RebindLocationAdapter locationAdapter;
    public DeviceBean deviceBean;
    /** The location handed to LocationActivity; none here, since this screen only creates one. */
    public LocationBean locationBean;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rebind_location;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.location);
    }

    @Override
    public final void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        locationList = new ArrayList<>();
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("DEVICE_BEAN");
        // Filled by loadLocations; on a first visit there is nothing cached and the empty list
        // stays.
        ArrayList<LocationBean> cacheLocationList = (ArrayList<LocationBean>) CacheStore.getInstance().get("CACHE_LOCATION_LIST");
        if(cacheLocationList != null) {
            locationList = cacheLocationList;
        }
        // Flags the device's current location, so a device in location 7 marks only the entry
        // whose id is 7.
        for(LocationBean locationBean : locationList) {
            LogUtils.d(tag, JSON.toJSONString(locationBean) + "  " + deviceBean.getLocationId());
            locationBean.setSelect(locationBean.getId() == deviceBean.getLocationId());
        }
    }

    @Override
    public final void initListeners() {
        refreshView = findViewById(R.id.crv_location);
        refreshView.getLoadingLayoutProxy().setRefreshingLabel(null);
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recyclerView = refreshView.getRefreshableView();
        locationAdapter = new RebindLocationAdapter(R.layout.item_rebind_location, locationList);
        recyclerView.setAdapter(locationAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_rebind_location, null, false);
        // Fixed height of 58dp, converted to pixels for the layout params.
        headView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(58.0F)));
        ((ImageView) headView.findViewById(R.id.iv_flag)).setImageResource(R.mipmap.arrow_right_grey);
        TextView locationNameTV = headView.findViewById(R.id.tv_location_name);
        locationNameTV.setText(R.string.create_location);
        locationNameTV.setTextColor(getResources().getColor(R.color.theme_color));
        headView.setOnClickListener(new RebindLocationClickListener(this));
        // Added as a footer, so it follows the locations and does not shift the item positions
        // used by the click handler.
        locationAdapter.addFooterView(headView);

        loadLocations();
    }

    @Override
    public final void initData() {
        refreshView.setOnRefreshListener(refreshView -> loadLocations());
        locationAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            RebindLocationEntry rebindLocationEntry = new RebindLocationEntry();
            // i is the row position in locationList; clicks on the footer go through its own
            // listener instead.
            rebindLocationEntry.setLocationId(locationList.get(i).getId());
            rebindLocationEntry.setSerialNumber(deviceBean.getSerialNumber());
            AddxApiClient.getInstance().rebindLocation(rebindLocationEntry, new RebindLocationSubscriber(this, getContext(), i));
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data goes on.
        if(data == null || resultCode != RESULT_OK) {
            return;
        }
        LocationBean locationBean = (LocationBean) data.getSerializableExtra("LOCATION_BEAN");
        // The returned bean only gates the reload; the list is fetched again from the server.
        if(locationBean == null) {
            return;
        }
        loadLocations();
    }

    public final void loadLocations() {
        // The spinner also shows for loads started by code, not only by pulling.
        refreshView.setRefreshing(true);
        AddxApiClient.getInstance().listLocation(new HttpSubscriber<AllLocationResponse>() {
            @Override
            public void doOnError(Throwable t) {
                ToastUtils.showShort(R.string.other_error_with_code);
                refreshView.onRefreshComplete();
            }

            @Override
            public void doOnNext(AllLocationResponse baseResponse) {
                // Every response ends the refresh, even a failed one.
                refreshView.onRefreshComplete();
                if (baseResponse.getResult() < 0) {
                    ToastUtils.showShort(R.string.other_error_with_code);
                    return;
                }
                // This local list shadows the field of the same name.
                List<LocationBean> locationList = baseResponse.getData();
                if(locationList == null) {
                    return;
                }
                // Cached so the next opening of this screen can show the list before the server
                // answers.
                CacheStore.getInstance().put("CACHE_LOCATION_LIST", (java.io.Serializable) locationList);
                for(LocationBean locationBean : locationList) {
                    // Flags are recomputed against the device's location id on every load.
                    locationBean.setSelect(locationBean.getId() == deviceBean.getLocationId());
                }
                locationAdapter.replaceData(locationList);
            }
        });
    }
}
