/*
 * Shows the schedule list of one device, passed in as the "device_bean" extra, and keeps that list
 * in step with the pages it opens. init registers for bus events, asks the presenter for the list
 * and subscribes to the device's station topic. Query results arrive in
 * onQueryScheduleListSuccess, which stores them in scheduleItems and draws them through
 * refreshScheduleList. Deletions and edits returning through onActivityResult, and enable changes
 * from onChangeScheduleSuccess, patch the matching entry by schedule id. A "from_refresh" extra
 * arriving through onNewIntent triggers a full reload.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.LightScheduleAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.LightScheduleNotExistEvent;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.activation.DispatchRunnable;
import app.alarm3.LimitChecker;
import app.light.ScheduleEditPresenterImpl;
import app.light.ScheduleListPresenter;
import app.light.ScheduleListView;
import app.light.listener.CallbackDispatcher;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Title: SBS50LightScheduleActivity
 * @Description: SBS50.日程表页面
 */
@SuppressLint("NonConstantResourceId")
public class SBS50LightScheduleActivity extends BaseActivity<ScheduleListPresenter> implements ScheduleListView {

    public static final int DEFAULT_INDEX = 0;

    /**
     * 设备信息
     */
    public DeviceBean device;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public LightScheduleAdapter scheduleAdapter;
    /**
     * Starts empty and is replaced, not filled, by each successful query, so a reference taken
     * before a reload still points at the old list.
     */
    public List<LightScheduleItem> scheduleItems = new ArrayList<>();


    @Override
    public final void init() {

        // 沉浸式状态栏状态处理
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);

        // Registration happens before the device check, so the early finish below still pairs with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);

        if (getIntent() != null) {
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }
        // Without a device there is nothing to query or subscribe to, so the page closes before
        // any presenter call.
        if (device == null) {
            finish();
            return;
        }

        loadScheduleList();
        // 订阅基站主题
        presenter.subscribeTopic(device.getStationId());

    }

    /**
     * 调用接口，加载日程列表。
     */
    public final void loadScheduleList() {
        presenter.queryScheduleList(device);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 58 is handled; any other request or result code falls through with no
        // change.
        if (requestCode == 58) {
            if (resultCode == 801) {
                // 删除日程回调
                mTopTitleTv.postDelayed(new DispatchRunnable(this, 9), 200);
                if (data != null) {
                    LightScheduleItem item = (LightScheduleItem) data.getSerializableExtra("schedule_item");
                    if (item != null) {
                        // Entries only reach scheduleItems through onQueryScheduleListSuccess,
                        // which also builds the adapter, so a non-empty list means scheduleAdapter
                        // is set.
                        if (!CheckUtils.isEmpty(scheduleItems)) {
                            for (int i = 0; i < scheduleItems.size(); i++) {
                                if (TextUtils.equals(item.getSchedId(), scheduleItems.get(i).getSchedId())) {
                                    // Removing shifts later entries down by one, which is why the
                                    // loop stops at the first match. With three entries and a
                                    // match at index 1, that entry is removed, row 1 is reported
                                    // removed, and the old index 2 becomes index 1.
                                    scheduleItems.remove(i);
                                    scheduleAdapter.notifyItemRemoved(i);
                                    break;
                                }
                            }
                        }
                    }
                }

            } else if (resultCode == 91) {
                // The full reload is started and the local copy is patched at once, so the row
                // shows the new name, times and week days before the query answers.
                loadScheduleList();
                if (data != null) {
                    LightScheduleItem item = (LightScheduleItem) data.getSerializableExtra("schedule_item");
                    if (item != null) {
                        if (!CheckUtils.isEmpty(scheduleItems)) {
                            for (int i = 0; i < scheduleItems.size(); i++) {
                                if (TextUtils.equals(item.getSchedId(), scheduleItems.get(i).getSchedId())) {
                                    // Only the first entry with this schedule id is updated, and
                                    // its enable flag is left as it was.
                                    LightScheduleItem lightScheduleItem = scheduleItems.get(i);
                                    lightScheduleItem.setSchedName(item.getSchedName());
                                    lightScheduleItem.setStartTime(item.getStartTime());
                                    lightScheduleItem.setEndTime(item.getEndTime());
                                    lightScheduleItem.setWeekDays(item.getWeekDays());
                                    refreshScheduleList();
                                    break;
                                }
                            }
                        }

                    }
                }
            }
        }

    }

    @Override
    public void onChangeScheduleSuccess(LightScheduleItem item) {
        if (item != null) {
            if (!CheckUtils.isEmpty(scheduleItems)) {
                for (int i = 0; i < scheduleItems.size(); i++) {
                    if (TextUtils.equals(item.getSchedId(), scheduleItems.get(i).getSchedId())) {
                        LightScheduleItem lightScheduleItem = scheduleItems.get(i);
                        // Only the enable flag is copied; name, times and week days keep their
                        // local values.
                        lightScheduleItem.setIsEnable(item.getIsEnable());

                        refreshScheduleList();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受日程不存在事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLightScheduleNotExistEvent(LightScheduleNotExistEvent lightScheduleNotExistEvent) {
        try {
            // Starts this same page with the "from_refresh" extra; when that intent reaches an
            // existing instance through onNewIntent, the list is reloaded. Any exception thrown
            // while starting the page or showing the toast is printed and swallowed.
            Intent intent = new Intent(activity, SBS50LightScheduleActivity.class);
            intent.putExtra("from_type", "from_refresh");
            startActivity(intent);
            ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.text_schedule_not_exist));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_schedule;
    }

    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            // 快速点击，直接返回。
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.close_view) {
            // 关闭按钮
            finish();
        } else if (viewId == R.id.next_tv) {
            // 创建日程按钮点击事件（自定义）
            if (LimitChecker.isLimitLightSchedule(scheduleItems)) {
                ToastUtils.showShortToast(getString(R.string.text_schedule_max));
                return;
            }
            LightScheduleItem item = new LightScheduleItem();
            // The empty item is filled from the current device before it is handed on as the
            // "schedule_item" extra.
            item.bindDeviceData(device);
            // 跳转到选择日程名称页面
            Intent intent = new Intent(activity, SBS50LightScheduleSelectNameActivity.class);
            intent.putExtra("schedule_item", item);
            // scheduleItems is null only if a query delivered null. Otherwise the cast requires
            // the stored list object to implement Serializable, which ArrayList does.
            if (scheduleItems != null) {
                intent.putExtra("schedule_list", (Serializable) scheduleItems);
            }
            // This page is not finished, so it stays beneath the naming page.
            startActivity(intent);
        }
    }


    @Override
    public ScheduleListPresenter setPresenter() {
        return new ScheduleEditPresenterImpl(this);
    }

    @Override
    public void onQueryScheduleListSuccess(List<LightScheduleItem> list) {
        // The presenter's list object replaces the field itself, so later removals and patches act
        // on that object directly.
        this.scheduleItems = list;
        refreshScheduleList();
    }

    /**
     * 刷新日程列表数据
     */
    public final void refreshScheduleList() {
        // The first call sets the layout manager, builds the adapter around the current list and
        // routes item child clicks to a CallbackDispatcher. Every later call only hands the
        // adapter the new list.
        if (scheduleAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            scheduleAdapter = new LightScheduleAdapter(scheduleItems);
            scheduleAdapter.setOnItemChildClickListener(new CallbackDispatcher(this, 0));
            mRecyclerView.setAdapter(scheduleAdapter);
        } else {
            scheduleAdapter.setList(scheduleItems);
        }
    }

    /**
     * 加载失败回调
     */
    @Override
    public void onQueryScheduleListFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onChangeScheduleFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLog.d("测试log 返回日程表页面...");
        if (intent == null) {
            return;
        }
        String fromType = intent.getStringExtra("from_type");
        // Intents without the "from_refresh" extra, such as the one built by goBackSchedulePage,
        // bring the page forward without reloading.
        if (TextUtils.equals("from_refresh", fromType)) {
            loadScheduleList();
        }
    }

    /**
     * 跳转回灯定时表页面
     */
    public static void goBackSchedulePage(final Activity activity) {

        if (activity != null) {

            // No extras are set, so an instance that receives this intent through onNewIntent
            // keeps its current list. A null activity is ignored.
            Intent intent = new Intent(activity, SBS50LightScheduleActivity.class);
            activity.startActivity(intent);

        }
    }

}
