/*
 * Shows one conflicting schedule, received as a LightTimeItem in the "schedule_item" extra, as a
 * single device row under a fixed warning header. The row's title is the item's device name, and
 * its red subtitle names the clashing schedule. Nothing is sent back; both buttons only close the
 * page.
 */
package com.evvera.iot.module.light.content;

import app.automation.geofence.MultiActionHandler;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.GroupScheduleDeviceAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightTimeItem;
import com.evvera.iot.bean.item.SelectMultiDeviceItem;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;

/**
 * @Title: SBS50LightScheduleConflictActivity
 * @Description: 日程运行时间冲突页面
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SBS50LightScheduleConflictActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    /**
     * 时间冲突信息对象
     */
    public LightTimeItem lightTimeItem;

    /**
     * 展示适配器
     */
    public GroupScheduleDeviceAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    // Holds at most one row. It stays empty when the extra is missing, and the header is still
    // shown.
    public final ArrayList deviceItems = new ArrayList();


    @Override
    public final void init() {

        // 沉浸式状态栏状态处理
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);

        // 接收传递参数
        if (getIntent() != null) {
            lightTimeItem = (LightTimeItem) getIntent().getSerializableExtra("schedule_item");
        }

        // Without a conflict item no row is built, and the page shows only the header.
        if (lightTimeItem != null) {
            SelectMultiDeviceItem multiDeviceItem = new SelectMultiDeviceItem();
            multiDeviceItem.setTitle(lightTimeItem.getDeviceName());
            multiDeviceItem.setSubtitle(ResourceUtils.formatByStringId(R.string.text_device_run_time_conflict,
                    lightTimeItem.getSchedName()));
            multiDeviceItem.setSubtitleColorId(R.color.red_theme);
            // The device type is set to a fixed value here rather than taken from the conflict
            // item.
            multiDeviceItem.setDeviceType("SSL51");
            deviceItems.add(multiDeviceItem);
        }


        // The adapter field starts null, so the first init takes this branch. The header's icon,
        // title and red instruction text are set before the header is added above the row.
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            adapter = new GroupScheduleDeviceAdapter(deviceItems);
            View header = getLayoutInflater().inflate(R.layout.layout_light_top_schedule, null);
            ImageView topIcon = (ImageView) header.findViewById(R.id.title_icon_iv);
            TextView topTitle = (TextView) header.findViewById(R.id.subtitle_tv);
            TextView topInstruction = (TextView) header.findViewById(R.id.sub_des_tv);
            topIcon.setBackgroundResource(R.drawable.big_icon_edit);
            topTitle.setText(getString(R.string.text_run_time_conflict));
            topInstruction.setText(getString(R.string.text_run_time_conflict_instruction));
            topInstruction.setTextColor(ContextCompat.getColor(activity, R.color.red_theme));
            adapter.addHeaderView(header);

            // Rows show no select icon, and child clicks go to the shared MultiActionHandler
            // instance.
            adapter.setHideSelectIcon(true);
            adapter.setOnItemChildClickListener(MultiActionHandler.mutePreferenceStart);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setList(deviceItems);
        }

    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_schedule_conflict;
    }

    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            // 快速点击，直接返回。
            return;
        }
        // Both ids end the same way. The fast-click check runs first, so a rejected click leaves
        // the page open.
        int viewId = view.getId();
        if (viewId == R.id.close_view) {
            finish();
        } else if (viewId == R.id.next_tv) {
            finish();
        }
    }
}
