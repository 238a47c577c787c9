/*
 * Shows the devices passed as "DEVICE_BEAN_LIST" and, under each, the locations it could move to.
 * Locations are fetched once in initListeners, delivered on the main thread, and appended to
 * locationList. The adapter holds that same list, so one notify redraws every device row with the
 * new options. Each option has a check box whose changes go to MultiDeviceRebindListener along
 * with the device and location.
 */
package com.ai.addxsettings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.LocationBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.response.AllLocationResponse;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.CustomerRecycleView;
import com.google.android.material.checkbox.MaterialCheckBox;
import app.api.ProgressSubscriber;
import app.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RebindLocationForMultiDeviceActivity extends BaseToolBarActivity {

    public RecyclerView recyclerView;
    public ArrayList<DeviceBean> deviceList;
    /**
     * The adapter holds this list by reference; it is only appended to, never replaced, and is
     * filled once since there is no refresh handler.
     */
    public ArrayList locationList;
    public Adapter adapter;

    @Override
    public final void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        // A missing extra leaves deviceList null, and null is what the adapter receives.
        deviceList = (ArrayList<DeviceBean>) getIntent().getSerializableExtra("DEVICE_BEAN_LIST");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rebind_location_for_multi_device;
    }

    @Override
    public final void initListeners() {
        locationList = new ArrayList<>();
        recyclerView = ((CustomerRecycleView) findViewById(R.id.crv_device)).getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter(R.layout.item_rebind_location_for_multi_device, deviceList, locationList, this);
        recyclerView.setAdapter(adapter);
        // The request runs on the io scheduler, and results come back on the main thread so
        // doOnNext can touch the adapter.
        AddxApiClient.getInstance().listLocation(new BaseEntry()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<AllLocationResponse>(getContext(), false) {
                    @Override
                    public void doOnNext(AllLocationResponse allLocationResponse) {
                        if(allLocationResponse.getResult() < 0) {
                            ToastUtils.showShort(R.string.other_error_with_code);
                            return;
                        }
                        List<LocationBean> locations = allLocationResponse.getData();
                        // With no locations, rows are drawn with no move options.
                        if(locations == null || locations.isEmpty()) {
                            return;
                        }
                        locationList.addAll(locations);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.location_selection);
    }

    public static class Adapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

        public List<LocationBean> locations;

        /**
         * A weak reference, so the adapter does not keep the activity alive; once it is gone,
         * convert returns early and leaves the row unbound.
         */
        public WeakReference<Activity> activityRef;

        public Adapter(int layoutResId, @Nullable List<DeviceBean> data, List<LocationBean> locations, Activity activity) {
            super(layoutResId, data);
            this.locations = locations;
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void convert(BaseViewHolder helper, DeviceBean item) {
            LinearLayout camera_location_item = helper.getView(R.id.ll_location_container);
            final Context context = activityRef.get();
            if (context == null) {
                return;
            }
            // Offline when online is 0; otherwise online if awake is 1 or the model cannot stand
            // by, else sleep. So online 1, awake 0 and canStandby true shows sleep.
            if (item.getOnline() == 0) {
                helper.setText(R.id.tv_device_statue, R.string.offline);
                helper.setImageResource(R.id.iv_camera_statue, R.drawable.camera_statue_point_offline);
            } else if (item.getAwake() == 1 || !item.getDeviceModel().canStandby){
                helper.setText(R.id.tv_device_statue, R.string.online);
                helper.setImageResource(R.id.iv_camera_statue, R.drawable.camera_statue_point_online);
            } else {
                helper.setText(R.id.tv_device_statue, R.string.sleep);
                helper.setImageResource(R.id.iv_camera_statue, R.drawable.camera_statue_point_sleep);
            }

            // Uses the base adapter's mContext, not the weakly held activity.
            Glide.with(mContext)
                    .load(item.getIcon())
                    .placeholder(R.mipmap.ic_camera_place_holder_small)
                    .into((ImageView) helper.getView(R.id.iv_camera));

            helper.setText(R.id.tv_current_location, context.getString(R.string.current_location, item.getLocationName()));
            helper.setText(R.id.tv_camera_name, item.getDeviceName());
            // Rows are recycled, so old options are removed before adding; otherwise they would
            // pile up on each bind.
            camera_location_item.removeAllViews();
            for (LocationBean locationBean : locations) {
                // Skips the device's own location, so a device in location 3 with locations 1, 2
                // and 3 lists only 1 and 2.
                if(item.getLocationId() == locationBean.getId()){
                    continue;
                }
                View view = View.inflate(context, R.layout.layout_location_move, null);
                TextView locationView = view.findViewById(R.id.tv_location_name);
                MaterialCheckBox materialCheckBox = view.findViewById(R.id.cb_);
                locationView.setText(locationBean.getLocationName());
                camera_location_item.addView(view);
                // Set on each option row, so tapping a row toggles that row's own check box.
                view.setOnClickListener(new CheckBoxClickListener(materialCheckBox));
                // Each box gets its own listener bound to this device and this location.
                materialCheckBox.setOnCheckedChangeListener(new MultiDeviceRebindListener(this, item, locationBean, materialCheckBox));
            }

        }
    }
}
