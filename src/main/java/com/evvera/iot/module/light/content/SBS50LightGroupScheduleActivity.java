/*
 * Schedule list of a light group ("device_bean" is the group), the group counterpart of
 * SBS50LightScheduleActivity. It loads the schedules of the group's lights (bizCode 405105) and
 * the group's lights. A row's switch turns the schedule on or off and a tap on the row opens it in
 * SBS50LightEditScheduleActivity (CallbackRouter, request code 58); a deleted (801) or changed (91)
 * schedule reloads the list. Next creates a schedule: it goes through the name pages with
 * from_type "from_group" to the lights and times of the new schedule. goBackSchedulePage brings
 * this page back to the front; an intent with from_type "from_refresh" reloads it.
 */
package com.evvera.iot.module.light.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.LightGroupScheduleAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.LightScheduleNotExistEvent;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.activation.CallbackRouter;
import app.activation.DispatchRunnable;
import app.alarm3.LimitChecker;
import app.device.sync.LightGroupService;
import app.light.ScheduleEditPresenterImpl;
import app.light.ScheduleListPresenter;
import app.light.ScheduleListView;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * Works as the ScheduleListView of its presenter: loadSchedules asks the presenter, and the
 * results come back through the onQuery and onChange callbacks below, which update scheduleList
 * and redraw the list.
 */
public class SBS50LightGroupScheduleActivity extends BaseActivity<ScheduleListPresenter> implements ScheduleListView {
    public static final int Companion = 0;
    /**
     * Must equal the request code used when a row opens the edit page, because onActivityResult
     * ignores any other code.
     */
    public static final int REQUEST_CODE_EDIT = 58;

    public Context context;
    /** The light group. */
    public DeviceBean device;
    /** The lights of the group, offered when a schedule is created. */
    public List<DeviceBean> groupDevices = new ArrayList<>();
    /**
     * Holds the last loaded schedules. It feeds the adapter, the count check in onNextClick, and
     * the extras for the name page.
     */
    public List<LightScheduleItem> scheduleList = new ArrayList<>();
    public LightGroupScheduleAdapter scheduleAdapter;
    public RecyclerView mRecyclerView;
    /**
     * Loads the group's lights. Its task is cancelled in onDestroy so the callback in init does
     * not outlive the page.
     */
    public final LightGroupService groupService = new LightGroupService();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sbs50_light_schedule;
    }

    @Override
    public ScheduleListPresenter setPresenter() {
        return new ScheduleEditPresenterImpl(this);
    }

    @Override
    public void init() {
        context = this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        // Registration comes before the device check, so that when the page finishes early, the
        // unregister in onDestroy still has a matching register.
        EventBus.getDefault().register(this);
        device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        if (device == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.text_schedule));
        mRecyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.close_view).setOnClickListener(v -> finish());
        // Create happens here; schedule rows are handled through the adapter's child-click
        // listener set in refreshScheduleList.
        findViewById(R.id.next_tv).setOnClickListener(this::onNextClick);
        loadSchedules();
        // Subscribes with the group's station id after the first list query has been sent.
        presenter.subscribeTopic(device.getStationId());
        groupService.queryLightListLocal(device, lights -> {
            // A null light list becomes empty, so the later extra is never null.
            groupDevices = lights == null ? new ArrayList<>() : lights;
        });
    }

    public final void loadSchedules() {
        presenter.queryScheduleList(device);
    }

    public final void onNextClick(View view) {
        // Goes on only when CheckUtils.isFastClick() returns true; otherwise the tap is dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        // The check runs on the currently loaded list, so it reflects the last successful query.
        if (LimitChecker.isLimitLightSchedule(scheduleList)) {
            ToastUtils.showShortToast(getString(R.string.text_schedule_max));
            return;
        }
        LightScheduleItem item = new LightScheduleItem();
        // The new item starts from the group's data. The schedule list and the group's lights
        // travel with it so later pages can check names and choose lights.
        item.bindDeviceData(device);
        Intent intent = new Intent(activity, SBS50LightScheduleSelectNameActivity.class);
        intent.putExtra("schedule_item", item);
        intent.putExtra("schedule_list", (Serializable) scheduleList);
        intent.putExtra("device_list", (Serializable) groupDevices);
        intent.putExtra("from_type", "from_group");
        startActivity(intent);
    }

    public final void refreshScheduleList() {
        // The first result builds the layout manager, the adapter and its child-click listener
        // once. Later results only replace the adapter's data.
        if (scheduleAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            scheduleAdapter = new LightGroupScheduleAdapter(scheduleList);
            scheduleAdapter.setOnItemChildClickListener(new CallbackRouter(this, 3));
            mRecyclerView.setAdapter(scheduleAdapter);
        } else {
            scheduleAdapter.setList(scheduleList);
        }
    }

    @Override
    public void onQueryScheduleListSuccess(List<LightScheduleItem> list) {
        // A null result is stored as an empty list, so the adapter and LimitChecker never receive
        // null.
        scheduleList = list == null ? new ArrayList<>() : list;
        refreshScheduleList();
    }

    @Override
    public void onQueryScheduleListFailed(String reason) {
        ToastUtils.showShortToast(reason);
    }

    @Override
    public void onChangeScheduleSuccess(LightScheduleItem item) {
        // Finds the schedule with the same schedId and copies only its enable flag, then redraws
        // once. A null item or an unknown id leaves the list unchanged.
        for (LightScheduleItem schedule : scheduleList) {
            if (item != null && TextUtils.equals(item.getSchedId(), schedule.getSchedId())) {
                schedule.setIsEnable(item.getIsEnable());
                refreshScheduleList();
                break;
            }
        }
    }

    @Override
    public void onChangeScheduleFailed(String reason) {
        ToastUtils.showShortToast(reason);
        // scheduleList was not changed, so redrawing shows the stored enable state again.
        refreshScheduleList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_EDIT) {
            return;
        }
        if (resultCode == 801) {
            // A deleted schedule (801) posts DispatchRunnable kind 8 after 200 ms instead of
            // acting at once. A changed schedule (91) reloads right away.
            mRecyclerView.postDelayed(new DispatchRunnable(this, 8), 200);
        } else if (resultCode == 91) {
            loadSchedules();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Other from_type values, or none, leave the list as it is.
        if (intent != null && TextUtils.equals("from_refresh", intent.getStringExtra("from_type"))) {
            loadSchedules();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLightScheduleNotExistEvent(LightScheduleNotExistEvent event) {
        // Runs on the main thread, so the toast and the presenter call happen on the UI thread.
        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.text_schedule_not_exist));
        loadSchedules();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both the event subscription and the pending light query end with the page.
        groupService.cancelTask();
    }

    /** Brings the group schedule list back to the front without reloading it. */
    public static void goBackSchedulePage(Activity activity) {
        if (activity != null) {
            // The intent carries no "device_bean". If this starts a new instance instead of
            // reaching the existing one, init finds no device and finishes it.
            activity.startActivity(new Intent(activity, SBS50LightGroupScheduleActivity.class));
        }
    }
}
