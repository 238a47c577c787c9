/*
 * Lets the user pick which devices should get a group light schedule, then passes the chosen
 * devices and their existing schedules on to the time-setting screen. init reads the schedule
 * item, device list and schedule list from the launching Intent. It turns each device into a
 * selectable row and disables rows for offline devices or devices already at the schedule limit.
 * The adapter works on copies of those rows. onViewClicked reads the selection state back from
 * adapterItems when Next is tapped. The adapter exists after the first refreshAdapter call, and
 * later calls only replace its data.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.GroupScheduleDeviceAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.item.SelectMultiDeviceItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.listener.GroupScheduleDeviceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CheckUtils;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SBS50GroupScheduleDeviceActivity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    // All schedules passed in by the caller across every device; used both for the per-device
    // count and for filtering what is forwarded on Next.
    public List<LightScheduleItem> scheduleList;
    // Rows built once in init from the device list, in the same order as that list.
    public ArrayList<SelectMultiDeviceItem> originalItems;
    // Copies of originalItems made with clone(); this is the list the adapter shows and the one
    // whose selection flags are read when Next is tapped.
    public ArrayList<SelectMultiDeviceItem> adapterItems;
    public GroupScheduleDeviceAdapter adapter;
    public LightScheduleItem scheduleItem;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_group_schedule_device;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopRightIconLl1.setVisibility(View.VISIBLE);
        mNextTv.setEnabled(false);
        // Without a schedule item there is nothing to assign devices to, so the screen closes
        // before any list is built.
        if (getIntent() != null) {
            this.scheduleItem = (LightScheduleItem) getIntent().getSerializableExtra("schedule_item");
        }
        if (scheduleItem == null) {
            finish();
            return;
        }
        // These extras are unchecked casts of Serializable lists; either may be null if the caller
        // omitted it.
        List<DeviceBean> deviceList = (List<DeviceBean>) getIntent().getSerializableExtra("device_list");
        scheduleList = (List<LightScheduleItem>) getIntent().getSerializableExtra("schedule_list");
        originalItems = new ArrayList<>();
        // With no devices the method stops here, before adapterItems is created.
        if (CheckUtils.isEmpty(deviceList)) {
            refreshAdapter();
            return;
        }
        // number of existing schedules per device
        HashMap<String, Integer> map = new HashMap<>();
        // Counts schedules by device id, e.g. three entries for device A and five for B give {A=3,
        // B=5}.
        if (scheduleList != null) {
            for (LightScheduleItem scheduleItem : scheduleList) {
                Integer count = map.get(scheduleItem.getDeviceId());
                if (count == null) {
                    count = 0;
                }
                map.put(scheduleItem.getDeviceId(), count + 1);
            }
        }
        for (DeviceBean deviceBean : deviceList) {
            SelectMultiDeviceItem item = new SelectMultiDeviceItem();
            item.setDeviceId(deviceBean.getDeviceId());
            item.setDeviceSn(deviceBean.getDeviceSn());
            item.setDeviceType(deviceBean.getDeviceType());
            item.setDeviceName(deviceBean.getDeviceName());
            item.setTitle(deviceBean.getDeviceName());
            // The offline check comes first, so an offline device that also has five schedules
            // shows the offline subtitle rather than the limit one.
            if (deviceBean.getOnline() != 1) {
                item.setSubtitle(getString(R.string.text_offline));
                item.setSubtitleColorId(R.color.red_theme);
                item.setEnable(false);
            } else {
                // devices that already have five schedules cannot be selected
                Integer count = map.get(deviceBean.getDeviceId());
                // Using the example map, B (5) is disabled and A (3) stays selectable; a device
                // with no entry in the map has count null and stays enabled.
                if (count != null && count >= 5) {
                    item.setSubtitle(getString(R.string.text_schedule_max));
                    item.setSubtitleColorId(R.color.red_theme);
                    item.setEnable(false);
                }
            }
            originalItems.add(item);
        }
        // The adapter gets clones rather than the originalItems objects themselves.
        adapterItems = new ArrayList<>();
        for (SelectMultiDeviceItem item : originalItems) {
            adapterItems.add(item.clone());
        }
        refreshAdapter();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshAdapter() {
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            adapter = new GroupScheduleDeviceAdapter(adapterItems);
            adapter.setOnItemChildClickListener(new GroupScheduleDeviceListener(this));
            mRecyclerView.setAdapter(adapter);
            return;
        }
        adapter.setList(adapterItems);
    }

    public static final int ZERO_VALUE = 0;

    @OnClick({R.id.close_view, R.id.next_tv, R.id.top_right_icon_ll1})
    public void onViewClicked(View view) {
        // Every button is ignored unless CheckUtils.isFastClick() returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.close_view) {
            finish();
            return;
        }
        // The top-right button asks for confirmation first; the dialog cannot be dismissed by back
        // or outside touch, and its right button is handled by GroupScheduleDeviceListener.
        if (view.getId() == R.id.top_right_icon_ll1) {
            new TipNoIconDialog2(activity)
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_giveup_edit))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new GroupScheduleDeviceListener(this))
                    .show();
            return;
        }
        if (view.getId() == R.id.next_tv) {
            ArrayList<LightScheduleItem> selectSchedules = new ArrayList<>();
            ArrayList<SelectMultiDeviceItem> selectDevices = new ArrayList<>();
            // For each selected row, every schedule with the same device id is added. Selecting
            // only A in the example forwards A's three schedules and one device.
            for (SelectMultiDeviceItem item : adapterItems) {
                if (!item.isSelect()) {
                    continue;
                }
                selectDevices.add(item.clone());
                if (scheduleList != null) {
                    for (LightScheduleItem scheduleItem : scheduleList) {
                        if (TextUtils.equals(item.getDeviceId(), scheduleItem.getDeviceId())) {
                            selectSchedules.add(scheduleItem);
                        }
                    }
                }
            }
            Intent intent = new Intent(activity, SBS50LightGroupScheduleSetTimeActivity.class);
            // All original extras, including schedule_item, are copied first. The two putExtra
            // calls that follow then replace schedule_list and device_list with the filtered
            // lists.
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("schedule_list", selectSchedules);
            intent.putExtra("device_list", selectDevices);
            startActivity(intent);
        }
    }
}
