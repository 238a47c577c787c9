/*
 * Tells that a new group schedule clashes with schedules the chosen lights already run: one row
 * per clashing light and schedule ("conflict_list" extra), under the run-time-conflict header.
 * Close and next both return to the time step.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.GroupScheduleDeviceAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightTimeItem;
import com.evvera.iot.bean.item.SelectMultiDeviceItem;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.automation.geofence.MultiActionHandler;
import app.util.CheckUtils;
import app.util.ResourceUtils;

/**
 * Turns the clashing run times handed over by the time step into a read-only list and lets the
 * user leave. init reads the serialized list once and maps each entry to a row titled with the
 * light's name, with a red subtitle naming the clashing schedule. The filled deviceItems then go
 * to the adapter, which also gets a header, hidden select icons and a click handler. Close and
 * next share one listener, so both only finish this screen.
 */
public class SBS50LightGroupScheduleConflictActivity extends BaseActivity {
    public static final int defaultCode = 0;

    /**
     * Rows for the adapter; filled in init before the adapter is built from it and not changed
     * afterwards in this class.
     */
    public final ArrayList<SelectMultiDeviceItem> deviceItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sbs50_light_schedule_conflict;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        // Unchecked cast of the serializable extra; when the extra is missing the cast gives null,
        // the loop is skipped and only the header shows.
        List<LightTimeItem> conflicts = (List<LightTimeItem>) getIntent().getSerializableExtra("conflict_list");
        if (conflicts != null) {
            for (LightTimeItem conflict : conflicts) {
                SelectMultiDeviceItem item = new SelectMultiDeviceItem();
                item.setTitle(conflict.getDeviceName());
                // The schedule name fills the placeholder of the conflict text, so an entry whose
                // schedule is named Evening gets that string formatted with Evening.
                item.setSubtitle(ResourceUtils.formatByStringId(R.string.text_device_run_time_conflict, conflict.getSchedName()));
                item.setSubtitleColorId(R.color.red_theme);
                // Every row gets this same fixed device type, whatever the entry holds.
                item.setDeviceType("SSL51");
                deviceItems.add(item);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        GroupScheduleDeviceAdapter adapter = new GroupScheduleDeviceAdapter(deviceItems);
        // Inflated without a parent and added as the adapter's header, so it scrolls above the
        // rows.
        View header = getLayoutInflater().inflate(R.layout.layout_light_top_schedule, null);
        ((ImageView) header.findViewById(R.id.title_icon_iv)).setBackgroundResource(R.drawable.big_icon_edit);
        ((TextView) header.findViewById(R.id.subtitle_tv)).setText(getString(R.string.text_run_time_conflict));
        TextView instruction = header.findViewById(R.id.sub_des_tv);
        instruction.setText(getString(R.string.text_run_time_conflict_instruction));
        instruction.setTextColor(ContextCompat.getColor(activity, R.color.red_theme));
        adapter.addHeaderView(header);
        // The adapter is told to hide its select icon on every row.
        adapter.setHideSelectIcon(true);
        adapter.setOnItemChildClickListener(new MultiActionHandler(3));
        recyclerView.setAdapter(adapter);
        // One listener serves close and next; finish runs only when CheckUtils.isFastClick returns
        // true, otherwise the tap is dropped.
        View.OnClickListener close = v -> {
            if (CheckUtils.isFastClick()) {
                finish();
            }
        };
        findViewById(R.id.close_view).setOnClickListener(close);
        findViewById(R.id.next_tv).setOnClickListener(close);
    }
}
