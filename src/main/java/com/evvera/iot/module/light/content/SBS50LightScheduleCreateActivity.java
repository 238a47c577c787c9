/*
 * Confirms and submits a new light schedule handed over as the "schedule_item" extra. init shows
 * the item as the only row under a header, with the row's switch hidden, and subscribes to the
 * item's station topic. Pressing next asks the presenter to create the schedule. The presenter
 * answers through one of three callbacks: onCreateScheduleSuccess returns to the schedule list
 * with a reload flag, onScheduleConflict opens the conflict page, and onCreateScheduleFailed only
 * shows the message.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.LightScheduleAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.item.LightTimeItem;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.CreateSchedulePresenterImpl;
import app.light.LightScheduleContract;
import app.light.LightScheduleCreateView;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SBS50LightScheduleCreateActivity
 * @Description: 灯-创建定时时间表页面
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SBS50LightScheduleCreateActivity extends BaseActivity<LightScheduleContract> implements LightScheduleCreateView {


    /**
     * 定时器对象
     */
    public LightScheduleItem scheduleItem;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * 定时器展示适配器
     */
    public LightScheduleAdapter scheduleAdapter;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    // Holds exactly the one item being created, for display only.
    public ArrayList scheduleItems = new ArrayList();


    @Override
    public final void init() {

        // 沉浸式状态栏状态处理
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);

        mTopTitleTv.setText(getString(R.string.text_add_schedule));

        // 接收传递参数
        if (getIntent() != null) {
            scheduleItem = (LightScheduleItem) getIntent().getSerializableExtra("schedule_item");
        }

        // Without the item there is nothing to show or submit, so the page closes before the
        // presenter subscribes.
        if (scheduleItem == null) {
            finish();
            return;
        }
        scheduleItems.add(scheduleItem);

        presenter.subscribeTopic(scheduleItem.getStationId());

        if (scheduleAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            scheduleAdapter = new LightScheduleAdapter(scheduleItems);
            View header = getLayoutInflater().inflate(R.layout.layout_light_top_schedule, null);
            ImageView topIcon = (ImageView) header.findViewById(R.id.title_icon_iv);
            TextView topTitle = (TextView) header.findViewById(R.id.subtitle_tv);
            TextView topInstruction = (TextView) header.findViewById(R.id.sub_des_tv);
            topIcon.setBackgroundResource(R.drawable.big_icon_agenda);
            topTitle.setText(getString(R.string.text_schedule_run));
            topInstruction.setText(getString(R.string.text_schedule_run_instruction));

            scheduleAdapter.addHeaderView(header);
            // The row's enable switch is hidden on this page only; the list page leaves it
            // visible.
            scheduleAdapter.hideSwitchButton();
            mRecyclerView.setAdapter(scheduleAdapter);
        } else {
            scheduleAdapter.setList(scheduleItems);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_schedule_create;
    }

    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            // 快速点击，直接返回。
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.close_view) {
            finish();
        } else if (viewId == R.id.next_tv) {
            // 添加定时器
            presenter.createSchedule(scheduleItem);
        }
    }

    @Override
    public LightScheduleContract setPresenter() {
        return new CreateSchedulePresenterImpl(this);
    }

    @Override
    public void onCreateScheduleFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onCreateScheduleSuccess(LightScheduleItem item) {
        AppLog.i("测试log 日程表添加成功.");
        ToastUtils.showShortToast(getString(R.string.text_schedule_added));
        // The "from_refresh" extra makes the list page reload if it receives this intent through
        // onNewIntent. This page is not finished here.
        Intent intent = new Intent(activity, SBS50LightScheduleActivity.class);
        intent.putExtra("from_type", "from_refresh");
        startActivity(intent);
    }

    @Override
    public void onScheduleConflict(List<LightTimeItem> items) {
        // Only the first conflict is shown. The list must hold at least one entry, or get(0)
        // throws.
        LightTimeItem lightTimeItem = items.get(0);
        // The conflict page titles its row with getDeviceName, so the name is copied in from the
        // schedule being created.
        lightTimeItem.setDeviceName(scheduleItem.getDeviceName());
        // 冲突跳转
        Intent intent = new Intent(activity, SBS50LightScheduleConflictActivity.class);
        intent.putExtra("schedule_item", lightTimeItem);
        startActivity(intent);
        // Finishing here drops the create page, so leaving the conflict page does not return to
        // it.
        finish();
    }
}
