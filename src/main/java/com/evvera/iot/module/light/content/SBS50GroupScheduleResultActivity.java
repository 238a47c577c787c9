/*
 * Shows the outcome of adding a group schedule as a device list received in the device_list extra,
 * under a header with an icon, a title and an instruction text. Close finishes the screen. Next
 * opens SBS50LightGroupScheduleActivity with from_type set to from_refresh. The adapter is created
 * with its header on the first init call, and later calls only replace its data.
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

import com.evvera.iot.adapter.GroupScheduleDeviceAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.SelectMultiDeviceItem;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.List;

import app.util.CheckUtils;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SBS50GroupScheduleResultActivity extends BaseActivity {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public GroupScheduleDeviceAdapter adapter;
    // Taken as-is from the Intent; null when there is no Intent or the extra is missing.
    public List<SelectMultiDeviceItem> deviceItems;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_group_schedule_result;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.text_add_schedule_results));
        if (getIntent() != null) {
            deviceItems = (List<SelectMultiDeviceItem>) getIntent().getSerializableExtra("device_list");
        }
        // The header and the status icon type are set only when the adapter is first created, so
        // they are not added twice.
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            adapter = new GroupScheduleDeviceAdapter(deviceItems);
            // The header is inflated with no parent because the adapter attaches it through
            // addHeaderView.
            @SuppressLint("InflateParams")
            View topView = getLayoutInflater().inflate(R.layout.layout_light_top_schedule, null);
            ImageView titleIconIv = topView.findViewById(R.id.title_icon_iv);
            TextView subtitleTv = topView.findViewById(R.id.subtitle_tv);
            TextView subDesTv = topView.findViewById(R.id.sub_des_tv);
            titleIconIv.setBackgroundResource(R.drawable.big_icon_agenda);
            subtitleTv.setText(getString(R.string.text_add_schedule_results));
            subDesTv.setText(getString(R.string.text_add_schedule_results_instruction));
            adapter.addHeaderView(topView);
            adapter.setStatusIconType(1);
            mRecyclerView.setAdapter(adapter);
            return;
        }
        adapter.setList(deviceItems);
    }

    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        // Clicks do nothing unless CheckUtils.isFastClick() returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.close_view) {
            finish();
            return;
        }
        if (view.getId() == R.id.next_tv) {
            // Only the from_type extra is sent; none of this screen's device data goes with it.
            Intent intent = new Intent(activity, SBS50LightGroupScheduleActivity.class);
            intent.putExtra("from_type", "from_refresh");
            startActivity(intent);
        }
    }
}
